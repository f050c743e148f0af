/*
 * Fetches the user's toolkit and lists each item with its quantity. onCreate starts a
 * toolkit_rest_call with the user and pass extras, and onEvent receives a List of toolkit_pojo
 * posted on the default EventBus. If the first element's status is true, the list is shown through
 * the BS adapter; otherwise the login screen opens in a cleared task. Tapping the home layout
 * returns to tabby_activity with the four extras carried over. The activity is registered on the
 * bus from onCreate to onDestroy, so it receives events only in that span.
 */
package velvazo.install.itg.installerapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import java.util.List;

import restcall.toolkit_rest_call;

public class toolkit_activity extends AppCompatActivity {
    @InjectView(R.id.toolkit_list)
    ListView l;
    @InjectView(R.id.linearLayout7)
    LinearLayout hommy;
    private EventBus bus = EventBus.getDefault();
    List<toolkit_pojo> tool_pojo_list;
    Typeface custom_font;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolkit_activity);
        ButterKnife.inject(this);
        // Registering before bring is called means the activity is already subscribed whenever the
        // result is posted.
        bus.register(this);
        custom_font=Typeface.createFromAsset(getAssets(),"fonts/HelveticaBlk.ttf");
        // getStringExtra returns null for a missing extra, so absent credentials are passed on as
        // null.
        new toolkit_rest_call().bring(getIntent().getStringExtra("user"),getIntent().getStringExtra("pass"));
        hommy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(toolkit_activity.this, tabby_activity.class);
                // CLEAR_TOP removes any activities above an existing tabby_activity, and finish()
                // then drops this one as well.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("user", getIntent().getStringExtra("user"));
                i.putExtra("pass", getIntent().getStringExtra("pass"));
                i.putExtra("installer_id",getIntent().getStringExtra("installer_id"));
                i.putExtra("branch_id",getIntent().getStringExtra("branch_id"));
                startActivity(i);
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }
    public void onEvent(List<toolkit_pojo> event) {
        // nothing to show for a missing or empty list
        if (event == null || event.size() == 0) {
            return;
        }
        // The first element's status decides for the whole reply; when it is false the list is
        // discarded and the user is sent to login.
        if (event.get(0).status) {
            tool_pojo_list=event;
            // BS reads tool_pojo_list, so the list must be stored before the adapter is attached.
            l.setAdapter(BS);
        }
        else
        {
            Intent i = new Intent(this, login_activity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task before login starts, so
            // pressing back cannot return here.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }
    /**
     * getCount dereferences tool_pojo_list, so this adapter works only after onEvent has stored a
     * list.
     */
    BaseAdapter BS= new BaseAdapter()
    {
        @Override
        public int getCount() {
            return tool_pojo_list.size();
        }
        @Override
        public Object getItem(int i) {
            // Rows are built from their position, so getItem and getItemId return fixed values.
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view argument is ignored;
            // passing viewGroup with false gives the row its layout params without attaching it.
            View v=getLayoutInflater().inflate(R.layout.toolkit_row,viewGroup,false);
            // Quantity is compared as text, so only exactly "0" gets the lik background; for
            // example, "00" or " 0" would not.
            if(tool_pojo_list.get(i).quantity.equals("0"))
            {
               ((LinearLayout) v.findViewById(R.id.huti)).setBackgroundResource(R.drawable.lik);
            }
            ((TextView)v.findViewById(R.id.toolkit_item)).setText(tool_pojo_list.get(i).getItems());
            ((TextView)v.findViewById(R.id.toolkit_quantity)).setText(tool_pojo_list.get(i).quantity);

            return v;
        }
    };
}
