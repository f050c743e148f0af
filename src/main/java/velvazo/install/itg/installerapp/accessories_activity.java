/*
 * Shows the accessories list fetched for the user and password passed in the launching intent, and
 * offers a home button back to tabby_activity. Results arrive through EventBus as a List of
 * accesories_pojo delivered to onEvent. The first item's status decides whether the list is shown
 * or the user is sent to login_activity. The adapter reads acc_pojo_list, which onEvent fills, and
 * the bus registration made in onCreate is removed in onDestroy.
 */
package velvazo.install.itg.installerapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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

import io.realm.Realm;

import java.util.List;

import restcall.accesories_rest_call;

public class accessories_activity extends AppCompatActivity {
    private EventBus bus = EventBus.getDefault();
    List<accesories_pojo> acc_pojo_list;
    @InjectView(R.id.list_acce)
    ListView list_acc;
    @InjectView(R.id.linearLayout6)
    LinearLayout home;
    Realm realm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessories_activity);
        bus.register(this);
        // Must run before home gets its click listener below, since home is null until injection
        // assigns it.
        ButterKnife.inject(this);
        // With no connection no fetch starts, so the list never gets an adapter.
        if (new Connection_Detector(this).isConnectingToInternet()) {
            accesories_rest_call accesories_call = new accesories_rest_call();
            accesories_call.bring(getIntent().getStringExtra("user"),getIntent().getStringExtra("pass"));
        }
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(accessories_activity.this,tabby_activity.class);
                // CLEAR_TOP removes any activities above an existing tabby_activity instead of
                // stacking a second one.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("user",getIntent().getStringExtra("user"));
                i.putExtra("pass",getIntent().getStringExtra("pass"));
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
    public void onEvent(List<accesories_pojo> data) {
        // Null or empty results are ignored, so a list already shown stays as it was.
        if(data==null||data.size()==0)
        {
            return;
        }
        // Only the first item's status is checked, and it stands for the whole result.
        if(data.get(0).status)
        {
            acc_pojo_list=data;
            // acc_pojo_list is assigned first because the adapter's getCount and getView read it.
            list_acc.setAdapter(BS);
        }
        else
        {
            Intent i = new Intent(accessories_activity.this,login_activity.class);
            // These flags start login_activity in a new task and clear the current one, so back
            // cannot return here.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }
    BaseAdapter BS = new BaseAdapter() {
        @Override
        public int getCount() {
            return acc_pojo_list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on each call, and the recycled view argument is not used.
            View view1 = getLayoutInflater().inflate(R.layout.accessories_row, viewGroup, false);
            // quantity is compared as text, so only the exact string "0" gives the row the lik
            // background.
            if(acc_pojo_list.get(i).quantity.equals("0")) {
                ConstraintLayout row = view1.findViewById(R.id.hinnn);
                row.setBackgroundResource(R.drawable.lik);
            }
            TextView acc_item_name = view1.findViewById(R.id.acc_item_name);
            acc_item_name.setText(acc_pojo_list.get(i).items);
            TextView acc_quantity = view1.findViewById(R.id.acc_quantity);
            acc_quantity.setText(acc_pojo_list.get(i).quantity);
            TextView acc_for = view1.findViewById(R.id.acc_for);
            acc_for.setText("Client Name:"+acc_pojo_list.get(i).getClient());
            return view1;
        }
    };
}
