/*
 * Binds login_activity's annotated fields to their views by ID and wires the sign-in button to
 * sign_in(). inject must run after the activity's layout is set, because every lookup is required
 * and fails when its ID is not found in source. reset nulls each bound field so the activity stops
 * holding the views.
 */
package velvazo.install.itg.installerapp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class login_activity$$ViewInjector<T extends login_activity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textView2, "field 'username'");
        target.username = finder.castView(view, R.id.textView2, "field 'username'");
        view = finder.findRequiredView(source, R.id.checkBox, "field 'Rem'");
        target.Rem = finder.castView(view, R.id.checkBox, "field 'Rem'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'password'");
        target.password = finder.castView(view, R.id.textView3, "field 'password'");
        view = finder.findRequiredView(source, R.id.textView4, "field 'phoneno'");
        target.phoneno = finder.castView(view, R.id.textView4, "field 'phoneno'");
        view = finder.findRequiredView(source, R.id.textView, "field 'logo_image'");
        target.logo_image = finder.castView(view, R.id.textView, "field 'logo_image'");
        // The button is stored in singin and also gets a debouncing listener, so a tap that comes
        // right after another is ignored instead of starting a second login.
        view = finder.findRequiredView(source, R.id.button, "field 'singin' and method 'sign_in'");
        target.singin = finder.castView(view, R.id.button, "field 'singin'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                ) {
                    target.sign_in();
                }
            });
    }

    @Override public void reset(T target) {
        target.username = null;
        target.Rem = null;
        target.password = null;
        target.phoneno = null;
        target.logo_image = null;
        target.singin = null;
    }
}
