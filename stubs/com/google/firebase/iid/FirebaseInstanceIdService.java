// Stand-in for Firebase's FirebaseInstanceIdService: the push service starts it with the new token in the "token" extra, then onTokenRefresh runs once a token is held.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String issued = intent.getStringExtra("token");
        if (issued != null) {
            FirebaseInstanceId.token = issued;
        }
        // Runs on every start while a token is held, even without a new one; Firebase calls it
        // only when the token changes.
        if (FirebaseInstanceId.token != null) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
