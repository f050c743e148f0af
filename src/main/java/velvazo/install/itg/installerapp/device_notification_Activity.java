/*
 * Shows a screen with two buttons: one closes it, the other opens taskdetail. taskdetail starts in
 * a new task and the existing task is cleared, so Back does not lead here or to earlier screens.
 * The login values forwarded come from the "login_app" preferences that login_activity writes. A
 * key that was never saved arrives as the default "a".
 */
package velvazo.install.itg.installerapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class device_notification_Activity extends AppCompatActivity {
    SharedPreferences sf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_notification_);
        // Reads the same preference file login_activity fills; nothing here writes to it.
        sf=getSharedPreferences("login_app",MODE_PRIVATE);
        findViewById(R.id.button22).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.button21).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), taskdetail.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // credentials are stored under swapped keys by login_activity
                i.putExtra("user",sf.getString("pass","a"));
                i.putExtra("pass",sf.getString("user","a"));
                i.putExtra("installer_id",sf.getString("installer_id","a"));
                i.putExtra("branch_id",sf.getString("branch_id","a"));
                startActivity(i);




            }
        });

    }
}
