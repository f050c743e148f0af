/*
 * Runs the on-site data check for a vehicle tracker on an installation or service job, then sends
 * the installer on to photos, a device or SIM change, or closing the job. onCreate copies the job
 * from the launching intent, builds the success, failure and raw-detail dialogs and wires the
 * buttons. For installations it also loads the installer's IMEI list into a spinner so a device
 * can be picked and saved. Each data check calls getString, whose reply either fills the *_r flags
 * from a comma-separated service message or builds a per-model parser for installations. The check
 * then ticks boxes from those results and sets check_data_staus and valid_date_flag, which
 * handle_click reads before it opens the camera screen. A close_pojo event on the EventBus,
 * received only between onResume and onPause, moves on to the success screen or back to login.
 */
package velvazo.install.itg.installerapp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import base_url.user;
import base_url.user2;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import zalvovel.imei_model;

import restcall.installation_service_close;
import restcall.stock_interfce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {
    @InjectView(R.id.textView18qq)
    TextView camera;
    @InjectView(R.id.textView20)
    TextView datacheck;
    /**
     * sucess is the textView21 button. Its click reaches handle_click, which opens the camera
     * screen only when the last check left check_data_staus at 0 and valid_date_flag at 1. The
     * data check enables it the first time both values hold at the end of a check.
     */
    @InjectView(R.id.textView21)
    Button sucess;
    /**
     * failure is the textView22 view, which handle_click maps to the failure dialog. onCreate
     * fetches the same view again into failure_button and makes it visible.
     */
    @InjectView(R.id.textView22)
    TextView failure;
    /**
     * change_Device_button is shown only for installation jobs. Tapping it hides the button and
     * reopens the IMEI picker, and the picker's OK button shows it again once an IMEI from the
     * list is accepted.
     */
    @InjectView(R.id.textView38)
    Button change_Device_button;
    /**
     * The checkboxes are status marks that only code sets. Each data check first clears all of
     * them, then ticks the ones whose values passed. Several stand for something other than their
     * names: rfid marks ignition, deviceid2 marks door, fixed marks GPS fix and date marks a
     * usable timestamp.
     */
    @InjectView(R.id.CheckBox)
    CheckBox date;
    @InjectView(R.id.CheckBox12)
    CheckBox deviceid;
    @InjectView(R.id.CheckBox223)
    CheckBox internal_voltage;
    @InjectView(R.id.CheckBox22)
    CheckBox main_power;
    @InjectView(R.id.CheckBox1)
    CheckBox fixed;
    @InjectView(R.id.CheckBox222)
    CheckBox lat_lang;
    @InjectView(R.id.CheckBox2)
    CheckBox no_of_satellite;
    @InjectView(R.id.CheckBox3)
    CheckBox rfid;
    @InjectView(R.id.checkBox4)
    CheckBox ac;
    @InjectView(R.id.checkBox43)
    CheckBox panic;
    @InjectView(R.id.CheckBox32)
    CheckBox temp;
    @InjectView(R.id.checkBox3)
    CheckBox deviceid2;
    /**
     * blurry is faded to alpha 0.1 while a request runs and set back to 1.0 when the progress
     * animation is hidden. Every path that shows the animation must restore both, or the screen
     * stays dimmed behind an animation that never stops.
     */
    @InjectView(R.id.framylay)
    FrameLayout blurry;
    @InjectView(R.id.progressBar_fleet_list)
    LottieAnimationView progressbar;
    /**
     * Header that shows "IMEI", the model and the IMEI. It is rewritten whenever the device
     * changes or a check runs. A tap copies similar text, with the user name placed between "IMEI"
     * and the model.
     */
    @InjectView(R.id.textView71)
    TextView imiei_box_upper_one;
    @InjectView(R.id.imageView16)
    LinearLayout home;
    @InjectView(R.id.textView65)
    TextView location_on_main_screen;
    /**
     * string_data shows the raw message of the last getString reply, or "[] no data" for an empty
     * list. Its tap copies one line made of the user, a comma, the request type, the send time,
     * "Data From device", the model and the message.
     */
    @InjectView(R.id.textView95)
    TextView string_data;
    @InjectView(R.id.button6)
    Button enter_imei_ok_button;
    /**
     * Fuel-capacity layout that appears after an IMEI is accepted. Its OK button hides it and
     * starts a data check.
     */
    @InjectView(R.id.qweerr_vehicle_Capacity)
    LinearLayout veh_Capaccity_layout;
    @InjectView(R.id.textView86)
    EditText veh_fuel_Capacity_text;
    @InjectView(R.id.button25)
    Button veh_fuel_ok_button;
    /**
     * IMEI picker layout holding the spinner and its OK button. It is shown for new installations
     * with no device change and again by the change-device button.
     */
    @InjectView(R.id.qweerr)
    LinearLayout enter_imei_layput;
    /**
     * Spinner that get_imei_model fills with SearchableAdapte once its reply arrives. Choosing a
     * row copies that row's IMEI text into new_imie_text, which the OK button then checks.
     */
    @InjectView(R.id.textView61)
    Spinner enter_imei_auto_complete;
    /**
     * rawy opens the raw-detail dialog. failure_button is the view that shows the failure dialog.
     */
    Button rawy, okk;
    TextView failure_button;
    /**
     * These dialogs are built once in onCreate and reused on every show, so text set on their
     * views stays from one show to the next until it is overwritten.
     */
    Dialog failur_dailog_layout, detail_show, raw_detail_dailog, success_dailog;
    private EventBus bus = EventBus.getDefault();
    SimpleDateFormat sdf_for_sent_time;
    /**
     * Job values that all_intent copies from the launching intent. An extra that was not supplied
     * leaves its field null. Later code calls equals on req, res_status, temp, ac, door, panic and
     * ignition, so the launching screen must supply each of these for the paths that read it.
     */
    String userid, user_intent, pass_intent, intaller_id_intent, branch_id_intent, installtion_id_intent, client_id_intent, veh_no_intent, req,
            client_location, compaany_name, imei_intent, model, res_status, ac_peeche_Wala,
            ignition, door, panic_to_check_or_not, temp_to_chekc_or_not, device_chnge_intent, new_imei_intent, type_intent, sim_change_intent,
            new_sim_intent, client_location_intent, compaany_name_intent, from_home_or_offcie, start_time;
    RadioButton done_s, cient_reason_s, decice_removal_s;
    ScrollView client_reason_scrollview;
    EditText client_reason_text;
    TextView new_imie_text;
    /**
     * Reason text chosen in the failure dialog. It is passed to close_job as the failure reason,
     * with "#" and a sub-reason appended where the reason has a sub-choice.
     */
    String selected_radio_group_button_for_failure;
    String[] some_array;
    FileOutputStream fos;
    Bitmap bitmap;
    String pictureImagePath;
    File file, storageDir;
    List<imei_pojo> imei_list;
    Double timeeee;
    Uri outputFileUri;
    /**
     * Last known coordinates as strings. They are set whenever a parser or service message gives a
     * valid position, passed to the camera screen, and parsed as doubles again in onEvent.
     */
    String lat_r_convenyance, lng_r_convenyance;
    /**
     * Code of the reason picked in the failure dialog, which stays 1000 until a listed reason
     * button is checked. The submit handler treats codes 0 to 4 as reasons that need a sub-choice
     * or a new screen. Every other code closes the job directly, except 5, which also needs a
     * sub-choice.
     */
    int selected = 1000;
    /**
     * valid_date_flag and check_data_staus together gate the success button. A check that used
     * real data sets the flag to 1, and any failing item sets the status to 9. Only the pair 1 and
     * 0 lets handle_click open the camera screen.
     */
    int valid_date_flag = 0;
    int check_data_staus = 0;
    /**
     * Name of the last item that failed. Each failing test overwrites it, so the toast in
     * handle_click names the final failure in check order, not the first. For example, a GT check
     * with ignition off and three satellites ends on "Fixed", not "Ignition".
     */
    String what_remiang_tocheck = "datacheck";
    /**
     * Per-model parsers for the installation message, built in getString and set to null when a
     * new IMEI is accepted. The data check reads only the one that is non-null and whose model
     * matches the current model string.
     */
    data_check pointer_device;
    data_check_g06 gt_device;
    data_Chk_for_visiontek visiontek_device;
    /**
     * imei_part holds the comma-split service message. The service checks, the address lookups and
     * get_diff_time_in_Service read from it.
     */
    String imei_part[], datey;
    /**
     * The *_r flags are set to 1 by the service-mode response parser and only read in the service
     * branch of the data check. The parser resets them to 0 for each response.
     */
    int mainpower_r = 0;
    int internalvoltage_r = 0;
    int deviceid_r = 0;
    int lat_r = 0;
    int lng_r = 0;
    int date_r = 0;
    int gpsfixed_r = 0;
    int no_of_satellite_r = 0;
    int ignition_r = 0;
    /**
     * Raw message text of the last non-empty installation reply.
     */
    String installtion_no_data_screen;
    int temp_r = 0;
    int panic_r = 0;
    int ac_r = 0;
    int door_r = 0;
    /**
     * 9 means no usable response has come back from the data query yet. getString sets it to 8
     * once the server returns a message that is not the invalid-credentials text, and back to 9
     * for a service message with fewer than twelve fields. The service checks run only when it
     * is 8.
     */
    int data_state = 9;
    int count_phot = 1;
    /**
     * vehi is the list the server returned, vehreg2 the full list the filter searches, and vehreg
     * the list the adapter shows. All three start as the same list and part only when the filter
     * publishes a new vehreg.
     */
    List<imei_model> vehreg2, vehi;
    List<imei_model> vehreg;
    /**
     * Maps each IMEI in the server list to its model. With duplicate IMEIs, the model of the later
     * entry wins. The picker's OK button accepts only IMEIs found here.
     */
    HashMap<String, String> model_with_imei_hashmap;
    TextView selected_imei_text;

    /**
     * Binds new_imie_text to the selected_imei view, the same view onCreate also stores in
     * selected_imei_text. The spinner's choice, the tap-to-open text and the OK button's check
     * therefore all share one TextView.
     */
    public void al__inhect_view() {
        new_imie_text = (TextView) findViewById(R.id.selected_imei);
    }

    /**
     * Copies the intent extras into fields in one pass. It must run before any code reads those
     * fields, which is why onCreate calls it before the first request and before the dialogs are
     * built.
     */
    public void all_intent() {
        user_intent = getIntent().getStringExtra("user");
        pass_intent = getIntent().getStringExtra("pass");
        intaller_id_intent = getIntent().getStringExtra("installer_id");
        branch_id_intent = getIntent().getStringExtra("branch_id");
        userid = getIntent().getStringExtra("userid");
        installtion_id_intent = getIntent().getStringExtra("installation_id");
        client_id_intent = getIntent().getStringExtra("client_id");
        veh_no_intent = getIntent().getStringExtra("veh_no");
        req = getIntent().getStringExtra("req");
        client_location = getIntent().getStringExtra("client_location");
        compaany_name = getIntent().getStringExtra("compaany_name");
        imei_intent = getIntent().getStringExtra("imei");
        model = getIntent().getStringExtra("model");
        res_status = getIntent().getStringExtra("request_status");
        ac_peeche_Wala = getIntent().getStringExtra("ac");
        ignition = getIntent().getStringExtra("ignition");
        door = getIntent().getStringExtra("door");
        panic_to_check_or_not = getIntent().getStringExtra("panic");
        temp_to_chekc_or_not = getIntent().getStringExtra("temp");
        device_chnge_intent = getIntent().getStringExtra("device_chnge");
        new_imei_intent = getIntent().getStringExtra("new_imei");
        type_intent = getIntent().getStringExtra("type");
        sim_change_intent = getIntent().getStringExtra("sim_change");
        new_sim_intent = getIntent().getStringExtra("new_sim");
        client_location_intent = getIntent().getStringExtra("client_location");
        compaany_name_intent = getIntent().getStringExtra("compaany_name");
        client_id_intent = getIntent().getStringExtra("client_id");
        from_home_or_offcie = getIntent().getStringExtra("from_home_or_offcie");
        start_time = getIntent().getStringExtra("start_time");
    }

    /**
     * The order of steps in onCreate matters. Views are injected before any listener is set or
     * field read, extras are read before getString and the dialog builders, and the dialogs exist
     * before the handlers that show them. Retrofit replies arrive later on the main thread, after
     * onCreate has returned, so they always find the dialogs built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.inject(this);
        selected_imei_text = (TextView) findViewById(R.id.selected_imei);
        // Tapping the selected-IMEI text opens the spinner's dropdown, so the text acts as the
        // visible face of the picker.
        selected_imei_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enter_imei_auto_complete.performClick();
            }
        });

        al__inhect_view();
        all_intent();
        // A 12-hour pattern with no AM/PM marker. It is used only for the send time inside the
        // text copied from string_data.
        sdf_for_sent_time = new SimpleDateFormat("dd/MM/yy hh:mm:ss");
        Log.i("qwerty", sdf_for_sent_time.format(new Date()));
        // Copies the header text to the clipboard. Devices below API 11 have only the older text
        // ClipboardManager, while newer ones take a ClipData. With user "u1", model "gt" and IMEI
        // "8612", the newer branch copies "IMEI u1gt 8612". The older branch writes no space after
        // "IMEI".
        imiei_box_upper_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    if (model != null && imei_intent != null) {
                        clipboard.setText("IMEI" + user_intent + model + " " + imei_intent);
                    } else {
                        clipboard.setText("IMEI " + user_intent + imei_intent);

                    }

                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    if (model != null && imei_intent != null) {
                        ClipData clip = ClipData.newPlainText("Data", "IMEI " + user_intent + model + " " + imei_intent);
                        clipboard.setPrimaryClip(clip);
                    } else {
                        ClipData clip = ClipData.newPlainText("Data", "IMEI " + user_intent + imei_intent);
                        clipboard.setPrimaryClip(clip);
                    }

                }
                Toast.makeText(MainActivity.this, "Text Copied", Toast.LENGTH_SHORT).show();


            }
        });
        // Returns to tabby_activity in a new task with the old task cleared, so pressing back
        // there does not come back to this screen. Only the login and installer extras are passed
        // on.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, tabby_activity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("user", user_intent);
                i.putExtra("pass", pass_intent);
                i.putExtra("installer_id", intaller_id_intent);
                i.putExtra("branch_id", branch_id_intent);

                startActivity(i);
                finish();

            }
        });
        // A service job already has its device, so the change button is hidden and data is
        // requested right away. The header shows the model only when the intent supplied one.
        if (req.equals("service")) {
            change_Device_button.setVisibility(View.GONE);
            getString(imei_intent, model);
            if (model != null) {
                imiei_box_upper_one.setText("IMEI " + model + " " + imei_intent);

            } else {
                imiei_box_upper_one.setText("IMEI " + imei_intent);

            }
        }
        // Same view as the injected failure field (textView22). Made visible here because the
        // failure dialog opens from it through handle_click.
        failure_button = (TextView) findViewById(R.id.textView22);
        // rawy is not bound by ButterKnife, so it is looked up here, after setContentView.
        rawy = (Button) findViewById(R.id.button4);

        failure_button.setVisibility(View.VISIBLE);
        some_array = getResources().getStringArray(R.array.photo);
        // The dialogs are built before the handlers that show them are wired. make_flure_dailog
        // also reads req, which all_intent has already set.
        make_sucess_dailog();
        make_flure_dailog();
        show_Raw_detail_dailog();
        raw_on_click();
        data_chekc_on_clcik();
        make_enter_imei();
        // For installations the map is created before get_imei_model is called, because that reply
        // fills the map and the picker's OK button reads it.
        if (req.equals("installation") || req.equals("installation")) {
            change_Device_button.setVisibility(View.VISIBLE);
            change_Device_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    change_Device_button.setVisibility(View.INVISIBLE);
                    progressbar.setVisibility(View.INVISIBLE);
                    blurry.setAlpha((float) 1.0);
                    enter_imei_layput.setVisibility(View.VISIBLE);
                }
            });
            model_with_imei_hashmap = new HashMap<String, String>();
            get_imei_model();

        }

    }

    /**
     * Wires the fuel OK and IMEI OK buttons, then decides whether to resume a device saved on this
     * phone or show the picker.
     */
    void make_enter_imei() {
        veh_fuel_ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the capacity layout and the keyboard, then starts a data check through the
                // same click handler the user taps.
                veh_Capaccity_layout.setVisibility(View.GONE);
                dismissKeyboard(MainActivity.this);
                Log.i("qwerty", veh_fuel_Capacity_text.getText().toString());
                datacheck.performClick();
            }
        });
        enter_imei_ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button needs both a chosen IMEI and a loaded list. An empty text, or a
                // list that get_imei_model has not yet returned, shows a large centred toast
                // instead.
                if (new_imie_text.getText() == null || new_imie_text.getText().toString().equals("") || vehreg == null || vehreg.size() == 0) {
                    Toast toast = Toast.makeText(MainActivity.this, "कृपया इमेई का चयन करें", Toast.LENGTH_LONG);
                    TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                    v1.setTextSize(25);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    if (model_with_imei_hashmap.containsKey(new_imie_text.getText().toString())) {
                        imei_intent = new_imie_text.getText().toString();
                        // The model is lowercased so that a server value such as "Pointer" or "GT"
                        // becomes "pointer" or "gt", matching the lowercase tests in getString and
                        // the data check.
                        model = model_with_imei_hashmap.get(new_imie_text.getText().toString()).toLowerCase();
                        Log.i("sasasas", imei_intent);
                        Log.i("sasasas", model);
                        // Saves the choice as "imei-model" under installer id + installation id +
                        // "pending", for example "8612-gt", so a reopened job can restore it.
                        // commit writes synchronously, before the screen moves on.
                        getSharedPreferences("login_app", MODE_PRIVATE).edit().putString(intaller_id_intent + installtion_id_intent + "pending", imei_intent + "-" + model).commit();

                        enter_imei_layput.setVisibility(View.GONE);
                        veh_Capaccity_layout.setVisibility(View.VISIBLE);
                        // Clears every tick and drops the old parsers, so results from the
                        // previous device cannot count for the new one. The next getString reply
                        // builds a fresh parser for the new IMEI and model.
                        lat_lang.setChecked(false);
                        deviceid.setChecked(false);
                        internal_voltage.setChecked(false);
                        main_power.setChecked(false);
                        panic.setChecked(false);
                        temp.setChecked(false);
                        date.setChecked(false);
                        deviceid2.setChecked(false);
                        ac.setChecked(false);
                        rfid.setChecked(false);
                        fixed.setChecked(false);
                        camera.setText("");
                        no_of_satellite.setChecked(false);
                        if (model != null) {
                            imiei_box_upper_one.setText("IMEI " + model + " " + imei_intent);

                        } else {
                            imiei_box_upper_one.setText("IMEI " + imei_intent);

                        }
                        if (pointer_device != null) {
                            pointer_device = null;
                        }
                        if (gt_device != null) {
                            gt_device = null;
                        }
                        if (visiontek_device != null) {
                            visiontek_device = null;
                        }
                        // The change button comes back only once a valid IMEI has been accepted,
                        // so the installer can switch devices again.
                        change_Device_button.setVisibility(View.VISIBLE);

                    } else {
                        Toast toast = Toast.makeText(MainActivity.this, "\u0943\u092a\u092f\u093e \u0921\u094d\u0930\u0949\u092a\u0921\u093e\u0909\u0928 \u0938\u0947 \u0906\u0908\u090f\u092e\u0906\u0908 \u091a\u0941\u0928\u0947\u0902", Toast.LENGTH_LONG);
                        TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                        v1.setTextSize(25);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }


                }


            }
        });
        // For installations, request_status "1" means an IMEI was already chosen and saved. Any
        // other value, or no pair saved on this phone, shows the picker, and only when no device
        // change was asked for.
        if (req.equals("installation")) {
            if (res_status.equals("1") && getSharedPreferences("login_app", MODE_PRIVATE).contains(intaller_id_intent + installtion_id_intent + "pending")) {
                // Restore the "imei-model" pair saved for this pending installation
                SharedPreferences shw = getSharedPreferences("login_app", MODE_PRIVATE);
                // The pair was saved by the OK button, so it holds the "-" split on below.
                String to_see_pending_model = shw.getString(intaller_id_intent + installtion_id_intent + "pending", "111");
                // Splitting gives [imei, model]. For example, "8612-gt" yields IMEI "8612" and
                // model "gt", the same lowercase model the OK button saved.
                String[] cheez = to_see_pending_model.split("-");
                Log.i("qwerty", cheez[0]);
                Log.i("qwerty", cheez[1]);
                model = cheez[1];
                imei_intent = cheez[0];
                // This click sends a request, but every parser is still null at this point. No
                // boxes tick until the installer runs a later check after the reply has built a
                // parser.
                datacheck.performClick();
                if (model != null) {
                    imiei_box_upper_one.setText("IMEI " + model + " " + imei_intent);
                } else {
                    imiei_box_upper_one.setText("IMEI " + imei_intent);
                }


            } else {
                // The picker opens only when the device_chnge extra is "no". This reads the same
                // extra that all_intent stored in device_chnge_intent.
                if (getIntent().getStringExtra("device_chnge").equals("no")) {
                    enter_imei_layput.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Shows the raw values of the last reply. For installations it fills the dialog from the
     * parser that matches the model. For service jobs the dialog was already filled when getString
     * parsed the message, so it is only shown.
     */
    void raw_on_click() {
        rawy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressbar.setVisibility(View.VISIBLE);
                blurry.setAlpha((float) 0.1);
                if (req.equals("installation")) {
                    // The GT path shows the dialog only when the parser reports validity 1, and
                    // otherwise shows a warning toast. It also stores the coordinates that the
                    // camera screen and onEvent use later.
                    if (gt_device != null && model.equals("gt")) {
                        if (gt_device.getValidity() == 1) {
                            progressbar.setVisibility(View.INVISIBLE);
                            blurry.setAlpha((float) 1.0);
                            lat_r_convenyance = String.valueOf(gt_device.get_give_lat());
                            lng_r_convenyance = String.valueOf(gt_device.get_give_lng());

                            ((TextView) raw_detail_dailog.findViewById(R.id.textView46)).setText(String.valueOf(gt_device.get_give_lat()));
                            ((TextView) raw_detail_dailog.findViewById(R.id.textView64)).setText(String.valueOf(gt_device.get_give_lng()));
                            ((TextView) raw_detail_dailog.findViewById(R.id.textView50)).setText(String.valueOf(gt_device.get_date_to_Show()));
                            ((TextView) raw_detail_dailog.findViewById(R.id.textView56)).setText(String.valueOf(gt_device.show_ignition()));
                            ((TextView) raw_detail_dailog.findViewById(R.id.textView44)).setText(String.valueOf(imei_intent));


                            ((TextView) raw_detail_dailog.findViewById(R.id.textView52)).setText(String.valueOf(gt_device.gps_fixed()));
                            ((TextView) raw_detail_dailog.findViewById(R.id.textView54)).setText(String.valueOf(gt_device.no_of_satelite()));
                            // Both the get_date() != 3 branch and the == 3 branch set the address
                            // and the copy handler, so valid GT data always gets its address shown
                            // before the dialog opens.
                            if (gt_device.get_date() != 3) {
                                camera.setText(getLocate(String.valueOf(gt_device.get_give_lat()), String.valueOf(gt_device.get_give_lng())));

                                camera.setOnClickListener(new View.OnClickListener() {
                                    @SuppressWarnings("deprecation")
                                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                                    @Override
                                    public void onClick(View v) {

                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            clipboard.setText(getLocate(String.valueOf(gt_device.get_give_lat()), String.valueOf(gt_device.get_give_lng())));

                                        } else {
                                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("Data", getLocate(String.valueOf(gt_device.get_give_lat()), String.valueOf(gt_device.get_give_lng())));
                                            clipboard.setPrimaryClip(clip);
                                        }
                                        Toast.makeText(MainActivity.this, "Location Copied", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            // String.valueOf on a number never returns null, so only the
                            // get_date() and camera tests decide this branch.
                            if (gt_device.get_date() == 3 && camera != null && String.valueOf(gt_device.get_give_lng()) != null && String.valueOf(gt_device.get_give_lat()) != null) {
                                camera.setText(getLocate(String.valueOf(gt_device.get_give_lat()), String.valueOf(gt_device.get_give_lng())));
                                camera.setOnClickListener(new View.OnClickListener() {
                                    @SuppressWarnings("deprecation")
                                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                                    @Override
                                    public void onClick(View v) {

                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            clipboard.setText(getLocate(String.valueOf(gt_device.get_give_lat()), String.valueOf(gt_device.get_give_lng())));

                                        } else {
                                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("Data", getLocate(String.valueOf(gt_device.get_give_lat()), String.valueOf(gt_device.get_give_lng())));
                                            clipboard.setPrimaryClip(clip);
                                        }
                                        Toast.makeText(MainActivity.this, "Location Copied", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                            raw_detail_dailog.show();


                        } else {
                            Toast toast = Toast.makeText(MainActivity.this, "गलत प्रोटोकल नं। या अमान्य डेटा", Toast.LENGTH_LONG);
                            TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                            v1.setTextSize(25);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }


                    } else if (pointer_device != null && model.equals("pointer") && pointer_device.valid_Stirng(MainActivity.this) == 1) {

                        ((TextView) raw_detail_dailog.findViewById(R.id.textView39)).setText(String.valueOf(pointer_device.get_main_power_power()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView42)).setText(String.valueOf(pointer_device.get_internal_voltage()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView44)).setText(String.valueOf(pointer_device.give_strdeviceid()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView46)).setText(String.valueOf(pointer_device.get_give_lat()));

                        // The pointer path needs valid_Stirng to return 1. The coordinates are
                        // stored before the dialog shows, so they are kept even if the installer
                        // closes it at once.
                        lng_r_convenyance = String.valueOf(pointer_device.get_give_lng());
                        lat_r_convenyance = String.valueOf(pointer_device.get_give_lat());
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView64)).setText(String.valueOf(pointer_device.get_give_lng()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView48)).setText(String.valueOf(pointer_device.get_Speed()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView50)).setText(pointer_device.get_date_format());
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView52)).setText(String.valueOf(pointer_device.gps_fixed()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView54)).setText(String.valueOf(pointer_device.no_of_satelite()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView56)).setText(String.valueOf(pointer_device.show_iginition()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView58)).setText(String.valueOf(pointer_device.show_Ac()));
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView60)).setText(String.valueOf(pointer_device.show_door()));
                        // The temperature view is filled only when the job asks for temperature.
                        // Otherwise it keeps whatever text it had from an earlier show.
                        if (temp_to_chekc_or_not.equals("Yes")) {
                            ((TextView) raw_detail_dailog.findViewById(R.id.textView60aa)).setText(String.valueOf(pointer_device.temp()));
                        }
                        ((TextView) raw_detail_dailog.findViewById(R.id.textView60aas)).setText(String.valueOf(pointer_device.show_door()));
                        progressbar.setVisibility(View.INVISIBLE);
                        blurry.setAlpha((float) 1.0);
                        raw_detail_dailog.show();

                    } else if (model.equals("Others")) {
                        // "Others" models have no parser here, so the installer gets only a toast
                        // and no dialog.
                        progressbar.setVisibility(View.INVISIBLE);
                        blurry.setAlpha((float) 1.0);
                        Toast toast = Toast.makeText(MainActivity.this, "ऐप इस मॉडल को पार्स नहीं कर सकता, अगले अपडेट को जल्द ही रिलीज़ किया जाएगा", Toast.LENGTH_LONG);
                        TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                        v1.setTextSize(25);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (model.equals("Visiontek")) {

                    }

                } else if (req.equals("service")) {
                    // For service jobs getString filled the dialog's fields when it parsed the
                    // message, so this branch only restores the screen and shows the dialog.
                    progressbar.setVisibility(View.INVISIBLE);
                    blurry.setAlpha((float) 1.0);

                    raw_detail_dailog.show();
                } else {
                    // A req that is neither installation nor service has no data source, so the
                    // installer is told there is no data.
                    Toast.makeText(MainActivity.this, "NO Data", Toast.LENGTH_LONG).show();
                    progressbar.setVisibility(View.INVISIBLE);
                    blurry.setAlpha((float) 1.0);
                }


                (raw_detail_dailog.findViewById(R.id.button5)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        raw_detail_dailog.dismiss();
                    }
                });
                // Every path ends here by hiding the animation and restoring the alpha, including
                // the paths above that already did so.
                progressbar.setVisibility(View.INVISIBLE);
                blurry.setAlpha((float) 1.0);

            }
        });
    }

    /**
     * Wires the data check. Each run clears the ticks, sends a fresh request, then grades the
     * results already held for the job type and model, and enables the success button when every
     * required item passed.
     */
    void data_chekc_on_clcik() {
        datacheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every tick, so ticks from the previous check do not carry over.
                date.setChecked(false);
                deviceid2.setChecked(false);

                lat_lang.setChecked(false);
                panic.setChecked(false);
                ac.setChecked(false);

                temp.setChecked(false);
                rfid.setChecked(false);
                fixed.setChecked(false);
                deviceid.setChecked(false);
                internal_voltage.setChecked(false);
                main_power.setChecked(false);
                no_of_satellite.setChecked(false);

                Log.i("azxsdc", model);
                Log.i("qazxsw", "perfomr clck");
                // Both gate values are reset before grading. A run that reaches no grading branch
                // leaves valid_date_flag at 0, which keeps the camera screen blocked.
                valid_date_flag = 0;
                progressbar.setVisibility(View.VISIBLE);
                blurry.setAlpha((float) .1);
                check_data_staus = 0;
                // The request is asynchronous. The grading below reads the parsers or flags left
                // by replies that have already arrived, and the reply to this request is used only
                // by a later click.
                if (req.equals("installation")) {
                    getString(imei_intent, model);
                } else if (req.equals("service")) {
                    getString(imei_intent, model);
                }


                if (req.equals("installation")) {
                    // GT data is graded only when validity is 1 and get_date() is not 3. This is
                    // the only GT branch that sets valid_date_flag.
                    if (gt_device != null && model.equals("gt") && gt_device.getValidity() == 1 && gt_device.get_date() != 3) {


                        valid_date_flag = 1;
                        Log.i("resulttt", "installtion_GT06");
                        check_data_staus = 0;
                        date.setChecked(true);
                        // A lat or lng of exactly 0.0 counts as no position and fails this item.
                        if (gt_device.get_give_lat() != 0.0 && gt_device.get_give_lng() != 0.0) {
                            lat_lang.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Lat/lng";

                        }

                        // For GT one ignition value ticks three boxes: ignition, main power and
                        // internal voltage. With ignition off, none of the three is ticked.
                        if (gt_device.show_ignition() == 1) {
                            rfid.setChecked(true);
                            main_power.setChecked(true);
                            internal_voltage.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Ignition";
                        }
                        // GT needs at least 5 satellites. For example, 4 fails with "Satellite"
                        // and 5 passes.
                        if (gt_device.no_of_satelite() > 4) {
                            Log.i("asss_Sate", String.valueOf(gt_device.no_of_satelite()));
                            no_of_satellite.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Satellite";
                        }
                        // The fix mark is derived rather than read. It needs non-zero lat and lng
                        // and more than four satellites. For example, lat 28.6, lng 77.2 and 6
                        // satellites pass, while a lat of 0.0 fails even with 9 satellites.
                        if (gt_device.get_give_lat() != 0.0 && gt_device.get_give_lng() != 0.0 && gt_device.no_of_satelite() > 4) {
                            fixed.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Fixed";
                        }

                    } else if (gt_device != null && model.equals("gt") && gt_device.getValidity() == 0) {
                        // Invalid GT data only shows a toast. Neither gate value changes, so the
                        // success button stays blocked.
                        Toast toast = Toast.makeText(MainActivity.this, "गलत प्   gt रोटोकल नं। या अमान्य डेटा  ", Toast.LENGTH_LONG);
                        TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                        v1.setTextSize(25);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (pointer_device != null && model.equals("pointer") && pointer_device.valid_Stirng(MainActivity.this) == 1 && Integer.parseInt(pointer_device.get_date()) != 3) {


                        // Pointer data is graded only when valid_Stirng returns 1 and the parsed
                        // get_date() is not 3. get_date() returns a String, so it is parsed as an
                        // int on each test.
                        Log.i("resulttt", "installtion_pointer");


                        // Shows the address for the pointer position and stores the coordinates,
                        // so the camera screen receives the position from this check.
                        if (camera != null && Integer.parseInt(pointer_device.get_date()) != 3) {
                            Log.i("qazxsw", "add_prunt");

                            camera.setText(getLocate(String.valueOf(pointer_device.get_give_lat()), String.valueOf(pointer_device.get_give_lng())));

                            lat_r_convenyance = String.valueOf(pointer_device.get_give_lat());
                            lng_r_convenyance = String.valueOf(pointer_device.get_give_lng());
                            camera.setOnClickListener(new View.OnClickListener() {
                                @SuppressWarnings("deprecation")
                                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                                @Override
                                public void onClick(View v) {

                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        clipboard.setText(getLocate(String.valueOf(pointer_device.get_give_lat()), String.valueOf(pointer_device.get_give_lng())));

                                    } else {
                                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("Data", getLocate(String.valueOf(pointer_device.get_give_lat()), String.valueOf(pointer_device.get_give_lng())));
                                        clipboard.setPrimaryClip(clip);
                                    }
                                    Toast.makeText(MainActivity.this, "Location Copied", Toast.LENGTH_SHORT).show();
                                }
                            });
                            Log.i("qazxsw", "add_new_prunt");

                        } else {
                            Log.i("qazxsw", "add_not_prunt");

                        }


                        // Grading starts clean at status 0. Each failing item below sets 9 and its
                        // name, and a later failure replaces the earlier name.
                        valid_date_flag = 1;
                        check_data_staus = 0;
                        if (pointer_device.main_power_power()) {
                            main_power.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Main Power";
                        }
                        date.setChecked(true);
                        if (pointer_device.internal_voltage()) {
                            internal_voltage.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Internal Voltage";
                        }
                        // The device id must be greater than zero to pass.
                        if (pointer_device.give_strdeviceid() > 0) {
                            deviceid.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Device imei";
                        }
                        if (pointer_device.give_lat() && pointer_device.give_lng()) {
                            lat_lang.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Lat /lng";
                        }
                        if (pointer_device.gps_fixed() == 1) {
                            fixed.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "GPS Fixed";
                        }
                        // Pointer data passes with more than three satellites, while GT needs more
                        // than four. So 4 satellites pass here but fail the GT check.
                        if (pointer_device.no_of_satelite() > 3) {
                            Log.i("asss_Sate", String.valueOf(pointer_device.no_of_satelite()));
                            no_of_satellite.setChecked(true);
                        } else {
                            Log.i("asss_Satey", String.valueOf(pointer_device.no_of_satelite()));

                            check_data_staus = 9;
                            what_remiang_tocheck = "Satellite";
                        }
                        Log.i("asss_Sate", String.valueOf(pointer_device.no_of_satelite()));
                        if (pointer_device.show_iginition() == 1) {
                            rfid.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Ignition";
                        }
                        Log.i("asss_door", String.valueOf(pointer_device.show_iginition()));
                        // Optional items are graded only when the job's extra is exactly "Yes".
                        // Their labels turn red to mark them as required for this job.
                        if (temp_to_chekc_or_not.equals("Yes")) {
                            temp.setTextColor(Color.RED);
                            if (pointer_device.temp() != 0) {
                                temp.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Temp";
                            }
                        }
                        if (ac_peeche_Wala.equals("Yes")) {
                            ac.setTextColor(Color.RED);
                            if (pointer_device.show_Ac() == 1) {
                                ac.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "AC";
                            }
                        }
                        if (door.equals("Yes")) {
                            deviceid2.setTextColor(Color.RED);
                            if (pointer_device.show_door() != 0) {
                                deviceid2.setChecked(true);

                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "DOOR";
                            }
                        }
                        if (panic_to_check_or_not.equals("Yes")) {
                            panic.setTextColor(Color.RED);
                            if (pointer_device.show_door() != 0) {
                                panic.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Panic";
                            }
                        }

                        Log.i("asss_ac", String.valueOf(pointer_device.show_Ac()));
                        if (pointer_device.give_strdeviceid() > 0) {
                            deviceid.setChecked(true);
                        } else {
                            what_remiang_tocheck = "Device imei";
                            check_data_staus = 9;
                        }
                    } else if (pointer_device != null && model.equals("pointer") && pointer_device.valid_Stirng(MainActivity.this) == 1 && Integer.parseInt(pointer_device.get_date()) == 3) {
                        // Pointer data with get_date() of 3 only sets the address. valid_date_flag
                        // stays 0, so the success gate stays closed and handle_click names the
                        // last failure, or "datacheck" if nothing has failed yet.
                        if (camera != null && Integer.parseInt(pointer_device.get_date()) == 3) {
                            Log.i("qazxsw", "add_prunt");

                            if (String.valueOf(pointer_device.get_give_lat()) != null && String.valueOf(pointer_device.get_give_lng()) != null) {
                                camera.setText(getLocate(String.valueOf(pointer_device.get_give_lat()), String.valueOf(pointer_device.get_give_lng())));

                                camera.setOnClickListener(new View.OnClickListener() {
                                    @SuppressWarnings("deprecation")
                                    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                                    @Override
                                    public void onClick(View v) {

                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            clipboard.setText(getLocate(String.valueOf(pointer_device.get_give_lat()), String.valueOf(pointer_device.get_give_lng())));

                                        } else {
                                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("Data", getLocate(String.valueOf(pointer_device.get_give_lat()), String.valueOf(pointer_device.get_give_lng())));
                                            clipboard.setPrimaryClip(clip);
                                        }
                                        Toast.makeText(MainActivity.this, "Location Copied", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }


                        }
                    }
                    // The header is rewritten after grading for every model except "visiontek".
                    if (!model.equals("visiontek")) {
                        if (model != null) {
                            imiei_box_upper_one.setText("IMEI " + model + " " + imei_intent);

                        } else {
                            imiei_box_upper_one.setText("IMEI " + imei_intent);

                        }
                    }

                } else if (req.equals("service") && data_state == 8 && get_diff_time_in_Service() == 1) {
                    // The service branch runs only with a usable message (data_state 8) whose
                    // timestamp is no more than 600 seconds old. It marks the data valid before
                    // grading the fields.
                    valid_date_flag = 1;
                    // Fields 3 and 4 of the service message are lat and lng, and they are geocoded
                    // here and again on each copy tap.
                    camera.setText(getLocate(imei_part[3], imei_part[4]));
                    camera.setOnClickListener(new View.OnClickListener() {
                        @SuppressWarnings("deprecation")
                        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                        @Override
                        public void onClick(View v) {

                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboard.setText(getLocate(imei_part[3], imei_part[4]));

                            } else {
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Data", getLocate(imei_part[3], imei_part[4]));
                                clipboard.setPrimaryClip(clip);
                            }
                            Toast.makeText(MainActivity.this, "Location Copied", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The model string from the intent is compared case-sensitively. "Pointer" and
                    // "Others" go to the full list in the else branch, "GT06" to a narrower set,
                    // and any other model except "visiontek" to the general set.
                    if (!model.equals("Pointer") && !model.equals("Others")) {
                        if (model.equals("GT06")) {
                            // For GT06, main power is ticked when present but never fails the
                            // check. Date, fix, satellites and lat/lng decide the result.
                            if (mainpower_r != 0) {
                                main_power.setChecked(true);
                            }
                            if (gpsfixed_r != 0) {
                                fixed.setChecked(true);
                            }
                            if (date_r != 0) {
                                date.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Date";
                            }
                            if (gpsfixed_r != 0) {
                                fixed.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "GPS FIXED";
                            }

                            if (no_of_satellite_r != 0) {
                                no_of_satellite.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Satellite";
                            }
                            if (lat_r != 0 && lng_r != 0) {
                                lat_lang.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Lat/Lng";
                            }
                        } else if (model.equals("Othaers")) {
                            // This branch is reached only when the model string is exactly
                            // "Othaers". It shows a toast and grades nothing.
                            Toast toast = Toast.makeText(MainActivity.this, "ऐप इस मॉडल को पार्स नहीं कर सकता, अगले अपडेट को जल्द ही रिलीज़ किया जाएगा", Toast.LENGTH_LONG);
                            TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                            v1.setTextSize(25);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else if (!model.equals("visiontek")) {
                            // The general set grades power, voltage, device id, position,
                            // timestamp, fix and satellites. It adds ignition, AC and door only
                            // when their extras are "Yes", and it has no temperature or panic
                            // test.
                            if (mainpower_r != 0) {
                                main_power.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Main power";
                            }
                            if (internalvoltage_r != 0) {
                                internal_voltage.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Internal voltage";
                            }
                            if (deviceid_r != 0) {
                                deviceid.setChecked(true);
                                Log.i("qazxsw", "device_r_2");

                            } else {
                                check_data_staus = 9;
                                Log.i("qazxsw", "device_r_2_else");
                                what_remiang_tocheck = "Device imei";
                            }
                            if (lat_r != 0 && lng_r != 0) {
                                lat_lang.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Lat/lng";
                            }


                            if (date_r != 0) {
                                date.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Date";
                            }
                            if (gpsfixed_r != 0) {
                                fixed.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "GPS FIXED";
                            }

                            if (no_of_satellite_r != 0) {
                                no_of_satellite.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Satellite";
                            }
                            if (ignition.equals("Yes")) {
                                rfid.setTextColor(Color.RED);
                                if (ignition_r != 0) {
                                    rfid.setChecked(true);
                                } else {
                                    check_data_staus = 9;
                                    what_remiang_tocheck = "Ignition";
                                }
                            }
                            if (ac_peeche_Wala.equals("Yes")) {
                                ac.setTextColor(Color.RED);
                                if (ac_r != 0) {
                                    ac.setChecked(true);
                                } else {
                                    check_data_staus = 9;
                                    what_remiang_tocheck = "AC";
                                }
                            }
                            if (door.equals("Yes")) {
                                deviceid2.setTextColor(Color.RED);
                                if (door_r != 0) {
                                    deviceid2.setChecked(true);
                                } else {
                                    check_data_staus = 9;
                                    what_remiang_tocheck = "DOOR";
                                }
                            }
                        }

                    } else {
                        // Models "Pointer" and "Others" get the general set plus temperature and
                        // panic, each graded only when its extra is "Yes".
                        if (mainpower_r != 0) {
                            main_power.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Main power";
                        }
                        if (temp_to_chekc_or_not.equals("Yes")) {
                            temp.setTextColor(Color.RED);
                            if (temp_r != 0) {
                                temp.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = " Temp";
                            }
                        }
                        if (panic_to_check_or_not.equals("Yes")) {
                            panic.setTextColor(Color.RED);
                            if (panic_r != 0) {
                                panic.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = " Panic";
                            }
                        }
                        if (internalvoltage_r != 0) {
                            internal_voltage.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Internal voltage";
                        }
                        if (deviceid_r != 0) {
                            Log.i("qazxsw", "device_r");
                            deviceid.setChecked(true);

                        } else {
                            Log.i("qazxsw", "device_r_else");
                            check_data_staus = 9;
                            what_remiang_tocheck = "Device imei";
                        }
                        if (lat_r != 0 && lng_r != 0) {
                            lat_lang.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Lat/lng";
                        }


                        if (date_r != 0) {
                            date.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Date";
                        }
                        if (gpsfixed_r != 0) {
                            fixed.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "GPS FIXED";
                        }

                        if (no_of_satellite_r != 0) {
                            no_of_satellite.setChecked(true);
                        } else {
                            check_data_staus = 9;
                            what_remiang_tocheck = "Satellite";
                        }
                        if (ignition.equals("Yes")) {
                            rfid.setTextColor(Color.RED);
                            if (ignition_r != 0) {
                                rfid.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "Ignition";
                            }
                        }
                        if (ac_peeche_Wala.equals("Yes")) {
                            ac.setTextColor(Color.RED);
                            if (ac_r != 0) {
                                ac.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "AC";
                            }
                        }
                        if (door.equals("Yes")) {
                            deviceid2.setTextColor(Color.RED);
                            if (door_r != 0) {
                                deviceid2.setChecked(true);
                            } else {
                                check_data_staus = 9;
                                what_remiang_tocheck = "DOOR";
                            }
                        }
                    }
                } else if (req.equals("service") && data_state == 8 && get_diff_time_in_Service() != 1 && camera != null) {
                    // Service data older than 600 seconds still shows its address, but nothing is
                    // graded and valid_date_flag stays 0, so the success button stays blocked.
                    camera.setText(getLocate(imei_part[3], imei_part[4]));
                    camera.setOnClickListener(new View.OnClickListener() {
                        @SuppressWarnings("deprecation")
                        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                        @Override
                        public void onClick(View v) {

                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                clipboard.setText(getLocate(imei_part[3], imei_part[4]));

                            } else {
                                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Data", getLocate(imei_part[3], imei_part[4]));
                                clipboard.setPrimaryClip(clip);
                            }
                            Toast.makeText(MainActivity.this, "Location Copied", Toast.LENGTH_SHORT).show();
                        }
                    });
                }


                // Success needs both a passing grade and data that was actually graded. A run
                // where every item passed shows a large centred toast.
                if (check_data_staus == 0 && valid_date_flag == 1) {
                    Toast toast = Toast.makeText(MainActivity.this, "डेटा की सफलतापूर्वक जांच की गई,अब आप फोटो ले सकते हैं", Toast.LENGTH_LONG);
                    TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                    v1.setTextSize(25);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    // The success button is only enabled here, and nothing shown disables it
                    // again. A later failed check is still caught by the test in handle_click.
                    sucess.setEnabled(true);


                }
            }
        });


    }

    /**
     * Turns a lat/lng pair given as strings into one address line using the platform Geocoder, and
     * returns "slow internet connection" when no address is found. Only IOException is caught, so
     * callers must pass strings that parse as doubles.
     */
    public String getLocate(String lat, String lang) {
        Log.i("qazxsw", "onclick");

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        String add = "slow internet connection";
        try {
            // Asks for at most one result, and only the first Address is used.
            addresses = geocoder.getFromLocation(Double.parseDouble(lat), Double.parseDouble(lang), 1);


            if (addresses != null && addresses.size() != 0) {


                if (addresses.get(0) != null) {

                    String address0 = null, address1 = null, address2 = null, address3 = null;
                    if (addresses.get(0).getAddressLine(0) != null) {
                        address0 = addresses.get(0).getAddressLine(0);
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
                    add = address0 + " " + address1 + " " + address2 + " " + address3;
                    add = add.replace("null", "");
                    Log.i("calling", add);
                } else {
                    add = "slow internet connection";
                }
            } else {
                add = "slow internet connection";
            }

        } catch (IOException e) {
            e.printStackTrace();

            add = "slow internet connection";
        }
        return add;
    }

    /**
     * Click handler that ButterKnife binds to five activity views. Each branch tests the clicked
     * id and leaves the other branches alone.
     */
    @OnClick({R.id.textView21, R.id.textView22, R.id.textView20, R.id.button8, R.id.button2})
    public void handle_click(View v) {

        if (v.getId() == R.id.textView21) {
            // The camera screen opens only after a check that used real data and found no failure.
            // Otherwise the toast names what_remiang_tocheck.
            if (check_data_staus == 0 && valid_date_flag == 1) {
                Intent i = new Intent(MainActivity.this, Camera_activity.class);
                i.putExtra("user", user_intent);
                i.putExtra("device_chnge", device_chnge_intent);
                i.putExtra("new_imei", new_imei_intent);
                i.putExtra("type", type_intent);
                i.putExtra("sim_change", sim_change_intent);
                i.putExtra("new_sim", new_sim_intent);
                i.putExtra("client_location", client_location_intent);
                i.putExtra("compaany_name", compaany_name_intent);
                i.putExtra("client_id", client_id_intent);
                i.putExtra("req", req);
                i.putExtra("pass", pass_intent);
                i.putExtra("userid", userid);
                i.putExtra("installer_id", intaller_id_intent);
                i.putExtra("branch_id", branch_id_intent);
                i.putExtra("veh", "xxxxxxx");
                i.putExtra("installation_id", installtion_id_intent);
                i.putExtra("veh_no", veh_no_intent);
                i.putExtra("model", model);
                i.putExtra("lat_for_convaycne", lat_r_convenyance);
                i.putExtra("lan_for_convaycne", lng_r_convenyance);
                // "off" is passed here, while onEvent chooses "off" or "on" from whether a
                // non-zero position is known.
                i.putExtra("to_on_location_or_not", "off");
                i.putExtra("from_home_or_offcie", from_home_or_offcie);
                i.putExtra("start_time", start_time);
                i.putExtra("imei", imei_intent);




                startActivity(i);
            } else {
                Toast toast = Toast.makeText(MainActivity.this, what_remiang_tocheck + "ठीक नहीं है ", Toast.LENGTH_LONG);
                TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                v1.setTextSize(25);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        }

        if (v.getId() == R.id.button8) {
            // button8 stores "1" under installation id + installer id, the same key that the
            // success and failure submit handlers remove. The "pending" key used for the IMEI puts
            // the installer id first and is a different key.
            getSharedPreferences("login_app", MODE_PRIVATE).edit().putString(installtion_id_intent + intaller_id_intent, "1").commit();
            onBackPressed();
        }

        if (v.getId() == R.id.textView22) {
            failur_dailog_layout.show();


        }
        if (v.getId() == R.id.textView20) {

        }
        if (v.getId() == R.id.button2) {
            // This dismisses the success dialog through the activity binding. The dialog's own
            // button2 gets its listener in make_sucess_dailog.
            success_dailog.dismiss();
        }

    }

    /**
     * Hides the soft keyboard from whichever view has focus, and does nothing when no view has
     * focus.
     */
    public void dismissKeyboard(Activity activity) {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Requests the device's latest message from the server and stores what it needs for the next
     * data check. Service replies are split into imei_part and the *_r flags, and installation
     * replies become a parser for the model. It also updates string_data and the progress overlay.
     */
    void getString(String imei, final String model) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
        String now = sdf.format(new Date());
        String[] s = now.split(":");
        int day = Integer.parseInt(s[0]);
        int month = Integer.parseInt(s[1]);
        int year = Integer.parseInt(s[2]);
        // The day and month are not zero-padded. Day 5 and month 3 give "53" followed by the year,
        // so the text is shorter than ddMMyyyy on single-digit days or months.
        String date_text = String.valueOf(day) + String.valueOf(month) + String.valueOf(year);
        Log.i("ssss", String.valueOf(day) + month + year);
        Log.i("aasshi", imei);
        Log.i("aasshi", model);
        Log.i("aasshi", date_text);
        Log.i("aasshi", req);
        image_upload upload_service = user2.createService(image_upload.class);
        Call<List<imei_pojo>> call = upload_service.search_imei(imei, model, date_text, req);
        // enqueue returns at once, and Retrofit calls onResponse or onFailure later on the main
        // thread, which is why the views can be touched inside them.
        call.enqueue(new Callback<List<imei_pojo>>() {
            @Override
            public void onResponse(Call<List<imei_pojo>> call, final Response<List<imei_pojo>> response) {

                // Any HTTP success hides the animation before the body is examined, so every
                // branch below starts with the screen restored.
                if (response.isSuccessful()) {
                    progressbar.setVisibility(View.INVISIBLE);
                    blurry.setAlpha((float) 1.0);

                    if (response != null && response.body().size() != 0) {
                        // A first message equal to the invalid-credentials text sends the user to
                        // login. Any other text is treated as device data.
                        if (!response.body().get(0).getMessage().equals("Username and Password Not Valid")) {
                            string_data.setText(response.body().get(0).getMessage());
                            string_data.setOnClickListener(new View.OnClickListener() {
                                @SuppressWarnings("deprecation")
                                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                                @Override
                                public void onClick(View v) {

                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                        if(model!=null) {
                                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                                            clipboard.setText(user_intent+"," + req + sdf_for_sent_time.format(new Date()) + "Data From device" + model + response.body().get(0).getMessage());
                                        }

                                    } else {
                                        if(model!=null) {
                                            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("Data", user_intent+"," + req + sdf_for_sent_time.format(new Date()) + "Data From device" + model + response.body().get(0).getMessage());
                                            clipboard.setPrimaryClip(clip);
                                        }
                                    }
                                    Toast.makeText(MainActivity.this, "String Copied", Toast.LENGTH_SHORT).show();
                                }
                            });
                            Log.i("asd", "sucess");
                            // data_state is set to 8 for every accepted message on both job types.
                            // The service path below resets it to 9 when the message has too few
                            // fields.
                            data_state = 8;
                            if (req.equals("service")) {
                                datacheck.setVisibility(View.VISIBLE);
                                sucess.setVisibility(View.VISIBLE);
                                imei_list = response.body();
                                if (imei_list != null && imei_list.size() != 0) {
                                    Log.i("asdii", imei_list.toString());
                                    // Field order, as used below: 0 main power, 1 voltage, 2
                                    // device id, 3 lat, 4 lng, 5 speed, 6 timestamp, 7 fix, 8
                                    // satellites, 9 ignition, 10 AC, 11 door/panic, 12 temperature
                                    // (optional). A message with fewer than 12 fields, such as
                                    // "nodata", is not usable data, so no service check runs on it.
                                    imei_part = imei_list.get(0).getMessage().split(",");
                                    mainpower_r = internalvoltage_r = deviceid_r = lat_r = lng_r = date_r = gpsfixed_r = no_of_satellite_r = ignition_r = temp_r = panic_r = ac_r = door_r = 0;
                                    // The length test runs before any index is read, so indexes 0
                                    // to 11 are safe below. Index 12 is read only after its own
                                    // length test.
                                    if (imei_part.length < 12) {
                                        data_state = 9;
                                    } else if (raw_detail_dailog != null) {
                                        Log.i("alllllmmm", "" + imei_part[0]);
                                        // Example trace: the message
                                        // "1,12.4,86,28.61,77.20,0,T,1,7,1,0,0", with T a
                                        // timestamp, sets main power, voltage, device id, lat,
                                        // lng, date, fix, satellites and ignition. AC, door, panic
                                        // and temperature stay 0.
                                        if (imei_part[0] != null && !imei_part[0].equals("")) {
                                            if (imei_part[0].equals("1")) {
                                                mainpower_r = 1;

                                            }
                                        }
                                        if (imei_part[1] != null && !imei_part[1].equals("")) {
                                            internalvoltage_r = 1;
                                        }
                                        if (imei_part[2] != null && !imei_part[2].equals("")) {
                                            deviceid_r = 1;
                                        }
                                        if (imei_part[3] != null && !imei_part[3].equals("")) {
                                            // A coordinate must parse to something other than 0.0.
                                            // For example, "0.0" leaves lat_r at 0 and keeps the
                                            // previous lat_r_convenyance.
                                            if (Double.parseDouble(imei_part[3]) != 0.0) {
                                                lat_r_convenyance = imei_part[3];
                                                lat_r = 1;
                                            }
                                        }
                                        if (imei_part[4] != null && !imei_part[4].equals("")) {
                                            if (Double.parseDouble(imei_part[4]) != 0.0) {
                                                lng_r = 1;
                                                lng_r_convenyance = imei_part[4];
                                            }
                                        }
                                        if (imei_part[6] != null && !imei_part[6].equals("")) {

                                            // Field 6 only has to be non-empty here. Whether it is
                                            // recent is checked separately by
                                            // get_diff_time_in_Service during the data check.
                                            date_r = 1;
                                        }
                                        if (imei_part[0] != null && !imei_part[7].equals("") && !imei_part[7].equals("0")) {
                                            gpsfixed_r = 1;
                                        }
                                        if (imei_part[8] != null && !imei_part[8].equals("")) {
                                            // More than four satellites are needed, so "7" sets
                                            // the flag and "4" does not.
                                            if (Integer.parseInt(imei_part[8]) > 4) {
                                                no_of_satellite_r = 1;
                                            }
                                        }
                                        if (imei_part[9] != null && !imei_part[9].equals("")) {
                                            if (imei_part[9].equals("1")) {
                                                ignition_r = 1;
                                            }
                                        }
                                        if (imei_part[10] != null && !imei_part[10].equals("")) {
                                            if (imei_part[10].equals("1")) {
                                                ac_r = 1;
                                            }
                                        }
                                        // One field drives both door and panic, so the two always
                                        // pass or fail together in service checks.
                                        if (imei_part[11] != null && !imei_part[11].equals("")) {
                                            if (imei_part[11].equals("1")) {
                                                door_r = 1;
                                                panic_r = 1;

                                            }
                                        }
                                        if (imei_part.length >= 13) {
                                            if (imei_part[12] != null && !imei_part[12].equals("")) {
                                                if (imei_part[12].equals("1")) {
                                                    temp_r = 1;

                                                }
                                            }
                                        }
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView39)).setText(String.valueOf(imei_part[0]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView42)).setText(String.valueOf(imei_part[1]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView44)).setText(String.valueOf(imei_part[2]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView46)).setText(String.valueOf(imei_part[3]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView64)).setText(String.valueOf(imei_part[4]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView48)).setText(String.valueOf(imei_part[5]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView50)).setText(String.valueOf(imei_part[6]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView52)).setText(String.valueOf(imei_part[7]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView54)).setText(String.valueOf(imei_part[8]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView56)).setText(String.valueOf(imei_part[9]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView58)).setText(String.valueOf(imei_part[10]));
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView60)).setText(String.valueOf(imei_part[11]));
                                        // The raw fields above are written for every usable
                                        // message. The temperature field is written only when a
                                        // 13th field exists, so otherwise it keeps an earlier
                                        // message's value.
                                        if (imei_part.length >= 13) {
                                            ((TextView) raw_detail_dailog.findViewById(R.id.textView60aa)).setText(String.valueOf(imei_part[12]));

                                        }
                                        ((TextView) raw_detail_dailog.findViewById(R.id.textView60aas)).setText(String.valueOf(imei_part[11]));
                                    }


                                } else {
                                    // An empty service list is reported as a wrong IMEI.
                                    Toast toast = Toast.makeText(MainActivity.this, "गलत IMEI", Toast.LENGTH_LONG);
                                    TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                    v.setTextSize(25);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else {
                                if (response.body() != null && response.body().size() != 0) {
                                    // The model is the lowercase value from the picker or the
                                    // saved pair. Only "pointer", "gt" and "Visiontek" build a
                                    // parser, so any other model leaves all three parsers as they
                                    // were.
                                    if (model.equals("pointer")) {
                                        pointer_device = new data_check(response.body().get(0).getMessage());

                                        if (pointer_device.valid_Stirng(MainActivity.this) == 1) {
                                            // Coordinates are stored only when the parser accepts
                                            // the message, so a bad message keeps the last good
                                            // position.
                                            lng_r_convenyance = String.valueOf(pointer_device.get_give_lng());
                                            lat_r_convenyance = String.valueOf(pointer_device.get_give_lat());
                                            Log.i("allllll_return_String", pointer_device.get_stirng());
                                        }
                                    } else if (model.equals("gt")) {
                                        gt_device = new data_check_g06(response.body().get(0).getMessage());
                                        if (gt_device.getValidity() == 1) {
                                            lat_r_convenyance = String.valueOf(gt_device.get_give_lat());
                                            lng_r_convenyance = String.valueOf(gt_device.get_give_lng());
                                            Log.i("allllll_return_String", gt_device.get_stirng());
                                        }
                                    } else if (model.equals("Visiontek")) {
                                        visiontek_device = new data_Chk_for_visiontek(response.body().get(0).getMessage());
                                        Log.i("allllll_return_String", gt_device.get_stirng());

                                    }
                                    // The raw text is kept, and both check buttons are shown once
                                    // any non-empty installation reply arrives.
                                    installtion_no_data_screen = response.body().get(0).getMessage();
                                    datacheck.setVisibility(View.VISIBLE);
                                    sucess.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty body on the installation path shows a large centred
                                    // toast, and no parser is built.
                                    Toast toast = Toast.makeText(MainActivity.this, " कोई डेटा नहीं आ रहा है", Toast.LENGTH_LONG);
                                    TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                    v.setTextSize(25);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    Log.i("ssssss_", "कोई डेटा नहीं आ रहा है");
                                }
                            }
                            Log.i("ssss", "success");
                        } else {
                            Intent login_intent = new Intent(MainActivity.this,
                                    login_activity.class);
                            // CLEAR_TASK needs FLAG_ACTIVITY_NEW_TASK to clear the task, so this
                            // screen does not stay on the stack.
                            login_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(login_intent);

                        }
                    } else {
                        // An empty list still gives string_data a copy handler, so the installer
                        // can copy a "[]" line for this device.
                        string_data.setText("[] no data");
                        string_data.setOnClickListener(new View.OnClickListener() {
                            @SuppressWarnings("deprecation")
                            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                            @Override
                            public void onClick(View v) {

                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                    if(model!=null) {
                                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        clipboard.setText(user_intent+"," + req + sdf_for_sent_time.format(new Date()) + "Data From device" + model + "[]");
                                    }

                                } else {
                                    if(model!=null) {
                                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("Data", user_intent+"," + req + sdf_for_sent_time.format(new Date()) + "Data From device" + model + "[]");
                                        clipboard.setPrimaryClip(clip);
                                    }
                                }
                                Toast.makeText(MainActivity.this, "String Copied", Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                } else {
                    // An HTTP error only restores the screen. The flags and parsers keep the
                    // values from the last good reply.
                    Log.i("asd", "repsonse is not successfull");
                    progressbar.setVisibility(View.INVISIBLE);
                    blurry.setAlpha((float) 1.0);
                }
            }

            @Override
            public void onFailure(Call<List<imei_pojo>> call, Throwable t) {
                Log.i("asd", "fail");
                progressbar.setVisibility(View.INVISIBLE);
                blurry.setAlpha((float) 1.0);
                // A network failure restores the screen and shows a toast. Nothing stored from
                // earlier replies is cleared.
                Toast.makeText(MainActivity.this, " नेटवर्क से कनेक्ट नहीं हो सकता", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Builds the success dialog once. Its button2 clears the saved key for this job and calls
     * close_job with status "1" and reason "sucess".
     */
    void make_sucess_dailog() {
        success_dailog = new Dialog(this);
        success_dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        success_dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        success_dailog.setContentView(R.layout.sucess_dailog);
        done_s = (RadioButton) success_dailog.findViewById(R.id.checkBox2);
        cient_reason_s = (RadioButton) success_dailog.findViewById(R.id.checkBox22);
        decice_removal_s = (RadioButton) success_dailog.findViewById(R.id.checkBox21);
        success_dailog.findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes the removal in the background, and close_job is called without
                // waiting for it.
                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "1", branch_id_intent, "sucess", "00", "normal");
                success_dailog.dismiss();
            }
        });


    }

    /**
     * Builds the failure dialog once. It shows a sub-choice group for each top-level reason and,
     * on submit, either closes the job with a reason string or opens select_imei for a device or
     * SIM change.
     */
    void make_flure_dailog() {
        failur_dailog_layout = new Dialog(this);
        failur_dailog_layout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        failur_dailog_layout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        failur_dailog_layout.setContentView(R.layout.failur_dailog);
        // The antenna reason is shown only for installation jobs, so service jobs can never submit
        // code 4.
        if (req.equals("installation")) {
            failur_dailog_layout.findViewById(R.id.checkBox21221k).setVisibility(View.VISIBLE);
        }
        RadioGroup rg = (RadioGroup) failur_dailog_layout.findViewById(R.id.linearLayout4k);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Each reason sets its code and shows only its own sub-choice group, hiding the
                // other five. Reasons without a sub-choice hide all six groups.
                if (checkedId == R.id.checkBox2kdeivce) {
                    selected = 0;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.VISIBLE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "Device change";

                }
                if (checkedId == R.id.checkBox2ksimdeivce) {
                    selected = 1;
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.VISIBLE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "Sim change";

                }
                if (checkedId == R.id.power_issue_radiobutton) {
                    selected = 2;
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.VISIBLE);
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "power issue";


                }
                if (checkedId == R.id.sim_issue_radio_button) {
                    selected = 3;
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.VISIBLE);
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "Sim issue";


                }
                if (checkedId == R.id.checkBox21221k) {
                    selected = 4;
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.VISIBLE);
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "Antenna Issue";


                }
                if (checkedId == R.id.sim_slot_voltage_radio_button) {
                    selected = 5;
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.VISIBLE);
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "Sim Voltage Issue";

                }
                if (checkedId == R.id.vechicle_location_issue) {
                    selected = 6;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "vehicle location issue";

                }
                if (checkedId == R.id.checkBox2k) {
                    selected = 8;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "Data issue";

                }

                if (checkedId == R.id.checkBox22k) {
                    selected = 9;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "NON-AVAILIBLITY OF VEHICLE";

                }
                if (checkedId == R.id.checkBox22uiddrrkk) {
                    selected = 13;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "NO DEVICE FOUND IN VEHICLE ";

                }
                if (checkedId == R.id.checkBox221k) {
                    selected = 14;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "NO BATTERY ";

                }

                if (checkedId == R.id.checkBox21k) {
                    selected = 10;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "FAULTED DEVICE";

                }
                if (checkedId == R.id.checkBox2121k) {
                    selected = 11;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "FAULTED HARNESS/CONNECTOR";

                }

                if (checkedId == R.id.checkBox212321k) {
                    selected = 12;
                    failur_dailog_layout.findViewById(R.id.selctDevice).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.sim_slot_voltage).setVisibility(View.GONE);
                    failur_dailog_layout.findViewById(R.id.selctSIM).setVisibility(View.GONE);
                    selected_radio_group_button_for_failure = "IMPROPER COMMUNICATION-DRIVER/SUPERVISOR NOT REACHABLE";

                }

            }


        });
        (failur_dailog_layout.findViewById(R.id.button2k)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing is submitted until a top-level reason is checked. After that, the code
                // stored in selected picks the path.
                if (((RadioGroup) failur_dailog_layout.findViewById(R.id.linearLayout4k)).getCheckedRadioButtonId() != -1) {
                    // Codes outside 0 to 4 close the job directly, except 5, which first needs a
                    // SIM-voltage sub-choice. Codes 0 and 1 open select_imei, and codes 2 to 4
                    // close with a sub-reason.
                    if (selected != 0 && selected != 1 && selected != 2 && selected != 3 && selected != 4) {
                        if (selected == 5) {
                            // With no SIM-voltage sub-choice a toast asks for one. The two listed
                            // buttons add "#NOVALUE" or "#BROKEN" to the reason.
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.sim_slot_voltage)).getCheckedRadioButtonId() != -1) {
                                if (((RadioGroup) failur_dailog_layout.findViewById(R.id.sim_slot_voltage)).getCheckedRadioButtonId() == R.id.radioButton12) {
                                    getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                    new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#NOVALUE", "000", "normal");
                                    failur_dailog_layout.dismiss();


                                }
                                if (((RadioGroup) failur_dailog_layout.findViewById(R.id.sim_slot_voltage)).getCheckedRadioButtonId() == R.id.radioButton13) {
                                    getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                    new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#BROKEN", "000", "normal");
                                    failur_dailog_layout.dismiss();


                                }


                            } else {
                                Toast.makeText(MainActivity.this, "Please Select Sim Voltage Issue", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            // Direct closes send status "0" and the reason text with no suffix,
                            // for example "Data issue".
                            getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                            new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure, "000", "normal");
                            failur_dailog_layout.dismiss();
                        }
                    } else if (selected == 0) {
                        // A device change needs a device-type choice. It clears the saved job key
                        // and opens select_imei with the whole job copied into extras.
                        if (((RadioGroup) failur_dailog_layout.findViewById(R.id.selctDevice)).getCheckedRadioButtonId() != -1) {
                            getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                            Intent i = new Intent(MainActivity.this, select_imei.class);
                            i.putExtra("user", user_intent);
                            i.putExtra("pass", pass_intent);
                            i.putExtra("installer_id", intaller_id_intent);
                            i.putExtra("branch_id", branch_id_intent);
                            i.putExtra("installation_id", installtion_id_intent);
                            i.putExtra("userid", userid);
                            i.putExtra("veh_no", veh_no_intent);
                            i.putExtra("req", req);
                            i.putExtra("imei", imei_intent);
                            i.putExtra("model", model);
                            i.putExtra("request_status", res_status);
                            i.putExtra("ac", ac_peeche_Wala);
                            i.putExtra("ignition", ignition);
                            i.putExtra("door", door);
                            i.putExtra("panic", panic_to_check_or_not);


                            i.putExtra("start_time", start_time);


                            i.putExtra("client_location", client_location_intent);
                            i.putExtra("compaany_name", compaany_name_intent);
                            i.putExtra("client_id", client_id_intent);
                            i.putExtra("temp", temp_to_chekc_or_not);
                            i.putExtra("device_chnge", device_chnge_intent);
                            i.putExtra("type", type_intent);
                            i.putExtra("new_imei", new_imei_intent);
                            i.putExtra("sim_change", sim_change_intent);
                            i.putExtra("new_sim", new_sim_intent);

                            // radioButton3 adds "deveice_type" "Old". radioButton2 and radioButton
                            // overwrite the "type" extra set above with "New" or "Client".
                            if (selected == 0) {
                                if (((RadioGroup) failur_dailog_layout.findViewById(R.id.selctDevice)).getCheckedRadioButtonId() == R.id.radioButton3) {
                                    i.putExtra("deveice_type", "Old");

                                } else if (((RadioGroup) failur_dailog_layout.findViewById(R.id.selctDevice)).getCheckedRadioButtonId() == R.id.radioButton2) {
                                    i.putExtra("type", "New");

                                } else if (((RadioGroup) failur_dailog_layout.findViewById(R.id.selctDevice)).getCheckedRadioButtonId() == R.id.radioButton) {
                                    i.putExtra("type", "Client");
                                } else {
                                    Toast.makeText(MainActivity.this, "Please Select Device Change  Type", Toast.LENGTH_LONG).show();
                                }
                            }

                            // type_to_Change carries the code as text: "0" for a device change and
                            // "1" for a SIM change.
                            i.putExtra("type_to_Change", String.valueOf(selected));
                            startActivity(i);
                            failur_dailog_layout.dismiss();
                        } else {
                            Toast.makeText(MainActivity.this, "please select any device type", Toast.LENGTH_SHORT).show();
                        }


                    } else if (selected == 1) {
                        // A SIM change needs a SIM-type choice and adds sim_type "Old", "New" or
                        // "Client" according to which button is checked.
                        if (((RadioGroup) failur_dailog_layout.findViewById(R.id.selctSIM)).getCheckedRadioButtonId() != -1) {
                            getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();


                            Intent i = new Intent(MainActivity.this, select_imei.class);
                            i.putExtra("user", user_intent);
                            i.putExtra("pass", pass_intent);
                            i.putExtra("installer_id", intaller_id_intent);
                            i.putExtra("branch_id", branch_id_intent);
                            i.putExtra("installation_id", installtion_id_intent);
                            i.putExtra("userid", userid);
                            i.putExtra("veh_no", veh_no_intent);
                            i.putExtra("req", req);
                            i.putExtra("imei", imei_intent);
                            i.putExtra("model", model);
                            i.putExtra("request_status", res_status);
                            i.putExtra("ac", ac_peeche_Wala);
                            i.putExtra("ignition", ignition);
                            i.putExtra("door", door);
                            i.putExtra("panic", panic_to_check_or_not);


                            i.putExtra("start_time", start_time);


                            // These extras are read from the intent again. They match the fields,
                            // because all_intent copied them unchanged.
                            i.putExtra("client_location", getIntent().getStringExtra("client_location"));
                            i.putExtra("compaany_name", getIntent().getStringExtra("compaany_name"));
                            i.putExtra("client_id", getIntent().getStringExtra("client_id"));
                            i.putExtra("temp", temp_to_chekc_or_not);
                            i.putExtra("device_chnge", getIntent().getStringExtra("device_chnge"));
                            i.putExtra("type", getIntent().getStringExtra("type"));
                            i.putExtra("new_imei", getIntent().getStringExtra("new_imei"));
                            i.putExtra("sim_change", getIntent().getStringExtra("sim_change"));
                            i.putExtra("new_sim", getIntent().getStringExtra("new_sim"));


                            if (selected == 1) {
                                if (((RadioGroup) failur_dailog_layout.findViewById(R.id.selctSIM)).getCheckedRadioButtonId() == R.id.radioButton3) {
                                    i.putExtra("sim_type", "Old");

                                } else if (((RadioGroup) failur_dailog_layout.findViewById(R.id.selctSIM)).getCheckedRadioButtonId() == R.id.radioButton2) {
                                    i.putExtra("sim_type", "New");

                                } else if (((RadioGroup) failur_dailog_layout.findViewById(R.id.selctSIM)).getCheckedRadioButtonId() == R.id.radioButton) {
                                    i.putExtra("sim_type", "Client");
                                }
                            }
                            i.putExtra("type_to_Change", String.valueOf(selected));
                            startActivity(i);

                            failur_dailog_layout.dismiss();


                        } else {
                            Toast.makeText(MainActivity.this, "Please Select any Sim Type", Toast.LENGTH_SHORT).show();

                        }
                    } else if (selected == 2) {
                        // Each power sub-choice appends its label. For example, the regulator
                        // button sends "power issue#Regulator".
                        if (((RadioGroup) failur_dailog_layout.findViewById(R.id.power_issue_radiogroup)).getCheckedRadioButtonId() != -1) {
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.power_issue_radiogroup)).getCheckedRadioButtonId() == R.id.radioButton5) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#Connection issue", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.power_issue_radiogroup)).getCheckedRadioButtonId() == R.id.radioButton6) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#Regulator", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.power_issue_radiogroup)).getCheckedRadioButtonId() == R.id.radioButton7) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#Connector", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.power_issue_radiogroup)).getCheckedRadioButtonId() == R.id.radioButton8) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#VechleBattery", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.power_issue_radiogroup)).getCheckedRadioButtonId() == R.id.radioButton9) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#Fuse Burnt", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.power_issue_radiogroup)).getCheckedRadioButtonId() == R.id.radioButton10) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#Water Logged", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.power_issue_radiogroup)).getCheckedRadioButtonId() == R.id.radioButton11) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#Devcie Faulty", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }


                        } else {
                            Toast.makeText(MainActivity.this, "please select Power Issue type", Toast.LENGTH_SHORT).show();
                        }


                    } else if (selected == 3) {
                        // SIM-issue sub-choices append "#GPS ISSUE", "#GPRS ISSUE" or "#WATER
                        // LOGGED ISSUE".
                        if (((RadioGroup) failur_dailog_layout.findViewById(R.id.sim_issue_radio_group)).getCheckedRadioButtonId() != -1) {
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.sim_issue_radio_group)).getCheckedRadioButtonId() == R.id.radioButton15) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#GPS ISSUE", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.sim_issue_radio_group)).getCheckedRadioButtonId() == R.id.radioButton16) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#GPRS ISSUE", "000", "normal");
                                failur_dailog_layout.dismiss();

                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.sim_issue_radio_group)).getCheckedRadioButtonId() == R.id.radioButton17) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#WATER LOGGED ISSUE", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }


                        } else {
                            Toast.makeText(MainActivity.this, "Please Select Sim Issue", Toast.LENGTH_SHORT).show();

                        }
                    } else if (selected == 4) {
                        // Antenna sub-choices append one of five labels, such as "#TAMPERED".
                        if (((RadioGroup) failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group)).getCheckedRadioButtonId() != -1) {
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group)).getCheckedRadioButtonId() == R.id.radioButton19) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#GSM SHORT", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group)).getCheckedRadioButtonId() == R.id.radioButton20) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#GPS SHORT/NOVALUE", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group)).getCheckedRadioButtonId() == R.id.radioButton21) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#ANTENNA DISCONNECTED", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group)).getCheckedRadioButtonId() == R.id.radioButton22) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#WRONG CONNECTION", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }
                            if (((RadioGroup) failur_dailog_layout.findViewById(R.id.anteena_issue_radio_group)).getCheckedRadioButtonId() == R.id.radioButton23) {
                                getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + intaller_id_intent).apply();
                                new installation_service_close().close_job(user_intent, pass_intent, req, "sd", installtion_id_intent, intaller_id_intent, "0", branch_id_intent, selected_radio_group_button_for_failure + "#TAMPERED", "000", "normal");
                                failur_dailog_layout.dismiss();


                            }


                        } else {
                            Toast.makeText(MainActivity.this, "Please Select Antenna Issue", Toast.LENGTH_SHORT).show();

                        }
                    }
                } else {

                    // Submitting with no reason checked shows this toast and keeps the dialog
                    // open.
                    Toast.makeText(MainActivity.this, "Please Select Any Reason ", Toast.LENGTH_LONG).show();


                }
            }

        });

        (failur_dailog_layout.findViewById(R.id.button7)).setOnClickListener(new View.OnClickListener() {
            // Cancel dismisses the dialog and clears the reason and device-type groups. The other
            // sub-groups keep their checks, and selected keeps the last code until another reason
            // is picked.
            @Override
            public void onClick(View v) {


                failur_dailog_layout.dismiss();
                ((RadioGroup) failur_dailog_layout.findViewById(R.id.linearLayout4k)).clearCheck();
                ((RadioGroup) failur_dailog_layout.findViewById(R.id.selctDevice)).clearCheck();
            }
        });

    }

    /**
     * Adapter for the IMEI spinner. It shows vehreg rows and filters against the full vehreg2
     * list, and it reads both lists from the activity.
     */
    class SearchableAdapte extends BaseAdapter implements Filterable {

        ItemFilter mFilter = new ItemFilter();

        @Override
        public int getCount() {
            // Before get_imei_model fills the list, vehreg is null and the spinner shows no rows.
            return vehreg != null ? vehreg.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return vehreg.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused, and only a new one is inflated from R.layout.nayi.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.nayi, null);
            }
            ((TextView) convertView.findViewById(R.id.textView10aa01)).setText(vehreg.get(position).getDevice_imei());
            ((TextView) convertView.findViewById(R.id.textView104)).setText(vehreg.get(position).getFromm());
            ((TextView) convertView.findViewById(R.id.textView105)).setText(vehreg.get(position).getModel());
            ((TextView) convertView.findViewById(R.id.textView106)).setText(vehreg.get(position).getDaate());


            // Each row shows IMEI, source, model and date. The spinner's listener reads the IMEI
            // back from textView10aa01.
            return convertView;
        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        private class ItemFilter extends Filter {
            /**
             * Keeps, from the full list, the devices whose IMEI contains the typed text, ignoring
             * case. A null constraint leaves results.values null, which empties vehreg when it is
             * published.
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                if (constraint != null) {
                    // keep the devices whose IMEI contains the typed text
                    final String filterString = constraint.toString().toLowerCase();
                    // For example, "86" keeps "8612" and "4861" but drops "9012".
                    Log.i("cdc", filterString);
                    ArrayList<imei_model> newq = new ArrayList<imei_model>(vehreg2.size());
                    for (imei_model nn : vehreg2) {
                        if (nn.getDevice_imei().toLowerCase().contains(filterString))
                            newq.add(nn);
                    }
                    Log.i("ddfd", "fdfdfdfd");
                    results.values = newq;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                Log.i("ddfd", "sax");
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread, so vehreg is replaced only on the UI thread, before notifyDataSetChanged
                // redraws.
                vehreg = (ArrayList<imei_model>) results.values;
                if (vehreg != null)
                    Log.i("lop", vehreg.toString());
                notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The activity receives bus events only while resumed, because it unregisters here and
        // registers again in onResume.
        bus.unregister(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);

    }

    /**
     * Handles the close result. A true status opens last_success_Activity with the job and
     * position, and a false status returns to login with the task cleared.
     */
    public void onEvent(close_pojo event) {
        Log.i("qwerty", "onevent");
        if (event.getStatus()) {
            Log.i("qwerty", "jane roe");
            Intent v = new Intent(this, last_success_Activity.class);
            v.putExtra("user", user_intent);
            v.putExtra("pass", pass_intent);
            v.putExtra("from", "kuhcbhi");
            SimpleDateFormat sdf_for_sent_time = new SimpleDateFormat("dd/MM/yy hh:mm:ss");
            v.putExtra("start_time", start_time);
            v.putExtra("installation_id", installtion_id_intent);
            v.putExtra("installer_id", intaller_id_intent);
            v.putExtra("branch_id", branch_id_intent);
            v.putExtra("req", req);
            v.putExtra("client_location", client_location);
            v.putExtra("compaany_name", compaany_name);
            v.putExtra("client_id", client_id_intent);
            v.putExtra("veh", "xxxxxx");
            v.putExtra("from_home_or_offcie", from_home_or_offcie);
            // Removes this installation's "to_close" key, which is separate from the pending and
            // installer keys above.
            getSharedPreferences("login_app", MODE_PRIVATE).edit().remove(installtion_id_intent + "to_close").commit();
            // A known non-zero position is passed with "off". A null or zero coordinate sends
            // "0.0" for both with "on". For example, lat "28.61" with lng "0.0" takes the else
            // branch.
            if (lat_r_convenyance != null && Double.parseDouble(lat_r_convenyance) != 0.0 && lng_r_convenyance != null && Double.parseDouble(lng_r_convenyance) != 0.0) {
                v.putExtra("lat_for_convaycne", lat_r_convenyance);
                v.putExtra("lan_for_convaycne", lng_r_convenyance);


                v.putExtra("to_on_location_or_not", "off");
            } else {
                v.putExtra("lat_for_convaycne", "0.0");
                v.putExtra("lan_for_convaycne", "0.0");
                v.putExtra("to_on_location_or_not", "on");
            }
            startActivity(v);
            finish();
        } else {
            Intent login_intent = new Intent(MainActivity.this,
                    login_activity.class);
            login_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(login_intent);
            Log.i("dsds", "flase status");
        }

    }

    /**
     * Builds the raw-detail dialog once, with no title and a transparent window so only the layout
     * shows.
     */
    void show_Raw_detail_dailog() {
        raw_detail_dailog = new Dialog(this);
        raw_detail_dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        raw_detail_dailog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        raw_detail_dailog.setContentView(R.layout.detail_dailog);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Loads the installer's devices, fills the IMEI-to-model map and the spinner, and makes a
     * spinner choice copy its IMEI into new_imie_text. It runs only for installations.
     */
    void get_imei_model() {
        stock_interfce retro = user.createService(stock_interfce.class);
        Call<List<imei_model>> call = retro.get_model_with_imei(user_intent, pass_intent, intaller_id_intent, branch_id_intent, userid);
        call.enqueue(new Callback<List<imei_model>>() {
            @Override
            public void onResponse(Call<List<imei_model>> call, Response<List<imei_model>> response) {
                if (response.isSuccessful()) {
                    vehi = response.body();
                    vehreg = new ArrayList<imei_model>();
                    vehreg2 = new ArrayList<imei_model>();
                    // Every item goes into both the shown list and the map, and a duplicate IMEI
                    // replaces the earlier model in the map.
                    for (imei_model item : vehi) {
                        vehreg.add(item);
                        model_with_imei_hashmap.put(item.getDevice_imei(), item.getModel());

                    }
                    // vehreg2 is set to the same list as vehreg, so the filter's source is the
                    // full list until a filtered result replaces vehreg.
                    vehreg2 = vehreg;
                    enter_imei_auto_complete.setAdapter(new SearchableAdapte());
                    enter_imei_auto_complete.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The IMEI is read from the row view that was selected, not from the
                            // list, so it matches what the installer saw.
                            String imimimimi = ((TextView) view.findViewById(R.id.textView10aa01)).getText().toString();
                            new_imie_text.setText(imimimimi);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });

                }
            }


            @Override
            public void onFailure(Call<List<imei_model>> call, Throwable t) {
                // On failure the list stays null, so the OK button keeps showing its
                // select-an-IMEI toast.
                Log.i("insatllerapp", "failure occur");
            }

        });
    }

    /**
     * Returns 1 when the service message's timestamp is at most 600 seconds before now, and 0
     * otherwise. imei_part must already hold a message in which field 6 uses the "yyyy-MM-dd
     * HH:mm:ss" pattern.
     */
    int get_diff_time_in_Service() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStart = sdf.format(new Date());
        String dateStop = imei_part[6];
        Log.i("qazwsxedc", dateStop);
        Log.i("qazwsxedc", dateStart);

        Date now = null, getdate = null;

        try {
            // The current time is formatted and parsed back with the same pattern, which drops
            // milliseconds so both times have whole seconds.
            now = sdf.parse(dateStart);
            getdate = sdf.parse(dateStop);
        } catch (ParseException e) {
            Log.i("qazwsxedc", "dateStop");
            e.printStackTrace();
        }


        DateTime nowDt = new DateTime(now);

        DateTime stopDt = new DateTime(getdate);
        int result = 0;

        // data counts as fresh when it is at most 10 minutes old
        if (Seconds.secondsBetween(stopDt, nowDt).getSeconds() <= 600) {
            // For example, data at 10:00:00 checked at 10:09:59 gives 599 seconds and returns 1,
            // while 10:10:01 gives 601 and returns 0. A timestamp ahead of now gives a negative
            // count and also returns 1.
            Log.i("qazwsxedc", "less than 10 ");
            result = 1;
        } else {
            Log.i("qazwsxedc", "more than 10 ");
            result = 0;
        }
        return result;
    }

    /**
     * Overload of getString that takes req as a parameter. On a usable reply it only hides the
     * IMEI picker, and it never touches the progress overlay, the flags or the parsers.
     */
    void getString(String imei, final String model, final String req) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd:MM:yyyy");
        String now = sdf.format(new Date());
        String[] s = now.split(":");
        int day = Integer.parseInt(s[0]);
        int month = Integer.parseInt(s[1]);
        int year = Integer.parseInt(s[2]);
        String date_text = String.valueOf(day) + String.valueOf(month) + String.valueOf(year);
        Log.i("ssss", String.valueOf(day) + month + year);
        Log.i("allllll", imei);
        Log.i("allllll", model);
        Log.i("allllll", req);
        Log.i("allllll", date_text);
        image_upload upload_service = user2.createService(image_upload.class);
        Call<List<imei_pojo>> call = upload_service.search_imei(imei, model, date_text, req);
        call.enqueue(new Callback<List<imei_pojo>>() {
            @Override
            public void onResponse(Call<List<imei_pojo>> call, Response<List<imei_pojo>> response) {

                if (response.isSuccessful()) {
                    if (response != null && response.body().size() != 0) {
                        if (!response.body().get(0).getMessage().equals("Username and Password Not Valid")) {

                            Log.i("asd", "sucess");

                            if (req.equals("service")) {

                                imei_list = response.body();
                                if (imei_list != null && imei_list.size() != 0) {

                                    // Any non-empty service list hides the picker, without parsing
                                    // the message.
                                    enter_imei_layput.setVisibility(View.INVISIBLE);

                                } else {
                                    Toast toast = Toast.makeText(MainActivity.this, "गलत IMEI", Toast.LENGTH_LONG);
                                    TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                    v.setTextSize(25);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            } else {
                                if (response.body() != null && response.body().size() != 0) {
                                    installtion_no_data_screen = response.body().get(0).getMessage();
                                    // An installation message of exactly "nodata" keeps the picker
                                    // open with a toast, and any other text hides it.
                                    if (installtion_no_data_screen.equals("nodata")) {
                                        Toast toast = Toast.makeText(MainActivity.this, "कोई डेटा नहीं आ रहा है", Toast.LENGTH_LONG);
                                        TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                        v.setTextSize(25);
                                        toast.setGravity(Gravity.CENTER, 0, 0);
                                        toast.show();
                                    } else {
                                        enter_imei_layput.setVisibility(View.INVISIBLE);
                                    }


                                } else {
                                    Toast toast = Toast.makeText(MainActivity.this, "कोई डेटा नहीं आ रहा है", Toast.LENGTH_LONG);
                                    TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                    v.setTextSize(25);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                    Log.i("ssssss_", "no data in installation");
                                }
                            }
                            Log.i("ssss", "success");
                        } else {
                            Intent login_intent = new Intent(MainActivity.this,
                                    login_activity.class);
                            login_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(login_intent);

                        }
                    } else {
                        Log.i("asd", "repsonse is null");

                    }
                } else {
                    Log.i("asd", "repsonse is not successfull");

                }
            }

            @Override
            public void onFailure(Call<List<imei_pojo>> call, Throwable t) {
                Log.i("asd", "fail");
            }
        });
    }


}
