/*
 * Runs the installer's hub screen. Four section labels open the task, stock, accessories and
 * toolkit screens, passing on the user, pass, installer and branch extras received from the
 * caller, and the logout area clears the stored remember flag. An end-of-day label opens
 * last_success_Activity only while GPS is enabled. It also connects the Google location client,
 * whose onConnected callback records the last known location. JPEG photos left in /sdcard/app12
 * show a pending panel, and its upload button sends each file through Retrofit, deleting the file
 * once the server accepts it. onCreate must set up sf and locationManager first, because the click
 * handlers and onResume read them.
 */
package velvazo.install.itg.installerapp;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import base_url.user;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class tabby_activity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    @InjectView(R.id.textView8)
    TextView tasky;

    @InjectView(R.id.textView10)
    TextView stocky;

    @InjectView(R.id.textView9)
    TextView accesy;

    @InjectView(R.id.textView12)
    TextView toolkity;


    @InjectView(R.id.log_out)
    LinearLayout log_out;


    @InjectView(R.id.progressBar_remaing)
    ProgressBar progress_bar;


    @InjectView(R.id.textView84)
    TextView add_of_installer;


    @InjectView(R.id.textView83)
    TextView show_name;

    @InjectView(R.id.button119)
    Button cancel;

    @InjectView(R.id.button9)
    Button upload;

    /**
     * The editor and prefs both come from the "login_app" file and are set by give_Shared_prefrcne
     * during onCreate.
     */
    SharedPreferences.Editor ed;
    SharedPreferences sf;

    /**
     * Set only in onConnected, and only when a location permission is granted; it stays null if
     * the provider has no last fix.
     */
    Location installer_home_location;

    /**
     * Remains null when Play services are unavailable, which is why every use below checks for
     * null.
     */
    GoogleApiClient mGoogleApiClient;


    TextView end_day;

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnecting here pairs with the connect() calls made from onCreate and the end-day
        // click.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Assigned in onCreate, so check_for_location_Serice cannot be called before onCreate has run.
     */
    LocationManager locationManager;


    void give_Shared_prefrcne() {
        sf = getSharedPreferences("login_app", MODE_PRIVATE);
        ed = sf.edit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabby_activity);
        ButterKnife.inject(this);
        // This must run before the end_day check below, which reads sf.
        give_Shared_prefrcne();

        // The client is built only when Play services report SUCCESS, so mGoogleApiClient stays
        // null otherwise and every later connect() call is skipped.
        if (checkPlayServices()) {

            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
            }


        } else {
            Log.i("qwertyui", "gps is null");

        }
        locationManager =
                (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        end_day = (TextView) findViewById(R.id.textView101);


        // The label is made visible only when the stored value is exactly "yes". For any other
        // value it keeps its visibility from the layout, and onResume hides it for "no".
        if (sf.contains("end_day")) {
            if (sf.getString("end_day", "no").equals("yes")) {
                end_day.setVisibility(View.VISIBLE);
                if (mGoogleApiClient != null) {
                    mGoogleApiClient.connect();
                }
            }
        }


        end_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When GPS is off, the check shows the settings dialog and returns 0, so nothing
                // is launched. The user must tap again after enabling GPS.
                if (check_for_location_Serice() == 1) {
                    if (mGoogleApiClient != null) {
                        mGoogleApiClient.connect();
                    }


                    Intent i = new Intent(tabby_activity.this, last_success_Activity.class);
                    i.putExtra("user", getIntent().getStringExtra("user"));
                    i.putExtra("pass", getIntent().getStringExtra("pass"));
                    // The key is spelled "insatller_id" as stored, with "12345" as the fallback
                    // when it is absent. The other values fall back to an empty string.
                    i.putExtra("installer_id", sf.getString("insatller_id", "12345"));
                    i.putExtra("installation_id", sf.getString("installation_id", ""));
                    i.putExtra("req", sf.getString("req", ""));
                    SimpleDateFormat sdf_for_sent_time;
                    // Two-digit year and 24-hour clock; the receiving screen gets this text as it is.
                    sdf_for_sent_time =
                            new SimpleDateFormat("dd/MM/yy HH:mm:ss");
                    i.putExtra("start_time", sdf_for_sent_time.format(new Date()));
                    i.putExtra("from_home_or_offcie", "");
                    i.putExtra("to_on_location_or_not", "on");
                    i.putExtra("veh", sf.getString("veh", ""));
                    i.putExtra("client_id", sf.getString("client_id", ""));
                    i.putExtra("compaany_name", sf.getString("compaany_name", ""));
                    i.putExtra("branch_id", sf.getString("branch_id", ""));
                    i.putExtra("client_location", sf.getString("client_location", ""));
                    i.putExtra("from", "tabby");

                    startActivity(i);
                }
            }
        });


        Typeface clock = Typeface.createFromAsset(getAssets(),
                "fonts/DroidSerif-Regular.ttf");
        tasky.setTypeface(clock);
        stocky.setTypeface(clock);
        accesy.setTypeface(clock);
        toolkity.setTypeface(clock);


        show_name.setVisibility(View.GONE);

        // Because this returns false, the long press is not consumed, so releasing it still fires
        // the normal click and open_section also opens the accessories screen.
        accesy.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                show_name.setVisibility(View.VISIBLE);
                show_name.setText(getIntent().getStringExtra("user"));
                return false;
            }
        });

        // Show the pending-upload panel when photos are still waiting on the card
        File[] f = new File("/sdcard/app12/").listFiles(new FileExtensionFilter());

        // listFiles returns null when the folder is missing or unreadable, so both null and an
        // empty array leave the panel hidden.
        if (f != null && f.length > 0) {
            findViewById(R.id.remainigpic).setVisibility(View.VISIBLE);
        }


    }


    /**
     * Returns true only for SUCCESS. A recoverable error shows Play services' own dialog (request
     * code 1000), while any other error shows a toast and closes the activity. Both failure paths
     * return false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {

                GooglePlayServicesUtil.getErrorDialog(resultCode, this, 1000).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }

    Dialog dialogotp;


    /**
     * Returns 1 when the GPS provider is enabled. Otherwise it shows a dialog whose button opens
     * the system location settings, and returns 0. Only the GPS provider is checked; a
     * network-only location setting still counts as off.
     */
    int check_for_location_Serice() {


        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {



            dialogotp = new Dialog(this);

            dialogotp.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialogotp.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialogotp.setContentView(R.layout.no_location);


             // The view with id button2 is used as a TextView, so the no_location layout must hold
             // a TextView or subclass under that id.
             TextView   showlocation = (TextView) dialogotp.findViewById(R.id.button2);

            showlocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                    dialogotp.dismiss();
                }
            });

            dialogotp.show();

            Log.i("qwerty", "loction off");
            return 0;


        } else {
            Log.i("qwerty", "loction on");
            return 1;
        }
    }


    /**
     * Each branch compares the clicked view's id with one of the ids listed above, so at most one
     * branch runs per click.
     */
    @OnClick({R.id.textView8, R.id.textView10, R.id.textView9, R.id.textView12, R.id.log_out, R.id.button119, R.id.button9})
    public void open_section(View v) {

        if (v.getId() == R.id.textView8) {
            Intent i = new Intent(this, taskdetail.class);
            i.putExtra("user", getIntent().getStringExtra("user"));
            i.putExtra("pass", getIntent().getStringExtra("pass"));
            // Unlike the end-day screen, which reads its ids from prefs, these sections pass on
            // the extras this activity was started with.
            i.putExtra("installer_id", getIntent().getStringExtra("installer_id"));
            i.putExtra("branch_id", getIntent().getStringExtra("branch_id"));

            // The task screen is the only section that opens solely while GPS is enabled.
            if (check_for_location_Serice() == 1) {
                startActivity(i);
            }
        }
        if (v.getId() == R.id.textView10) {

            Intent i = new Intent(this, stock.class);
            i.putExtra("user", getIntent().getStringExtra("user"));
            i.putExtra("pass", getIntent().getStringExtra("pass"));
            i.putExtra("installer_id", getIntent().getStringExtra("installer_id"));
            i.putExtra("branch_id", getIntent().getStringExtra("branch_id"));

            startActivity(i);
        }
        if (v.getId() == R.id.textView9) {

            Intent i = new Intent(this, accessories_activity.class);
            i.putExtra("user", getIntent().getStringExtra("user"));
            i.putExtra("pass", getIntent().getStringExtra("pass"));
            i.putExtra("installer_id", getIntent().getStringExtra("installer_id"));
            i.putExtra("branch_id", getIntent().getStringExtra("branch_id"));

            startActivity(i);
        }

        if (v.getId() == R.id.textView12) {

            Intent i = new Intent(this, toolkit_activity.class);
            i.putExtra("user", getIntent().getStringExtra("user"));
            i.putExtra("pass", getIntent().getStringExtra("pass"));
            i.putExtra("installer_id", getIntent().getStringExtra("installer_id"));

            i.putExtra("branch_id", getIntent().getStringExtra("branch_id"));

            startActivity(i);
        }

        if (v.getId() == R.id.log_out) {


            // These locals shadow the sf and ed fields but point to the same "login_app"
            // preferences. commit() writes rem=false at once, before the login screen starts.
            SharedPreferences sf = getSharedPreferences("login_app", MODE_PRIVATE);
            SharedPreferences.Editor ed = sf.edit();
            ed.putBoolean("rem", false).commit();


            Intent i = new Intent(this, login_activity.class);
            startActivity(i);

        }


        if (v.getId() == R.id.button119) {

            // Cancel only hides the panel; the photos stay in the folder, so the panel shows again
            // the next time onCreate runs.
            findViewById(R.id.remainigpic).setVisibility(View.INVISIBLE);

        }

        if (v.getId() == R.id.button9) {

            File[] f = new File("/sdcard/app12/").listFiles(new FileExtensionFilter());
            Log.i("sizeeee", f.length + "");
            // Each uploadFile call is queued asynchronously, so all files upload at the same time
            // and this loop returns before any of them finishes.
            for (File ff : f) {


                Log.i("sizeeeepath", ff.getPath());

                try {
                    Log.i("sizeeeepath", ff.getCanonicalPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Log.i("sizepath", ff.getAbsolutePath());

                uploadFile(ff);


            }

            // The panel is hidden right away, whatever the uploads turn out to be.
            findViewById(R.id.remainigpic).setVisibility(View.INVISIBLE);


        }


    }


    class FileExtensionFilter implements FilenameFilter {
        public boolean accept(File dir, String name) {
            // Only names ending in exactly ".jpg" or ".JPG" pass; a name such as "a.Jpeg" or
            // "b.jpeg" is skipped.
            return (name.endsWith(".jpg") || name.endsWith(".JPG"));
        }
    }


    private void uploadFile(final File f) {


        progress_bar.setVisibility(View.VISIBLE);

        String s = f.getName();

        Log.i("sizeeee", s);

        RequestBody sot =
                RequestBody.create(MediaType.parse("text/plain"), s);

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f);


        image_upload upload_service = base_url.user.createService(image_upload.class);
        Call<image> call = upload_service.upload(requestBody, sot);
        call.enqueue(new Callback<image>() {

            @Override
            public void onResponse(Call<image> call, Response<image> response) {
                // Deleting the file after a success keeps it out of later scans. An unsuccessful
                // or failed call leaves the file in place, so it is offered for upload again.
                if (response.isSuccessful()) {
                    progress_bar.setVisibility(View.INVISIBLE);
                    f.delete();
                } else {
                    progress_bar.setVisibility(View.INVISIBLE);
                    Log.i("resulttt", "response is not succesfull ");
                }
            }

            @Override
            public void onFailure(Call<image> call, Throwable t) {
                progress_bar.setVisibility(View.INVISIBLE);
                Log.i("resulttt", "closebtn occur");
            }
        });

    }


    void stopLocationUpdates() {
    }


    /**
     * Parses lat and lang as doubles and asks the Geocoder for one result. The reply is "slow
     * internet connection" when the lookup throws IOException or returns nothing. Otherwise up to
     * four address lines are joined with spaces and missing lines are blanked. For example, lines
     * "12 High St" and "Leeds" with no third or fourth line give "12 High St Leeds  ", ending in
     * two spaces.
     */
    public String getLocate(String lat, String lang) {

        Log.i("qazxsw", "onclick");
        String add = "slow internet connection";
        Geocoder gcd = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = gcd.getFromLocation(Double.parseDouble(lat), Double.parseDouble(lang), 1);

            if (addresses != null && addresses.size() != 0) {

                if (addresses.get(0) != null) {

                    String p = null, s = null, a = null, g = null;
                    if (addresses.get(0).getAddressLine(0) != null) {
                        p = addresses.get(0).getAddressLine(0);

                    }
                    if (addresses.get(0).getAddressLine(1) != null) {
                        s = addresses.get(0).getAddressLine(1);

                    }

                    if (addresses.get(0).getAddressLine(2) != null) {
                        a = addresses.get(0).getAddressLine(2);

                    }

                    if (addresses.get(0).getAddressLine(3) != null) {
                        g = addresses.get(0).getAddressLine(3);

                    }

                    add = p + " " + s + " " + a + " " + g;

                    add = add.replace("null", "");
                    Log.i("calling", add);


                }
            }
        } catch (
                IOException e
                )

        {
            e.printStackTrace();

        }

        return add;

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The "qw" default means a missing key never hides the label; only a stored "no" does.
        if (sf.getString("end_day", "qw").equals("no")) {
            findViewById(R.id.textView101).setVisibility(View.GONE);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Either fine or coarse permission is enough. getLastLocation hands back the fused
        // provider's cached fix, which may be null.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            installer_home_location = LocationServices.FusedLocationApi.getLastLocation(
                    mGoogleApiClient);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
