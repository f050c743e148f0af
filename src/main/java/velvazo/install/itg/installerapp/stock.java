/*
 * Shows an installer's device stock as a list with three tabs (all, new and old devices), and lets
 * the installer confirm receipt of a device or pass it to another installer. onResume asks
 * stock_list_call for the list with the user, pass, installer_id and branch_id extras from the
 * starting Intent. The list that reaches onEvent(List) is kept whole in list_dekhle2 and shown
 * through list_dekhle, which show_tab rebuilds by device_type. Confirm and transfer buttons in
 * each row call stock_list_call, and a "Device Received" reply on onEvent(confirm_pojo) fetches
 * the list again. A rejected login in either reply sends the user to login_activity in a fresh
 * task.
 */
package velvazo.install.itg.installerapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import zalvovel.confirm_pojo;

import restcall.stock_list_call;

public class stock extends Activity {



    RelativeLayout layout_for_Sending_device;
    @InjectView(R.id.list_stock)
    ListView list_stocky;
    @InjectView(R.id.textView24)
    TextView all_text;
    @InjectView(R.id.textView23)
    TextView newdevice_text;
    @InjectView(R.id.textView25)
    TextView client_device;
    @InjectView(R.id.toppyhome)
    LinearLayout home;
    /**
     * Rows the adapter currently shows; after the first list arrives it is the event list itself,
     * and show_tab clears and refills it in place.
     */
    List<stock_list_pojo> list_dekhle;
    /**
     * Full unfiltered result; the tab filters only read it.
     */
    List<stock_list_pojo> list_dekhle2;

