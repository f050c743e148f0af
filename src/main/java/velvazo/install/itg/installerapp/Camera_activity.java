/*
 * Runs one job's photo step for an installer: the user fills up to ten numbered slots, one at a
 * time, with a camera shot or a gallery pick. Each picture is written as a JPEG named from the
 * IMEI, vehicle number, installation id, job type and slot number, then uploaded or skipped with
 * Save. The field count_phot is the current slot that all handlers share, and it advances only
 * after Save or a confirmed upload. Once more than seven slots are done, the close button sends
 * the vehicle number. The result then arrives through EventBus in onEvent(veh_pojo), which calls
 * close_job, and onEvent(close_pojo) opens the success screen.
 */
package velvazo.install.itg.installerapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import base_url.user;
import base_url.user2;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import zalvovel.veh_pojo;

import restcall.installation_service_close;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Camera_activity extends AppCompatActivity {
    /**
     * button_for_Camera and button_for_browse fill the current slot. button_Save skips its upload,
     * and button_submit uploads it. Data_chk_Screen starts closing the job, and Save or a
     * successful upload enables it once count_phot passes 7.
     */
    Button button_for_Camera,Data_chk_Screen,button_Save,ok_imei,button_for_browse,button_submit;
    /**
     * imagename shows the prompt drawable for the slot being filled. one_Small to nine_Small are
     * the thumbnails of finished slots 1 to 9; slot 10 has no thumbnail.
     */
    ImageView imagename,one_Small,two_Small,three_Small,four_Small,five_Small,six_Small,seven_Small,eight_Small,nine_Small;
   /**
    * Large previews for slots 1 to 10, with camera_image2 declared below. A preview is visible
    * only while its slot is the current one, and see_small_photo hides it when the slot is
    * finished.
    */
   ImageView camera_image,camera_image3,camera_image4,camera_image5,camera_image6,camera_image7,camera_image8,camera_image9,camera_image10;
    ImageView camera_image2;
    /**
     * Last picture received: the small camera bitmap, or the full gallery bitmap decoded from the
     * picked Uri. see_small_photo copies it into the finished slot's thumbnail, so it must still
     * hold that slot's picture when Save or an upload succeeds.
     */
    Bitmap b;
      LinearLayout small_Screen_container;

    String[] some_array;
    /**
     * JPEG target for the current slot. The camera and browse clicks set it before the picture is
     * taken, onActivityResult writes it, and uploadFile sends and then deletes it. It stays null
     * until one of those buttons is clicked, and uploadFile does nothing while it is null.
     */
    File file;
    /**
     * Copies of the launching intent's extras, filled by all_get_intent. type_intent is compared
     * against "service" and "installation". Any other value takes the non-service naming and the
     * direct submit path of Data_chk_Screen.
     */
    String model,type_intent,userid,user_intent,pass_intent,acc_intent,ignition_intent,door_intent,intaller_id_intent,installtion_id_intent,client_id_intent,veh_no_intent,start_time_intent;
    String[] imei_part;
    String installer_id,compaany_name_intent,compaany_name;
    String branch_id_intent,imei_intent,device_chnge_intent;
    String from_home_or_offcie_intent,lat_for_convaycne_intent,lan_for_convaycne_intent,to_on_location_or_not_intent;
     /**
      * Filled by getString with the search reply, and only for service jobs.
      */
     List<imei_pojo> imei_list;
    String pictureImagePath;
    FileOutputStream fos;
    /**
     * First reply message from getString for non-service jobs, checked against "nodata".
     */
    String installtion_no_data_screen,Selected_Devic_from_radiogropu_fot_instaleion,client_location,client_location_intent;
    File storageDir;
    /**
     * The cross on each large preview. Tapping it clears that slot so it can be taken again.
     * see_small_photo and hide_cross hide it once the slot is finished.
     */
    TextView fisrt_photo_corss,second_photo_corss,third_photo_corss,fourth_photo_corss,fifth_photo_corss,sixth_photo_corss,seventh_photo_corss,eight_photo_corss,nine_photo_corss,ten_photo_corss;
    /**
     * Shared by onCreate and check_for_location_Serice. Each builds a new Dialog here, so the
     * field holds the latest one, which its settings button dismisses.
     */
    Dialog dialogotp;
    LocationManager locationManager;
     ProgressBar progress;
    RadioGroup selct_device;
    /**
     * While this activity is registered, the default bus delivers veh_pojo and close_pojo events
     * to the two onEvent methods.
     */
    private EventBus bus = EventBus.getDefault();
    EditText enter_imei,edittext_Fro_vehcile_no;
    LinearLayout enter_imei_layout;
    RelativeLayout Veh_no_relative_layout;

    /**
     * Request code that separates gallery results from camera results, which use 101, in
     * onActivityResult.
     */
    int GET_FROM_GALLERY = 9;
    /**
     * Thumbnail rows that see_small_photo reveals as slot 1, 4 and 7 are finished, that is at
     * count_phot 2, 5 and 8.
     */
    LinearLayout small_image_liner_layout_top,small_image_liner_layout_middle,small_image_liner_layout_bottom;
    /**
     * Reads every extra into fields and has to run before any handler uses them, so onCreate calls
     * it first. The "req" extra must be present, because equals is called on type_intent without a
     * null check.
     */
    public void all_get_intent() {
        user_intent = getIntent().getStringExtra("user");
        pass_intent = getIntent().getStringExtra("pass");
        intaller_id_intent = getIntent().getStringExtra("installer_id");
        branch_id_intent = getIntent().getStringExtra("branch_id");
        installtion_id_intent =getIntent().getStringExtra("installation_id");
        client_id_intent = getIntent().getStringExtra("client_id");
        veh_no_intent = getIntent().getStringExtra("veh_no");
        type_intent = getIntent().getStringExtra("req");
        userid=getIntent().getStringExtra("userid");
        acc_intent =getIntent().getStringExtra("ac");
        ignition_intent=getIntent().getStringExtra("ignition");
        door_intent=getIntent().getStringExtra("door");
        start_time_intent=getIntent().getStringExtra("start_time");
        client_location_intent = getIntent().getStringExtra("client_location");
        compaany_name_intent = getIntent().getStringExtra("compaany_name");
        device_chnge_intent = getIntent().getStringExtra("device_chnge");
        from_home_or_offcie_intent=getIntent().getStringExtra("from_home_or_offcie");
        lat_for_convaycne_intent=getIntent().getStringExtra("lat_for_convaycne");
        lan_for_convaycne_intent=getIntent().getStringExtra("lan_for_convaycne");
        to_on_location_or_not_intent=getIntent().getStringExtra("to_on_location_or_not");
        // Service jobs take the IMEI from "new_imei" and other types from "imei". This value
        // starts every photo file name and every upload name.
        if(!(type_intent.equals("service"))){
            imei_intent=getIntent().getStringExtra("imei");
        }else{
             imei_intent=getIntent().getStringExtra("new_imei");
        }
    }

     /**
      * Current slot, counted from 1. Values 1 to 10 select a slot, and 11 means all ten are done.
      * It is only ever incremented, by Save and by a successful upload, and never reset in this
      * class.
      */
     int count_phot=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_activity);
        all_get_intent();
        Log.i("qwerty","jane doe");
         locationManager = (LocationManager) getSystemService(LOCATION_SERVICE );
        // Registered here, unregistered in onPause and registered again in onResume only when
        // missing. This keeps one registration across the lifecycle.
        bus.register(this);
        // Entry check for GPS. The dialog only offers the location settings screen, and the photo
        // screen stays usable whether or not GPS is turned on.
        if (!locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            dialogotp = new Dialog(this);
            dialogotp.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogotp.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogotp.setContentView(R.layout.no_location);
            TextView button = (TextView) dialogotp.findViewById(R.id.button2);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    dialogotp.dismiss();
                }
            });
            dialogotp.show();
        }
        progress=(ProgressBar)findViewById(R.id.progressBar_fleet_listyyyy);
