/*
 * Shows an installer's job list and decides when a job may be opened. onCreate binds views, joins
 * the event bus and requests jobs; they arrive in onEvent(List), are ordered into all plus the
 * copy all_tasks, and are shown by the adapter bs, while the tab clicks in handle_click refilter
 * all. A row tap opens an availability panel that starts a job screen, closes the job, or reports
 * arrival and opens a map. onConnected supplies installer_home_location, and int flags shared by
 * these paths, backed by the "login_app" preferences, gate job opening.
 */
package velvazo.install.itg.installerapp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base_url.neeraj_user;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import de.greenrobot.event.EventBus;

import io.realm.Realm;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import zalvovel.all_response;
import zalvovel.allowance_pojo;

import restcall.all_pages_of_php;
import restcall.for_allowance;
import restcall.installation_service_close;
import restcall.task_list_call;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class taskdetail extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    @InjectView(R.id.livi)
    ListView li;
    @InjectView(R.id.vaalable)
    RelativeLayout avialabel_layout;
    @InjectView(R.id.textView87)
    TextView installtion_count;
    @InjectView(R.id.textView88)
    TextView service_count;
    @InjectView(R.id.textView11)
    TextView install_view;
    @InjectView(R.id.textView7)
    TextView service_view;
    @InjectView(R.id.button35)
    Button logout;
    @InjectView(R.id.log_outy)
    LinearLayout log_out;
    @InjectView(R.id.textView6)
    TextView header_task_detail;
    /**
     * The list bs displays. It stays null until a job list arrives, and afterwards the tab filters
     * and onActivityResult clear and refill it in place rather than replacing it.
     */
    List<taskobject> all;
    /**
     * Every job from the last received list, kept as a separate copy; each tab filter and
     * onActivityResult rebuild all from it.
     */
    List<taskobject> all_tasks;
    @InjectView(R.id.avaiblity)
    RadioGroup available_radiogroup;
    String avalibltity;
    /**
     * Index into all of the last tapped row. The panel buttons, reahced_on_location and
     * onEvent(close_pojo) all read the job at this index, so it must still match all's current
     * contents when they run.
     */
    int list_position;
    /**
     * Shared overlay that shows one job's comment; the row comment icon fills it and button16
     * hides it.
     */
    RelativeLayout comment_layout;
    Dialog dialogotp;
    Dialog comment_dailog;

    TextView dis_form_ofc_tohome, installer_today_starting_ponit;
    ImageView installer_today_starting_ponit_image;
    Button from_home, from_ofc, day_start_open, day_start_close;
    private EventBus bus = EventBus.getDefault();

    /**
     * Created by date_format; sent_time_day_start is the day stamp pattern compared against the
     * stored "curentdate".
     */
    SimpleDateFormat sent_time_day_start, sdf_for_job_closing_time;
    ConstraintLayout for_day_start;
    /**
     * first_time_first_service is 1 when no day stamp was ever saved,
     * after_first_time_first_service is 1 when the saved stamp is from an earlier day.
     * chk_location_whether_from_home_or_ofc sets both back to 0, and while either is 1 the job
     * gate uploads the position instead of opening a job.
     */
    int first_time_first_service = 0;
    int after_first_time_first_service = 0;
    /**
     * Both start at 1 and onStart drops them to 0 when the stored home position or distance is
     * absent; send_add_to_Server and find_dis raise them to 1 again when their calls succeed.
     */
    int saved_the_Addrreess_to_shared_preferences = 1;
    int saved_the_dis_to_shared_preferences = 1;
    /**
     * 1 means the day is started. onCreate sets it to 0 when no stamp exists, or when the stamp is
     * from an earlier day and the client is null or not connected; the day-start OK button sets it
     * back to 1.
     */
    int day_Start = 1;
    /**
     * Both point at the "login_app" preferences, which other methods also open by name.
     */
    SharedPreferences sf;
    SharedPreferences.Editor ed;
    /**
     * onEvent(List) fills these by the per-job preference marker, not by request type: jobs whose
     * id+inst_id key holds "1" go to service_tasks and every other job to installation_tasks, and
     * all is rebuilt with the second list first.
     */
    List<taskobject> service_tasks;
    List<taskobject> installation_tasks;
    /**
     * Root layout of the activity; its alpha drops to 0.4 while the arrival report is in flight
     * and returns to 1 on any outcome.
     */
    ConstraintLayout for_listview_fade;

    // adapter for showing listview
    BaseAdapter bs = new BaseAdapter() {
        @Override
        public int getCount() {
            if (all != null) {
                return all.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            return all.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is not reused: every call inflates a new row, so visibility, text and
            // background set below start from the row layout's defaults rather than from a
            // recycled row.
            View v = getLayoutInflater().inflate(R.layout.row, null);
            ((TextView) v.findViewById(R.id.textView14)).setText(all.get(position).getReq_date());
            // The comment icon is made visible only for a non-empty comment; tapping it fills the
            // shared comment_layout with this job's text and makes it scrollable.
            if (all.get(position).getComment().length() != 0) {
                v.findViewById(R.id.imageView17).setVisibility(View.VISIBLE);
            }
            v.findViewById(R.id.imageView17).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comment_layout.setVisibility(View.VISIBLE);
                    ((TextView) comment_layout.findViewById(R.id.commencttxt)).setText(all.get(position).getComment());
                    ((TextView) comment_layout.findViewById(R.id.commencttxt)).setMovementMethod(new ScrollingMovementMethod());
                }
            });
            // Both textView13 and the company line dial the job's contact number through call_no.
            v.findViewById(R.id.textView13).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    call_no(all.get(position).getContact_number());
                }
            });
            // Service jobs with a registration number show it and use the lik background; the
            // later tints and marker colour replace it.
            if (all.get(position).getveh_reg() != null && all.get(position).getReqType().equals("service")) {
                ((TextView) v.findViewById(R.id.textView68)).setText(all.get(position).getveh_reg());
                ((RelativeLayout) v.findViewById(R.id.rowwy)).setBackgroundResource(R.drawable.lik);
            }

            // color_for_top stays "ert" until the map screen returns; after that the row whose id
            // matches idd_For_change_color gets a red tint.
            if (!color_for_top.equals("ert")) {
                if (all.get(position).getId().equals(idd_For_change_color)) {
                    ((RelativeLayout) v.findViewById(R.id.rowwy)).setBackgroundColor(Color.rgb(221, 117, 126));
                }
            }
            if (all.get(position).getService_reinstall().equals("re_install")) {
                ((TextView) v.findViewById(R.id.textView26)).setText("R");
            }
            // Company name is drawn white and the number yellow in brackets through HTML font
            // tags; e.g. name X and number 555 render as X(555).
            String text = "<font color=#FFFFFF>" + all.get(position).getCompany_name() + "</font><font color=#FFFF00>(" + all.get(position).getContact_number() + ")</font>";
            ((TextView) v.findViewById(R.id.textView16)).setText(Html.fromHtml(text));
            ((TextView) v.findViewById(R.id.textView16)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    call_no(all.get(position).getContact_number());
                }
            });

            // Falls back to the job's zone when the location text is null or empty.
            if (all.get(position).getLocation() != null && all.get(position).getLocation().length() != 0) {
                ((TextView) v.findViewById(R.id.textView36)).setText(all.get(position).getLocation());
            } else {
                ((TextView) v.findViewById(R.id.textView36)).setText(all.get(position).getZone());
            }
            // Any request type other than "installation" is labelled Service.
            if (all.get(position).getReqType().equals("installation")) {
                ((TextView) v.findViewById(R.id.textView35)).setText("Installation");
                ((ImageView) v.findViewById(R.id.textView15)).setBackgroundResource(R.drawable.qwcx);
            } else {
                ((TextView) v.findViewById(R.id.textView35)).setText("   Service   ");
                ((ImageView) v.findViewById(R.id.textView15)).setBackgroundResource(R.drawable.qwxc);
            }
            // The marker key is the job id followed by inst_id, e.g. id "12" and inst_id "7" give
            // key "127"; a stored "1" paints the row orange, and since it is set last it replaces
            // the earlier backgrounds.
            SharedPreferences chcek_reached = getSharedPreferences("login_app", MODE_PRIVATE);
            String emrabvc = chcek_reached.getString(all.get(position).getId() + all.get(position).getInst_id(), "44545");
            if (emrabvc.equals("1")) {
                ((RelativeLayout) v.findViewById(R.id.rowwy)).setBackgroundColor(Color.rgb(237, 130, 29));
            }
            return v;
        }
    };
    /**
     * Sentinel for the top-row tint: "ert" means no job has come back from the map screen yet.
     */
    String color_for_top = "ert";
    String idd_For_change_color;
    /**
     * Job moved to the top after the map screen returns; it keeps its value between returns.
     */
    public taskobject always_first;
    // for loction api integration
    public GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    Location mLastLocation;
    int dis_Calculated = 0;
    Location l;
    double lat_Start;
    double lng_start;
    /**
     * Device position read in onConnected and used as the current location by the job gate, the
     * arrival report and the start-point check; null until a connection with permission yields a
     * last known position.
     */
    Location installer_home_location;
    /**
     * "home" or "ofc" once chk_location_whether_from_home_or_ofc decides; job intents send "ofc"
     * while it is null.
     */
    String whether_from_ofc_or_from_home;

    /**
     * Static, so one Volley queue is created on the first find_dis call and reused by every later
     * call and instance.
     */
    static RequestQueue rs;
    /**
     * Per-type counts written to the two count views when a job list arrives.
     */
    int services, installs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskdetail);
        for_listview_fade = (ConstraintLayout) findViewById(R.id.activity_taskdetail);
        Realm.init(this);
        // Injection has to come before the listeners below that use available_radiogroup and
        // avialabel_layout.
        ButterKnife.inject(this);
        // Paired with onPause's unregister; onResume re-registers only when not registered, which
        // avoids registering twice on the first resume.
        bus.register(this);
        // sf and ed must exist before the day-stamp check below and before onStart reads them.
        give_Shared_prefrcne();
        for_day_start = (ConstraintLayout) findViewById(R.id.for_day_start);
        day_start_close = (Button) findViewById(R.id.button37);
        day_start_open = (Button) findViewById(R.id.button38);
        installer_today_starting_ponit = (TextView) findViewById(R.id.textView100);
        installer_today_starting_ponit_image = (ImageView) findViewById(R.id.imageView21);
        day_start_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the button's state: "ok" saves today's stamp, marks the day
                // started and, if a first-of-day flag is set, picks the start point; the button
                // then shows OK with tag "oki", and the next tap only hides the panel.
                if (day_start_open.getTag().toString().equals("ok")) {
                    ed.putString("curentdate", sent_time_day_start.format(new Date()));
                    ed.commit();
                    day_start_open.setText("OK");
                    day_start_open.setTag("oki");
                    day_Start = 1;
                    if (after_first_time_first_service == 1 || first_time_first_service == 1) {
                        chk_location_whether_from_home_or_ofc();
                    }

                } else {
                    for_day_start.setVisibility(View.GONE);
                }
            }
        });

        day_start_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for_day_start.setVisibility(View.GONE);
            }
        });
        // The client is built only when Play Services report success; otherwise mGoogleApiClient
        // stays null and the later connect calls are skipped.
        if (checkPlayServices()) {
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
            }
        } else {
            Log.i("qwertyui", "gps is null");
        }
        // Must run before the comparison below, which formats today's date with
        // sent_time_day_start.
        date_format();
        // Three cases: no stamp (the "ammm" default) marks a first-ever start, a stamp unlike
        // today's marks a new day, and today's stamp leaves the flags as they are and does not
        // show the day-start panel.
        if (!sf.getString("curentdate", "ammm").equals("ammm")) {
            if (!sf.getString("curentdate", "ammm").equals(sent_time_day_start.format(new Date()))) {
                after_first_time_first_service = 1;
                if (mGoogleApiClient == null || mGoogleApiClient.isConnected() == false) {
                    day_Start = 0;
                }

                if (mGoogleApiClient != null) {
                    // connect is asynchronous; installer_home_location is only set later, in
                    // onConnected.
                    mGoogleApiClient.connect();
                }
                day_start_open.setTag("ok");
                for_day_start.setVisibility(View.VISIBLE);
            }
        } else {
            first_time_first_service = 1;
            day_Start = 0;
            if (mGoogleApiClient != null && mGoogleApiClient.isConnected() == false) {
                mGoogleApiClient.connect();
            }
            day_start_open.setTag("ok");
            for_day_start.setVisibility(View.VISIBLE);
        }

        Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/DroidSerif-Regular.ttf");
        Log.i("ss", getIntent().getStringExtra("user"));
        Log.i("ss", getIntent().getStringExtra("installer_id"));
        Log.i("ss", getIntent().getStringExtra("branch_id"));
        comment_layout = (RelativeLayout) findViewById(R.id.comma);
        comment_layout.findViewById(R.id.button16).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment_layout.setVisibility(View.GONE);
            }
        });
        // Requests the job list with the user, pass, installer_id and branch_id extras from the
        // launching intent.
        new task_list_call().bring(getIntent().getStringExtra("user"), getIntent().getStringExtra("pass"), getIntent().getStringExtra("installer_id"), getIntent().getStringExtra("branch_id"));
        available_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.avalabel) {
                    avalibltity = "1";
                } else if (checkedId == R.id.nonavaionloc) {
                    avalibltity = "0";
                } else {
                    avalibltity = "2";
                }
            }
        });
        // Cancel hides the panel and clears the check so the next row starts unchecked.
        avialabel_layout.findViewById(R.id.button13).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avialabel_layout.setVisibility(View.INVISIBLE);
                available_radiogroup.clearCheck();
            }
        });
        avialabel_layout.findViewById(R.id.button1444444).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means nothing is checked; the else branch then shows a centred toast with
                // 25sp text.
                if (available_radiogroup.getCheckedRadioButtonId() != -1) {
                    if (available_radiogroup.getCheckedRadioButtonId() == R.id.avalabel) {
                        Intent i = new Intent();
                        // Service jobs open photo_of_service_before; any other request type opens
                        // MainActivity.
                        if (all.get(list_position).getReq_type().equals("service")) {
                            i.setClass(taskdetail.this, photo_of_service_before.class);
                        } else {
                            i.setClass(taskdetail.this, MainActivity.class);
                        }
                        i.putExtra("userid", all.get(list_position).getUser_id());
                        i.putExtra("user", getIntent().getStringExtra("user"));
                        i.putExtra("pass", getIntent().getStringExtra("pass"));
                        i.putExtra("installer_id", getIntent().getStringExtra("installer_id"));
                        i.putExtra("branch_id", getIntent().getStringExtra("branch_id"));
                        i.putExtra("installation_id", all.get(list_position).getId());
                        i.putExtra("veh_no", all.get(list_position).getveh_reg());
                        i.putExtra("imei", all.get(list_position).device_imei);
                        SharedPreferences chcek_status = getSharedPreferences("login_app", MODE_PRIVATE);
                        // The same id+inst_id marker the adapter reads decides request_status: "1"
                        // when it holds "1", else "0".
                        String ghjvgxfx = chcek_status.getString(all.get(list_position).getId() + all.get(list_position).getInst_id(), "44545");
                        if (ghjvgxfx.equals("1")) {
                            i.putExtra("request_status", "1");
                        } else {
                            i.putExtra("request_status", "0");
                        }
                        i.putExtra("model", all.get(list_position).getModel());
                        i.putExtra("req", all.get(list_position).getReq_type());
                        i.putExtra("ac", all.get(list_position).ac_status);
                        i.putExtra("ignition", all.get(list_position).ignition);
                        i.putExtra("door", all.get(list_position).door_lock_unlock);
                        i.putExtra("panic", all.get(list_position).panic_button);
                        i.putExtra("temp", all.get(list_position).temperature_sensor);
                        // start_time uses a 24-hour pattern, e.g. 2:05:09 pm formats as 14:05:09,
                        // unlike the hh pattern in date_format.
                        SimpleDateFormat sdf_for_sent_time = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
                        i.putExtra("start_time", sdf_for_sent_time.format(new Date()));
                        i.putExtra("device_chnge", "no");
                        i.putExtra("type", "no");
                        i.putExtra("compaany_name", all.get(list_position).getCompany_name());
                        i.putExtra("client_location", all.get(list_position).getLocation());
                        i.putExtra("client_id", all.get(list_position).getUser_id());
                        i.putExtra("new_imei", all.get(list_position).device_imei);
                        i.putExtra("sim_change", "no");
                        i.putExtra("new_sim", "zzzzzzzzzz");
                        i.putExtra("temp", all.get(list_position).temperature_sensor);
                        if (whether_from_ofc_or_from_home != null) {
                            i.putExtra("from_home_or_offcie", whether_from_ofc_or_from_home);
                        } else {
                            i.putExtra("from_home_or_offcie", "ofc");
                        }
                        // The panel is hidden before the gate, so it closes whichever branch runs
                        // next.
                        avialabel_layout.setVisibility(View.INVISIBLE);
                        available_radiogroup.clearCheck();
                        // Opening a job requires three things: the day started, a home address
                        // uploaded, and no pending first-of-day check. Otherwise the address and
                        // distance are sent again. That path reads installer_home_location, so it
                        // needs a fix from onConnected; without one the user is told.
                        if (day_Start == 1) {
                            if (saved_the_Addrreess_to_shared_preferences == 1 && first_time_first_service == 0 && after_first_time_first_service == 0) {
                                if (saved_the_dis_to_shared_preferences == 1) {
                                    startActivity(i);
                                } else if (installer_home_location == null) {
                                    Toast.makeText(taskdetail.this, "problem with location", Toast.LENGTH_LONG).show();
                                } else {
                                    // Here only the distance is missing: once find_dis stores it,
                                    // saved_the_dis_to_shared_preferences becomes 1 and a later
                                    // confirm opens the job.
                                    send_add_to_Server();
                                    find_dis(taskdetail.this, "28.635108,77.139835", String.valueOf(installer_home_location.getLatitude()) + "," + String.valueOf(installer_home_location.getLongitude()));
                                    Toast.makeText(taskdetail.this, "Submitting your dis", Toast.LENGTH_LONG).show();
                                }
                            } else if (installer_home_location == null) {
                                Toast.makeText(taskdetail.this, "problem with location", Toast.LENGTH_LONG).show();
                            } else {
                                // Reached when the address is not uploaded or a first-of-day check
                                // is pending; the uploads never clear the first-of-day flags, only
                                // chk_location_whether_from_home_or_ofc does, so the job stays
                                // closed until the day-start OK runs it.
                                send_add_to_Server();
                                find_dis(taskdetail.this, "28.635108,77.139835", String.valueOf(installer_home_location.getLatitude()) + "," + String.valueOf(installer_home_location.getLongitude()));
                                Toast.makeText(taskdetail.this, "Submitting your add", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            avialabel_layout.setVisibility(View.GONE);
                            // Without a started day the availability panel is swapped for the
                            // day-start panel.
                            for_day_start.setVisibility(View.VISIBLE);
                            Toast.makeText(taskdetail.this, "Please start your day ....", Toast.LENGTH_LONG).show();
                        }
                    } else if (available_radiogroup.getCheckedRadioButtonId() == R.id.nonavai) {
                        Log.i("qazxsw", getIntent().getStringExtra("user"));
                        Log.i("qazxsw", all.get(list_position).getReq_type());
                        Log.i("qazxsw", getIntent().getStringExtra("installer_id"));
                        Log.i("qazxsw", all.get(list_position).getId());
                        Log.i("qazxsw", getIntent().getStringExtra("branch_id"));
                        // Closes the tapped job with a constant non-availability reason; this
                        // branch leaves the panel open and changes no flags.
                        new installation_service_close().close_job(getIntent().getStringExtra("user"), getIntent().getStringExtra("pass"), all.get(list_position).getReq_type(), "sd", all.get(list_position).getId(), getIntent().getStringExtra("installer_id"), "0", getIntent().getStringExtra("branch_id"), "NON-AVAILIBLITY OF VEHICLE", "0000", "normal");
                        Log.i("qazwsxedc", "non valiabel is selected");
                    } else if (available_radiogroup.getCheckedRadioButtonId() == R.id.nonavaionloc) {
                        // The arrival report reads installer_home_location, so it is refused
                        // without a position; the list fades until reahced_on_location's call
                        // returns.
                        if (installer_home_location != null) {
                            reahced_on_location();
                            for_listview_fade.setAlpha(0.4f);
                        } else {
                            Toast.makeText(taskdetail.this, "problem with location", Toast.LENGTH_LONG).show();
                        }

                    }

                } else {
                    Toast toast = Toast.makeText(taskdetail.this, " कृपया कोई भी चुनें", Toast.LENGTH_LONG);
                    ViewGroup group = (ViewGroup) toast.getView();
                    TextView messageTextView = (TextView) group.getChildAt(0);
                    messageTextView.setTextSize(25);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 102, the map screen opened by reahced_on_location, with RESULT_OK and
        // data, is handled.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 102) {
                // The returned id is both the job moved to the top and the row the adapter tints,
                // since color_for_top is no longer "ert".
                idd_For_change_color = data.getStringExtra("type_check_for_color");
                color_for_top = "12";
                Log.i("qwerty", idd_For_change_color);
                if (all != null) {
                    all.clear();
                }
                if (all_tasks != null) {
                    if (all_tasks.size() != 0) {
                        // The list is rebuilt from all_tasks, leaving out the returned job, which is
                        // then put in at index 0. If no job matches, always_first keeps its
                        // earlier value and may be null.
                        for (taskobject task : all_tasks) {
                            Log.i("show", task.getJob_type());
                            if (task.getId().equals(idd_For_change_color)) {
                                always_first = task;
                            } else {
                                all.add(task);
                            }
                        }
                    }
                }
                // If all_tasks is null or empty, all still receives always_first at index 0.
                all.add(0, always_first);
                bs.notifyDataSetChanged();
            }

        }
    }


    /**
     * sent_time_day_start keeps only day, month, two-digit year and a trailing space, so every
     * time on one calendar day formats to the same stamp; the closing-time format uses the 12-hour
     * hh field.
     */
    void date_format() {
        sdf_for_job_closing_time = new SimpleDateFormat("dd/MM/yy hh:mm:ss");
        sent_time_day_start = new SimpleDateFormat("dd/MM/yy ");

    }

    /**
     * Must run before anything reads sf or writes through ed.
     */
    void give_Shared_prefrcne() {
        sf = getSharedPreferences("login_app", MODE_PRIVATE);
        ed = sf.edit();
    }

    /**
     * Prefixes the trimmed number with tel:, e.g. " 555 " becomes tel:555, and opens the dialer
     * only when CALL_PHONE is granted; without it the tap does nothing.
     */
    void call_no(String no) {
        String number = "tel:" + no.trim();
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent);
        }
    }

    /**
     * Reports arrival for the job at list_position with the geocoded text of
     * installer_home_location, which callers must have checked is non-null. A "Records Submitted"
     * reply hides the panel, stores an id+"to_close" marker so onItemClick hides the arrival
     * option for that job, and opens MapsActivity with the job id and location; any other reply or
     * a failure only restores the list's opacity.
     */
    void reahced_on_location() {
        final for_allowance checkoutoncall = neeraj_user.createService(for_allowance.class);
        Call<allowance_pojo> checkout_call = checkoutoncall.for_reached_onlocation(all.get(list_position).getId(), getIntent().getStringExtra("installer_id"), getLocate(installer_home_location.getLatitude() + "", installer_home_location.getLongitude() + ""));
        checkout_call.enqueue(new Callback<allowance_pojo>() {
            @Override
            public void onResponse(Call<allowance_pojo> call, Response<allowance_pojo> response) {
                if (response.body() != null && response.body().getMessgae().equals("Records Submitted")) {
                    avialabel_layout.setVisibility(View.INVISIBLE);
                    available_radiogroup.clearCheck();

                    for_listview_fade.setAlpha(1f);
                    ed.putString(all.get(list_position).getId() + "to_close", "yes");
                    ed.commit();
                    Intent to_maps = new Intent(taskdetail.this, MapsActivity.class);
                    to_maps.putExtra("type_check_for_color", all.get(list_position).getId());
                    to_maps.putExtra("end_loc", all.get(list_position).getLocation());
                    // Request code 102 is what onActivityResult checks before reordering the list.
                    startActivityForResult(to_maps, 102);
                } else {
                    for_listview_fade.setAlpha(1f);
                    Toast.makeText(taskdetail.this, "probelm in sending the location", Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<allowance_pojo> call, Throwable t) {
                for_listview_fade.setAlpha(1f);

            }
        });
    }

    /**
     * One handler for three views, told apart by id. The log_out row reopens tabby_activity with
     * the intent's credentials and FLAG_ACTIVITY_CLEAR_TOP, then finishes this activity. The two
     * tab views recolour themselves, set the header and rebuild all from all_tasks, keeping only
     * installation or service jobs, then write that tab's count; the count and adapter refresh are
     * skipped when all_tasks is null or empty.
     */
    @OnClick({R.id.log_outy, R.id.textView11, R.id.textView7})
    public void handle_click(View v) {
        if (v.getId() == R.id.log_outy) {
            Intent i = new Intent(this, tabby_activity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("user", getIntent().getStringExtra("user"));
            i.putExtra("pass", getIntent().getStringExtra("pass"));
            i.putExtra("installer_id", getIntent().getStringExtra("installer_id"));
            i.putExtra("branch_id", getIntent().getStringExtra("branch_id"));
            startActivity(i);
            finish();
        }

        if (v.getId() == R.id.textView11) {
            install_view.setBackgroundResource(R.color.colorPrimaryDark);
            service_view.setBackgroundResource(R.color.colorPrimary2);
            LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(48, 48);
            layoutParams12.setMargins(16, 0, 0, 0);
            layoutParams12.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams12.gravity = Gravity.CENTER_VERTICAL;
            header_task_detail.setText("Installation");
            if (all != null) {
                all.clear();
            }
            if (all_tasks != null) {
                if (all_tasks.size() != 0) {
                    for (taskobject task : all_tasks) {
                        Log.i("show", task.getJob_type());
                        // Jobs whose request type is neither value show in no tab; e.g. five jobs
                        // with three installations and two services give this tab three rows and a
                        // count of 3.
                        if (task.getReqType().equals("installation")) {
                            all.add(task);
                        }
                    }
                    installtion_count.setText(String.valueOf(all.size()));
                    bs.notifyDataSetChanged();
                }
            }
        }
        if (v.getId() == R.id.textView7) {
            LinearLayout.LayoutParams layoutParams123 = new LinearLayout.LayoutParams(48, 48);
            layoutParams123.setMargins(16, 0, 0, 0);
            layoutParams123.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams123.gravity = Gravity.CENTER_VERTICAL;
            header_task_detail.setText("Service");
            service_view.setBackgroundResource(R.color.lay_color);
            install_view.setBackgroundResource(R.color.colorPrimary2);
            if (all != null) {
                all.clear();
            }
            if (all_tasks != null) {
                if (all_tasks.size() != 0) {
                    for (taskobject task : all_tasks) {
                        Log.i("show", task.getReqType());
                        if (task.getReqType().equals("service")) {
                            all.add(task);
                        }
                    }
                    service_count.setText(String.valueOf(all.size()));
                    bs.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Stores the tapped position and shows the availability panel. The arrival option is hidden
     * for a job whose id+"to_close" key exists, which reahced_on_location writes after a
     * successful report and onEvent(close_pojo) removes.
     */
    @OnItemClick(R.id.livi)
    public void onItemClick(int Position) {
        list_position = Position;
        if (sf.contains(all.get(list_position).getId() + "to_close")) {
            available_radiogroup.findViewById(R.id.nonavaionloc).setVisibility(View.GONE);
        } else {
            available_radiogroup.findViewById(R.id.nonavaionloc).setVisibility(View.VISIBLE);
        }
        avialabel_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Bus handler for a close result. A true status removes the job's id+inst_id and id+"to_close"
     * markers, builds the last_success_Activity intent for the job at list_position, and passes it
     * through the same day and upload gate as the confirm button. A false status starts
     * login_activity in a new task with the old task cleared.
     */
    public void onEvent(close_pojo f) {
        Log.i("assss", "oneventonevent");
        if (f.getStatus()) {
            SharedPreferences spp = getSharedPreferences("login_app", MODE_PRIVATE);
            SharedPreferences.Editor aA = spp.edit().remove(all.get(list_position).getId() + all.get(list_position).getInst_id());
            aA.commit();
            Log.i("dsds", "dsdsdsd");
            Intent i2 = new Intent(taskdetail.this, last_success_Activity.class);
            i2.putExtra("user", getIntent().getStringExtra("user"));
            i2.putExtra("pass", getIntent().getStringExtra("pass"));
            i2.putExtra("installer_id", getIntent().getStringExtra("installer_id"));
            i2.putExtra("branch_id", getIntent().getStringExtra("branch_id"));
            i2.putExtra("userid", all.get(list_position).getUser_id());
            i2.putExtra("from", "kuhcbhi");
            i2.putExtra("to_on_location_or_not", "on");
            i2.putExtra("req", all.get(list_position).getReq_type());
            i2.putExtra("req", all.get(list_position).getReq_type());
            i2.putExtra("compaany_name", all.get(list_position).getCompany_name());
            i2.putExtra("client_location", all.get(list_position).getLocation());
            i2.putExtra("client_id", all.get(list_position).getUser_id());
            i2.putExtra("veh", "xxxxxxxx");
            i2.putExtra("installation_id", all.get(list_position).getId());
            SharedPreferences spp1 = getSharedPreferences("login_app", MODE_PRIVATE);
            SharedPreferences.Editor aA1 = spp1.edit().remove(all.get(list_position).getId() + "to_close");
            aA1.commit();

            SimpleDateFormat sdf_for_sent_time = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
            i2.putExtra("start_time", sdf_for_sent_time.format(new Date()));
            if (whether_from_ofc_or_from_home != null) {
                i2.putExtra("from_home_or_offcie", whether_from_ofc_or_from_home);
            } else {
                i2.putExtra("from_home_or_offcie", "ofc");
            }
            if (day_Start == 1) {
                if (saved_the_Addrreess_to_shared_preferences == 1 && first_time_first_service == 0 && after_first_time_first_service == 0) {
                    if (saved_the_dis_to_shared_preferences == 1) {
                        startActivity(i2);
                    } else if (installer_home_location == null) {
                        Toast.makeText(this, "problem with location", Toast.LENGTH_LONG).show();
                    } else {
                        send_add_to_Server();
                        find_dis(taskdetail.this, "28.635108,77.139835", String.valueOf(installer_home_location.getLatitude()) + "," + String.valueOf(installer_home_location.getLongitude()));
                        Toast.makeText(this, "Submitting your dis", Toast.LENGTH_LONG).show();
                    }
                } else if (installer_home_location == null) {
                    Toast.makeText(this, "problem with location", Toast.LENGTH_LONG).show();
                } else {
                    send_add_to_Server();
                    find_dis(taskdetail.this, "28.635108,77.139835", String.valueOf(installer_home_location.getLatitude()) + "," + String.valueOf(installer_home_location.getLongitude()));
                    Toast.makeText(this, "Submitting your add", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "Please start your day....", Toast.LENGTH_LONG).show();
                avialabel_layout.setVisibility(View.GONE);
                for_day_start.setVisibility(View.VISIBLE);
            }
        } else {
            Intent i1 = new Intent(this, login_activity.class);
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i1);
            Log.i("dsds", "flase status");
        }
    }

    /**
     * Runs on each start before the client connects: it lowers the saved flags for any missing
     * upload so onConnected and the job gate act on them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Stored "add" is "lat,lng" and must contain a comma for the split; e.g. "12.5,45.25" is
        // sent as the destination when no distance is stored yet. A missing or "noadd" value drops
        // both saved flags to 0.
        if (sf.contains("add")) {
            if (!sf.getString("add", "noadd").equals("noadd")) {
                if (sf.getString("dis_of_home_to_ofc", "00000").equals("00000")) {
                    saved_the_dis_to_shared_preferences = 0;
                    find_dis(taskdetail.this, "28.635108,77.139835", sf.getString("add", "mmm").split(",")[0] + "," + sf.getString("add", "mmm").split(",")[1]);
                }
            } else {
                saved_the_Addrreess_to_shared_preferences = 0;
                saved_the_dis_to_shared_preferences = 0;
            }
        } else {
            saved_the_Addrreess_to_shared_preferences = 0;
            saved_the_dis_to_shared_preferences = 0;
        }
        // Connected on every start and disconnected in onStop, so onConnected can run again each
        // time the activity returns.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While unregistered, bus events posted to this activity are not delivered to it.
        bus.unregister(this);
    }

    /**
     * Returns true only on SUCCESS. A user-recoverable result shows the Play Services error dialog
     * with request code 1000; any other result shows a toast.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this, 1000).show();
            } else {
                Toast.makeText(getApplicationContext(), "This device is not supported.", Toast.LENGTH_LONG).show();
                // The activity finishes on an unrecoverable result, but false is still returned
                // and mGoogleApiClient stays null.
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Receives the job list. Null or empty lists are ignored, and a false status on the first item
     * sends the user to login_activity. With several jobs, all takes the event list itself,
     * sorted, counted and reordered so jobs without a "1" marker come first; one job keeps its
     * order. Both paths attach bs to li.
     */
    public void onEvent(List<taskobject> event) {
        if (event != null) {
            if (event.size() != 0) {
                if (event.get(0).getStatus()) {
                    Log.i("installerapp", String.valueOf(event.size()));
                    Log.i("installerapp", event.get(0).getInst_id());
                    if (event.size() > 1) {
                        all = event;
                        Collections.sort(all, new Comparator<taskobject>() {
                            @Override
                            public int compare(taskobject m1, taskobject m2) {
                                // Descending string comparison of getReq_date, so order follows
                                // the text, e.g. "9" is placed before "10" because '9' is greater
                                // than '1'.
                                return m2.getReq_date().compareTo(m1.getReq_date());
                            }
                        });

                        service_tasks = new ArrayList<>();
                        installation_tasks = new ArrayList<>();
                        services = 0;
                        installs = 0;
                        for (taskobject task : all) {
                            Log.i("aaaaa", "qqqqqqqqqqqqqq");
                            if (task.getReqType().equals("service")) {
                                services = services + 1;
                            } else if (task.getReqType().equals("installation")) {
                                installs = installs + 1;
                            }
                            Log.i("aaaaa", "333333333333333333333");
                            // The count views are rewritten on each pass, ending at the totals;
                            // e.g. three service and two installation jobs show 3 and 2, and other
                            // types count in neither.
                            service_count.setText(String.valueOf(services));
                            installtion_count.setText(String.valueOf(installs));

                            SharedPreferences chcek_reached = getSharedPreferences("login_app", MODE_PRIVATE);
                            String emrabvc = chcek_reached.getString(task.getId() + task.getInst_id(), "44545");
                            if (emrabvc.equals("1")) {
                                service_tasks.add(task);
                            } else {
                                installation_tasks.add(task);
                            }
                        }
                        // all is the event list object, so clear empties it too; the two buckets
                        // were filled first, so no job is lost.
                        all.clear();
                        all.addAll(installation_tasks);
                        all.addAll(service_tasks);
                        // all_tasks is a separate copy, because all is cleared and refilled by the tab
                        // filters.
                        all_tasks = new ArrayList<>(all);

                        li.setAdapter(bs);
                    } else if (event.size() == 1) {
                        if (event.get(0).getStatus()) {
                            all = event;
                            // The single job is copied straight away; no sorting or marker
                            // reordering applies here.
                            all_tasks = new ArrayList<>(all);
                            services = 0;
                            installs = 0;
                            for (taskobject task : all) {
                                if (task.getReqType().equals("service")) {
                                    services = services + 1;
                                } else if (task.getReqType().equals("installation")) {
                                    installs = installs + 1;
                                }
                            }
                            service_count.setText(String.valueOf(services));
                            installtion_count.setText(String.valueOf(installs));
                        }
                        li.setAdapter(bs);
                    }
                } else {
                    Intent i1 = new Intent(this, login_activity.class);
                    i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i1);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again after onPause's unregister, skipping the first resume when onCreate has
        // already registered.
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
    }

    /**
     * Reverse-geocodes one position and joins up to four address lines with spaces, deleting the
     * text "null" left by missing lines; e.g. lines "A" and "B" give "A B  " with two trailing
     * spaces. lat and lang must parse as doubles, and "slow internet connection" is returned when
     * geocoding throws IOException or finds no address. The geocoder call blocks the calling
     * thread.
     */
    public String getLocate(String lat, String lang) {
        Log.i("qazxsw", "onclick");
        String display = "slow internet connection";
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        String log_lng = null, address1 = null, address2 = null, address3 = null;
        List<Address> addresses = null;
        try {

            addresses = geocoder.getFromLocation(Double.parseDouble(lat), Double.parseDouble(lang), 1);
            if ((addresses != null) && (addresses.size() != 0)) {
                if (addresses.get(0) != null) {
                    if (addresses.get(0).getAddressLine(0) != null) {
                        log_lng = addresses.get(0).getAddressLine(0);
                    }
                    if (addresses.get(0).getAddressLine(1) != null) {
                        address1 = addresses.get(0).getAddressLine(1);
                    }
                    if (addresses.get(0).getAddressLine(2) != null) {
                        address2 = addresses.get(0).getAddressLine(2);
                    }
                    if (addresses.get(0).getAddressLine(3) != null) {
                        address3 = addresses.get(0).getAddressLine(3);
                    }
                    display = log_lng + " " + address1 + " " + address2 + " " + address3;
                    display = display.replace("null", "");
                    Log.i("calling", display);
                }


            }
        } catch (IOException e) {
            e.printStackTrace();

        }
        return display;

    }

    /**
     * Uploads installer_home_location, which must be non-null, as geocoded text plus raw latitude
     * and longitude for this installer. A "Records Submitted" body sets
     * saved_the_Addrreess_to_shared_preferences to 1; any other reply or a failure changes
     * nothing.
     */
    void send_add_to_Server() {
        final all_pages_of_php checkoutoncall = neeraj_user.createService(all_pages_of_php.class);
        Call<all_response> checkout_call = checkoutoncall.home_add_submit(getIntent().getStringExtra("installer_id"), getIntent().getStringExtra("user"), getLocate(String.valueOf(installer_home_location.getLatitude()), String.valueOf(installer_home_location.getLongitude())), String.valueOf(installer_home_location.getLatitude()), String.valueOf(installer_home_location.getLongitude()));
        checkout_call.enqueue(new Callback<all_response>() {
            @Override
            public void onResponse(Call<all_response> call, Response<all_response> response) {
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getMessage().equals("Records Submitted")) {
                            saved_the_Addrreess_to_shared_preferences = 1;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<all_response> call, Throwable t) {

            }
        });

    }

    /**
     * Asks a directions service, at the base URL from the installerapp.maps.url property, for a
     * route from FIRST to second, both "lat,lng" strings. The first leg's distance value is stored
     * as "dis_of_home_to_ofc" and sets saved_the_dis_to_shared_preferences to 1. A response
     * without routes or legs throws JSONException and, like a network error, leaves the flag
     * unchanged.
     */
    void find_dis(Activity as, String FIRST, String second) {
        if (rs == null) {
            rs = Volley.newRequestQueue(as);
        }
        dis_Calculated = 0;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, System.getProperty("installerapp.maps.url", "http://localhost:8080/") + "maps/api/directions/json?origin=" + FIRST.trim() + "&destination=" + second.trim() + "&key=YOUR_API_KEY", new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // In a directions response distance.value is the leg length in metres; it is
                    // stored as text.
                    String dis = response.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0).getJSONObject("distance").getString("value");
                    String all_ponts_of_map = response.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0).getString("end_address");
                    String hyn = response.getJSONArray("routes").getJSONObject(0).getJSONArray("legs").getJSONObject(0).getString("start_address");
                    Log.i("qwerty123", dis);
                    ed.putString("dis_of_home_to_ofc", dis);
                    ed.commit();
                    saved_the_dis_to_shared_preferences = 1;
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("qqqqq", "nalleoooooo");
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("qqqqq", "error.getMessage()");
            }
        });
        rs.add(request);
    }


    /**
     * Runs once connect succeeds. With either location permission it reads the last known
     * position; when one exists and either no home address is stored or a new day began, it stores
     * it as "add" in "lat,lng" form, uploads it and fetches its distance from the constant point
     * the start-point check calls "ofc". Without permission installer_home_location keeps its
     * previous value.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            installer_home_location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if ((installer_home_location != null) && ((saved_the_Addrreess_to_shared_preferences == 0) || (after_first_time_first_service == 1))) {
                Log.i("qwertyui", String.valueOf(installer_home_location.getLatitude()));
                Log.i("qwertyui", String.valueOf(installer_home_location.getLongitude()));
                ed.putString("add", String.valueOf(installer_home_location.getLatitude()) + "," + String.valueOf(installer_home_location.getLongitude()));
                ed.commit();
                send_add_to_Server();
                find_dis(taskdetail.this, "28.635108,77.139835", String.valueOf(installer_home_location.getLatitude()) + "," + String.valueOf(installer_home_location.getLongitude()));
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    // change location to shared preferences
    void chk_location_whether_from_home_or_ofc() {
        // Without a fix nothing is decided and the first-of-day checks stay pending.
        if (!sf.getString("add", "mmm").equals("mmm") && installer_home_location != null) {
            // Clearing both flags here is what lets the job gate open jobs directly again.
            after_first_time_first_service = 0;
            first_time_first_service = 0;
            // Home is taken from the stored "add", while installer_home_location is the current
            // position it is compared with.
            lat_Start = Double.parseDouble(sf.getString("add", "mmm").split(",")[0]);
            lng_start = Double.parseDouble(sf.getString("add", "mmm").split(",")[1]);
            Location home_dis_check = new Location("");
            home_dis_check.setLatitude(lat_Start);
            home_dis_check.setLongitude(lng_start);
            Location ofc_dis_check = new Location("");
            ofc_dis_check.setLatitude(28.635108);
            ofc_dis_check.setLongitude(77.139835);
            // The check uses a 2 km radius and tries home first. When neither point is within
            // range, the nearer one wins.
            if (home_dis_check.distanceTo(installer_home_location) < 2000) {
                // start_lat and start_lng keep the chosen start point as text.
                ed.putString("start_lat", String.valueOf(lat_Start));
                ed.putString("start_lng", String.valueOf(lng_start));
                ed.commit();
                whether_from_ofc_or_from_home = "home";
                installer_today_starting_ponit.setVisibility(View.VISIBLE);
                installer_today_starting_ponit_image.setImageResource(R.drawable.homeraj);
                // The chosen point's address is shown beside the matching home or office icon.
                installer_today_starting_ponit.setText(getLocate(String.valueOf(lat_Start), String.valueOf(lng_start)));
            } else {
                if (ofc_dis_check.distanceTo(installer_home_location) < 2000) {
                    ed.putString("start_lat", String.valueOf(28.635108));
                    ed.putString("start_lng", String.valueOf(77.139835));
                    ed.commit();
                    whether_from_ofc_or_from_home = "ofc";
                    installer_today_starting_ponit_image.setImageResource(R.drawable.offficeraj);

                    installer_today_starting_ponit.setVisibility(View.VISIBLE);
                    installer_today_starting_ponit.setText(getLocate(String.valueOf(28.635108), String.valueOf(77.139835)));
                } else {
                    // e.g. 3000 m from home and 5000 m from the office picks home; equal distances
                    // fall to the office.
                    if (home_dis_check.distanceTo(installer_home_location) < ofc_dis_check.distanceTo(installer_home_location)) {
                        ed.putString("start_lat", String.valueOf(lat_Start));
                        ed.putString("start_lng", String.valueOf(lng_start));
                        ed.commit();
                        installer_today_starting_ponit_image.setImageResource(R.drawable.homeraj);

                        whether_from_ofc_or_from_home = "home";
                        installer_today_starting_ponit.setVisibility(View.VISIBLE);
                        installer_today_starting_ponit.setText(getLocate(String.valueOf(lat_Start), String.valueOf(lng_start)));
                    } else {
                        ed.putString("start_lat", String.valueOf(28.635108));
                        ed.putString("start_lng", String.valueOf(77.139835));
                        ed.commit();

                        whether_from_ofc_or_from_home = "ofc";
                        installer_today_starting_ponit_image.setImageResource(R.drawable.offficeraj);
                        installer_today_starting_ponit.setVisibility(View.VISIBLE);
                        installer_today_starting_ponit.setText(getLocate(String.valueOf(28.635108), String.valueOf(77.139835)));
                    }

                }
            }
            after_first_time_first_service = 0;
        }
    }
}
