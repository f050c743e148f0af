/*
 * Tests taskdetail, the installer's list of open installation and service tasks, from opening it
 * through starting the day to acting on a task. open grants location, turns GPS on and optionally
 * places the phone at a point. It then opens the list from the home screen's task tile and keeps
 * the controller so that leave can pause it. The day must be started first, by pressing the start
 * button twice once the position's address and home-to-office distance are saved. pick then
 * selects a row, ticks an option and submits it. Results are read from the screen, the shared
 * preferences, Realm and the records the test server received.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import io.realm.Realm;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import zalvovel.realm_task_object_pojo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaskDetailTest.PhoneGeocoder.class)
public class TaskDetailTest extends ServerCase {
    /**
     * HOME and OFFICE are about 5.3 km apart. OFFICE to SITE is about 4.5 km, which the trip meter
     * rounds up to 5.
     */
    static final double[] HOME = {28.6519, 77.1909}, OFFICE = {28.635108, 77.139835}, SITE = {28.6440, 77.1850};

    /** The phone's geocoder: one address line naming the point. */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.US);
            a.setAddressLine(0, "Near " + lat + "," + lng);
            return Collections.singletonList(a);
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences sf = app.getSharedPreferences("login_app", 0);
    /**
     * The last taskdetail opened, paused after each test. It stays null in tests that never open
     * one.
     */
    ActivityController<taskdetail> controller;

    @After
    public void leave() {
        // ButterKnife's click debouncing is static: let it re-enable clicks before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) controller.pause();
        // setDefault(null) restores the system's default zone after the test that moves the clock
        // to the afternoon.
        TimeZone.setDefault(null);
    }

    static Location at(double[] p) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(p[0]);
        l.setLongitude(p[1]);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /** The phone at p (no fix yet when null) with GPS on and location granted; the home screen's task tile opens taskdetail. */
    taskdetail open(String pass, double[] p) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // When p is null, no fix is simulated, so the screen starts without a location.
        if (p != null) shadowOf(lm).simulateLocation(at(p));
        Intent home = new Intent().putExtra("user", "ravi").putExtra("pass", pass)
                .putExtra("installer_id", "101").putExtra("branch_id", "1");
        tabby_activity tabby = Robolectric.buildActivity(tabby_activity.class, home).setup().get();
        tabby.findViewById(R.id.textView8).performClick();
        // The tile's click only records the intent, and the test builds taskdetail from it.
        controller = Robolectric.buildActivity(taskdetail.class, shadowOf(tabby).getNextStartedActivity()).setup();
        return controller.get();
    }

    JsonArray received(String page) {
        JsonObject records = server.data().getAsJsonObject("records");
        return records.has(page) ? records.getAsJsonArray(page) : new JsonArray();
    }

    static List<String> ids(List<taskobject> tasks) {
        List<String> ids = new ArrayList<>();
        for (taskobject t : tasks) ids.add(t.getId());
        return ids;
    }

    View row(taskdetail task, int position) {
        // Idling delivers pending adapter updates before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A ListView only has children after measure and layout. A height of 4000 px leaves room
        // for every task row, so a position maps straight to getChildAt.
        task.li.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        task.li.layout(0, 0, 1080, 4000);
        return task.li.getChildAt(position);
    }

    void pick(taskdetail task, int position, int option) {
        // Clicking the row opens its choices. The given radio button is then checked, and
        // button1444444 submits the choice.
        task.li.performItemClick(row(task, position), position, 0);
        ((RadioButton) task.findViewById(option)).setChecked(true);
        task.findViewById(R.id.button1444444).performClick();
    }

    /** Waits for the position's address and distance to be saved, then starts the day. */
    taskdetail startedDay() throws Exception {
        taskdetail task = open("ravi@123", HOME);
        // Waits until the tasks are in, the address flag is 1 and the home-to-office distance is
        // stored, as the home-start test does, before pressing start. The first press records the
        // start point and the second hides the start panel.
        waitFor(() -> task.all_tasks != null && task.saved_the_Addrreess_to_shared_preferences == 1 && sf.contains("dis_of_home_to_ofc"));
        task.findViewById(R.id.button38).performClick();
        task.findViewById(R.id.button38).performClick();
        return task;
    }

    @Test
    public void listShowsOpenTasksNewestFirstWithCountsDialerAndComment() throws Exception {
        taskdetail task = open("ravi@123", HOME);
        waitFor(() -> task.all_tasks != null);
        // Tasks are shown newest first: 5002 before 5001, then the service task 5003. Two
        // installation tasks and one service task are counted.
        assertEquals(Arrays.asList("5002", "5001", "5003"), ids(task.all));
        assertEquals("2", task.installtion_count.getText().toString());
        assertEquals("1", task.service_count.getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // textView16 on a row opens the dialer with that task's phone number, once CALL_PHONE has
        // been granted.
        row(task, 0).findViewById(R.id.textView16).performClick();
        Intent dial = shadowOf(task).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9810000002", dial.getData().toString());

        // The second row's task shows no comment icon. The first row's icon opens the comment
        // panel with that task's comment.
        assertEquals(View.GONE, row(task, 1).findViewById(R.id.imageView17).getVisibility());
        row(task, 0).findViewById(R.id.imageView17).performClick();
        assertEquals(View.VISIBLE, task.comment_layout.getVisibility());
        assertEquals("Reefer truck: fit the temperature probe near the rear door",
                ((TextView) task.findViewById(R.id.commencttxt)).getText().toString());
    }

    @Test
    public void tabsShowOneKindEach() throws Exception {
        taskdetail task = open("ravi@123", HOME);
        waitFor(() -> task.all_tasks != null);
        // The service tab leaves only 5003 and changes the header. Switching back to installations
        // restores both installation tasks and a count of 2.
        task.service_view.performClick();
        assertEquals(Arrays.asList("5003"), ids(task.all));
        assertEquals("Service", task.header_task_detail.getText().toString());
        // Idling lets the click debounce re-enable clicks before the second tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        task.install_view.performClick();
        assertEquals(Arrays.asList("5002", "5001"), ids(task.all));
        assertEquals("Installation", task.header_task_detail.getText().toString());
        assertEquals("2", task.installtion_count.getText().toString());

        // Opening the list again fetches it again: the phone keeps one copy of each open task.
        taskdetail again = open("ravi@123", HOME);
        waitFor(() -> again.all_tasks != null);
        // Reopening fetches the three tasks again, and Realm still holds three rows, so a repeated
        // fetch does not add duplicates.
        assertEquals(3, Realm.getDefaultInstance().where(realm_task_object_pojo.class).findAll().size());
    }

    @Test
    public void wrongCredentialsOpenLogin() throws Exception {
        taskdetail task = open("wrong", HOME);
        // The redirect to login_activity carries FLAG_ACTIVITY_NEW_TASK, and the mask limits the
        // check to that one flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next(task, login_activity.class).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void dayStartFromHomeSendsTheAddressAndKeepsTheOfficeDistance() throws Exception {
        taskdetail task = open("ravi@123", HOME);
        // Before the day starts, the start panel is shown.
        assertEquals(View.VISIBLE, task.for_day_start.getVisibility());
        // With no saved home, the first fix is sent to the server as one installer record with the
        // geocoded address and its coordinates, and the home-to-office distance is stored.
        waitFor(() -> received("installerRecords").size() == 1 && sf.contains("dis_of_home_to_ofc"));
        JsonObject record = received("installerRecords").get(0).getAsJsonObject();
        assertEquals("101", record.get("installer_id").getAsString());
        assertEquals("ravi", record.get("installer_name").getAsString());
        assertEquals("Near 28.6519,77.1909", record.get("home_address").getAsString().trim());
        assertEquals("28.6519", record.get("lat").getAsString());
        assertEquals("77.1909", record.get("lng").getAsString());
        // The stored distance is a decimal string in metres. It must be within 50 of
        // Location.distanceTo between OFFICE and HOME, about 5.3 km.
        assertEquals(at(OFFICE).distanceTo(at(HOME)), Double.parseDouble(sf.getString("dis_of_home_to_ofc", "")), 50);

        task.findViewById(R.id.button38).performClick();
        // curentdate holds today's date as dd/MM/yy with a trailing space.
        assertEquals(new SimpleDateFormat("dd/MM/yy ").format(new Date()), sf.getString("curentdate", ""));
        // The phone is at the home just saved, so the day starts from home and HOME's latitude
        // becomes start_lat.
        assertEquals("home", task.whether_from_ofc_or_from_home);
        assertEquals("Near 28.6519,77.1909", task.installer_today_starting_ponit.getText().toString().trim());
        assertEquals("28.6519", sf.getString("start_lat", ""));
        // The second press hides the start panel.
        task.findViewById(R.id.button38).performClick();
        assertEquals(View.GONE, task.for_day_start.getVisibility());
    }

    @Test
    public void dayStartAwayFromTheSavedHomeIsFromTheOffice() throws Exception {
        // Seeds a saved home at HOME and a home-to-office distance, so the screen has no installer
        // record to send.
        sf.edit().putString("add", HOME[0] + "," + HOME[1]).putString("dis_of_home_to_ofc", "5400").commit();
        taskdetail task = open("ravi@123", OFFICE);
        // Waits until the screen has read the saved home before pressing start.
        waitFor(() -> task.installer_home_location != null);
        task.findViewById(R.id.button38).performClick();
        // The phone is at OFFICE, away from the saved home, so the day starts from the office and
        // OFFICE's latitude becomes start_lat.
        assertEquals("ofc", task.whether_from_ofc_or_from_home);
        assertEquals("Near 28.635108,77.139835", task.installer_today_starting_ponit.getText().toString().trim());
        assertEquals("28.635108", sf.getString("start_lat", ""));
        // button37 also hides the start panel.
        task.findViewById(R.id.button37).performClick();
        assertEquals(View.GONE, task.for_day_start.getVisibility());
        // Because a home is already saved, no installer record is sent.
        assertEquals(0, received("installerRecords").size());
    }

    @Test
    public void availableOpensTheJobsScreenAndNotAvailableClosesIt() throws Exception {
        // The phone's clock shows 3 in the afternoon.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", (15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 36) % 24 - 12)));
        taskdetail task = startedDay();
        // Available on the first row, installation 5002, opens MainActivity. The first 11
        // characters of start_time are the current date and hour.
        pick(task, 0, R.id.avalabel);
        Intent job = shadowOf(task).getNextStartedActivity();
        assertEquals(new SimpleDateFormat("dd/MM/yy HH").format(new Date()), job.getStringExtra("start_time").substring(0, 11));
        assertEquals(MainActivity.class.getName(), job.getComponent().getClassName());
        // Each listed extra must be a non-null string, and a missing key makes getStringExtra
        // return null.
        for (String key : new String[]{"user", "pass", "installer_id", "branch_id", "userid", "installation_id", "veh_no", "imei", "request_status",
                "model", "req", "ac", "ignition", "door", "panic", "temp", "start_time", "device_chnge", "type", "compaany_name",
                "client_location", "client_id", "new_imei", "sim_change", "new_sim", "from_home_or_offcie"})
            assertNotNull(key, job.getStringExtra(key));
        assertEquals("5002", job.getStringExtra("installation_id"));
        assertEquals("home", job.getStringExtra("from_home_or_offcie"));
        assertEquals("0", job.getStringExtra("request_status"));
        Robolectric.buildActivity(MainActivity.class, job).setup().pause();

        // Available on the service task 5003 opens the service before-photo screen with that
        // task's vehicle and IMEI.
        pick(task, 2, R.id.avalabel);
        job = shadowOf(task).getNextStartedActivity();
        assertEquals(photo_of_service_before.class.getName(), job.getComponent().getClassName());
        assertEquals("5003", job.getStringExtra("installation_id"));
        assertEquals("DL1LB5678", job.getStringExtra("veh_no"));
        assertEquals("868001000000006", job.getStringExtra("imei"));
        Robolectric.buildActivity(photo_of_service_before.class, job).setup().pause();

        // Not available on 5001 closes the task. last_success_Activity is only started once the
        // close answer arrives, so the test waits for it.
        pick(task, 1, R.id.nonavai);
        waitFor(() -> shadowOf(task).peekNextStartedActivity() != null);
        Intent done = shadowOf(task).getNextStartedActivity();
        assertEquals(last_success_Activity.class.getName(), done.getComponent().getClassName());
        assertEquals("5001", done.getStringExtra("installation_id"));
        assertEquals("101", done.getStringExtra("installer_id"));
        assertEquals(new SimpleDateFormat("dd/MM/yy HH").format(new Date()), done.getStringExtra("start_time").substring(0, 11));
        // Setting up that screen sends the attendance record for 5001.
        Robolectric.buildActivity(last_success_Activity.class, done).setup();
        waitFor(() -> received("installerAttendence").size() == 1);
        assertEquals("5001", received("installerAttendence").get(0).getAsJsonObject().get("installation_id").getAsString());
        JsonObject closed = null;
        for (JsonElement t : server.data().getAsJsonArray("tasks"))
            if (t.getAsJsonObject().get("id").getAsString().equals("5001")) closed = t.getAsJsonObject().getAsJsonObject("closed");
        // The server keeps the close reason under the task's "closed" object, with the text the
        // not-available option sends.
        assertEquals("NON-AVAILIBLITY OF VEHICLE", closed.get("reason_details").getAsString());
    }

    @Test
    public void nothingPickedAndDayNotStartedOpenNothing() throws Exception {
        taskdetail task = open("ravi@123", HOME);
        waitFor(() -> task.all_tasks != null);
        // A row clicked with no option ticked shows a choose-one toast and starts nothing.
        task.li.performItemClick(row(task, 0), 0, 0);
        task.findViewById(R.id.button1444444).performClick();
        assertEquals(" कृपया कोई भी चुनें", ShadowToast.getTextOfLatestToast());
        // Before the day is started, ticking Available is refused with a toast, and the start
        // panel stays.
        pick(task, 0, R.id.avalabel);
        assertEquals("Please start your day ....", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, task.for_day_start.getVisibility());
        assertNull(shadowOf(task).getNextStartedActivity());
    }

    @Test
    public void reachedOnLocationOpensTheTripMeterWhoseReturnPutsTheJobFirst() throws Exception {
        taskdetail task = startedDay();
        // Reached on location on 5001 sends one on-location record with the geocoded current
        // address and marks the job with "5001to_close". The list's fade returns to full alpha
        // once the answer is in.
        pick(task, 1, R.id.nonavaionloc);
        waitFor(() -> received("installerOnLocation").size() == 1 && task.for_listview_fade.getAlpha() == 1f);
        JsonObject record = received("installerOnLocation").get(0).getAsJsonObject();
        assertEquals("5001", record.get("installation_id").getAsString());
        assertEquals("101", record.get("installer_id").getAsString());
        assertEquals("Near 28.6519,77.1909", record.get("location").getAsString().trim());
        assertEquals("yes", sf.getString("5001to_close", ""));

        ShadowActivity.IntentForResult trip = shadowOf(task).getNextStartedActivityForResult();
        // The trip meter is started for a result with request code 102, carrying the job id and
        // the client's location as its end point.
        assertEquals(102, trip.requestCode);
        assertEquals("5001", trip.intent.getStringExtra("type_check_for_color"));
        assertEquals("12 Pusa Road, Karol Bagh, New Delhi", trip.intent.getStringExtra("end_loc"));
        ActivityController<MapsActivity> meter = Robolectric.buildActivity(MapsActivity.class, trip.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MapsActivity maps = meter.pause().resume().get(); // a prompt over the trip meter
        // The phone arrives at SITE before the trip is ended.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at(SITE));
        shadowOf(Looper.getMainLooper()).idle();
        maps.findViewById(R.id.button19).performClick();
        // The expected distance is measured from OFFICE, not from the day's HOME start, and
        // rounded up to whole kilometres. About 4.5 km gives 5 km, and the fare is 5 × 2.5 = 12.5.
        int km = (int) Math.ceil(at(OFFICE).distanceTo(at(SITE)) / 1000);
        assertEquals("Total Dis.(apx) : " + km + " km", ((TextView) maps.findViewById(R.id.textView75)).getText().toString().trim());
        assertEquals("Total Fare : " + (km * 2.5) + " rs", ((TextView) maps.findViewById(R.id.textView82)).getText().toString().trim());
        maps.findViewById(R.id.button20).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(maps).getResultCode());

        // Returning the meter's result to taskdetail moves 5001 to the top, colours its row and
        // hides the reached-on-location option for it.
        shadowOf(task).receiveResult(trip.intent, Activity.RESULT_OK, shadowOf(maps).getResultIntent());
        assertEquals(Arrays.asList("5001", "5002", "5003"), ids(task.all));
        assertEquals(Color.rgb(221, 117, 126), ((ColorDrawable) row(task, 0).findViewById(R.id.rowwy).getBackground()).getColor());
        task.li.performItemClick(row(task, 0), 0, 0);
        assertEquals(View.GONE, task.findViewById(R.id.nonavaionloc).getVisibility());
    }

    @Test
    public void reachedOnLocationRefusedByTheServerLightsTheListAgain() throws Exception {
        taskdetail task = startedDay();
        server.stop();
        // A server on the same port answers every request with status 500 and an empty body, so
        // the on-location post fails.
        HttpServer down = HttpServer.create(new InetSocketAddress(Integer.getInteger("installerapp.server.port", 8080)), 0);
        down.createContext("/", ex -> { ex.sendResponseHeaders(500, -1); ex.close(); });
        down.start();
        try {
            pick(task, 1, R.id.nonavaionloc);
            // On failure, the list's fade is restored and the error toast is shown.
            waitFor(() -> task.for_listview_fade.getAlpha() == 1f);
            assertEquals("probelm in sending the location", ShadowToast.getTextOfLatestToast());
        } finally {
            // It is stopped in finally so the port is free for the next test's server.
            down.stop(0);
        }
    }

    @Test
    public void dayStartedBeforeAFixWaitsForItThenANotAvailableJobSendsTheAddress() throws Exception {
        sf.edit().putString("add", HOME[0] + "," + HOME[1]).putString("dis_of_home_to_ofc", "5400").commit();
        // There is no fix, so the screen opens without a location. Home and distance are seeded so
        // the day can still be started.
        taskdetail task = open("ravi@123", null);
        waitFor(() -> task.all_tasks != null);
        task.findViewById(R.id.button38).performClick();
        task.findViewById(R.id.button38).performClick();
        // Without a fix, picking a job is refused with a location toast.
        pick(task, 0, R.id.avalabel);
        assertEquals("problem with location", ShadowToast.getTextOfLatestToast());
        // The fix comes; the installer looks at another app and comes back.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(at(HOME));
        // After this cycle, not available on the second row sends one installer record and shows
        // the submitting toast.
        controller.pause().stop().restart().start().resume();
        pick(task, 1, R.id.nonavai);
        waitFor(() -> received("installerRecords").size() == 1);
        assertEquals("Submitting your add", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushNotificationOpensTheListAndTheTasksAreKeptInRealm() throws Exception {
        // Seeds the signed-in state the notification tap reads back, with the same keys as the
        // stock push test.
        sf.edit().putString("pass", "ravi").putString("user", "ravi@123").commit();
        Intent tap = shadowOf(deliver("title", "Installation Request", "subtitle", "New job", "notification_type", "installaiton_service",
                "installelrid", "101", "branchid", "1").contentIntent).getSavedIntent();
        // The tap intent opens taskdetail directly, without going through the home screen.
        controller = Robolectric.buildActivity(taskdetail.class, tap).setup();
        waitFor(() -> controller.get().all_tasks != null);
        List<realm_task_object_pojo> kept = Realm.getDefaultInstance().where(realm_task_object_pojo.class).findAll();
        // The rows are compared as sets because the order Realm returns them in is not asserted.
        // The size check then rules out extra rows.
        assertEquals(new HashSet<>(Arrays.asList("5001", "5002", "5003")), new HashSet<>(Arrays.asList(
                kept.get(0).getId(), kept.get(1).getId(), kept.get(2).getId())));
        assertEquals(3, kept.size());
    }
}