small_image_liner_layout_top=(LinearLayout)findViewById(R.id.loweeee);
        small_image_liner_layout_middle=(LinearLayout)findViewById(R.id.topop2r);
        small_image_liner_layout_bottom=(LinearLayout)findViewById(R.id.topopr);


        // Holds the thumbnail rows and stays hidden until the first slot is finished (see
        // see_small_photo at count 2).
        small_Screen_container = (LinearLayout) findViewById(R.id.samll_camera);
        one_Small = (ImageView) findViewById(R.id.imageView9);
        two_Small = (ImageView) findViewById(R.id.imageView4);
        three_Small = (ImageView) findViewById(R.id.imageView3);
        four_Small = (ImageView) findViewById(R.id.imageView12qq);
        five_Small = (ImageView) findViewById(R.id.imageView11qq);
        six_Small = (ImageView) findViewById(R.id.imageView10qq);
        seven_Small = (ImageView) findViewById(R.id.imageView12);
        eight_Small = (ImageView) findViewById(R.id.imageView11);
        nine_Small = (ImageView) findViewById(R.id.imageView10);

         camera_image=(ImageView)findViewById(R.id.imageView7);
        camera_image2=(ImageView)findViewById(R.id.imageView8);
        camera_image3=(ImageView)findViewById(R.id.imageView80);
        camera_image4=(ImageView)findViewById(R.id.imageView81);
        camera_image5=(ImageView)findViewById(R.id.imageView82);
        camera_image6=(ImageView)findViewById(R.id.imageView83);
        camera_image7=(ImageView)findViewById(R.id.imageView84);
        camera_image8=(ImageView)findViewById(R.id.imageView85);
        camera_image9=(ImageView)findViewById(R.id.imageView86);
        camera_image10=(ImageView)findViewById(R.id.imageView87);

        fisrt_photo_corss=(TextView)findViewById(R.id.textView70);
        second_photo_corss=(TextView)findViewById(R.id.textView78000);
        third_photo_corss=(TextView)findViewById(R.id.textView7080);
        fourth_photo_corss=(TextView)findViewById(R.id.textView7081);
        fifth_photo_corss=(TextView)findViewById(R.id.textView7082);
        sixth_photo_corss=(TextView)findViewById(R.id.textView7083);
        seventh_photo_corss=(TextView)findViewById(R.id.textView7084);
        eight_photo_corss=(TextView)findViewById(R.id.textView7085);
        nine_photo_corss=(TextView)findViewById(R.id.textView7086);
        ten_photo_corss=(TextView)findViewById(R.id.textView7087);
        // These cross listeners use the button fields assigned further down in onCreate. That
        // works because they only run on a click, after onCreate has finished. Clearing a slot
        // keeps count_phot, so the retake gets the same file name and overwrites the earlier JPEG.
        // Save and Submit stay disabled until a new picture arrives.
        fisrt_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera_image.setImageResource(0);
                findViewById(R.id.textView70).setVisibility(View.GONE);
                camera_image.setVisibility(View.GONE);

                button_for_Camera.setEnabled(true);
                button_for_browse.setEnabled(true);
                button_for_Camera.setText("Click Photos");button_for_browse.setText("Browse Photos");
                button_Save.setEnabled(false);
                button_for_browse.setEnabled(true);
                button_submit.setEnabled(false);
            }
        });
        // Same reset as the first cross, for slot 2. The ten listeners differ only in which
        // preview and cross they hide.
        second_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView78000).setVisibility(View.GONE);
                camera_image2.setImageResource(0);
                button_for_Camera.setEnabled(true);
                button_for_browse.setEnabled(true);
                button_Save.setEnabled(false);
                button_for_Camera.setText("Click Photos");
                button_for_browse.setText("Browse Photos");
                button_for_browse.setEnabled(true);
                button_submit.setEnabled(false);
                camera_image2.setVisibility(View.GONE);

            }
        });
        third_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView7080).setVisibility(View.GONE);
                camera_image3.setImageResource(0);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                button_for_Camera.setText("Click Photos");
                button_for_browse.setText("Browse Photos");
                button_for_browse.setEnabled(true);
                 button_for_Camera.setEnabled(true);
                button_for_browse.setEnabled(true);
                 camera_image3.setVisibility(View.GONE);
            }
        });
        fourth_photo_corss.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             findViewById(R.id.textView7081).setVisibility(View.GONE);
             camera_image4.setImageResource(0);
             button_Save.setEnabled(false);
             button_submit.setEnabled(false);
             button_for_Camera.setEnabled(true);
             button_for_browse.setEnabled(true);
             camera_image4.setVisibility(View.GONE);
             button_for_browse.setText("Browse Photos");
             button_for_Camera.setText("Click Photos");

         }
     });
        fifth_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView7082).setVisibility(View.GONE);
                camera_image5.setImageResource(0);
                button_for_Camera.setEnabled(true);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                button_for_browse.setEnabled(true);
                 camera_image5.setVisibility(View.GONE);
                button_for_browse.setText("Browse Photos");
                button_for_Camera.setText("Click Photos");

            }
        });
        sixth_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView7083).setVisibility(View.GONE);
                camera_image6.setImageResource(0);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                button_for_Camera.setEnabled(true);
                button_for_browse.setEnabled(true);
                camera_image6.setVisibility(View.GONE);
                button_for_browse.setText("Browse Photos");
                button_for_Camera.setText("Click Photos");

            }
        });
        seventh_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                button_for_browse.setEnabled(true);
                findViewById(R.id.textView7084).setVisibility(View.GONE);
                camera_image7.setImageResource(0);
                button_for_Camera.setEnabled(true);
                button_for_browse.setText("Browse Photos");
                camera_image7.setVisibility(View.GONE);
                button_for_Camera.setText("Click Photos");

            }
        });
        eight_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView7085).setVisibility(View.GONE);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                camera_image8.setImageResource(0);
                button_for_browse.setEnabled(true);
                button_for_Camera.setEnabled(true);
                button_for_browse.setText("Browse Photos");
                camera_image8.setVisibility(View.GONE);
                button_for_Camera.setText("Click Photos");

            }
        });
        nine_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);

                findViewById(R.id.textView7086).setVisibility(View.GONE);
                camera_image9.setImageResource(0);
                button_for_Camera.setEnabled(true);
                button_for_browse.setText("Browse Photos");
                button_for_browse.setEnabled(true);
                camera_image9.setVisibility(View.GONE);
                button_for_Camera.setText("Click Photos");

            }
        });
        // The tenth cross also resets the buttons, but slot 10 has no thumbnail. see_small_photo
        // at count 11 only hides this cross.
        ten_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_Save.setEnabled(false);
                button_for_Camera.setText("Click Photos");
                button_for_browse.setText("Browse Photos");
                button_submit.setEnabled(false);
                findViewById(R.id.textView7087).setVisibility(View.GONE);
                camera_image10.setImageResource(0);
                button_for_Camera.setEnabled(true);
                button_for_browse.setEnabled(true);
                  camera_image10.setVisibility(View.GONE);

            }
        });

        // These assignments have to complete before any of the listeners above can run without a
        // null field. Android only dispatches clicks after onCreate returns.
        button_for_Camera=(Button) findViewById(R.id.button10);
         button_for_browse=(Button)findViewById(R.id.textView92);
        imagename=(ImageView)findViewById(R.id.textView67);
        button_Save=(Button)findViewById(R.id.button12);
        Data_chk_Screen=(Button)findViewById(R.id.button14);
        Veh_no_relative_layout=(RelativeLayout)findViewById(R.id.enter_veh_no);
        edittext_Fro_vehcile_no=(EditText)findViewById(R.id.editText2);



        // Shown inside Veh_no_relative_layout for installation jobs. It sends the vehicle number
        // the user typed together with the installation id.
        Button submit_button=(Button)findViewById(R.id.button15);
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("qazxsw",user_intent);
                Log.i("qazxsw",intaller_id_intent);
                Log.i("qazxsw",branch_id_intent);
                // An empty vehicle number sends nothing and shows the large centered toast
                // instead. The request is made only when text is present.
                if(!(edittext_Fro_vehcile_no.getText().toString()==null || edittext_Fro_vehcile_no.getText().toString().isEmpty()) ){
                    Log.i("qazxsw",edittext_Fro_vehcile_no.getText().toString());
                    Log.i("qazxsw",installtion_id_intent);
                    installation_service_close close_call=new installation_service_close();
                    close_call.submit_veh(user_intent,pass_intent,intaller_id_intent,branch_id_intent,edittext_Fro_vehcile_no.getText().toString(),installtion_id_intent);

                }else{
                    Toast toast= Toast.makeText(Camera_activity.this,"कृपया वाहन संख्या भरें",Toast.LENGTH_LONG);
                    // Enlarges the toast text by treating the first child of the toast's default
                    // view as a TextView. This relies on Toast.getView returning the standard
                    // layout.
                    TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                    v.setTextSize(25);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
        // Installation jobs need a typed vehicle number, so this only reveals the entry layout and
        // submit_button sends it. Other job types send veh_no from the intent at once.
        Data_chk_Screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("qazxw", "qwwwwww");
                if (type_intent.equals("installation")) {
                    Log.i("qwerty","installation");
                    Veh_no_relative_layout.setVisibility(View.VISIBLE);
                } else {
                    Log.i("qwerty","service");
                    installation_service_close close_call = new installation_service_close();
                    close_call.submit_veh(user_intent, pass_intent, intaller_id_intent, branch_id_intent, veh_no_intent,installtion_id_intent);
                }
            }
        });

         button_submit=(Button)findViewById(R.id.button11);
        // The spinner is shown here and hidden when the upload answers. Submit and Save stay
        // disabled while it is in flight, and the capture buttons stay disabled until it succeeds,
        // so the slot's file is sent once and not replaced meanwhile.
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // uploadFile only queues the request, so the spinner shown after it still appears
                // before the reply can hide it.
                uploadFile();
                progress.setVisibility(View.VISIBLE);
                button_submit.setEnabled(false);
                button_Save.setEnabled(false);
                button_for_Camera.setText("Click Photos");
            }
        });

        // Save moves to the next slot without uploading. Only uploadFile deletes files, so the
        // skipped slot's JPEG stays in the app12 folder.
        button_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                button_for_Camera.setEnabled(true);
                button_for_browse.setEnabled(true);
                // The counter is increased first because see_small_photo and hide_cross act on the
                // slot just finished, one below the new value. Example: finishing slot 3 makes
                // count_phot 4, three_Small gets b, camera_image3 is hidden, and hide_cross(4)
                // hides the third cross.
                count_phot++;
                see_small_photo();
                button_for_Camera.setText("Click Photos");
                hide_cross(count_phot);

                // Counts 2 to 7 each choose the next slot's prompt. From 8 on, that is after the
                // seventh slot, every Save enables closing, shows the toast and sets the sensor
                // prompt. Finishing slot 9 gives 10 and still takes the else branch.
                if (count_phot <= 7) {
                    if (count_phot == 2) {
                        imagename.setBackgroundResource(R.drawable.second_sir);
                    }
                    if (count_phot == 3) {
                        imagename.setBackgroundResource(R.drawable.eeeeeeerth);
                    }
                    if (count_phot == 4){
                        imagename.setBackgroundResource(R.drawable.mainpowerrrr);
                    }if (count_phot == 5){
                    imagename.setBackgroundResource(R.drawable.ignitionnnn);
                }
                    if (count_phot == 6) {
                        imagename.setBackgroundResource(R.drawable.four_sir);
                    }
                    if (count_phot == 7) {
                        imagename.setBackgroundResource(R.drawable.challanqaz);
                    }

                } else {

                    Data_chk_Screen.setEnabled(true);
                    Toast toast= Toast.makeText(Camera_activity.this,"अब आप कार्य को बंद कर सकते हैं ",Toast.LENGTH_LONG);
                    TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                    v.setTextSize(25);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    imagename.setBackgroundResource(R.drawable.sensor);
                     }
            }

        });
          ok_imei=(Button)findViewById(R.id.button6);

        some_array = getResources().getStringArray(R.array.photo);

        // Gallery pick. It enables Save and Submit before any image is chosen, and a cancelled pick
        // disables them again.
        button_for_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button_submit.setEnabled(true);
                button_Save.setEnabled(true);
                // Example: IMEI 123, vehicle AB1, installation 45, type installation and slot 3
                // give "123__AB1__45__installation__3.jpg". A missing extra is concatenated as
                // "null" by Java string rules.
                String imageFileName = String.valueOf( imei_intent + "__" + veh_no_intent + "__"  +  installtion_id_intent + "__" +   type_intent + "__"  + String.valueOf(count_phot)  + ".jpg");
                // Folder app12 under the external storage root, created with its parents when
                // absent. Camera and gallery pictures are both written here.
                storageDir  = new File(Environment.getExternalStorageDirectory().getPath() + "/app12");
                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }
                 pictureImagePath =storageDir .getAbsolutePath() + "/" + imageFileName;
                  // For a gallery pick onActivityResult writes the picked image into this file.
                  file= new File(pictureImagePath);
                pick_from_gallery();


            }
        });



        // Uses the same name rule as browse, so a slot's file is the same whether it is filled by
        // camera or gallery, and a later pick for that slot overwrites it.
        button_for_Camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_submit.setEnabled(true);
                button_Save.setEnabled(true);
                 String imageFileName = String.valueOf( imei_intent + "__" + veh_no_intent + "__"  +  installtion_id_intent + "__" +   type_intent + "__"  + String.valueOf(count_phot)  + ".jpg");
                storageDir  = new File(Environment.getExternalStorageDirectory().getPath() + "/app12");
                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }
                pictureImagePath =storageDir .getAbsolutePath() + "/" + imageFileName;
                file= new File(pictureImagePath);
                // Starts the capture with request code 101, but only if some activity can handle
                // the capture intent.
                prof();


            }
        });

    }

    /**
     * Result of submit_veh. On success the job is closed through close_job, with device-change details
     * or fixed defaults. Any false status sends the user back to login and clears the task.
     */
    public void onEvent(veh_pojo f) {
        Log.i("qwerty","onevent_veh_jordan_no");
        if (f.getStatus()) {
            Log.i("qwerty","onevent_veh_no_true");
                    // device_chnge_intent has to be present here. A device change sends
                    // "devicechanged" with the IMEI and job type as the last two arguments. Any
                    // other value closes with the fixed "success", "0000" and "normal".
                    if (device_chnge_intent.equals("yes")) {
                        installation_service_close close_call=new installation_service_close();
                        close_call.close_job(user_intent, pass_intent,type_intent, "sd", installtion_id_intent,intaller_id_intent,"1",branch_id_intent,"devicechanged",imei_intent,type_intent);
                    } else {
                        installation_service_close close_call=new installation_service_close();
                        close_call.close_job(user_intent, pass_intent,type_intent, "sd", installtion_id_intent,intaller_id_intent,"1",branch_id_intent,"success","0000","normal");
                    }
                 }else{
            Intent i1 = new Intent(this, login_activity.class);
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i1);
            Log.i("qwerty","flase status");

        }
    }


    /**
     * Returns 1 when the GPS provider is enabled. When it is off, it shows the settings dialog and
     * returns 0, and the caller decides what to do.
     */
    int check_for_location_Serice() {
        if (!locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            dialogotp = new Dialog(this);
            dialogotp.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogotp.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogotp.setContentView(R.layout.no_location);
            TextView button = (TextView) dialogotp.findViewById(R.id.button2);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    dialogotp.dismiss();
                }
            });
            dialogotp.show();
            Log.i("qwerty","loction off");
            return 0;
        }else{
            Log.i("qwerty","loction on");
        }

        return 1;
    }
    /**
     * Handles the reply to close_job. A true status opens the success screen with the job's
     * details, and a false one sends the user to login with the task cleared.
     */
    public void onEvent(close_pojo f) {
        Log.i("qwerty","onevent_close");

        if (f.getStatus()) {
            Log.i("qwerty","dsdsdsd_close");
            Intent i2 = new Intent(this, last_success_Activity.class);
            i2.putExtra("user", user_intent);
            i2.putExtra("from","kuhcbhi");
            i2.putExtra("start_time", start_time_intent);
            i2.putExtra("pass", pass_intent);
            i2.putExtra("userid",userid);
            i2.putExtra("client_location", client_location_intent);
            i2.putExtra("compaany_name", compaany_name_intent);
            i2.putExtra("client_id", client_id_intent);
            i2.putExtra("req", type_intent);
            i2.putExtra("installer_id", intaller_id_intent);
            i2.putExtra("from_home_or_offcie", from_home_or_offcie_intent);
            i2.putExtra("lat_for_convaycne",lat_for_convaycne_intent);
            i2.putExtra("lan_for_convaycne",lan_for_convaycne_intent);
            i2.putExtra("to_on_location_or_not","off");
             // Removes the per-installation flag from the "login_app" preferences. The key is the
             // installation id followed by "to_close", so id 45 gives "45to_close". commit writes
             // the change at once.
             SharedPreferences sf = getSharedPreferences("login_app", MODE_PRIVATE);
            i2.putExtra("branch_id", branch_id_intent);
            i2.putExtra("installer_id", intaller_id_intent);
            i2.putExtra("installation_id", installtion_id_intent);
            sf.edit().remove(installtion_id_intent+"to_close").commit();

                        // Service jobs pass "xxxxx" as the vehicle, and installation jobs pass the
                        // number typed into edittext_Fro_vehcile_no.
                        if (type_intent.equals("service")) {

                    i2.putExtra("veh","xxxxx");

                } else {
                    i2.putExtra("veh", edittext_Fro_vehcile_no.getText().toString());

                }

            // With "off", the success screen starts without finish, so this activity stays in the
            // back stack. In any other case GPS must be on: the screen starts and this one
            // finishes. If GPS is off, only the dialog is shown.
            if(to_on_location_or_not_intent.equals("off")){
                startActivity(i2);

            }else{
                if (check_for_location_Serice() == 1) {
                    startActivity(i2);
                    Log.i("qwerty", "closing serivce");
                    finish();
                } else {
                    Log.i("qwerty", "not closing serivce");
                }
            }
         } else {
            Intent i1 = new Intent(this, login_activity.class);
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i1);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
         // While paused, for example while the camera or gallery app is in front, this activity is
         // unregistered. Events posted in that time are not delivered to the onEvent methods.
         bus.unregister(this);


    }


    /**
     * Asks the server, through search_imei, whether the IMEI and model are valid for today and the
     * given request type. It reports only through toasts and the imei_list and
     * installtion_no_data_screen fields.
     */
    void getString(String imei,String model,String req) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("dd:MM:yyyy");
        String now_string = sdf.format(new Date());
         // Parsing the parts as ints drops leading zeros, so day 05 and month 03 become 5 and 3.
         // The text is day, month and four-digit year run together with no separator.
         String[] outPut = now_string.split(":");
         int day = Integer.parseInt(outPut[0]);
        int month = Integer.parseInt(outPut[1]);
        int year = Integer.parseInt(outPut[2]);
         String date_text=String.valueOf(day) + String.valueOf(month) + String.valueOf(year);
        Log.i("ssss", String.valueOf(day) + "" + month + "" + year);
                Log.i("allllll", imei);        Log.i("allllll", model);        Log.i("allllll", req);Log.i("allllll", date_text);

        // The service comes from user2 here, while uploadFile builds its service from user.
        image_upload upload_service = user2.createService(image_upload.class);
          retrofit2.Call<List<imei_pojo>> call = upload_service.search_imei(imei,model,date_text,req);
         call.enqueue(new retrofit2.Callback<List<imei_pojo>>() {
            @Override
          public void onResponse(retrofit2.Call<List<imei_pojo>> call, Response<List<imei_pojo>> response) {
              if (response.isSuccessful()) {
                  if(!(response==null)) {
                      Log.i("asd", "sucess");
                      // For service jobs the whole list is kept, and a null or empty list shows
                      // the invalid-IMEI toast. Other jobs only read the first item's message, and
                      // a "nodata" message or an empty list shows the enter-valid-data toast.
                      if (type_intent.equals("service")) {
                          imei_list=response.body();
                          if((imei_list==null) || (imei_list.size()==0))
                          {
                              Toast toast= Toast.makeText(Camera_activity.this,"गलत imei",Toast.LENGTH_LONG);
                              TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                              v.setTextSize(25);
                              toast.setGravity(Gravity.CENTER, 0, 0);
                              toast.show();
                          }
                      } else {
                          if(!(response.body()==null) && !(response.body().size()==0)){
                              installtion_no_data_screen = response.body().get(0).getMessage();
                              if (installtion_no_data_screen.equals("nodata")) {
                                  Toast toast= Toast.makeText(Camera_activity.this," मान्य डेटा भरें ",Toast.LENGTH_LONG);
                                  TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                  v.setTextSize(25);
                                  toast.setGravity(Gravity.CENTER, 0, 0);
                                  toast.show();
                              }
                          }else {
                              Toast toast=  Toast.makeText(Camera_activity.this," मान्य डेटा भरें ",Toast.LENGTH_LONG);
                              TextView v = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                              v.setTextSize(25);
                              toast.setGravity(Gravity.CENTER, 0, 0);
                              toast.show();
                              Log.i("ssssss_","no data in installation");
                          }
                      }
                      Log.i("ssss","success");
                  }else {
                      Log.i("asd", "repsonse is null");
                  }
              } else {
                  // A non-success HTTP code and a network failure (onFailure) are only logged, and
                  // the user gets no message.
                  Log.i("asd", "repsonse is not successfull");

                       }
          }
             @Override
          public void onFailure(retrofit2.Call<List<imei_pojo>> call, Throwable t) {
              Log.i("asd", "fail");

            }
        });
    }


    @Override
    protected void onResume() {
        // onCreate already registered this activity, so this guard prevents a second registration
        // on the first resume. After onPause unregisters, it registers again.
        super.onResume();if (!bus.isRegistered(this)) {

            bus.register(this);
        }
Log.i("qwerty","onresume");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
    // A cancelled camera or gallery result leaves the slot unchanged, with nothing to Save or Submit.
    if (resultCode == RESULT_OK) {
        Log.i("result","ok");
        // Request 101 comes from prof and is the camera. Gallery picks use GET_FROM_GALLERY.
        if (requestCode == 101) {

            Log.i("resulttttt", "101");
            try {

                button_for_Camera.setText("Click Photos");
                // Without an output Uri, the capture intent returns only a small bitmap in the
                // "data" extra. That bitmap is shown in the preview, kept in b for the thumbnail
                // and written to file, so the uploaded JPEG has that small size.
                b = (Bitmap) data.getExtras().get("data");
                // Both capture buttons stay off, which allows one picture per slot until its cross
                // is tapped or the slot is finished.
                button_for_browse.setEnabled(false);
                button_for_Camera.setEnabled(false);
                // count_phot picks which preview and cross appear, from 1 to 10. Above 10 no view
                // changes, but the file below is still written.
                if (count_phot==1) {
                    camera_image.setVisibility(View.VISIBLE);
                    findViewById(R.id.textView70).setVisibility(View.VISIBLE);

                    camera_image.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==2) {camera_image2.setVisibility(View.VISIBLE);
                    findViewById(R.id.textView78000).setVisibility(View.VISIBLE);

                    camera_image2.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==3) {   camera_image3.setVisibility(View.VISIBLE);
                    findViewById(R.id.textView7080).setVisibility(View.VISIBLE);

                    camera_image3.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==4) {
                    findViewById(R.id.textView7081).setVisibility(View.VISIBLE);

                    camera_image4.setVisibility(View.VISIBLE);
                    camera_image4.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==5) {
                    findViewById(R.id.textView7082).setVisibility(View.VISIBLE);

                    camera_image5.setVisibility(View.VISIBLE);
                    camera_image5.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==6) {
                    findViewById(R.id.textView7083).setVisibility(View.VISIBLE);

                    camera_image6.setVisibility(View.VISIBLE);
                    camera_image6.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==7) {
                    findViewById(R.id.textView7084).setVisibility(View.VISIBLE);

                    camera_image7.setVisibility(View.VISIBLE);
                    camera_image7.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==8) {
                    findViewById(R.id.textView7085).setVisibility(View.VISIBLE);

                    camera_image8.setVisibility(View.VISIBLE);
                    camera_image8.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==9) {
                    findViewById(R.id.textView7086).setVisibility(View.VISIBLE);

                    camera_image9.setVisibility(View.VISIBLE);
                    camera_image9.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }

                if (count_phot==10) {
                    findViewById(R.id.textView7087).setVisibility(View.VISIBLE);

                    camera_image10.setVisibility(View.VISIBLE);
                    camera_image10.setImageBitmap((Bitmap) data.getExtras().get("data"));
                }// constuct the file with the given path

                // Opening the stream truncates any earlier JPEG of the same name, so a retake
                // replaces the slot's file.
                fos = new FileOutputStream(file);

                // Use the compress method of the Bitmap object to write image to
                // the specified OutputStream

                Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                // JPEG at quality 100. The stream is closed right after, before uploadFile can
                // read the file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // Flush the stream
                fos.flush();

                // Close stream
                fos.close();

            } catch (FileNotFoundException e) {
                Log.i("resulttttt", "closebtn occur ");

                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


        } else if (requestCode == GET_FROM_GALLERY) {
                if (requestCode == GET_FROM_GALLERY && resultCode == RESULT_OK) {
                    // Content Uri from the picker. The image is copied into the slot's own file,
                    // not uploaded from its original place.
                    Uri selectedImage = data.getData();
                    try {
                        // Feeds the thumbnail in see_small_photo, and is written to this slot's
                        // file, which Picasso and uploadFile read. If the image can't be read or
                        // written, the slot stays empty, as after a cancelled pick.
                        b = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        fos = new FileOutputStream(file);
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        // A retake reuses the slot's file name, so Picasso must not show its old copy.
                        Picasso.with(this).invalidate(file);
                     } catch (Exception e) {
                        button_Save.setEnabled(false);
                        button_submit.setEnabled(false);
                        return;
                     }
                    Log.i("resulttttt", "101");
                    try {
                        // Runs only after the file was written, so every Picasso load below reads
                        // the new JPEG, and the cache for it was cleared just above.
                        button_for_browse.setText("Browse Photos");
                        button_for_browse.setEnabled(false);
                        button_for_Camera.setEnabled(false);
                        // Same slot mapping as the camera branch, but the preview is loaded from
                        // file by Picasso rather than from the bitmap.
                        if (count_phot==1) {
                            camera_image.setVisibility(View.VISIBLE);
                            findViewById(R.id.textView70).setVisibility(View.VISIBLE);

                            Picasso.with(this).load(file).into(camera_image);
                        }

                        if (count_phot==2) {
                            camera_image2.setVisibility(View.VISIBLE);
                            findViewById(R.id.textView78000).setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image2);
                         }

                        if (count_phot==3) {
                            camera_image3.setVisibility(View.VISIBLE);
                            findViewById(R.id.textView7080).setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image3);

                         }

                        if (count_phot==4) {
                            findViewById(R.id.textView7081).setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image4);
                            camera_image4.setVisibility(View.VISIBLE);
                         }

                        if (count_phot==5) {
                            findViewById(R.id.textView7082).setVisibility(View.VISIBLE);
                            camera_image5.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image5);

                         }

                        if (count_phot==6) {
                            findViewById(R.id.textView7083).setVisibility(View.VISIBLE);
                            camera_image6.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image6);

                         }

                        if (count_phot==7) {
                            findViewById(R.id.textView7084).setVisibility(View.VISIBLE);
                            camera_image7.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image7);

                         }

                        if (count_phot==8) {
                            findViewById(R.id.textView7085).setVisibility(View.VISIBLE);

                            camera_image8.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image8);


                        }

                        if (count_phot==9) {
                            findViewById(R.id.textView7086).setVisibility(View.VISIBLE);

                            camera_image9.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image9);
                        }

                        if (count_phot==10) {
                            findViewById(R.id.textView7087).setVisibility(View.VISIBLE);
                            camera_image10.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image10);
                        }
                    } catch (Exception e) {
                    }
                }
            // Logged after the gallery branch and for any request code other than 101 with an OK
            // result.
            Log.i("result"," not 101");

        }
    }else{
        Log.i("result","no ok");
        button_Save.setEnabled(false);
        button_submit.setEnabled(false);
    }
    }
    /**
     * Hides the soft keyboard only when some view has focus, using that view's window token.
     */
    public void dismissKeyboard(Activity activity) {
        InputMethodManager imm =    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(null!=activity.getCurrentFocus())
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(),0);
    }
    /**
     * Request code 101 has to match the camera branch in onActivityResult.
     */
    public void prof() {
        Intent in=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(in.resolveActivity(getPackageManager())!=null){
            startActivityForResult(in,101);
        }

    }
    /**
     * Opens the picker on the external-storage media collection, where the camera and gallery
     * keep the user's photos.
     */
    public void pick_from_gallery() {
        Log.i("laoo","prof2");
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GET_FROM_GALLERY);

    }
    private void uploadFile() {

        String s;
        if(file!=null) {
            Log.i("ssss", file.getPath());
            if (type_intent.equals("service")) {
                // For service jobs type_intent is "service", so this literal gives the same text
                // as the other branch. Example: "123__AB1__45__service__2.jpg".
                s = String.valueOf(imei_intent + "__" + veh_no_intent + "__"  +  installtion_id_intent + "__service__" + String.valueOf(count_phot) + ".jpg");

            }else{

                s = String.valueOf(imei_intent + "__" + veh_no_intent + "__"  +  installtion_id_intent + "__" +   type_intent + "__"  + String.valueOf(count_phot)  + ".jpg");
            }

            Log.i("device_chnge",s);


            RequestBody sot = RequestBody.create(
                    MediaType.parse("text/plain"), s);

            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            image_upload upload_service = user.createService(image_upload.class);
            Call<image> call = upload_service.upload(requestBody, sot);
            call.enqueue(new Callback<image>() {
                @Override
                public void onResponse(Call<image> call, Response<image> response) {
                    if (response.isSuccessful()) {
                        // The server's message decides the outcome: "Username and Password Not
                        // Valid" sends the user to login with the task cleared, and any other
                        // message counts as success. A successful response is expected to have a
                        // body.
                        if (response.body().getMessage().equals("Username and Password Not Valid")) {
                            Intent i1 = new Intent(Camera_activity.this, login_activity.class);
                            i1.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            startActivity(i1);
                             Log.i("resulttt", "response is not succesfull ");
                        }else{
                            Log.i("qwertyui",response.body().getMessage());
                            button_submit.setEnabled(false);
                            button_Save.setEnabled(false);
                            button_for_Camera.setEnabled(true);
                            button_for_browse.setEnabled(true);
                            progress.setVisibility(View.INVISIBLE);
                            // The local copy is deleted only after a confirmed upload. For a
                            // gallery pick this is the slot's copy, not the picked image.
                            file.delete();
                            Log.i("sdsds", "success");
                            Gson s = new Gson();
                            Log.w("cd", s.toJson(response));
                            Log.i("sdsds", response.body().getMessage());
                            // Same progression as Save: increment, thumbnail, cross and the prompt
                            // or close step. Only here is the slot's file gone.
                            count_phot++;
                            see_small_photo();
                            hide_cross(count_phot);
                            if (count_phot <= 7) {
                                if (count_phot == 2) {
                                    imagename.setBackgroundResource(R.drawable.second_sir);
                                }
                                if (count_phot == 3) {
                                    imagename.setBackgroundResource(R.drawable.eeeeeeerth);
                                }
                                if (count_phot == 4){
                                    imagename.setBackgroundResource(R.drawable.mainpowerrrr);
                                }if (count_phot == 5){
                                imagename.setBackgroundResource(R.drawable.ignitionnnn);
                            }
                                if (count_phot == 6) {
                                    imagename.setBackgroundResource(R.drawable.four_sir);
                                }
                                if (count_phot == 7) {
                                    imagename.setBackgroundResource(R.drawable.challanqaz);
                                }
             } else {
                                Data_chk_Screen.setEnabled(true);
                                imagename.setBackgroundResource(R.drawable.sensor);
                                Toast toast= Toast.makeText(Camera_activity.this,"अब आप कार्य को बंद कर सकते हैं ",Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                    } else {
                        // A non-2xx reply goes through the failure path with a null Throwable, so
                        // both cases hide the spinner and enable Submit and Save again.
                        onFailure(call, null);
                    }
                }
                @Override
                public void onFailure(Call<image> call, Throwable t) {
                    Log.i("resulttt", "closebtn occur");
                    // The photo stays in its slot, to be sent again or saved.
                    progress.setVisibility(View.INVISIBLE);
                    button_submit.setEnabled(true);
                    button_Save.setEnabled(true);
                    Toast.makeText(Camera_activity.this, "Photo not uploaded, try again", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Called with count_phot already increased, so count N moves slot N-1's preview into its
     * thumbnail using b. Counts 2, 5 and 8 also reveal a thumbnail row, and count 2 also reveals
     * the container. Count 11 only hides the tenth cross, because slot 10 has no thumbnail.
     */
    void see_small_photo()
    {
        if(count_phot==2)
    {
        // Setting resource 0 clears the large preview, so it shows nothing if the slot is shown
        // again.
        camera_image.setImageResource(0);
        camera_image.setVisibility(View.GONE);
      small_image_liner_layout_top.setVisibility(View.VISIBLE);
        small_Screen_container.setVisibility(View.VISIBLE);
        fisrt_photo_corss.setVisibility(View.GONE);
      one_Small.setImageBitmap(b);
        findViewById(R.id.textView18).setVisibility(View.VISIBLE);

        }
        if(count_phot==3)
        {
            camera_image2.setImageResource(0);
            camera_image2.setVisibility(View.GONE);

            two_Small.setImageBitmap(b);
            second_photo_corss.setVisibility(View.GONE);

            findViewById(R.id.textView73).setVisibility(View.VISIBLE);
        }
        if(count_phot==4) {
            three_Small.setImageBitmap(b);
            camera_image3.setImageResource(0);
            camera_image3.setVisibility(View.GONE);
            third_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView72).setVisibility(View.VISIBLE);
        }
        if(count_phot==5)
        {
           four_Small.setImageBitmap(b);
            small_image_liner_layout_middle.setVisibility(View.VISIBLE);
            camera_image4.setImageResource(0);


            camera_image4.setVisibility(View.GONE);
            fourth_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView76).setVisibility(View.VISIBLE);

        }
        if(count_phot ==6)
        {

            five_Small.setImageBitmap(b);
            camera_image5.setImageResource(0);

            // At counts 6 and 7 the first cross is set again. hide_cross does not touch it at
            // those counts.
            fisrt_photo_corss.setVisibility(View.INVISIBLE);

            camera_image5.setVisibility(View.GONE);
            fifth_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView77).setVisibility(View.VISIBLE);
        }
        if(count_phot ==7)
        {
            six_Small.setImageBitmap(b);
            camera_image6.setImageResource(0);

            fisrt_photo_corss.setVisibility(View.INVISIBLE);

            camera_image6.setVisibility(View.GONE);
            sixth_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView78).setVisibility(View.VISIBLE);

        }

        if(count_phot ==8)
        {
            seven_Small.setImageBitmap(b);
            camera_image7.setImageResource(0);
            small_image_liner_layout_bottom.setVisibility(View.VISIBLE);


                camera_image7.setVisibility(View.GONE);
            findViewById(R.id.textView81).setVisibility(View.VISIBLE);
            seventh_photo_corss.setVisibility(View.GONE);

        }
        if(count_phot ==9)
        {
            eight_Small.setImageBitmap(b);
            camera_image8.setVisibility(View.GONE);
            camera_image8.setImageResource(0);


            eight_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView80).setVisibility(View.VISIBLE);

        }
        if(count_phot ==10)
        {
            nine_Small.setImageBitmap(b);
            camera_image9.setImageResource(0);
            camera_image9.setVisibility(View.GONE);
            findViewById(R.id.textView79).setVisibility(View.VISIBLE);

            nine_photo_corss.setVisibility(View.GONE);
        }
        if(count_phot ==11)
        {
            ten_photo_corss.setVisibility(View.GONE);

        }
    }

    /**
     * The parameter shadows the field, and callers pass the new count. It hides the cross of slot
     * count_phot-1 as INVISIBLE, and because it runs after see_small_photo, that cross ends up
     * INVISIBLE rather than GONE and keeps its layout space.
     */
    void hide_cross(int count_phot)
    {
        Log.i("qazxsw",String.valueOf(count_phot));

        if(count_phot==2) {
            fisrt_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==3) {
            second_photo_corss.setVisibility(View.INVISIBLE);

        }
        if(count_phot==4) {
            third_photo_corss.setVisibility(View.INVISIBLE);

        }
        if(count_phot==5) {
            fourth_photo_corss.setVisibility(View.INVISIBLE);

        }
        if(count_phot==6) {
            fifth_photo_corss.setVisibility(View.INVISIBLE);

        }
        if(count_phot==7) {
            sixth_photo_corss.setVisibility(View.INVISIBLE);

        }
        if(count_phot==8) {
            seventh_photo_corss.setVisibility(View.INVISIBLE);

        }
        if(count_phot==9) {
            eight_photo_corss.setVisibility(View.INVISIBLE);

        }
        if(count_phot==10) {
            nine_photo_corss.setVisibility(View.INVISIBLE);

        }
        if(count_phot==11) {
            ten_photo_corss.setVisibility(View.INVISIBLE);

        }
    }

}
