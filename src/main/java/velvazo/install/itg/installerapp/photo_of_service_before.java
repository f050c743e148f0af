/*
 * Runs the before-service photo step of a job. The installer fills up to ten photo slots one at a
 * time, each from the camera or the gallery, and each slot is either uploaded or only saved before
 * the next slot opens. count_phot is the shared cursor: Click and Browse build the target file
 * from it, onActivityResult shows the preview for it, and Save or a successful upload moves it
 * forward. After each advance, see_small_photo moves the finished preview into a thumbnail and
 * hide_cross hides its cross. Once the count passes 7 the data-check button is enabled, and
 * pressing it forwards the intent extras to MainActivity. A separate vehicle-number button submits
 * the typed number, and onEvent closes the job when a successful veh_pojo arrives on the EventBus.
 */
package velvazo.install.itg.installerapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import retrofit2.Response;

public class photo_of_service_before extends AppCompatActivity {
      /**
       * Default greenrobot EventBus. While this activity is registered, between onCreate or
       * onResume and onPause, its onEvent(veh_pojo) method receives posted veh_pojo events.
       */
      private EventBus bus = EventBus.getDefault();
      /**
       * Absolute path of the current slot's target file. It is rebuilt on every Click or Browse,
       * and file is created from it.
       */
      String pictureImagePath;
      File storageDir;
      /**
       * Rows of finished-slot thumbnails. see_small_photo makes the top row visible at count 2,
       * the middle row at 5 and the bottom row at 8.
       */
      LinearLayout small_image_liner_layout_middle,small_image_liner_layout_bottom,small_image_liner_layout_top,small_Screen_container;
      ProgressBar progress;
      /**
       * One-based number of the slot being filled. Click, Browse, the previews in
       * onActivityResult, the uploaded name and the instruction picture all read it. Only Save and
       * a successful upload raise it, by one each time, and nothing lowers it.
       */
      int count_phot = 1;
      /**
       * The *_Small views are the thumbnails for finished slots one to nine. camera_image through
       * camera_image10 are the large previews for slots one to ten, each shown while its slot is
       * current.
       */
      ImageView one_Small,two_Small,three_Small,four_Small,five_Small,six_Small,seven_Small,eight_Small,nine_Small,camera_image9,camera_image,camera_image2,camera_image3,camera_image4,camera_image5,camera_image6;
      ImageView camera_image7,camera_image8,camera_image10;
      /**
       * Cross labels, one per slot, shown beside a preview. Tapping one discards that slot's
       * preview without changing count_phot.
       */
      TextView fisrt_photo_corss,second_photo_corss,third_photo_corss,fourth_photo_corss,fifth_photo_corss,sixth_photo_corss,seventh_photo_corss,eight_photo_corss,nine_photo_corss,ten_photo_corss;
      Button image_browse_buttn;
      ImageView imagename;
      /**
       * Intent extras captured in onCreate. imei_intent, veh_no_intent, installtion_id_intent and
       * type_intent make up every photo file name.
       */
      String user_intent,pass_intent,type_intent,intaller_id_intent,branch_id_intent,installtion_id_intent,client_id_intent,veh_no_intent,
              acc,ignition,door,model,imei_intent;
      String installtion_no_data_screen;
      /**
       * Last bitmap read in onActivityResult, from the camera extra or from the gallery.
       * see_small_photo copies it into the finished slot's thumbnail.
       */
      Bitmap b;
      String[] some_array;
      List<imei_pojo> imei_list;
      Dialog dialogotp;
      EditText enter_imei;
      LinearLayout enter_imei_layout;
      Button ok_imei;
      String[] imei_part;
      Button Data_chk_Screen;
      FileOutputStream fos;
      EditText edittext_Fro_vehcile_no;
      /**
       * Target written by onActivityResult and sent by uploadFile. It stays null until the first
       * Click or Browse.
       */
      File file;
      String Selected_Devic_from_radiogropu_fot_instaleion;
      LocationManager locationManager;
      RadioGroup selct_device;
      Button button_submit,button_Save;
      Button image_click_buttn;
      /**
       * Request code for the gallery picker. The camera uses the literal 101, so the two results
       * can be told apart.
       */
      int GET_FROM_GALLERY=9;
      RelativeLayout Veh_no_relative_layout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_of_service_before);
        Log.i("qwerty","alex rowe");
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Registering here lets events arrive from the start. onResume checks isRegistered first,
        // because registering the same subscriber twice makes EventBus throw.
        bus.register(this);
        // Extras are copied into fields once. A missing extra leaves its field null, and string
        // concatenation then puts the text null into the photo file names built from these fields.
        user_intent=getIntent().getStringExtra("user");
        pass_intent=getIntent().getStringExtra("pass");
        intaller_id_intent=getIntent().getStringExtra("installer_id");
        branch_id_intent=getIntent().getStringExtra("branch_id");
        installtion_id_intent=getIntent().getStringExtra("installation_id");
        client_id_intent=getIntent().getStringExtra("client_id");
        veh_no_intent=getIntent().getStringExtra("veh_no");
        type_intent=getIntent().getStringExtra("req");
           // Service jobs take the IMEI from new_imei and all other types take it from imei. The
           // chosen value heads every file name and every uploaded name.
           if(!type_intent.equals("service")) {
                   imei_intent=getIntent().getStringExtra("imei");
           }
           else
           {
               imei_intent=getIntent().getStringExtra("new_imei");
           }
        acc=getIntent().getStringExtra("ac");
        ignition=getIntent().getStringExtra("ignition");
        door=getIntent().getStringExtra("door");
        progress=(ProgressBar)findViewById(R.id.progressBar_fleet_listyyyy12);
        small_image_liner_layout_top=(LinearLayout)findViewById(R.id.loweeee12);
        small_image_liner_layout_middle=(LinearLayout)findViewById(R.id.topop2r12);
        small_image_liner_layout_bottom=(LinearLayout)findViewById(R.id.topopr12);
        small_Screen_container=(LinearLayout)findViewById(R.id.samll_camera12);
        one_Small=(ImageView)findViewById(R.id.imageView912);
        two_Small=(ImageView)findViewById(R.id.imageView412);
        three_Small=(ImageView)findViewById(R.id.imageView312);
        four_Small=(ImageView)findViewById(R.id.imageView12qq12);
        five_Small=(ImageView)findViewById(R.id.imageView11qq12);
        six_Small=(ImageView)findViewById(R.id.imageView10qq12);
        seven_Small=(ImageView)findViewById(R.id.imageView1212);
        eight_Small=(ImageView)findViewById(R.id.imageView1112);
        nine_Small=(ImageView)findViewById(R.id.imageView1012);
        camera_image=(ImageView)findViewById(R.id.imageView712);
        camera_image2=(ImageView)findViewById(R.id.imageView812);
        camera_image3=(ImageView)findViewById(R.id.imageView8012);
        camera_image4=(ImageView)findViewById(R.id.imageView8112);
        camera_image5=(ImageView)findViewById(R.id.imageView8212);
        camera_image6=(ImageView)findViewById(R.id.imageView8312);
        camera_image7=(ImageView)findViewById(R.id.imageView8412);
        camera_image8=(ImageView)findViewById(R.id.imageView8512);
        camera_image9=(ImageView)findViewById(R.id.imageView8612);
        camera_image10=(ImageView)findViewById(R.id.imageView8712);
        fisrt_photo_corss=(TextView)findViewById(R.id.textView7012);
        second_photo_corss=(TextView)findViewById(R.id.textView7800012);
        third_photo_corss=(TextView)findViewById(R.id.textView708012);
        fourth_photo_corss=(TextView)findViewById(R.id.textView708112);
        fifth_photo_corss=(TextView)findViewById(R.id.textView708212);
        sixth_photo_corss=(TextView)findViewById(R.id.textView708312);
        seventh_photo_corss=(TextView)findViewById(R.id.textView708412);
        eight_photo_corss=(TextView)findViewById(R.id.textView708512);
        nine_photo_corss=(TextView)findViewById(R.id.textView708612);
        ten_photo_corss=(TextView)findViewById(R.id.textView708712);

        // Each cross discards its own slot's preview: the image is cleared and hidden, the cross
        // is hidden, Click and Browse are re-enabled, and Save and Submit are disabled. count_phot
        // is left unchanged, so the next capture rebuilds the same file name and overwrites the
        // discarded file. These listeners use image_click_buttn and the other buttons that are
        // looked up further down. That works because no click can arrive before onCreate returns.
        fisrt_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera_image.setImageResource(0);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                findViewById(R.id.textView7012).setVisibility(View.GONE);
                camera_image.setVisibility(View.GONE);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
            }
        });
        // Same discard for slot two. The crosses for slots three to ten below do the same for
        // their own slot, with the statements in a different order but the same end state.
        second_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView7800012).setVisibility(View.GONE);
                camera_image2.setImageResource(0);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                button_Save.setEnabled(false);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
                button_submit.setEnabled(false);
                camera_image2.setVisibility(View.GONE);
            }
        });
        third_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView708012).setVisibility(View.GONE);
                camera_image3.setImageResource(0);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                camera_image3.setVisibility(View.GONE);
            }
        });
        fourth_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView708112).setVisibility(View.GONE);
                camera_image4.setImageResource(0);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                camera_image4.setVisibility(View.GONE);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
            }
        });
        fifth_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView708212).setVisibility(View.GONE);
                camera_image5.setImageResource(0);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                camera_image5.setVisibility(View.GONE);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
            }
        });
        sixth_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView708312).setVisibility(View.GONE);
                camera_image6.setImageResource(0);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                camera_image6.setVisibility(View.GONE);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
            }
        });
        seventh_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                findViewById(R.id.textView708412).setVisibility(View.GONE);
                camera_image7.setImageResource(0);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                camera_image7.setVisibility(View.GONE);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
            }
        });
        eight_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findViewById(R.id.textView708512).setVisibility(View.GONE);
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                camera_image8.setImageResource(0);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                camera_image8.setVisibility(View.GONE);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
            }
        });
        nine_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_Save.setEnabled(false);
                button_submit.setEnabled(false);
                findViewById(R.id.textView708612).setVisibility(View.GONE);
                camera_image9.setImageResource(0);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                camera_image9.setVisibility(View.GONE);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
            }
        });
        // Slot ten's cross is the last one. see_small_photo and hide_cross hide it once count_phot
        // reaches 11.
        ten_photo_corss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_Save.setEnabled(false);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
                button_submit.setEnabled(false);
                findViewById(R.id.textView708712).setVisibility(View.GONE);
                camera_image10.setImageResource(0);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                camera_image10.setVisibility(View.GONE);
            }
        });
        image_click_buttn=(Button)findViewById(R.id.button33);
         image_browse_buttn=(Button)findViewById(R.id.button34);
         // Browse prepares the same per-slot file name as Click and then opens the gallery. Save
         // and Submit are enabled at once, and disabled again if the pick is cancelled.
         image_browse_buttn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 button_submit.setEnabled(true);
                   button_Save.setEnabled(true);
                 String  imageFileName = imei_intent+"__"+veh_no_intent+"__"+installtion_id_intent+"__"+type_intent+"__beforeservice"+String.valueOf(count_phot)+".jpg";
                 storageDir   = new File(Environment.getExternalStorageDirectory().getPath() + "/before_Service");
                 if(!storageDir.exists())
                     storageDir.mkdirs();
                 // pictureImagePath and file are replaced before the picker opens, so
                 // onActivityResult writes to the slot that was current when Browse was pressed.
                 pictureImagePath = storageDir.getAbsolutePath() + "/" + imageFileName;
                 file = new File(pictureImagePath);
                 pick_from_gallery();

             }
         });

        // imagename holds the instruction picture for the current slot. Save and the upload
        // callback swap its background as count_phot rises.
        imagename=(ImageView)findViewById(R.id.textView6712);
        button_Save=(Button)findViewById(R.id.button1212);
        Data_chk_Screen=(Button)findViewById(R.id.button1412);
        Veh_no_relative_layout=(RelativeLayout)findViewById(R.id.enter_veh_no12);
        edittext_Fro_vehcile_no=(EditText)findViewById(R.id.editText212);
        // Vehicle-number submit button. It is kept as a local variable because nothing else in the
        // class uses it.
        Button button9999=(Button)findViewById(R.id.button1512);
        button9999.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("qazxsw",user_intent);
                Log.i("qazxsw",intaller_id_intent);
                Log.i("qazxsw",branch_id_intent);
                // An empty field shows a large centered toast and sends nothing. Otherwise the
                // typed number is submitted together with the credentials and the installer,
                // branch and installation ids.
                if(edittext_Fro_vehcile_no.getText().toString()== null || edittext_Fro_vehcile_no.getText().toString().isEmpty()) {
                    Toast toast = Toast.makeText(photo_of_service_before.this, "कृपया वाहन संख्या भरें", Toast.LENGTH_LONG);
                    // The toast's first child is cast to TextView so its text size can be raised
                    // to 25. The same pattern is used for every enlarged toast in this class.
                    TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                    v1.setTextSize(25);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                else {
                    Log.i("qazxsw",edittext_Fro_vehcile_no.getText().toString());
                    Log.i("qazxsw",installtion_id_intent);
                    // The click handler ends as soon as the request is started. Nothing here waits
                    // for a reply.
                    new installation_service_close().submit_veh(user_intent,pass_intent,intaller_id_intent,branch_id_intent,edittext_Fro_vehcile_no.getText().toString(),installtion_id_intent);
                }
            }
        });
        // Leads to the close step through onEventy. Save and the upload callback enable it once
        // count_phot goes past 7.
        Data_chk_Screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("qazxw","qwwwwww");
               onEventy();
            }
        });
        button_submit=(Button)findViewById(R.id.button1112);
        // Starts the upload of the current slot's file and shows the progress bar. The count
        // advances only in the upload callback, and only on success. Submit and Save stay disabled
        // while it is in flight, and Click and Browse until it succeeds.
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is hidden again in both upload callbacks, on success and on failure.
                progress.setVisibility(View.VISIBLE);
                uploadFile();
                button_submit.setEnabled(false);
                button_Save.setEnabled(false);
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
            }
        });
        // Advances to the next slot without uploading, so the local file stays on storage. The
        // buttons return to their empty-slot state: Click and Browse on, Save and Submit off.
        button_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                         button_Save.setEnabled(false);
                         button_submit.setEnabled(false);
                image_click_buttn.setEnabled(true);
                image_browse_buttn.setEnabled(true);
                  // The increment must come before see_small_photo and hide_cross, because both
                  // key on the new value. After the first save count_phot is 2, which moves slot
                  // one's preview into one_Small and hides cross one.
                  count_phot++;
                  see_small_photo();
                image_click_buttn.setText("Click");
                image_browse_buttn.setText("Browse");
                   hide_cross(count_phot);
                   // Counts 2 to 7 each pick the instruction picture for that slot. From 8
                   // upwards, that is after the seventh slot is finished, the else branch runs on
                   // every further save: the data-check button is enabled, a large centered toast
                   // appears and the picture is set to sensor.
                   if(count_phot<=7)
                   {
                       if(count_phot==2)
                       {
                           imagename.setBackgroundResource(R.drawable.second_sir);

                       }
                         if(count_phot==3)
                       {
                           imagename.setBackgroundResource(R.drawable.eeeeeeerth);

                       }
                         if(count_phot==4)
                       {
                           imagename.setBackgroundResource(R.drawable.mainpowerrrr);

                       }
                         if(count_phot==5)
                       {
                           imagename.setBackgroundResource(R.drawable.ignitionnnn);

                       }
                         if(count_phot==6)
                       {
                           imagename.setBackgroundResource(R.drawable.four_sir);

                       }
                          if(count_phot==7)
                       {
                           imagename.setBackgroundResource(R.drawable.challanqaz);

                       }

                   }
                  else
                   {
                       Data_chk_Screen.setEnabled(true);
                       Toast toast = Toast.makeText(photo_of_service_before.this, "अब आप कार्य को बंद कर सकते हैं ", Toast.LENGTH_LONG);
                       TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                       v1.setTextSize(25);
                       toast.setGravity(Gravity.CENTER, 0, 0);
                       toast.show();
                       imagename.setBackgroundResource(R.drawable.sensor);

                   }
            }
        });

        ok_imei=(Button)findViewById(R.id.button6);
         some_array=getResources().getStringArray(R.array.photo);
        // Click enables Save and Submit before the camera opens. A cancelled capture disables them
        // again in onActivityResult.
        image_click_buttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           button_submit.setEnabled(true);
           button_Save.setEnabled(true);
                // Example: imei_intent 123, veh_no_intent AB1, installtion_id_intent 7,
                // type_intent service and count_phot 3 give
                // 123__AB1__7__service__beforeservice3.jpg inside the before_Service folder on
                // external storage.
                String  imageFileName = imei_intent+"__"+veh_no_intent+"__"+installtion_id_intent+"__"+type_intent+"__beforeservice"+String.valueOf(count_phot)+".jpg";
                storageDir   = new File(Environment.getExternalStorageDirectory().getPath() + "/before_Service");
                if(!storageDir.exists())
                    storageDir.mkdirs();
                pictureImagePath = storageDir.getAbsolutePath() + "/" + imageFileName;
                file = new File(pictureImagePath);
                // prof only starts the capture. The result arrives in onActivityResult with
                // request code 101.
                prof();

            }
        });

    }

    /**
     * Result of the vehicle-number submission. On success it closes the job through close_job, as either
     * a device change or a normal success. A false status sends the user to login and clears the
     * task stack.
     */
    public void onEvent(veh_pojo f)
    {
        Log.i("qwerty","onevent_veh_jordan_no");
        if(f.getStatus())
        {
            Log.i("qwerty","onevent_veh_no_true");
            Log.i("qwerty",getIntent().getStringExtra("device_chnge"));
            Log.i("qwerty",getIntent().getStringExtra("new_imei"));
            Log.i("qwerty",getIntent().getStringExtra("type"));
            // The choice between the two close_job calls rests on the device_chnge extra of the
            // launching intent. The value yes sends devicechanged with the new_imei and type
            // extras; any other value sends success with the fixed 0000 and normal.
            if(getIntent().getStringExtra("device_chnge").equals("yes"))
            {
                new installation_service_close().close_job(user_intent,pass_intent,type_intent,"sd",installtion_id_intent,intaller_id_intent,"1",branch_id_intent,"devicechanged",getIntent().getStringExtra("new_imei"),getIntent().getStringExtra("type"));
            }
            else
            {
                new installation_service_close().close_job(user_intent,pass_intent,type_intent,"sd",installtion_id_intent,intaller_id_intent,"1",branch_id_intent,"success","0000","normal");
            }
        }
        else
        {
            Intent i1=new Intent(this,login_activity.class);
            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i1);
            Log.i("qwerty","flase status");

        }
    }

    /**
     * Starts MainActivity with this screen's intent extras under the same keys, then finishes. It
     * reads getIntent() directly rather than the fields set in onCreate, so extras that no field
     * stores, such as start_time, userid, panic and temp, are forwarded as well.
     */
    public void onEventy()
    {
        Log.i("qwerty","onevent_close");
        Log.i("qwerty","dsdsdsd_close");
        Intent i2=new Intent(this,MainActivity.class);
        i2.putExtra("start_time",getIntent().getStringExtra("start_time"));

        i2.putExtra("user",getIntent().getStringExtra("user"));
        i2.putExtra("pass",getIntent().getStringExtra("pass"));
        i2.putExtra("installer_id",getIntent().getStringExtra("installer_id"));
        i2.putExtra("branch_id",getIntent().getStringExtra("branch_id"));
        i2.putExtra("installation_id",getIntent().getStringExtra("installation_id"));
        i2.putExtra("userid",getIntent().getStringExtra("userid"));
        i2.putExtra("veh_no",getIntent().getStringExtra("veh_no"));
        i2.putExtra("imei",getIntent().getStringExtra("imei"));
        i2.putExtra("request_status",getIntent().getStringExtra("request_status"));
        i2.putExtra("model",getIntent().getStringExtra("model"));
        i2.putExtra("req",getIntent().getStringExtra("req"));
        i2.putExtra("ac",getIntent().getStringExtra("ac"));
        i2.putExtra("ignition",getIntent().getStringExtra("ignition"));
        i2.putExtra("door",getIntent().getStringExtra("door"));
        i2.putExtra("panic",getIntent().getStringExtra("panic"));
        i2.putExtra("temp",getIntent().getStringExtra("temp"));
        i2.putExtra("compaany_name",getIntent().getStringExtra("compaany_name"));
        i2.putExtra("client_location",getIntent().getStringExtra("client_location"));
        i2.putExtra("client_id",getIntent().getStringExtra("client_id"));
        // Each second putExtra for device_chnge and for type replaces the first under the same
        // key. MainActivity therefore receives the incoming intent's values, including null when
        // that extra is absent.
        i2.putExtra("device_chnge","no");
        i2.putExtra("device_chnge",getIntent().getStringExtra("device_chnge"));
        i2.putExtra("type","no");
        i2.putExtra("type",getIntent().getStringExtra("type"));
        i2.putExtra("new_imei",getIntent().getStringExtra("new_imei"));
        i2.putExtra("temp",getIntent().getStringExtra("temp"));
        i2.putExtra("from_home_or_offcie",getIntent().getStringExtra("from_home_or_offcie"));
        startActivity(i2);
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return to the photo slots.
        finish();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Opening the camera or the gallery pauses this activity too, so events posted while
        // either is open are not delivered here. onResume registers again.
        bus.unregister(this);
    }

    /**
     * Queries the server through user2's image_upload service with an IMEI, a model, today's date
     * as date_text and a request type. The reply is judged by the message of its first element.
     * The credential-failure text opens the login screen. For service jobs the list is kept in
     * imei_list and an empty list shows a large toast. For other types a first message of nodata,
     * or an empty or null body, shows a large toast.
     */
    void getString(String imei,String model,String req)
    {
        SimpleDateFormat sdf=new SimpleDateFormat("dd:MM:yyyy");
        // Parsing to int drops leading zeros, so day 05 and month 03 contribute "5" and "3" to
        // date_text, followed by the four-digit year. The server therefore receives a string of
        // variable length.
        String[] s=sdf.format(new Date()).split(":");
        int day=Integer.parseInt(s[0]);
        int month=Integer.parseInt(s[1]);
        int year=Integer.parseInt(s[2]);
        String date_text=String.valueOf(day)+String.valueOf(month)+String.valueOf(year);
        Log.i("ssss",String.valueOf(day)+month+year);
        Log.i("allllll",imei);
        Log.i("allllll",model);
        Log.i("allllll",req);
        Log.i("allllll",date_text);
        image_upload upload_service= user2.createService(image_upload.class);
        // search_imei receives the date text built above, not a Date, so the server sees the
        // unpadded day and month digits followed by the year.
        Call<List<imei_pojo>> call=upload_service.search_imei(imei,model,date_text,req);
        call.enqueue(new retrofit2.Callback<List<imei_pojo>>() {
            @Override
            public void onResponse(Call<List<imei_pojo>> call, Response<List<imei_pojo>> response) {
                if(response.isSuccessful())
                {
                    if(response!= null)
                    {
                        Log.i("asd","sucess");
                        // Any successful reply whose first message differs from the
                        // credential-failure text counts as valid credentials. Otherwise the login
                        // screen opens with flags that clear the current task.
                        if(!response.body().get(0).getMessage().equals("Username and Password Not Valid"))
                        {
                            if(type_intent.equals("service")) {
                                // imei_list is stored only for service jobs. Other types keep the
                                // first message in installtion_no_data_screen instead.
                                imei_list=response.body();
                                if(imei_list==null||imei_list.size()==0)
                                {
                                    Toast toast = Toast.makeText(photo_of_service_before.this, "गलत imei", Toast.LENGTH_LONG);
                                    TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                    v1.setTextSize(25);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }

                            }
                            else
                            {
                                if(response.body()!= null &&response.body().size()!=0 ) {

                                installtion_no_data_screen = response.body().get(0).getMessage();
                                if (installtion_no_data_screen.equals("nodata")) {
                                    Toast toast = Toast.makeText(photo_of_service_before.this, " मान्य डेटा भरें ", Toast.LENGTH_LONG);
                                    TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                    v1.setTextSize(25);toast.setGravity(Gravity.CENTER,0,0);
                                    toast.show();
                                }

                            }
                                else
                                {


                                    Toast toast = Toast.makeText(photo_of_service_before.this, " मान्य डेटा भरें ", Toast.LENGTH_LONG);
                                    TextView v1 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                    v1.setTextSize(25);toast.setGravity(Gravity.CENTER,0,0);
                                    toast.show();
                                    Log.i("ssssss_","no data in installation");
                                }

                            }
                            Log.i("ssss","success");


                        }
                        else
                        {
                            Intent i1=new Intent(photo_of_service_before.this,login_activity.class);
                            i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i1);
                        }
                    }
                    else
                    {
                        Log.i("asd","repsonse is null");
                    }
                }
                else
                {
                    Log.i("asd","repsonse is not successfull");
                }
            }

            @Override
            public void onFailure(Call<List<imei_pojo>> call, Throwable t) {
                // A network failure is only logged, and the user sees nothing.
                Log.i("asd","fail");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The onCreate registration is still active on the first onResume, so this guard only
        // re-registers after an onPause has unregistered.
        if (!bus.isRegistered(this)) {
            bus.register(this);
        }
        Log.i("qwerty","onresume");

    }



    /**
     * Receives the camera (101) or gallery result for slot count_phot. It shows the preview and
     * cross for that slot, locks Click and Browse until the slot is saved or discarded, and writes
     * the image into file. Anything other than RESULT_OK disables Save and Submit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode== RESULT_OK)
        {
            Log.i("result","ok");
            // 101 is the camera request started by prof, and GET_FROM_GALLERY is the picker
            // request started by pick_from_gallery.
            if ( requestCode == 101 )
            {
                Log.i("resulttttt","101");
                try{
                    image_click_buttn.setText("Click");
                    image_browse_buttn.setText("Browse");
                    // Without EXTRA_OUTPUT the camera app returns only a small thumbnail bitmap in
                    // the data extra. That thumbnail is what b keeps, what the preview shows and
                    // what is written to file.
                    b= (Bitmap) data.getExtras().get("data");
                    image_click_buttn.setEnabled(false);
                    image_browse_buttn.setEnabled(false);
                    // Only the branch that matches count_phot runs. A count above 10 shows no
                    // preview, but the file is still written below.
                    if(count_phot==1) {
                        camera_image.setVisibility(View.VISIBLE);
                        findViewById(R.id.textView7012).setVisibility(View.VISIBLE);
                        camera_image.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==2) {
                        camera_image2.setVisibility(View.VISIBLE);
                        findViewById(R.id.textView7800012).setVisibility(View.VISIBLE);
                        camera_image2.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==3) {
                        camera_image3.setVisibility(View.VISIBLE);
                        findViewById(R.id.textView708012).setVisibility(View.VISIBLE);
                        camera_image3.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==4) {
                        findViewById(R.id.textView708112).setVisibility(View.VISIBLE);
                        camera_image4.setVisibility(View.VISIBLE);
                        camera_image4.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==5) {
                        findViewById(R.id.textView708212).setVisibility(View.VISIBLE);
                        camera_image5.setVisibility(View.VISIBLE);
                        camera_image5.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==6) {
                        findViewById(R.id.textView708312).setVisibility(View.VISIBLE);
                        camera_image6.setVisibility(View.VISIBLE);
                        camera_image6.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==7) {
                        findViewById(R.id.textView708412).setVisibility(View.VISIBLE);
                        camera_image7.setVisibility(View.VISIBLE);
                        camera_image7.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==8) {
                        findViewById(R.id.textView708512).setVisibility(View.VISIBLE);
                        camera_image8.setVisibility(View.VISIBLE);
                        camera_image8.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==9) {
                        findViewById(R.id.textView708612).setVisibility(View.VISIBLE);
                        camera_image9.setVisibility(View.VISIBLE);
                        camera_image9.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    if(count_phot==10) {
                        findViewById(R.id.textView708712).setVisibility(View.VISIBLE);
                        camera_image10.setVisibility(View.VISIBLE);
                        camera_image10.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    }
                    // The thumbnail is written at JPEG quality 100 over any earlier file with this
                    // slot's name, so it replaces a discarded capture.
                    fos=new FileOutputStream(file);
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG,100,fos);
                    Log.i("szieoffile",""+file.length());
                    fos.flush();
                    fos.close();

                }catch (FileNotFoundException e)
                {
                    Log.i("resulttttt","closebtn occur ");
                    e.printStackTrace();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else if(requestCode == GET_FROM_GALLERY)


            {
                // Only the Browse label is reset here, before the image is read.
                image_browse_buttn.setText("Browse");

                if (requestCode == GET_FROM_GALLERY && resultCode == RESULT_OK) {
                    // Every slot previews from file, the target written just below.
                    Uri selectedImage = data.getData();
                    try {
                        // If the image can't be read, the slot stays empty, as after a cancelled
                        // pick.
                        b = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                    } catch (Exception e) {
                        button_Save.setEnabled(false);
                        button_submit.setEnabled(false);
                        return;
                    }


                    Log.i("resulttttt","101");
                    try{
                        image_click_buttn.setText("Click");
                        // Click and Browse stay locked until the slot is saved, uploaded or
                        // discarded with its cross.
                        image_browse_buttn.setEnabled(false);
                        image_click_buttn.setEnabled(false);
                        if(count_phot==1) {
                            camera_image.setVisibility(View.VISIBLE);
                            findViewById(R.id.textView7012).setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image);
                        }
                        if(count_phot==2) {
                            camera_image2.setVisibility(View.VISIBLE);
                            findViewById(R.id.textView7800012).setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image2);
                        }
                        if(count_phot==3) {
                            camera_image3.setVisibility(View.VISIBLE);
                            findViewById(R.id.textView708012).setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image3);
                        }
                        if(count_phot==4) {
                            findViewById(R.id.textView708112).setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image4);
                            camera_image4.setVisibility(View.VISIBLE);
                        }
                        if(count_phot==5) {
                            findViewById(R.id.textView708212).setVisibility(View.VISIBLE);
                            camera_image5.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image5);
                        }
                        if(count_phot==6) {
                            findViewById(R.id.textView708312).setVisibility(View.VISIBLE);
                            camera_image6.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image6);
                        }
                        if(count_phot==7) {
                            findViewById(R.id.textView708412).setVisibility(View.VISIBLE);
                            camera_image7.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image7);
                        }
                        if(count_phot==8) {
                            findViewById(R.id.textView708512).setVisibility(View.VISIBLE);
                            camera_image8.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image8);
                        }
                        if(count_phot==9) {
                            findViewById(R.id.textView708612).setVisibility(View.VISIBLE);
                            camera_image9.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image9);
                        }
                        if(count_phot==10) {
                            findViewById(R.id.textView708712).setVisibility(View.VISIBLE);
                            camera_image10.setVisibility(View.VISIBLE);
                            Picasso.with(this).load(file).into(camera_image10);
                        }
                        fos=new FileOutputStream(file);
                        // The gallery image is re-encoded at JPEG quality 4 out of 100 into the
                        // slot's file, so the uploaded copy is heavily compressed, unlike the
                        // camera path's quality 100.
                        b.compress(Bitmap.CompressFormat.JPEG,4,fos);
                        Log.i("szieoffile",""+file.length());
                        fos.flush();
                        fos.close();

                    } catch (Exception e) {
                    }


                }Log.i("result"," not 101");

            }

        }

        else
        {
            Log.i("result","no ok");
            // Click and Browse are left as they were when the request started, which is enabled,
            // and count_phot still points at the same slot.
            button_Save.setEnabled(false);
            button_submit.setEnabled(false);
        }
    }



    /**
     * Hides the soft keyboard of the given activity. It acts only when a view in that activity has
     * focus, since that view supplies the window token; otherwise nothing happens.
     */
    public void dismissKeyboard(Activity activity) {
        InputMethodManager imm =
                (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(null!=activity.getCurrentFocus())
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
    }


    /**
     * Opens the picker on the external media store, where camera and gallery photos are kept; the
     * result comes back as GET_FROM_GALLERY.
     */
    public void pick_from_gallery()
    {
        Log.i("laoo","prof2");
        Intent intent = new Intent( Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GET_FROM_GALLERY);

    }
    /**
     * Starts the system camera capture for the current slot.
     */
    public void prof()
    {
        Intent in = new Intent(MediaStore.ACTION_IMAGE_CAPTURE );
        // resolveActivity returns null when no app handles the capture intent. Starting the intent
        // then would throw ActivityNotFoundException, so nothing is started and no result ever
        // arrives.
        if ( in .resolveActivity(getPackageManager()) != null )
        {
            startActivityForResult(in, 101);

        }

    }

    /**
     * Uploads file with its name as a text part. It does nothing when no file has been prepared.
     * On success it deletes the local file and advances the slot like Save does. On a failed
     * response or network error the progress bar is hidden, the user is told, and Submit and Save
     * are enabled again.
     */
    private void uploadFile()
    {
        if (file!= null) {
            Log.i("ssss",file.getPath());
            Log.i("ssss",file.getAbsolutePath());

            try {

                // getCanonicalPath can throw. The failure is printed and the upload goes ahead
                // anyway.
                Log.i("ssss",file.getCanonicalPath().toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            String s;
              // Both branches build the same name, with the literal service as the type part. For
              // example imei 123, vehicle AB1, installation 7 and count_phot 2 give
              // 123__AB1__7__service__beforeservice2.jpg. For a service job this matches the local
              // file name built by Click or Browse.
              if(type_intent.equals("service")) {
                  s=imei_intent+"__"+veh_no_intent+"__"+installtion_id_intent+"__"+"service"+"__"+         "beforeservice"+String.valueOf(count_phot)+".jpg";
          }
          else
              s=imei_intent+"__"+veh_no_intent+"__"+installtion_id_intent+"__"+"service"+"__"+         "beforeservice"+String.valueOf(count_phot)+".jpg";

            // sot carries the name as plain text and requestBody carries the file bytes. Both are
            // passed to upload_before_service in that order.
            RequestBody sot = RequestBody.create(MediaType.parse("text/plain"), s);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            image_upload upload_service = user.createService(image_upload.class);
             Call<image> call = upload_service.upload_before_service(requestBody, sot);
             // enqueue runs the request off the main thread, and Retrofit on Android delivers the
             // callbacks on the main thread, which is why they can update views directly.
             call.enqueue(new retrofit2.Callback<image>()
             {
                 @Override
                 public void onResponse(Call<image> call, Response<image> response)
                 {
                     // isSuccessful is true only for HTTP 2xx. Any other status goes to the else
                     // branch below.
                     if (response.isSuccessful())
                     {
                         Log.i("casey",response.body().getMessage());
                         // A 2xx reply that carries the credential-failure message opens the login
                         // screen instead of advancing.
                         if(!response.body().getMessage().equals("Username and Password Not Valid"))
                         {
                             Log.i("qwertyui",response.body().getMessage());
                             button_submit.setEnabled(false);
                             button_Save.setEnabled(false);
                             image_click_buttn.setEnabled(true);
                             image_browse_buttn.setEnabled(true);
                             progress.setVisibility(View.INVISIBLE);
                             // The local copy is removed once the server accepts it. The next
                             // Click or Browse builds a new path for the next slot.
                             file.delete();
                             Log.i("sdsds","success");
                             Log.w("cd", new Gson().toJson(response));
                             Log.i("sdsds",response.body().getMessage());
                             // This advance mirrors the Save handler: the increment comes first,
                             // see_small_photo and hide_cross then use the new value, and counts 2
                             // to 7 pick the instruction picture.
                             count_phot++;
                             see_small_photo();
                             hide_cross(count_phot);
                             if(count_phot<=7){
                                 if(count_phot==2)
                                 {
                                     imagename.setBackgroundResource(R.drawable.second_sir);

                                 }
                                 if(count_phot==3)
                                 {
                                     imagename.setBackgroundResource(R.drawable.eeeeeeerth);

                                 }
                                 if(count_phot==4)
                                 {
                                     imagename.setBackgroundResource(R.drawable.mainpowerrrr);

                                 }
                                 if(count_phot==5)
                                 {
                                     imagename.setBackgroundResource(R.drawable.ignitionnnn);

                                 }
                                 if(count_phot==6)
                                 {
                                     imagename.setBackgroundResource(R.drawable.four_sir);

                                 }
                                 if(count_phot==7)
                                 {
                                     imagename.setBackgroundResource(R.drawable.challanqaz);

                                 }

                             }
                             else
                             {
                                 Data_chk_Screen.setEnabled(true);
                                 imagename.setBackgroundResource(R.drawable.sensor);
                                 Toast toast = Toast.makeText(photo_of_service_before.this, "अब आप कार्य को बंद कर सकते हैं ", Toast.LENGTH_LONG);
                                 toast.setGravity(Gravity.CENTER, 0, 0);
                                 toast.show();
                             }

                         }
                         else
                         {
                             Intent i1=new Intent(photo_of_service_before.this,login_activity.class);
                             i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                             startActivity(i1);

                         }

                     } else
                     {
                         Log.i("resulttt","response is not succesfull ");
                         // A non-2xx reply is sent through onFailure so both error paths share the
                         // same recovery. onFailure never reads the throwable, so passing null is
                         // harmless.
                         onFailure(call, null);
                     }
                 }
                 @Override
                 public void onFailure(Call<image> call, Throwable t)
                 {
                     Log.i("resulttt","closebtn occur");
                     progress.setVisibility(View.INVISIBLE);
                     // Submit and Save come back on for a retry of the same slot, and count_phot
                     // stays unchanged.
                     button_submit.setEnabled(true);
                     button_Save.setEnabled(true);
                     Toast.makeText(photo_of_service_before.this, "Photo not uploaded, try again", Toast.LENGTH_LONG).show();
                 }

             });
        }
    }

    /**
     * Runs right after count_phot is raised, so a value n means slot n-1 is finished. That slot's
     * large preview is cleared and hidden, its cross hidden, b copied into thumbnail n-1 and the
     * label beneath shown. For example n=5 fills four_Small and shows the middle row; n=2 also
     * shows the top row and the thumbnail container, and n=8 shows the bottom row. n=11 only hides
     * the tenth cross, because there is no tenth thumbnail, and any other value changes nothing.
     */
    void see_small_photo()
    {
        if(count_phot==2)
        {
            small_image_liner_layout_top.setVisibility(View.VISIBLE);
            small_Screen_container.setVisibility(View.VISIBLE);
            fisrt_photo_corss.setVisibility(View.GONE);
            camera_image.setImageResource(0);
            camera_image.setVisibility(View.GONE);
            // b is the last bitmap read, so the thumbnail shows the image captured or picked for
            // the finished slot. Camera captures appear at their small returned size.
            one_Small.setImageBitmap(b);
            findViewById(R.id.textView1812).setVisibility(View.VISIBLE);
        }
        if(count_phot==3)
        {
            camera_image2.setImageResource(0);
            camera_image2.setVisibility(View.GONE);
            two_Small.setImageBitmap(b);
            second_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView7312).setVisibility(View.VISIBLE);
        }
        if(count_phot==4)
        {
            three_Small.setImageBitmap(b);
            camera_image3.setImageResource(0);
            camera_image3.setVisibility(View.GONE);
            third_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView7212).setVisibility(View.VISIBLE);
        }
        if(count_phot==5)
        {
            four_Small.setImageBitmap(b);
            small_image_liner_layout_middle.setVisibility(View.VISIBLE);
            camera_image4.setImageResource(0);
            camera_image4.setVisibility(View.GONE);
            fourth_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView7612).setVisibility(View.VISIBLE);
        }
        if(count_phot==6)
        {
            five_Small.setImageBitmap(b);
            camera_image5.setImageResource(0);
            // Counts 6 and 7 also set the first cross to INVISIBLE again, besides handling their
            // own slot.
            fisrt_photo_corss.setVisibility(View.INVISIBLE);
            camera_image5.setVisibility(View.GONE);
            fifth_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView7712).setVisibility(View.VISIBLE);
        }
        if(count_phot==7)
        {
            six_Small.setImageBitmap(b);
            camera_image6.setImageResource(0);
            fisrt_photo_corss.setVisibility(View.INVISIBLE);
            camera_image6.setVisibility(View.GONE);
            sixth_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView7812).setVisibility(View.VISIBLE);
        }
        if(count_phot==8)
        {
            seven_Small.setImageBitmap(b);
            camera_image7.setImageResource(0);
            small_image_liner_layout_bottom.setVisibility(View.VISIBLE);
            camera_image7.setVisibility(View.GONE);
            findViewById(R.id.textView8112).setVisibility(View.VISIBLE);
            seventh_photo_corss.setVisibility(View.GONE);
        }
        if(count_phot==9)
        {
            eight_Small.setImageBitmap(b);
            camera_image8.setVisibility(View.GONE);
            camera_image8.setImageResource(0);
            eight_photo_corss.setVisibility(View.GONE);
            findViewById(R.id.textView8012).setVisibility(View.VISIBLE);
        }
        if(count_phot==10)
        {
            nine_Small.setImageBitmap(b);
            camera_image9.setImageResource(0);
            camera_image9.setVisibility(View.GONE);
            findViewById(R.id.textView7912).setVisibility(View.VISIBLE);
            nine_photo_corss.setVisibility(View.GONE);
        }
        if(count_phot==11)
        {
            ten_photo_corss.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the finished slot's cross to INVISIBLE. The parameter shadows the field, and callers
     * pass count_phot, so a value n hides cross n-1. Because it is called after see_small_photo,
     * it turns that method's GONE into INVISIBLE, and the cross keeps its layout space without
     * being drawn. Values outside 2 to 11 change nothing.
     */
    void hide_cross(int count_phot)
    {
        Log.i("qazxsw",String.valueOf(count_phot));
        if(count_phot==2)
        {
            fisrt_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==3)
        {
            second_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==4)
        {
            third_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==5)
        {
            fourth_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==6)
        {
            fifth_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==7)
        {
            sixth_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==8)
        {
            seventh_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==9)
        {
            eight_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==10)
        {
            nine_photo_corss.setVisibility(View.INVISIBLE);
        }
        if(count_phot==11)
        {
            ten_photo_corss.setVisibility(View.INVISIBLE);
        }
    }



}
