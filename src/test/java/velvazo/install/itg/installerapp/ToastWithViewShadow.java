package velvazo.install.itg.installerapp;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Gives text toasts the view a phone gives an app targeting SDK 28: a ViewGroup with the TextView as child 0. */
@Implements(Toast.class)
public class ToastWithViewShadow extends ShadowToast {
    /**
     * Only makeText is replaced, so toasts built any other way keep ShadowToast's view.
     */
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout layout = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setText(text);
        // The TextView must stay child 0, as the class comment promises; add any other views after
        // it.
        layout.addView(message);
        toast.setView(layout);
        return toast;
    }
}
