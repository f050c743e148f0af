/*
 * Robolectric tests that drive Camera_activity and photo_of_service_before through photo jobs.
 * Each slot takes a picture through Lens, which stands in for the camera and gallery. The user
 * then either submits the photo, so it reaches the upload folder and leaves the phone, or keeps
 * it, so it is saved under /sdcard/app12 or /sdcard/before_Service. After a photo is kept or sent,
 * the guide picture moves to the next slot; after seven, the close button is enabled. Every screen
 * opened through open() is recorded and paused in cleanUp. cleanUp runs both before and after each
 * test and deletes files named for the test IMEIs. Job results are read back from the server's
 * data through task().
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.InstallerServer;

@RunWith(RobolectricTestRunner.class)
public class JobPhotosTest extends ServerCase {
    /**
     * The tests map external storage to this path, so file assertions and the screens' storage
     * paths agree.
     */
    static final File SD = new File("/sdcard");
    static final File UPLOADS = new File(System.getProperty("installerapp.upload.dir", "target/uploads"));

    /**
     * The phone's camera and gallery: a small picture in "data" for ACTION_IMAGE_CAPTURE; for ACTION_PICK a content URI of
     * one of the camera's photos, which are kept in the external images collection (picking from another, the user backs out).
     */
    public static class Lens extends Activity {
        @Override
        protected void onCreate(Bundle saved) {
            super.onCreate(saved);
            // Both answers use the same 64 by 48 picture.
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(getIntent().getAction())) {
                setResult(RESULT_OK, new Intent().putExtra("data", picture));
            } else if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(getIntent().getData())) {
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // For a pick, the picture is stored as JPEG bytes at quality 90 and served through
                // the shadow content resolver under the picked URI.
                picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                // The picked URI is the collection URI with "1" appended.
                Uri picked = Uri.withAppendedPath(getIntent().getData(), "1");
                shadowOf(getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(jpeg.toByteArray()));
                setResult(RESULT_OK, new Intent().setData(picked));
            }
            // Any other request sets no result, so it ends with the default RESULT_CANCELED and no
            // data.
            finish();
        }
    }

    /**
     * This list is filled by open() and walked by cleanUp.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void phone() {
        // Cleaning before the test as well removes files left over from an earlier interrupted
        // run.
        cleanUp();
        // This mapping sends the screens' external storage to /sdcard, where the assertions look
        // for kept photos.
        ShadowEnvironment.setExternalStorageDirectory(SD.toPath());
        ComponentName lens = new ComponentName(RuntimeEnvironment.getApplication(), Lens.class);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(lens);
        // Lens answers both the capture and the pick actions.
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK}) {
            IntentFilter filter = new IntentFilter(action);
            // Implicit intents sent with startActivity resolve only to filters that include
            // CATEGORY_DEFAULT.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(lens, filter);
        }
    }

    /** Pauses this test's screens (they leave the shared EventBus) and removes the files its jobs made. */
    @After
    public void cleanUp() {
        for (ActivityController<?> c : opened) c.pause();
        for (File dir : new File[]{new File(SD, "app12"), new File(SD, "before_Service"), UPLOADS}) {
            // The pattern matches names that start with the IMEIs ending in 4, 6 or 7 followed by
            // "__", which are the three jobs these tests use. listFiles returns null when the
            // folder does not exist, hence the check below.
            File[] files = dir.listFiles((d, name) -> name.matches("86800100000000[467]__.*"));
            if (files != null) for (File f : files) f.delete();
        }
        // This removes the folder only once it is empty; otherwise the delete has no effect.
        new File(SD, "before_Service").delete();
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Taps a view the user can see and use. */
    private static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        // performClick works even on a hidden or disabled view, so this check fails the test if
        // the button could not really be tapped.
        assertTrue(v.isShown() && v.isEnabled());
        v.performClick();
    }

    /** Plays the camera or gallery the activity just opened, and hands its answer back. */
    private static void lens(Activity a) {
        // This takes the pending camera or gallery request off the shadow's queue.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // A copy of the request's intent gives Lens the same action and data.
        Activity lens = Robolectric.buildActivity(Lens.class, new Intent(asked.intent)).setup().get();
        // Lens's result code and intent are delivered back through the screen's onActivityResult.
        shadowOf(a).receiveResult(asked.intent, shadowOf(lens).getResultCode(), shadowOf(lens).getResultIntent());
        // The same request is also queued as a plain started activity. Taking it off here keeps
        // later next() checks from seeing it.
        shadowOf(a).getNextStartedActivity();
    }


    private static int guide(Activity a, int id) {
        // This tells which guide picture a view shows, through the resource its background was
        // made from.
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** The extras MainActivity's continue (textView21) gives Camera_activity. */
    private static Intent toCamera(String req, String user, String pass, String installer, String job, String imei, String veh) {
        return new Intent(RuntimeEnvironment.getApplication(), Camera_activity.class)
                .putExtra("user", user).putExtra("device_chnge", "no").putExtra("new_imei", imei).putExtra("type", "no")
                .putExtra("sim_change", "no").putExtra("new_sim", "zzzzzzzzzz").putExtra("client_location", "Okhla")
                .putExtra("compaany_name", "Cool Chain Foods").putExtra("client_id", "3002").putExtra("req", req)
                .putExtra("pass", pass).putExtra("userid", "3002").putExtra("installer_id", installer).putExtra("branch_id", "1")
                .putExtra("veh", "xxxxxxx").putExtra("installation_id", job).putExtra("veh_no", veh).putExtra("model", "gt")
                .putExtra("lat_for_convaycne", "28.5355").putExtra("lan_for_convaycne", "77.2710")
                .putExtra("to_on_location_or_not", "off").putExtra("from_home_or_offcie", "ofc")
                .putExtra("start_time", "14/05/24 11:00:00").putExtra("imei", imei);
    }

    private Camera_activity installation(String pass) {
        // Installation job 5002 uses IMEI ending 004 and an empty veh_no. The password varies so
        // one test can see the close refused.
        return open(Camera_activity.class, toCamera("installation", "ravi", pass, "101", "5002", "868001000000004", ""));
    }

    /** Takes and keeps photos until the job may close. */
    private static void keepAll(Activity a, int take, int keep, int close) {
        // Each pass takes a photo and keeps it, so slots already done are skipped and the loop
        // stops once the close button is enabled.
        while (!a.findViewById(close).isEnabled()) {
            tap(a, take);
            lens(a);
            tap(a, keep);
        }
    }

    private JsonObject task(String id) {
        // This searches the server's tasks array for the job with this id and returns null if
        // there is none.
        for (com.google.gson.JsonElement t : server.data().getAsJsonArray("tasks"))
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        return null;
    }

    @Test
    public void installationPhotosAreSentOrKeptAndTheJobCloses() throws Exception {
        Camera_activity camera = installation("ravi@123");
        tap(camera, R.id.button10);
        lens(camera);
        assertTrue(camera.findViewById(R.id.imageView7).isShown());
        // The network is down at the first Submit: the user is told and may send the photo again.
        server.stop();
        tap(camera, R.id.button11);
        // The progress bar hides once the failed request ends.
        waitFor(() -> !camera.findViewById(R.id.progressBar_fleet_listyyyy).isShown());
        assertEquals("Photo not uploaded, try again", ShadowToast.getTextOfLatestToast());
        // The server restarts on the same port, from installerapp.server.port with a default of
        // 8080, so the screen's requests reach it again.
        server = InstallerServer.start(Integer.getInteger("installerapp.server.port", 8080), null);
        tap(camera, R.id.button11);
        // While it is on its way, the photo can be neither sent again nor replaced.
        assertFalse(camera.findViewById(R.id.button11).isEnabled() || camera.findViewById(R.id.button10).isEnabled());
        // The guide moving to second_sir shows that the server accepted slot 1.
        waitFor(() -> guide(camera, R.id.textView67) == R.drawable.second_sir);
        // The name is the IMEI, "__", veh_no, "__", the job id, "__", the type, "__" and the slot
        // number. With veh_no empty, this gives "868001000000004____5002__installation__1.jpg".
        assertTrue(new File(UPLOADS, "868001000000004____5002__installation__1.jpg").length() > 0);
        // A submitted photo does not stay under app12.
        assertFalse(new File(SD, "app12/868001000000004____5002__installation__1.jpg").exists());

        // Slot 2's photo is requested through textView92, and Lens answers whichever request it
        // sends.
        tap(camera, R.id.textView92);
        lens(camera);
        assertTrue(camera.findViewById(R.id.imageView8).isShown());
        // Picasso hands decoded pictures over in batches 200 ms apart: let the phone's clock run.
        waitFor(() -> {
            // Each poll moves the fake clock forward by 200 ms, so Picasso's batch can be
            // delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) camera.findViewById(R.id.imageView8)).getDrawable() != null;
        });
        tap(camera, R.id.button11);
        // Guide eeeeeeerth marks that slot 2 was sent.
        waitFor(() -> guide(camera, R.id.textView67) == R.drawable.eeeeeeerth);
        assertTrue(new File(UPLOADS, "868001000000004____5002__installation__2.jpg").length() > 0);

        // Slots 3 through 7 are kept on the phone, not sent, which the loop below checks.
        keepAll(camera, R.id.button10, R.id.button12, R.id.button14);
        for (int n = 3; n <= 7; n++)
            assertTrue(new File(SD, "app12/868001000000004____5002__installation__" + n + ".jpg").length() > 0);
        // button14 starts the close. An installation still needs the vehicle number in editText2,
        // which button15 then sends.
        tap(camera, R.id.button14);
        ((EditText) camera.findViewById(R.id.editText2)).setText("DL1CX4455");
        tap(camera, R.id.button15);
        Intent done = next(camera, last_success_Activity.class);
        assertEquals("DL1CX4455", done.getStringExtra("veh"));
        // The server record now holds the vehicle number the user typed.
        assertEquals("DL1CX4455", task("5002").get("veh_reg").getAsString());
        JsonObject closed = task("5002").getAsJsonObject("closed");
        // The closed record must have status "1" and type "installation".
        assertEquals("1", closed.get("status").getAsString());
        assertEquals("installation", closed.get("type").getAsString());
    }

    @Test
    public void serviceJobClosesWithItsOwnVehicleNumber() throws Exception {
        Camera_activity camera = open(Camera_activity.class,
                toCamera("service", "amit", "amit@123", "102", "5004", "868001000000007", "DL1LC9012"));
        keepAll(camera, R.id.button10, R.id.button12, R.id.button14);
        assertTrue(new File(SD, "app12/868001000000007__DL1LC9012__5004__service__7.jpg").length() > 0);
        tap(camera, R.id.button14);
        next(camera, last_success_Activity.class);
        // A service job closes on button14 alone, and the vehicle-number field never appears.
        assertFalse(camera.findViewById(R.id.enter_veh_no).isShown());
        assertEquals("DL1LC9012", task("5004").get("veh_reg").getAsString());
        assertEquals("1", task("5004").getAsJsonObject("closed").get("status").getAsString());
    }

    @Test
    public void slotsFollowTheGuidePicturesCrossesDiscardAndTheJobClosesAfterSeven() {
        // There are eight guides for seven slots; sensor is shown once the seventh photo is kept.
        int[] guides = {R.drawable.first_photo, R.drawable.second_sir, R.drawable.eeeeeeerth, R.drawable.mainpowerrrr,
                R.drawable.ignitionnnn, R.drawable.four_sir, R.drawable.challanqaz, R.drawable.sensor};
        // The three arrays are indexed by slot. Each entry gives the preview shown after taking,
        // the cross that discards it, and the thumbnail shown after keeping.
        int[] previews = {R.id.imageView7, R.id.imageView8, R.id.imageView80, R.id.imageView81, R.id.imageView82, R.id.imageView83, R.id.imageView84};
        int[] crosses = {R.id.textView70, R.id.textView78000, R.id.textView7080, R.id.textView7081, R.id.textView7082, R.id.textView7083, R.id.textView7084};
        int[] thumbs = {R.id.imageView9, R.id.imageView4, R.id.imageView3, R.id.imageView12qq, R.id.imageView11qq, R.id.imageView10qq, R.id.imageView12};
        Camera_activity camera = installation("ravi@123");
        // The user opens the camera and backs out: there is nothing to keep or send.
        tap(camera, R.id.button10);
        // This is a canceled result with no data, as when the user backs out of the camera.
        shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadowOf(camera).getNextStartedActivity();
        // With no photo taken, both keep (button12) and submit (button11) stay disabled.
        assertFalse(camera.findViewById(R.id.button12).isEnabled() || camera.findViewById(R.id.button11).isEnabled());
        for (int n = 0; n < 7; n++) {
            assertEquals(guides[n], guide(camera, R.id.textView67));
            assertFalse(camera.findViewById(R.id.button14).isEnabled());
            tap(camera, R.id.button10);
            lens(camera);
            assertTrue(camera.findViewById(previews[n]).isShown());
            // The cross discards the preview and disables keep and submit again, without moving to
            // the next slot.
            tap(camera, crosses[n]);
            assertFalse(camera.findViewById(previews[n]).isShown());
            assertFalse(camera.findViewById(R.id.button12).isEnabled() || camera.findViewById(R.id.button11).isEnabled());
            tap(camera, R.id.button10);
            lens(camera);
            // Keeping moves the photo from the preview into the slot's thumbnail and advances the
            // guide.
            tap(camera, R.id.button12);
            assertFalse(camera.findViewById(previews[n]).isShown());
            assertTrue(camera.findViewById(thumbs[n]).isShown());
            assertNotNull(((ImageView) camera.findViewById(thumbs[n])).getDrawable());
        }
        assertEquals(R.drawable.sensor, guide(camera, R.id.textView67));
        assertTrue(camera.findViewById(R.id.button14).isEnabled());
        // This is the toast shown once all seven slots are kept.
        assertEquals("अब आप कार्य को बंद कर सकते हैं ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyVehicleNumberIsRefusedAndRejectedCredentialsGoBackToSignIn() throws Exception {
        // The wrong password makes the server refuse the close once the vehicle number is given.
        Camera_activity camera = installation("ravi@000");
        keepAll(camera, R.id.button10, R.id.button12, R.id.button14);
        tap(camera, R.id.button14);
        tap(camera, R.id.button15);
        // With editText2 empty, button15 only shows this toast.
        assertEquals("कृपया वाहन संख्या भरें", ShadowToast.getTextOfLatestToast());
        ((EditText) camera.findViewById(R.id.editText2)).setText("DL1CX4455");
        tap(camera, R.id.button15);
        Intent back = next(camera, login_activity.class);
        // The equality demands exactly these three flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        // The refused close leaves the task's veh_reg empty on the server.
        assertEquals("", task("5002").get("veh_reg").getAsString());
    }

    @Test
    public void beforeServicePhotosAreSentOrKeptAndOpenTheDeviceCheck() throws Exception {
        // The extras taskdetail gives a service job marked available.
        Intent fromTask = new Intent(RuntimeEnvironment.getApplication(), photo_of_service_before.class)
                .putExtra("userid", "3001").putExtra("user", "ravi").putExtra("pass", "ravi@123").putExtra("installer_id", "101")
                .putExtra("branch_id", "1").putExtra("installation_id", "5003").putExtra("veh_no", "DL1LB5678")
                .putExtra("imei", "868001000000006").putExtra("request_status", "0").putExtra("model", "Pointer")
                .putExtra("req", "service").putExtra("ac", "No").putExtra("ignition", "Yes").putExtra("door", "No")
                .putExtra("panic", "No").putExtra("temp", "No").putExtra("start_time", "14/05/24 10:00:00")
                .putExtra("device_chnge", "no").putExtra("type", "no").putExtra("compaany_name", "Shree Logistics")
                .putExtra("client_location", "12 Pusa Road, Karol Bagh, New Delhi").putExtra("client_id", "3001")
                .putExtra("new_imei", "868001000000006").putExtra("sim_change", "no").putExtra("new_sim", "zzzzzzzzzz")
                .putExtra("from_home_or_offcie", "ofc");
        // Job 5003 is a service job whose vehicle number arrives in veh_no.
        photo_of_service_before before = open(photo_of_service_before.class, fromTask);
        // The before-service screen never asks for a vehicle number.
        assertFalse(before.findViewById(R.id.enter_veh_no12).isShown());
        tap(before, R.id.button33);
        lens(before);
        assertTrue(before.findViewById(R.id.imageView712).isShown());
        tap(before, R.id.button1112);
        // While slot 1 is being sent, both submit (button1112) and take (button33) are disabled.
        assertFalse(before.findViewById(R.id.button1112).isEnabled() || before.findViewById(R.id.button33).isEnabled());
        waitFor(() -> guide(before, R.id.textView6712) == R.drawable.second_sir);
        // The name ends in beforeservice followed by the slot number, not a bare number.
        assertTrue(new File(UPLOADS, "868001000000006__DL1LB5678__5003__service__beforeservice1.jpg").length() > 0);

        tap(before, R.id.button34);
        lens(before);
        assertTrue(before.findViewById(R.id.imageView812).isShown());
        tap(before, R.id.button1212);
        // Kept before-service photos go under /sdcard/before_Service, not app12.
        assertTrue(new File(SD, "before_Service/868001000000006__DL1LB5678__5003__service__beforeservice2.jpg").length() > 0);
        keepAll(before, R.id.button33, R.id.button1212, R.id.button1412);
        assertTrue(new File(SD, "before_Service/868001000000006__DL1LB5678__5003__service__beforeservice7.jpg").length() > 0);

        tap(before, R.id.button1412);
        // Closing finishes this screen and starts the device check, MainActivity.
        Intent check = next(before, MainActivity.class);
        assertTrue(before.isFinishing());
        for (String key : new String[]{"user", "pass", "installer_id", "branch_id", "installation_id", "veh_no", "imei", "req", "new_imei", "device_chnge", "type", "start_time"})
            assertEquals(key, fromTask.getStringExtra(key), check.getStringExtra(key));
        // MainActivity must also start with these extras. It goes into opened, so cleanUp pauses
        // it.
        open(MainActivity.class, check);
    }
}
