/*
 * Login screen that requests storage, phone and location permissions on start, then sends the
 * typed username and password to a login service when button36 is pressed. A successful response
 * with a true status opens tabby_activity, carrying the credentials plus the user id and branch id
 * from the response, and closes this screen. A false status or a failed call shows an enlarged,
 * centered toast. The request and the parsed response body are kept in the fields se and naya.
 */
package velvazo.install.itg.installerapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import base_url.user;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class basiclogin_for_master extends Activity {
    login loginInterface;
    Call<login_pojo> se;
    private EventBus bus = EventBus.getDefault();
    private static final int PERMISSIONS_REQUEST = 1;
    login_pojo naya;
    public void getPermissionToReadUserContacts() {
        // Only the storage permission is checked here, but if it is missing all three permissions
        // are requested together.
        if (Build.VERSION.SDK_INT >= 23 &&ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            }
            // PERMISSIONS_REQUEST ties this request to the result handled in
            // onRequestPermissionsResult.
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CALL_PHONE, android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST) {
            // Success here needs exactly one grant result, and that result must be granted.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast toast = Toast.makeText(basiclogin_for_master.this, " नेटवर्क से कनेक्ट नहीं हो सकता", Toast.LENGTH_LONG);
                // The toast's view is cast to a ViewGroup whose first child is taken as the text
                // view, so the text can be enlarged to size 25.
                TextView v3 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                v3.setTextSize(25);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Toast.makeText(this, "Device Location permission granted", Toast.LENGTH_LONG).show();
            } else {
                boolean showRationale = false;

                // Below API 23 showRationale stays false and the next branch always runs.
                if (Build.VERSION.SDK_INT >= 23) {
                    showRationale = shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                if (!showRationale) {
                    Toast.makeText(this, "Device Location permission granted", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // Results for any other request code are passed on to the framework.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @InjectView(R.id.textView96) TextView username;
    @InjectView(R.id.textView97) TextView Password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        ButterKnife.inject(this);
        getPermissionToReadUserContacts();
        // The login interface comes from user.createService, and every button press builds a new
        // call from it.
        loginInterface = user.createService(login.class);
        findViewById(R.id.button36).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text is sent as is, with an empty third argument and the fixed
                // platform value "Android".
                se = loginInterface.log_in_karo(username.getText().toString(), Password.getText().toString(),"","Android");
                // enqueue runs the call in the background, and Retrofit delivers onResponse or
                // onFailure on the main thread.
                se.enqueue(new Callback<login_pojo>() {
                    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
                    @Override
                    public void onResponse(Call<login_pojo> call, Response<login_pojo> response) {
                        // An unsuccessful HTTP response matches no branch, so the user sees no
                        // message.
                        if (response != null && response.isSuccessful()) {
                            naya = response.body();
                            if (naya.getStatus()) {
                                Intent i = new Intent(basiclogin_for_master.this, tabby_activity.class);
                                // The text fields are read again when the response arrives, so
                                // edits made while the call is pending are what tabby_activity
                                // receives.
                                i.putExtra("user",username.getText().toString());
                                i.putExtra("pass",Password.getText().toString());
                                i.putExtra("installer_id",naya.getUserid());
                                i.putExtra("branch_id",naya.getBranchid());
                                startActivity(i);
                                // finish removes the login screen, so back from tabby_activity
                                // does not return to it.
                                finish();
                            }
                            else
                            {
                                Toast toast = Toast.makeText(basiclogin_for_master.this, " आपका नाम या पासवर्ड गलत है", Toast.LENGTH_LONG);
                                TextView v3 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                                v3.setTextSize(25);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<login_pojo> call, Throwable t) {
                        // String.valueOf turns a null message into the text "null" before logging.
                        Log.i("sssss",String.valueOf(t.getMessage()));
                        Toast toast = Toast.makeText(basiclogin_for_master.this, " नेटवर्क से कनेक्ट नहीं हो सकता", Toast.LENGTH_LONG);
                        TextView v3 = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                        v3.setTextSize(25);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
            }
        });
    }
}
