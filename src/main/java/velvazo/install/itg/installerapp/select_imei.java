/*
 * Lets an installer pick a device IMEI from a list loaded from the server, or a SIM when the
 * "type_to_Change" extra isn't "0", and pass that choice on to MainActivity together with the job
 * extras it received. onCreate copies the extras into fields and starts a getall_imei fetch.
 * Results come back over the default EventBus: a List<imei_all_pojo> fills the autocomplete
 * through the inner adapter, and a model_pojo starts MainActivity or sends the user to login. The
 * activity is registered on the bus only between onResume and onPause, so it gets these events
 * only while resumed.
 */
package velvazo.install.itg.installerapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import zalvovel.imei_all_pojo;
import zalvovel.model_pojo;

import restcall.getall_imei;

public class select_imei extends AppCompatActivity {



    Button ok;
    String user_intent,pass_intent,installer_id_intent,branch_id_intent,type_intent,userid_intent,request_status_intent,type_to_Change_intent,veh_no_intent;

    String ac_intent,ignition_intent,door_intent,panic_intent,temp_intent;
    String device_chnge_intent,new_sim_intent,sim_change_intent,new_imei_intent;
    String client_location_intent,compaany_name_intent,client_id_intent;

    AutoCompleteTextView branch;

    private EventBus bus = EventBus.getDefault();

