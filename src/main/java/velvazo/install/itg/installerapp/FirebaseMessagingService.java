/*
 * Turns incoming Firebase data messages into a system notification whose tap opens an activity.
 * The payload's "title" picks the path. "Device Addition Request" splits the IMEI list and leads
 * to the stock screen. Any other title is dispatched on "notification_type", and only
 * "installaiton_service" leads to a notification, through showNotification_installer_Service. That
 * method opens taskdetail for service or installation requests and stock for other titles. Payload
 * values are first copied into instance fields, and both notification methods read those fields
 * (main_heading, installer_id, branch_id, all_imei_array) as well as their parameters. Each field
 * must therefore be assigned before the call that reads it.
 */
package velvazo.install.itg.installerapp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    /**
     * Holds the payload's "title". Both notification methods test this field again instead of
     * their mains parameter.
     */
    String main_heading;
    String sbu_heading;
    String installer_id;
    String branch_id;
    String notification_type;
    String type,msg,name1,name2;
/**
 * The "login_app" preferences, fetched on every message before either notification method reads
 * the saved "user" and "pass" from it.
 */
SharedPreferences sf;
    /**
     * IMEI list split from the "imei" value on underscores, so "111_222" becomes {"111", "222"}.
     * It is set only on the device-addition path and is sent to stock as "device_imei".
     */
    String[] all_imei_array;
    String all_imie;

    public  FirebaseMessagingService(){}
    /**
     * Each message overwrites the shared fields. The title comparison decides which of the two
     * branches runs.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        main_heading = remoteMessage.getData().get("title");
       sf = getSharedPreferences("login_app",MODE_PRIVATE);
        if (main_heading.equals("Device Addition Request")){
            sbu_heading = remoteMessage.getData().get("subtitle");
            installer_id = remoteMessage.getData().get("installelrid");
            branch_id = remoteMessage.getData().get("branchid");
            all_imie = remoteMessage.getData().get("imei");
            // A value without underscores yields a one-element array holding the whole string.
            all_imei_array = all_imie.split("_");
            msg = remoteMessage.getData().get("Msg");
            name1 = remoteMessage.getData().get("installelrName");
            name2 = remoteMessage.getData().get("installelrName2");
            Log.i("qwerty","1");

            // The method takes the ids and the IMEI array from the fields assigned just above, so
            // these assignments must stay before this call.
            showNotification_stock_Added_or_remcve(main_heading, sbu_heading, installer_id, branch_id);

            Log.i("qwerty","12");
        }
        else {
            notification_type = remoteMessage.getData().get("notification_type");
            sbu_heading = remoteMessage.getData().get("subtitle");
            installer_id = remoteMessage.getData().get("installelrid");
            branch_id = remoteMessage.getData().get("branchid");
            Log.i("tokken", "aqwertyuu");

            // A message without notification_type posts nothing. Of the two values tested, only
            // "installaiton_service" builds a notification.
            if (notification_type != null) {
                if (notification_type.equals("installaiton_service")) {
                    showNotification_installer_Service(main_heading, sbu_heading, installer_id, branch_id);
                } else if (notification_type.equals("stock_added_remove")) {
                }
            }
        }

    }

    /**
     * Builds a high-alert notification whose tap opens stock with the saved credentials, the
     * installer and branch ids and the IMEI array. It uses vibration, a red light and the default
     * notification sound.
     */
    private void showNotification_stock_Added_or_remcve(String mains, String sub, String insteller, String branch) {
        Log.i("qwerty","1234567");
        // Re-checks the main_heading field, so for any other title nothing is posted.
        if(main_heading.equals("Device Addition Request") ){
            Log.i("qwerty","123456789");
            Intent stockIntent = new Intent(getApplicationContext(), stock.class);
            Log.i("qwerty","1234567899999hbh");
            // NEW_TASK lets the activity start outside an existing activity stack, and CLEAR_TASK
            // discards whatever task it would join.
            stockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Log.i("qwerty","123456789999999hbh");
            Log.i("tokken",sf.getString("user","a"));
            Log.i("qwerty","123456789olopli");
            Log.i("tokken",installer_id);
            Log.i("tokken",branch_id);
            stockIntent.putExtra("user", sf.getString("pass","a"));
            stockIntent.putExtra("pass", sf.getString("user","a"));
            stockIntent.putExtra("installer_id", installer_id);
            stockIntent.putExtra("branch_id", branch_id);
           stockIntent.putExtra("device_imei",all_imei_array );
        Log.i("qqqqq","sasasasas");
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent that already
        // exists gets its extras replaced by these. FLAG_ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, stockIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificatio = new NotificationCompat.Builder(this)

                .setAutoCancel(true)
                .setContentTitle(mains)
                .setContentText(sub)
                .setSmallIcon(R.drawable.icon)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // All three notification paths use id 0, so a new notification replaces any earlier one
        // still shown.
        notificationManager.notify(0, notificatio.build());
        Log.i("qwerty","1234");
    }}

    /**
     * Service or installation requests open taskdetail in a fresh task. Any other title opens
     * stock without the IMEI array. In every case one notification is posted with the same alert
     * settings.
     */
    private void showNotification_installer_Service(String mains, String sub, String insteller, String branch) {

        if(main_heading.equals("Service Request") ||main_heading.equals("Installation Request")){
            Intent taskIntent = new Intent(getApplicationContext(), taskdetail.class);
            taskIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Log.i("tokken",sf.getString("user","a"));
            Log.i("tokken",installer_id);
            Log.i("tokken",branch_id);
            // Same swapped user/pass extras as the device-addition path and the stock path below.
            taskIntent.putExtra("user", sf.getString("pass","a"));
            taskIntent.putExtra("pass", sf.getString("user","a"));
            taskIntent.putExtra("installer_id", installer_id);
            taskIntent.putExtra("branch_id", branch_id);

            Log.i("qqqqq","sasasasas");
            // Same request code and flags as the device-addition path, so this intent's extras
            // replace those of an earlier pending intent that matches it.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, taskIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);



            NotificationCompat.Builder notificatio = new NotificationCompat.Builder(this)

                    .setAutoCancel(true)
                    .setContentTitle(mains)
                    .setContentText(sub)
                    .setSmallIcon(R.drawable.icon)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setLights(Color.RED, 3000, 3000)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent);


            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(0, notificatio.build());

        }
        else{
            // Reached for titles other than the two request titles.
            Log.i("tokken","  is not warning condition");

            Log.i("tokken",sf.getString("user","a"));
            Log.i("tokken",installer_id);
            Log.i("tokken",branch_id);

            Intent stockIntent = new Intent(getApplicationContext(), stock.class);
            stockIntent.putExtra("user",  sf.getString("pass","a"));
            stockIntent.putExtra("pass", sf.getString("user","a"));
            stockIntent.putExtra("installer_id", installer_id);
            stockIntent.putExtra("branch_id", branch_id);
            // Unlike the other two paths, NEW_TASK and CLEAR_TASK are not set here, so this intent
            // does not clear an existing task.
            stockIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            Log.i(" "," ");
            Log.i("qqqqq","sasasasas");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, stockIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder notificatio = new NotificationCompat.Builder(this)

                    .setAutoCancel(true)
                    .setContentTitle(mains)
                    .setContentText(sub)
                    .setSmallIcon(R.drawable.icon)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                    .setLights(Color.RED, 3000, 3000)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(pendingIntent);


            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(0, notificatio.build());
        }


    }


}
