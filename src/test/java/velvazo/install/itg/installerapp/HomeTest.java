/*
 * Robolectric tests for the home screen, tabby_activity, which is always opened with the same four
 * sign-in extras. The tests check that each tile starts its screen with those extras, that turning
 * GPS off turns the task tile into a dialog, and that log out clears the remembered flag. They
 * also check that photos left under /sdcard/app12 are shown as pending and are sent and deleted.
 * All tests share the "login_app" preferences, the default EventBus and the server that ServerCase
 * provides, so a test must undo what it leaves behind.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** tabby_activity, the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerCase {
    /**
     * These are the preferences the screen reads. Tests write them with commit() before open(), so
     * the activity built afterward sees the values.
     */
    final SharedPreferences sf = RuntimeEnvironment.getApplication().getSharedPreferences("login_app", 0);
    /**
     * Every tile is expected to pass these four values on unchanged to the screen it starts.
     */
    final Intent home = new Intent(RuntimeEnvironment.getApplication(), tabby_activity.class)
            .putExtra("user", "ravi").putExtra("pass", "ravi@123").putExtra("installer_id", "101").putExtra("branch_id", "1");

    @Before
    public void grant() {
        // Granted before each test, so only the GPS provider switch set through gps() differs
        // between tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    static void gps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow LocationManager's switch decides what the screen sees as GPS on or off.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    tabby_activity open() {
        // setup() takes the activity through create, start and resume, so its views exist and
        // respond to clicks.
        return Robolectric.buildActivity(tabby_activity.class, home).setup().get();
    }

    /** Clicks a view as the user does (the click debounce lets go on the next loop) and returns the screen started. */
    static Intent click(tabby_activity tabby, int id) {
        tabby.findViewById(id).performClick();
        // Running the main looper lets posted work finish, including the debounce release, before
        // the next click.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call takes the intent off the queue. It returns null when nothing was started,
        // which the GPS-off test relies on.
        return shadowOf(tabby).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreensWithTheFourExtras() {
        gps(true);
        // The value is stored before the screen is built. With it, textView101 is expected to be
        // visible.
        sf.edit().putString("end_day", "yes").commit();
        tabby_activity tabby = open();
        assertEquals(View.VISIBLE, tabby.findViewById(R.id.textView101).getVisibility());
        // The two arrays are paired by index: textView8 starts taskdetail, textView10 stock,
        // textView9 accessories_activity and textView12 toolkit_activity.
        Class<?>[] screens = {taskdetail.class, stock.class, accessories_activity.class, toolkit_activity.class};
        int[] tiles = {R.id.textView8, R.id.textView10, R.id.textView9, R.id.textView12};
        for (int t = 0; t < tiles.length; t++) {
            Intent next = click(tabby, tiles[t]);
            assertEquals(screens[t].getName(), next.getComponent().getClassName());
            assertEquals("ravi", next.getStringExtra("user"));
            assertEquals("ravi@123", next.getStringExtra("pass"));
            assertEquals("101", next.getStringExtra("installer_id"));
            assertEquals("1", next.getStringExtra("branch_id"));
            // The screen opens; it is then taken off the bus so that it does not answer later tests' events.
            EventBus.getDefault().unregister(Robolectric.buildActivity(screens[t].asSubclass(android.app.Activity.class), next).setup().get());
        }

        // The long click starts nothing. It only shows the user name in show_name.
        tabby.findViewById(R.id.textView9).performLongClick();
        assertEquals(View.VISIBLE, tabby.show_name.getVisibility());
        assertEquals("ravi", tabby.show_name.getText().toString());
    }

    @Test
    public void withGpsOffTheTaskTileShowsTheNoLocationDialog() {
        gps(false);
        tabby_activity tabby = open();
        // With GPS off, the tile starts no activity, so click() returns null and a dialog is shown
        // instead.
        assertNull(click(tabby, R.id.textView8));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's button2 both opens the location settings and dismisses the dialog.
        dialog.findViewById(R.id.button2).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(tabby).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void logOutClearsRememberAndOpensSignIn() {
        // The flag is set to true first. Because getBoolean defaults to true, the final check
        // passes only if log out writes false, not if it just removes the key.
        sf.edit().putBoolean("rem", true).commit();
        Intent next = click(open(), R.id.log_out);
        assertEquals(login_activity.class.getName(), next.getComponent().getClassName());
        assertFalse(sf.getBoolean("rem", true));
    }

    @Test
    public void pendingPhotosAreSentThroughImagePhpAndDeleted() throws Exception {
        // Received photos are looked for in the upload folder named by installerapp.upload.dir,
        // which defaults to target/uploads.
        File dir = new File("/sdcard/app12"), uploads = new File(System.getProperty("installerapp.upload.dir", "target/uploads"));
        // made is true only if this test created the folder, so the finally block removes only a
        // folder it made.
        boolean made = dir.mkdirs();
        // One file has an upper-case extension, so both spellings must be picked up.
        File a = new File(dir, "home-a.jpg"), b = new File(dir, "home-b.JPG");
        // These are fixed bytes, compared byte for byte after upload, so any change in transit
        // fails the test.
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 0, 13, 10, (byte) 0x80, 'j', 'p', 'g', (byte) 0xFF, (byte) 0xD9};
        try {
            Files.write(a.toPath(), photo);
            Files.write(b.toPath(), photo);
            tabby_activity later = open();
            View panel = later.findViewById(R.id.remainigpic);
            assertEquals(View.VISIBLE, panel.getVisibility());
            // button119 only hides the panel. The files stay in place for the second screen.
            click(later, R.id.button119);
            assertEquals(View.INVISIBLE, panel.getVisibility());

            tabby_activity tabby = open();
            click(tabby, R.id.button9);
            assertEquals(View.INVISIBLE, tabby.findViewById(R.id.remainigpic).getVisibility());
            // The local copies are deleted only after they are sent, so the test polls until both
            // are gone.
            waitFor(() -> !a.exists() && !b.exists());
            assertArrayEquals(photo, Files.readAllBytes(new File(uploads, a.getName()).toPath()));
            assertArrayEquals(photo, Files.readAllBytes(new File(uploads, b.getName()).toPath()));
        } finally {
            // Cleanup runs even when an assertion fails, so the next run starts with no pending
            // photos.
            a.delete();
            b.delete();
            new File(uploads, a.getName()).delete();
            new File(uploads, b.getName()).delete();
            if (made) dir.delete();
        }
    }
}