    /**
     * The list the adapter shows; the filter swaps this reference for filtered subsets, so it
     * doesn't always hold every loaded record.
     */
    List<imei_all_pojo> all_records;

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }


    /**
     * Copies each extra into a field so onEvent(model_pojo) can forward it later; a missing extra
     * leaves its field null.
     */
    public void get_all_intent() {
        user_intent = getIntent().getStringExtra("user");
        pass_intent = getIntent().getStringExtra("pass");
        installer_id_intent = getIntent().getStringExtra("installer_id");
        branch_id_intent = getIntent().getStringExtra("branch_id");
        type_intent = getIntent().getStringExtra("req");
        userid_intent = getIntent().getStringExtra("userid");
        type_to_Change_intent = getIntent().getStringExtra("type_to_Change");
        veh_no_intent = getIntent().getStringExtra("veh_no");
        request_status_intent = getIntent().getStringExtra("request_status");
        ac_intent = getIntent().getStringExtra("ac");
        ignition_intent = getIntent().getStringExtra("ignition");
        door_intent = getIntent().getStringExtra("door");
        panic_intent = getIntent().getStringExtra("panic");
        temp_intent = getIntent().getStringExtra("temp");
        client_location_intent = getIntent().getStringExtra("client_location");
        compaany_name_intent = getIntent().getStringExtra("compaany_name");
        client_id_intent = getIntent().getStringExtra("client_id");
        sim_change_intent = getIntent().getStringExtra("sim_change");
        new_sim_intent = getIntent().getStringExtra("new_sim");
        device_chnge_intent = getIntent().getStringExtra("device_chnge");
        new_imei_intent = getIntent().getStringExtra("new_imei");

    }

    /**
     * The full loaded list, kept apart from all_records so every filter pass searches the complete
     * set.
     */
    List<imei_all_pojo> vehi_all;


    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_imei);

        get_all_intent();

        branch = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);

        ok = (Button) findViewById(R.id.button17);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Accepts only an exact match against a loaded record's IMEI, so a partial entry
                // such as "1234" fails unless some record's IMEI is exactly "1234"; milgaya
                // becomes 9 on a match.
                if(all_records != null && all_records.size() > 0){
                    milgaya = 0;
                    for (imei_all_pojo record : all_records) {

                        if (record.getDevice_imei().equals(branch.getText().toString())) {
                            milgaya=9;
                            break;
                        }

                    }

                    if (milgaya == 9) {

                        // The model comes back later as a model_pojo event for
                        // onEvent(model_pojo); the toast below shows at once, without waiting for
                        // it.
                        new getall_imei().bring_specific_model(branch.getText().toString());

                        Toast.makeText(select_imei.this, "ठीक", Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(select_imei.this, "कृपया पहले से दिए गए IMEI से चुनें ", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(select_imei.this, "कोई imei नहीं मिल रहा है", Toast.LENGTH_LONG).show();
                }
            }
        });

        branch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes all_records, which at click time is the filtered list the
                // dropdown showed, so it picks the clicked row's IMEI.
                branch.setText(all_records.get(i).getDevice_imei());

            }
        });

        // A value of "0" loads the IMEI list; any other value loads the SIM list.
        if (getIntent().getStringExtra("type_to_Change").equals("0")) {

            new getall_imei().bring_all_imei(user_intent, pass_intent, installer_id_intent, branch_id_intent, type_intent, userid_intent);
        } else {

            new getall_imei().bring_all_sim(user_intent, pass_intent, installer_id_intent, branch_id_intent, type_intent, userid_intent);

        }
    }

    // set to 9 when the entered IMEI matches one of the loaded records
    int milgaya=0;

    /**
     * Handles the model lookup: any message other than this exact login-failure text counts as
     * success.
     */
    public void onEvent(model_pojo model) {

        if (!model.getMessage().equals("Username and Password Not Valid")) {

            Log.i("qazxsw",model.getModel());

            Intent intent = new Intent(select_imei.this, MainActivity.class);
            // Clearing the task means Back from MainActivity won't return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("user", user_intent);
            intent.putExtra("pass", pass_intent);
            intent.putExtra("installer_id", installer_id_intent);
            intent.putExtra("branch_id", branch_id_intent);
            // The job's installation id, as MainActivity handed it on.
            intent.putExtra("installation_id", getIntent().getStringExtra("installation_id"));
            intent.putExtra("req", type_intent);
            // The text in the field, which the ok button has already matched against a loaded
            // record before requesting the model.
            intent.putExtra("imei", branch.getText().toString());
            intent.putExtra("model", model.getModel());
            intent.putExtra("veh_no", veh_no_intent);
            intent.putExtra("request_status", request_status_intent);
            intent.putExtra("ac", ac_intent);
            intent.putExtra("ignition", ignition_intent);
            intent.putExtra("door", door_intent);
            intent.putExtra("panic", panic_intent);
            intent.putExtra("temp", temp_intent);
            intent.putExtra("userid", userid_intent);
            intent.putExtra("client_location", client_location_intent);
            intent.putExtra("compaany_name", compaany_name_intent);
            intent.putExtra("client_id", client_id_intent);


            // Only IMEI mode marks a device change and passes the new IMEI, type and SIM extras;
            // in SIM mode none of these are added.
            if (getIntent().getStringExtra("type_to_Change").equals("0")) {

                intent.putExtra("device_chnge","yes");
                intent.putExtra("new_imei",branch.getText().toString());
                intent.putExtra("type",type_intent);
                intent.putExtra("sim_change", sim_change_intent);
                intent.putExtra("new_sim", new_sim_intent);
            }


            startActivity(intent);

        } else {
            Intent loginIntent = new Intent(select_imei.this, login_activity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
        }

    }



    /**
     * Takes a loaded list; null or empty lists are ignored, and the status of the first element
     * alone decides whether the list is used or the user goes back to login.
     */
    public void onEvent ( List<imei_all_pojo> list){
        Log.i("qwerty", "qwerty");
        if (list != null && !list.isEmpty()) {


            if (list.get(0).getStatus()) {

                for(imei_all_pojo imei_all_pojo1 : list){
                    Log.i("qwertyazxs", imei_all_pojo1.getDevice_imei());
                }



                // Two separate copies: all_records is changed by filtering, while vehi_all keeps
                // the full list as the source for searches.
                all_records = new ArrayList<>();
                all_records.addAll(list);
                vehi_all = new ArrayList<>();
                vehi_all.addAll(list);
                branch.setAdapter(new mian_adapter());

            } else {
                Intent loginIntent = new Intent(select_imei.this, login_activity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
            }

        }
    }


    /**
     * Reads all_records on each call, so when the filter replaces that reference, the dropdown
     * shows the new list after notifyDataSetChanged.
     */
    class mian_adapter extends BaseAdapter  implements Filterable {
        @Override
        public int getCount() {
            Log.i("dsd","getCount");
            return (all_records != null) ? all_records.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            Log.i("dsd","getitem");
            return all_records.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Each row uses the rownew layout, with the IMEI shown in textView28.
            View v = getLayoutInflater().inflate(R.layout.rownew, null);

            ((TextView) v.findViewById(R.id.textView28)).setText(all_records.get(i).getDevice_imei());

            return v;
        }

        @Override
        public Filter getFilter() {
            return new Filter(){

                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {

                    FilterResults results = new FilterResults();

                    List<imei_all_pojo> filteredData = new ArrayList<>();

                    Log.i("branc", "aaaaaaaaarrrrraaa");

                    Log.i("emptyyy", String.valueOf(charSequence.toString().length()));

                    // A non-empty query upper-cases the text and keeps every full-list record
                    // whose IMEI contains it; for example, "ab" becomes "AB" and matches "12AB9".
                    if(charSequence != null && (charSequence.toString().length() != 0)){

                        for (imei_all_pojo s : vehi_all) {

                            if (s.getDevice_imei().contains(charSequence.toString().toUpperCase())){
                                filteredData.add(s);
                            }

                        }

                        results.values = filteredData;
                        results.count = filteredData.size();


                    }else {
                        Log.i("emptyyy", "kjbhjvhjvh");
                        // An empty query first refills all_records in place from vehi_all and then
                        // returns it as the result.
                        get_All();

                        results.values = all_records;
                        results.count = all_records.size();

                    }



                    return results;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                    // After a filtered pass, all_records is the filteredData list, so a later
                    // get_All clears and refills that list and leaves vehi_all unchanged.
                    all_records = (List<imei_all_pojo>) filterResults.values;
                    ((mian_adapter)branch.getAdapter()).notifyDataSetChanged();
                }
            };
        }
    }

    /**
     * Refills the current all_records list from vehi_all without replacing the reference; if no
     * list has been loaded yet, it only logs.
     */
    void get_All(){
        if(all_records != null){
            all_records.clear();
            all_records.addAll(vehi_all);
        }else{
            Log.i("emptyyy", "vehi is null");
        }
    }
}
