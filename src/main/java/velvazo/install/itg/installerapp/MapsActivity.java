/*
 * Tracks the device's location through the fused location API and shows an approximate trip
 * distance and a fare of 2.5 per whole kilometre. Fixes arrive in onLocationChanged and are kept
 * in last_location. The stop button takes the trip start either from the "datewise" preferences,
 * when today's date key is present, or from a fixed coordinate for the day's first trip. It then
 * shows the rounded-up kilometres and the fare. The back-to-work button writes today's key and the
 * current fix as the next trip's start, then returns "type_check_for_color" to the caller. The
 * client connects in onResume; updates start in onConnected or onResume and stop in onPause.
 */
package velvazo.install.itg.installerapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MapsActivity extends FragmentActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Stays null when the Play services check fails, so each lifecycle method tests it for null
     * before use.
     */
    GoogleApiClient mgoogleApiClient;
    LocationRequest mLocationRequest;
    Location lastLocation;
    Location startLocation;
    /**
     * Trip start coordinate, read from preferences or fixed for the day's first trip. end_lat_lng
     * is filled only on the first-trip path.
     */
    LatLng Start_lat_lng, end_lat_lng;
    String end_loc;
    double end_lat,end_lng;
  ImageView loading_icon;
  LottieAnimationView loading_image;
    /**
     * Trip distance in whole kilometres, rounded up from the metre distance.
     */
    int total_dis;

    TextView show_fare_km, show_fare_rs;
/**
 * Set by the stop button to 1 on the day's first trip and to 2 on later trips.
 */
