/*
 * Closes out a job or a working day. onCreate copies the intent's job details into the "login_app"
 * preferences and reports attendance from the start time to now. It then reports a travel
 * allowance for the leg just driven. The end of that leg comes from the lat/lng extras when
 * "to_on_location_or_not" is "off". Otherwise it comes from the last fused location once the
 * Google API client connects, so that report may arrive after onCreate returns, or never.
 * send_allowance measures from a start point kept in the same preferences and then moves that
 * point forward.
 */
package velvazo.install.itg.installerapp;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.text.SimpleDateFormat;
import java.util.Date;

import restcall.for_allowance_rest_implement;

/**
 * Shown once a job is closed or the day ended: reports attendance and travel allowance, leaves the
 * keys of tabby_activity's end-of-day link and goes back home.
 */
public class last_success_Activity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    SharedPreferences sf;
    GoogleApiClient mGoogleApiClient;
    for_allowance_rest_implement allowance = new for_allowance_rest_implement();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_success_);
        sf = getSharedPreferences("login_app", MODE_PRIVATE);
        final Intent in = getIntent();
        // Comparing from the literal side means a missing "from" extra counts as not "tabby": the
        // screen shows "Job closed" and end_day becomes "yes", while "tabby" gives "Day ended" and
        // "no".
        boolean from_tabby = "tabby".equals(in.getStringExtra("from"));
        ((TextView) findViewById(R.id.textView102)).setText(from_tabby ? "Day ended" : "Job closed");

        // Key spellings such as "insatller_id" and "compaany_name" are the stored keys; correcting
        // one creates a different key that readers of the old one won't see. commit writes
        // synchronously, so the values are stored before the network calls start.
        sf.edit().putString("insatller_id", in.getStringExtra("installer_id"))
                .putString("installation_id", in.getStringExtra("installation_id"))
                .putString("req", in.getStringExtra("req"))
                .putString("veh", in.getStringExtra("veh"))
                .putString("client_id", in.getStringExtra("client_id"))
                .putString("compaany_name", in.getStringExtra("compaany_name"))
                .putString("branch_id", in.getStringExtra("branch_id"))
                .putString("client_location", in.getStringExtra("client_location"))
                .putString("end_day", from_tabby ? "no" : "yes").commit();

        // The end time uses the same dd/MM/yy HH:mm:ss shape as the start_time extra, for example
        // "14/05/24 09:30:00".
        allowance.for_attendence(in.getStringExtra("installer_id"), in.getStringExtra("installation_id"), in.getStringExtra("start_time"),
                new SimpleDateFormat("dd/MM/yy HH:mm:ss").format(new Date()), in.getStringExtra("from_home_or_offcie"));

        // In this branch both extras must hold parseable decimal numbers, because they are parsed
        // without a check.
        if ("off".equals(in.getStringExtra("to_on_location_or_not"))) {
            send_allowance(Double.parseDouble(in.getStringExtra("lat_for_convaycne")), Double.parseDouble(in.getStringExtra("lan_for_convaycne")));
        } else {
            // Without those extras the position is fetched from the fused location API once the
            // client reports it is connected in onConnected.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            mGoogleApiClient.connect();
        }

        findViewById(R.id.button40).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(last_success_Activity.this, tabby_activity.class);
                // With CLEAR_TOP, an existing tabby_activity in the task is brought forward and
                // every screen above it is closed, rather than a second copy being stacked.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Only the credentials and the installer and branch ids go back; the job extras
                // are not passed on.
                i.putExtra("user", in.getStringExtra("user"));
                i.putExtra("pass", in.getStringExtra("pass"));
                i.putExtra("installer_id", in.getStringExtra("installer_id"));
                i.putExtra("branch_id", in.getStringExtra("branch_id"));
                startActivity(i);
                // finish removes this screen so Back from tabby_activity cannot return to a closed
                // job.
                finish();
            }
        });
    }

    // Distance from the kept start point in whole kilometres rounded up, 2.5 a kilometre as in
    // MapsActivity; the end becomes the next start.
    void send_allowance(double lat, double lng) {
        Location start = new Location("start");
        // With no kept start point, both coordinates default to 0.0, so the first leg is measured
        // from latitude 0, longitude 0.
        start.setLatitude(Double.parseDouble(sf.getString("start_lat", "0.0")));
        start.setLongitude(Double.parseDouble(sf.getString("start_lng", "0.0")));
        Location end = new Location("end");
        end.setLatitude(lat);
        end.setLongitude(lng);
        // distanceTo gives metres as a float: 3200 m becomes 3.2, ceil gives 4, and the request
        // sends "4" km and "10.0" as the amount, because 4 * 2.5 is a double.
        int total_dis = (int) Math.ceil(start.distanceTo(end) / 1000);
        // The ids are read again from the launching intent, so this call behaves the same from
        // either branch of onCreate.
        allowance.for_allowance(getIntent().getStringExtra("installer_id"), getIntent().getStringExtra("installation_id"),
                String.valueOf(total_dis), String.valueOf(total_dis * 2.5),
                start.getLatitude() + "," + start.getLongitude(), lat + "," + lng);
        sf.edit().putString("start_lat", String.valueOf(lat)).putString("start_lng", String.valueOf(lng)).commit();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Either fine or coarse permission is enough; with neither, nothing is fetched and no
        // allowance is reported.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location here = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            // getLastLocation returns null when no position is known yet, and then no allowance is
            // sent for this leg.
            if (here != null) {
                send_allowance(here.getLatitude(), here.getLongitude());
            }
        }
    }

    /**
     * Left empty: a suspended or failed connection means no allowance is sent and the start point
     * stays as it was.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }
}