    private EventBus bus = EventBus.getDefault();
    /**
     * Builds every row from list_dekhle; it is attached to list_stocky only once a list has
     * arrived, because getCount reads list_dekhle.size() and list_dekhle is null before that.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list_dekhle.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // A new row is inflated for every position and convertView is ignored; both buttons
            // are then hidden so only the branches below can show them.
            View v = getLayoutInflater().inflate(R.layout.roww_for_stock,parent,false);

            ((TextView)v.findViewById(R.id.brand_row)).setText(list_dekhle.get(position).brand);
            ((TextView)v.findViewById(R.id.model_row)).setText(list_dekhle.get(position).model);
            ((TextView)v.findViewById(R.id.imes_row)).setText(list_dekhle.get(position).device_imei);
            ((TextView)v.findViewById(R.id.for_client)).setText(list_dekhle.get(position).client_name);
            ((TextView)v.findViewById(R.id.button26)).setVisibility(View.GONE);
            ((TextView)v.findViewById(R.id.button27)).setVisibility(View.GONE);


            // button26 confirms receipt, button27 transfers the device to another installer
            if(list_dekhle!=null && list_dekhle.get(position).confirmStatus.equals("0")) {

                // Worked cases: confirmStatus "0" with installerid "5" and transferInstId "5"
                // shows only confirm; "0", "5", "7" shows confirm and transfer; "0", "5", "0"
                // shows only confirm; any other confirmStatus with "5" and "7" shows only
                // transfer, and with "5", "5" or a transferInstId of "0" shows neither.
                if (list_dekhle.get(position).installerid.equals(list_dekhle.get(position).transferInstId)) {
                        ((TextView)v.findViewById(R.id.button26)).setVisibility(View.VISIBLE);
                    ((TextView)v.findViewById(R.id.button26)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.i("qwerty","confirm");
                            // position is final so the listener, run later, reads the row's item
                            // from list_dekhle at click time; branch_id comes from the starting
                            // Intent, not from the item.
                            new stock_list_call().confirm_app(list_dekhle.get(position).device_id,list_dekhle.get(position).installerid,getIntent().getStringExtra("branch_id"));
                        }
                    });
                } else {
                    ((TextView)v.findViewById(R.id.button26)).setVisibility(View.VISIBLE);
                    ((TextView)v.findViewById(R.id.button26)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.i("qwerty","confirm");
                            new stock_list_call().confirm_app(list_dekhle.get(position).device_id,list_dekhle.get(position).installerid,getIntent().getStringExtra("branch_id"));
                        }
                    });
                    // With transferInstId "0" the transfer button stays hidden and only confirm is
                    // offered.
                    if (!list_dekhle.get(position).transferInstId.equals("0")) {

                        ((TextView)v.findViewById(R.id.button27)).setVisibility(View.VISIBLE);
                        ((TextView)v.findViewById(R.id.button27)).setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                Log.i("qwerty","confirm");
                                new stock_list_call().tarnfer_to_others(list_dekhle.get(position).device_id,list_dekhle.get(position).installerid,list_dekhle.get(position).transferInstId,getIntent().getStringExtra("branch_id"));
                            }
                        });


                    }
                }
            }

            else{
                // Rows whose confirmStatus is not "0" never get the confirm button; transfer
                // appears only when transferInstId differs from installerid and is not "0".
                if(!list_dekhle.get(position).installerid.equals(list_dekhle.get(position).transferInstId) && !list_dekhle.get(position).transferInstId.equals("0")) {

                    ((TextView)v.findViewById(R.id.button27)).setVisibility(View.VISIBLE);
                    ((TextView)v.findViewById(R.id.button27)).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            Log.i("qwerty","confirm");
                            new stock_list_call().tarnfer_to_others(list_dekhle.get(position).device_id,list_dekhle.get(position).installerid,list_dekhle.get(position).transferInstId,getIntent().getStringExtra("branch_id"));
                        }
                    });
                }
            }

            return v;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock);


        // Must follow setContentView, since the injector looks up required views in the inflated
        // layout.
        ButterKnife.inject(this);

        // Registration lets the onEvent methods receive list and confirm results until onDestroy.
        bus.register(this);
        layout_for_Sending_device = (RelativeLayout)findViewById(R.id.forsending);
        // button23 just closes this screen without opening another.
        findViewById(R.id.button23).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        findViewById(R.id.button24).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Returns to tabby_activity with the same login and branch extras; CLEAR_TOP removes
        // activities above an existing tabby_activity in the task, and finish drops this one too.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(stock.this,tabby_activity.class);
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
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the list is re-requested each time the screen comes back, not
        // only at creation; getStringExtra yields null for any extra the starting Intent lacks.
        new stock_list_call().bring(getIntent().getStringExtra("user"),getIntent().getStringExtra("pass"),getIntent().getStringExtra("installer_id"),getIntent().getStringExtra("branch_id"));


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering to,
        // and referencing, a destroyed activity.
        bus.unregister(this);
    }

    /**
     * Each tab highlights its underline view (textView23 with view3, textView24 with view,
     * textView25 with view4) and colours its text, resets the other two, then rebuilds list_dekhle
     * from list_dekhle2. Before any list has arrived both lists are null and only the colours
     * change.
     */
    @OnClick({R.id.textView23, R.id.textView24, R.id.textView25})
    public void show_tab(View v){
        if(v.getId()==R.id.textView23){
            findViewById(R.id.view3).setBackgroundResource(R.color.colorPrimaryDark);
            ((TextView)findViewById(R.id.textView24)).setTextColor(Color.WHITE);
            findViewById(R.id.view).setBackgroundResource(R.color.white1);
            findViewById(R.id.view4).setBackgroundResource(R.color.white1);
            ((TextView)findViewById(R.id.textView25)).setTextColor(Color.WHITE);

            ((TextView)findViewById(R.id.textView23)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            if(list_dekhle!=null ){
                list_dekhle.clear();
            }

            if(list_dekhle2!=null){
                for (stock_list_pojo lp : list_dekhle2) {
                    // Exact, case-sensitive match; for example a full list typed "New Device",
                    // "Old Device", "New Device" leaves two rows here.
                    if (lp.device_type.equals("New Device")) {
                        list_dekhle.add(lp);

                    }
                }
                // notifyDataSetChanged makes the attached adapter re-read getCount and redraw from
                // the refilled list_dekhle.
                adapter.notifyDataSetChanged();

            }
        }
        if(v.getId()==R.id.textView24){
            findViewById(R.id.view).setBackgroundResource(R.color.colorPrimaryDark);
            ((TextView)findViewById(R.id.textView23)).setTextColor(Color.WHITE);
            ((TextView)findViewById(R.id.textView25)).setTextColor(Color.WHITE);
            findViewById(R.id.view3).setBackgroundResource(R.color.white1);
            findViewById(R.id.view4).setBackgroundResource(R.color.white1);

            ((TextView)findViewById(R.id.textView24)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            if(list_dekhle!=null ){
                list_dekhle.clear();
            }

            if(list_dekhle2!=null){

                // Copies all of list_dekhle2 back, restoring the complete list after a filter.
                list_dekhle.addAll(list_dekhle2);
                adapter.notifyDataSetChanged();

            }
        }
        if(v.getId()==R.id.textView25){
            findViewById(R.id.view4).setBackgroundResource(R.color.colorPrimaryDark);
            findViewById(R.id.view).setBackgroundResource(R.color.white1);
            findViewById(R.id.view3).setBackgroundResource(R.color.white1);
            ((TextView)findViewById(R.id.textView23)).setTextColor(Color.WHITE);

            ((TextView)findViewById(R.id.textView25)).setTextColor(getResources().getColor(R.color.colorPrimaryDark));

            ((TextView)findViewById(R.id.textView24)).setTextColor(Color.WHITE);

            if(list_dekhle!=null ){
                list_dekhle.clear();
            }

            if(list_dekhle2!=null){
                for (stock_list_pojo lp : list_dekhle2) {
                    if (lp.device_type.equals("Old Device")) {
                        list_dekhle.add(lp);

                    }
                }
                adapter.notifyDataSetChanged();


            }


        }
    }

        /**
         * Receives the stock list reply. A null or empty list changes nothing, so the screen keeps
         * its previous rows; only the first element's status is checked, and it decides for the
         * whole list.
         */
        public void onEvent(List<stock_list_pojo> event) {

            if(event!=null){



                if(event.size() != 0){

                // a false status means the credentials were rejected
                if(event.get(0).getStatus()){



                    // list_dekhle2 is a separate copy of the full result, kept so the tab filters
                    // in show_tab can rebuild list_dekhle from it after clearing.
                    list_dekhle2 = new ArrayList<stock_list_pojo>(event);
                    list_dekhle = event;
                    if(list_dekhle!=null){

                        // Setting the adapter again on each reply makes the list redraw from the
                        // new list_dekhle, showing every device in the reply.
                        list_stocky.setAdapter(adapter);

                    }else{

                        Log.i("qwerty",",List dekhle is null ");
                    }

                }else{
                    Intent i = new Intent(this,login_activity.class);
                    // NEW_TASK with CLEAR_TASK empties the current task before login_activity
                    // starts, so Back cannot return to this screen.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                }

            }
        }
    }

    /**
     * Receives replies to confirm and transfer calls, matched by exact message text: the
     * invalid-credentials message leads to login, "Device Received" re-fetches the list, and any
     * other message is only logged.
     */
    public void onEvent(confirm_pojo event){

        if(event!=null){

            if(!event.getMsg().equals("Username and Password Not Valid")){
                Log.i("qwerty","onevent");
                if(event.getMsg().equals("Device Received")){
                    Log.i("qwerty","Device Received");
                    // Sends the same request as onResume, so the reply is handled by onEvent(List)
                    // as on resume.
                    new stock_list_call().bring(getIntent().getStringExtra("user"),getIntent().getStringExtra("pass"),getIntent().getStringExtra("installer_id"),getIntent().getStringExtra("branch_id"));
                }

            }
            else{
                Intent i = new Intent(this,login_activity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);


            }

        }


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first; tabby_activity is then started with
        // the same extras and CLEAR_TOP, like the home button.
        super.onBackPressed();
        Intent i = new Intent(this,tabby_activity.class);
        i.putExtra("user",getIntent().getStringExtra("user"));
        i.putExtra("pass",getIntent().getStringExtra("pass"));
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("installer_id",getIntent().getStringExtra("installer_id"));
        i.putExtra("branch_id",getIntent().getStringExtra("branch_id"));
        startActivity(i);

    }
}
