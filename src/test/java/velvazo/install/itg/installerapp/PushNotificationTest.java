/*
 * Checks the notifications the app's messaging service posts for incoming push messages, and the
 * screens a tap on each one opens. Before each test a user signs in on login_activity against the
 * test server, after the instance-ID service has stored a token. This leaves stored credentials
 * for the tap intents to carry. deliver from ServerCase builds the message from key and value
 * pairs and returns the single notification posted. tapOpens reads the intent saved in that
 * notification and checks its target and credentials.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends ServerCase {

    /** amit signs in on login_activity once the push service has issued the app its token. */
    @Before
    public void signIn() throws Exception {
        login_activity login = Robolectric.buildActivity(login_activity.class).setup().get();
        // Starting the instance-ID service with a token is what enables the sign-in button, and a
        // disabled button ignores performClick.
        Robolectric.buildService(FirebaseInstanceIDService.class, new Intent().putExtra("token", "tok-1")).create().startCommand(0, 1);
        login.username.setText("amit");
        login.password.setText("amit@123");
        login.phoneno.setText("9810000002");
        login.singin.performClick();
        // The sign-in answer comes back asynchronously, so the setup waits until the installer id
        // has been stored.
        waitFor(() -> login.getSharedPreferences("login_app", 0).contains("installer_id"));
    }


    /** The screen a tap on the notification opens, checked to carry amit's name and password and the message's ids. */
    private Intent tapOpens(Notification n, Class<?> screen) {
        // The notification's content intent is a PendingIntent, and its saved Intent is the one a
        // tap would start.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(screen.getName(), tap.getComponent().getClassName());
        assertEquals("amit", tap.getStringExtra("user"));
        assertEquals("amit@123", tap.getStringExtra("pass"));
        assertEquals("102", tap.getStringExtra("installer_id"));
        assertEquals("1", tap.getStringExtra("branch_id"));
        return tap;
    }

    @Test
    public void deviceAdditionRequestOpensStock() {
        Notification n = deliver("title", "Device Addition Request", "subtitle", "2 devices added",
                "installelrid", "102", "branchid", "1", "imei", "868001000000001_868001000000002");
        assertEquals("Device Addition Request", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("2 devices added", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
        Intent tap = tapOpens(n, stock.class);
        // The message's "imei" value joins two IMEIs with an underscore, and the stock screen
        // receives them split into a string array.
        assertArrayEquals(new String[]{"868001000000001", "868001000000002"}, tap.getStringArrayExtra("device_imei"));
    }

    @Test
    public void installationServiceMessagesOpenTaskdetailOrStock() {
        for (String title : new String[]{"Service Request", "Installation Request"}) {
            // deliver asserts exactly one posted notification, so each later delivery in this test
            // has to replace the earlier notification rather than add one.
            Notification n = deliver("title", title, "subtitle", "New job at Okhla",
                    "notification_type", "installaiton_service", "installelrid", "102", "branchid", "1");
            assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("New job at Okhla", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            tapOpens(n, taskdetail.class);
        }
        // The same notification type with a title other than the two above, here a cancellation,
        // opens stock instead of taskdetail.
        Notification n = deliver("title", "Job Cancelled", "subtitle", "Job 5001 cancelled",
                "notification_type", "installaiton_service", "installelrid", "102", "branchid", "1");
        assertEquals("Job 5001 cancelled", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        tapOpens(n, stock.class);
    }

    @Test
    public void deviceNotificationScreenOpensTaskdetailOrCloses() {
        // The screen is opened with no extras, so the credentials on the next intent come from
        // what the sign-in stored.
        Intent outside = new Intent().setClassName(RuntimeEnvironment.getApplication(), device_notification_Activity.class.getName());
        device_notification_Activity screen = Robolectric.buildActivity(device_notification_Activity.class, outside).setup().get();
        screen.findViewById(R.id.button21).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(taskdetail.class.getName(), next.getComponent().getClassName());
        assertEquals("amit", next.getStringExtra("user"));
        assertEquals("amit@123", next.getStringExtra("pass"));
        assertEquals("102", next.getStringExtra("installer_id"));
        assertEquals("1", next.getStringExtra("branch_id"));

        screen.findViewById(R.id.button22).performClick();
        assertTrue(screen.isFinishing());
    }
}