int first_time =0;
    /**
     * The "datewise" preferences. They map day keys to "1" and also hold start_loc, start_lat and
     * start_lng, which the back-to-work button writes and the stop button reads.
     */
    SharedPreferences sf;
    String start_loc;
    SharedPreferences.Editor ed;
    SimpleDateFormat sdf_for_sent_time;
    SimpleDateFormat sdf_for_sent_time_for_first_job;
    Button bck_to_Work;
    /**
     * Latest fix from onLocationChanged. It is null until the first update arrives.
     */
    Location  last_location;
    Dialog dialogotp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // The client and request are built only when Play services are usable. Otherwise
        // checkPlayServices has already shown an error dialog or finished the activity.
        if(checkPlayServices()){
            makeApiClient();
            Log.i("on_location","occur play services");
            makeLocationRequest();
        }
        show_fare_km=(TextView) findViewById(R.id.textView75);
        show_fare_rs=(TextView) findViewById(R.id.textView82);
        loading_image=(LottieAnimationView) findViewById(R.id.imageView18);
        loading_icon=(ImageView) findViewById(R.id.imageView19);
        getIntent().getStringExtra("end");
        sf = getSharedPreferences("datewise", MODE_PRIVATE);
         ed = sf.edit();
        Log.i("qwertyjh", "start");
        Date d = new Date();
         sdf_for_sent_time = new SimpleDateFormat("dd/MM/yy hh:mm:ss");
         // Produces a day-only key, day/month/two-digit year plus a trailing space. Writes and
         // checks made on the same day therefore use the same key.
         sdf_for_sent_time_for_first_job = new SimpleDateFormat("dd/MM/yy ");
        bck_to_Work = (Button) findViewById(R.id.button20);
        // The stop button makes this button visible once a fix exists.
        bck_to_Work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("qwertyjh"," making fisrt time close ");
           // Marks today as done and saves the current fix as the start of the next trip; last_location
           // is only set once a fix arrives, so a tap before that throws.
           ed.putString(sdf_for_sent_time_for_first_job.format(new Date()),"1");
                // The end location handed in by the caller becomes the start location stored for
                // the next trip.
                ed.putString("start_loc",getIntent().getStringExtra("end_loc"));
                ed.putString("start_lat",String.valueOf(last_location.getLatitude()));
                ed.putString("start_lng",String.valueOf(last_location.getLongitude()));
                ed.commit();
                Intent ri=new Intent();
                Log.i("qwerty1234",getIntent().getStringExtra("type_check_for_color"));
                // Passes the caller's "type_check_for_color" extra straight back with RESULT_OK.
                ri.putExtra("type_check_for_color", getIntent().getStringExtra("type_check_for_color"));
                ri.putExtra("hi","bye");
                setResult(RESULT_OK,ri);
                finish();

            }
        });

        findViewById(R.id.button18).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Does nothing until a fix has arrived. After that it reveals the back-to-work button and
        // computes the trip from a start point to the latest fix.
        findViewById(R.id.button19).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("qwertyjh", "stop");
                if(last_location!=null) {
                    bck_to_Work.setVisibility(View.VISIBLE);
                    // A saved entry for today's date means the day's first trip was already closed
                    if (sf.contains(sdf_for_sent_time_for_first_job.format(new Date()))) {
                        first_time = 2;
                        Log.i("qwertyjh", " not  first time");
                        // The start comes from the strings the back-to-work button saved. A
                        // missing key falls back to "0.0".
                        Start_lat_lng = new LatLng(Double.parseDouble(sf.getString("start_lat", "0.0")), Double.parseDouble(sf.getString("start_lng", "0.0")));
                        Log.i("qwertyui_end", String.valueOf(Start_lat_lng.latitude));
                        Log.i("qwertyui_end", String.valueOf(Start_lat_lng.longitude));

                        // A bare Location is built only so that distanceTo can measure the metres
                        // to the latest fix.
                        startLocation = new Location("");
                        startLocation.setLatitude(Start_lat_lng.latitude);
                        startLocation.setLongitude(Start_lat_lng.longitude);

                        Log.i("qwertyui_start", String.valueOf(last_location.getLatitude()));
                        Log.i("qwertyui_start", String.valueOf(last_location.getLongitude()));

                        // Only logs the fare computed from the unrounded distance; the displayed
                        // fare uses rounded kilometres.
                        Log.i("qwertyui_price", String.valueOf(startLocation.distanceTo(last_location)*2.5/1000));
                        end_loc = getIntent().getStringExtra("end_loc");
                        start_loc = sf.getString("start_loc", "abc");
                        // Round the distance in km up to the next whole number
                        if (startLocation.distanceTo(last_location)/1000>(int) (startLocation.distanceTo(last_location)/1000))
                            total_dis = (int) (startLocation.distanceTo(last_location)/1000)+1;
                        else
                            total_dis = (int) (startLocation.distanceTo(last_location)/1000);

                        // The labels render red and the values black through Html.fromHtml.
                        String km = " <font color='red'>Total Dis.(apx)  :</font> <font color='black'>" + String.valueOf(total_dis) + " km</font>";
                        // Fare is whole kilometres times 2.5. For example, 12.3 km rounds up to 13
                        // and gives 32.5, while exactly 12.0 km stays 12 and gives 30.0.
                        String rs = " <font color='red'>Total Fare :</font> <font color='black'>" + String.valueOf(total_dis * 2.5) + " rs</font>";
                        show_fare_km.setText(Html.fromHtml(km));
                        show_fare_rs.setText(Html.fromHtml(rs));

                    } else {
                        first_time = 1;
                        // With no entry for today, the trip starts from this fixed coordinate
                        // rather than from a saved fix.
                        Start_lat_lng = new LatLng(28.635108, 77.139835);
                        end_lat_lng = new LatLng(last_location.getLatitude(), last_location.getLongitude());
                        Log.i("qwertyui_end", String.valueOf(end_lat_lng.latitude));
                        Log.i("qwertyui_end", String.valueOf(end_lat_lng.longitude));
                        end_lat = end_lat_lng.latitude;
                        end_lng = end_lat_lng.longitude;

                        startLocation = new Location("");
                        startLocation.setLatitude(Start_lat_lng.latitude);
                        startLocation.setLongitude(Start_lat_lng.longitude);

                        // Same round-up rule as the other branch: any fraction of a kilometre adds
                        // one.
                        if (startLocation.distanceTo(last_location)/1000>(int) (startLocation.distanceTo(last_location)/1000)) {
                            total_dis = (int) (startLocation.distanceTo(last_location)/1000)+1;
                        }
                        else
                            total_dis = (int) (startLocation.distanceTo(last_location)/1000);
                        String km = " <font color='red'>Total Dis.(apx)  :</font> <font color='black'>" + String.valueOf(total_dis) + " km</font>";
                        String rs = " <font color='red'>Total Fare :</font> <font color='black'>" + String.valueOf(total_dis * 2.5) + " rs</font>";
                        show_fare_km.setText(Html.fromHtml(km));
                        show_fare_rs.setText(Html.fromHtml(rs));
                        // The first trip's start label is fixed text. The end label comes from the
                        // caller's "end_loc" extra.
                        start_loc = "sample industrial area  block";

                        end_loc = getIntent().getStringExtra("end_loc");
                        Log.i("qwertyjh", " first time");


                    }
                }

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // mgoogleApiClient is only built when Play services are available.
        if (mgoogleApiClient != null && mgoogleApiClient.isConnected()) {
            mgoogleApiClient.disconnect();
        }
    }
    /**
     * Returns true only when Play services report SUCCESS. A recoverable error shows the library's
     * dialog with request code 1000. Any other error shows a toast and finishes the activity. Both
     * failure cases return false, so no client is built.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                         1000).show();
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

    /**
     * Registers this activity for connection and failure callbacks and adds the location API.
     * Connecting happens later, in onResume.
     */
    protected synchronized void makeApiClient() {
        Log.i("connnnnn","make_api_client");
        mgoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();

    }

    /**
     * Asks for a fix every 10000 ms (10 s) at high accuracy. A smallest displacement of 0 means
     * updates are not held back when the device is still.
     */
    protected void makeLocationRequest() {
        Log.i("connnnnn","make_location_request");
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(0);
    }
    /**
     * Leaves without calling setResult, unlike the back-to-work button, so the caller gets the
     * default canceled result and no data.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent ri=new Intent();
        finish();
    }
    /**
     * Does nothing unless fine or coarse location permission has been granted.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Log.i("connnnnn","on_connected");
            // The returned last location is discarded; last_location waits for the first
            // onLocationChanged.
            LocationServices.FusedLocationApi.getLastLocation(mgoogleApiClient);

            LocationManager lm = (LocationManager) this.getSystemService(LOCATION_SERVICE);
            boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // With GPS off, updates are never started here; the user is sent to settings and
            // onResume reconnects, or starts them if the client is still connected.
            if (!gps_enabled) {
                dialogotp = new Dialog(MapsActivity.this);
                dialogotp.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogotp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogotp.setContentView(R.layout.no_location);
                TextView submit = (TextView)dialogotp.findViewById(R.id.button2);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent1);
                        dialogotp.dismiss();

                    }
                });
                dialogotp.show();

            }


                else{
                startLocationUpdates();

            }
        }


    }
    /**
     * Fixes are delivered to this activity's onLocationChanged. If neither location permission is
     * granted, the call is skipped without notice. It is called from onConnected, or from onResume
     * when the client is non-null and already connected.
     */
    void startLocationUpdates(){
        Log.i("connnnnn","start_location_update");
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        LocationServices.FusedLocationApi.requestLocationUpdates(mgoogleApiClient,mLocationRequest,this);

    }
    /**
     * Returns early when the client was never built or is not connected, so onPause can call it at
     * any time.
     */
    void stopLocationUpdates(){
        Log.i("conn","stop_location_update");
        if (mgoogleApiClient == null || !mgoogleApiClient.isConnected())
            return;
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        LocationServices.FusedLocationApi.removeLocationUpdates(mgoogleApiClient,this);
    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.i("connnnnn","onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Each non-null fix replaces last_location and swaps the loading animation for the static
     * icon.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null){
            loading_image.setVisibility(View.GONE);
            loading_icon.setVisibility(View.VISIBLE);
            Log.i("connnnnn","on location changed");
            Log.i("connnnnnqwww",location.getLatitude()+","+location.getLongitude());
            last_location = location;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop on pause; onResume starts them again.
        stopLocationUpdates();
    }

    /**
     * Connecting leads to onConnected, which starts updates when GPS is on. If the client is
     * already connected, updates are restarted here directly, for example after onPause stopped
     * them.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mgoogleApiClient!=null&&!mgoogleApiClient.isConnected()){
            mgoogleApiClient.connect();
        }else if(mgoogleApiClient!=null){
            startLocationUpdates();
        }
    }
}
