/*
 * When Firebase issues a new instance ID token, the service reads and logs it and saves it under
 * "token" in the "login_app" preferences with a synchronous commit. It then posts it, paired with
 * the marker "1", as a tokenn event on the default EventBus for any subscriber.
 */
package velvazo.install.itg.installerapp;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import de.greenrobot.event.EventBus;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {
 private EventBus bus = EventBus.getDefault();
  SharedPreferences.Editor edit;
    String token;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    @Override
    public void onTokenRefresh() {
        Log.i("token", "token");
        token = FirebaseInstanceId.getInstance().getToken();
        Log.i("token", token);
        edit = getSharedPreferences("login_app", MODE_PRIVATE).edit();
        edit.putString("token",token);
        edit.commit();
        bus.post(new tokenn(token,"1"));
    }
}
