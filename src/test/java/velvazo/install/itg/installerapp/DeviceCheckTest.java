/*
 * Robolectric tests of MainActivity's device check against an InstallerServer held in ServerCase's
 * server field, using that class's waitFor and next helpers. job builds the intent that opens a
 * job from a task in the server's data. service goes through photo_of_service_before for service
 * jobs. pick drives the device spinner and the fuel-capacity step. ticked turns the checkbox
 * states into a name list. serve restarts the server with device states rewritten, so a test can
 * make a device send zeroed readings, no readings, or readings that look an hour old. The tests
 * cover success to Camera_activity, failure closing a job, a device change through select_imei,
 * and wrong credentials sending the user to login_activity.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import server.InstallerServer;
import zalvovel.imei_model;

@RunWith(RobolectricTestRunner.class)
public class DeviceCheckTest extends ServerCase {
    /**
     * BOXES and NAMES are parallel: NAMES[i] labels the checkbox BOXES[i], so R.id.CheckBox3 reads
     * "ignition" while R.id.checkBox3 reads "door". Both arrays must keep the same length and
     * order.
     */
    private static final int[] BOXES = {R.id.CheckBox, R.id.CheckBox12, R.id.CheckBox22, R.id.CheckBox223, R.id.CheckBox222,
            R.id.CheckBox1, R.id.CheckBox2, R.id.CheckBox3, R.id.checkBox4, R.id.checkBox3, R.id.checkBox43, R.id.CheckBox32};
    private static final String[] NAMES = {"date", "device", "power", "voltage", "latlng", "fix", "satellites", "ignition",
            "ac", "door", "panic", "temp"};
    /**
     * The first eight names, in BOXES order: what a live device ticks on a job without the
     * optional ac, door, panic and temp sensors.
     */
    private static final String ALL = "date device power voltage latlng fix satellites ignition";
    /**
     * Every reading is zero or false, so a device given this state fails every value check.
     */
    private static final String DEAD = "{\"lat\":0,\"lng\":0,\"main_power\":0,\"battery_voltage\":0,\"ignition\":false,"
            + "\"satellites\":0,\"gps_fix\":false,\"ac\":false,\"door\":false,\"temperature\":0}";
    /**
     * Every controller a test opens is kept here so that leaveScreens can pause each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    static {
        // Robolectric's spinner otherwise reports a selection with no row view; the phone gives the row.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Pauses each screen the test opened, so none is left resumed when the next test starts.
     */
    @After
    public void leaveScreens() {
        for (ActivityController<?> c : opened) c.pause();
    }

    /**
     * setup runs create, start and resume before the activity is returned, so its opening requests
     * are already sent when the test goes on.
     */
    private <A extends Activity> A open(Class<A> screen, Intent i) {
        ActivityController<A> c = Robolectric.buildActivity(screen, i).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Linear scan of one array in the server's live data; it returns the first element whose key
     * equals value, or null when none does. For example, find("tasks", "id", "5001") returns job
     * 5001, including any "closed" record the app has written.
     */
    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : server.data().getAsJsonArray(list))
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** The extras taskdetail puts on the job it opens ("available"). */
    private Intent job(String id, String status, String pass) {
        // Each pair copies a task field into an extra. "installation_id" takes the task's "id",
        // "userid" and "client_id" both take "user_id", and "imei" and "new_imei" both take
        // "device_imei".
        JsonObject t = find("tasks", "id", id);
        String[][] keys = {{"userid", "user_id"}, {"installation_id", "id"}, {"veh_no", "veh_reg"}, {"imei", "device_imei"},
                {"model", "model"}, {"req", "req_type"}, {"ac", "ac_status"}, {"ignition", "ignition"}, {"door", "door_lock_unlock"},
                {"panic", "panic_button"}, {"temp", "temperature_sensor"}, {"compaany_name", "company_name"},
                {"client_location", "location"}, {"client_id", "user_id"}, {"new_imei", "device_imei"}};
        // status "0" opens a job as new and "1" as already saved. pass is sent unchanged, so
        // "wrong" exercises the credential failure.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("user", "ravi").putExtra("pass", pass).putExtra("installer_id", "101").putExtra("branch_id", "1")
                .putExtra("request_status", status).putExtra("start_time", "14/05/24 09:30:00").putExtra("device_chnge", "no")
                .putExtra("type", "no").putExtra("sim_change", "no").putExtra("new_sim", "zzzzzzzzzz").putExtra("from_home_or_offcie", "ofc");
        // Every listed field must exist on the task, or get returns null and the lookup fails.
        for (String[] k : keys) i.putExtra(k[0], t.get(k[1]).getAsString());
        return i;
    }

    /** A service job reaches MainActivity through photo_of_service_before's data-check button (onEventy); its before-photos, which enable that button, are left out. */
    private MainActivity service(Intent fromTaskdetail) throws Exception {
        photo_of_service_before before = open(photo_of_service_before.class, fromTaskdetail);
        // Calling onEventy directly stands for the data-check tap, so no before-photos are needed;
        // getNextStartedActivity then takes the intent that screen started.
        before.onEventy();
        MainActivity m = open(MainActivity.class, shadowOf(before).getNextStartedActivity());
        // Either data_state reaching 8 or textView95 showing any text, including "nodata", marks
        // the device lookup as finished.
        waitFor(() -> m.data_state == 8 || ((TextView) m.findViewById(R.id.textView95)).length() > 0);
        return m;
    }

    /** Restarts the server stand-in on the shipped data with these devices' state replaced (null: no state). */
    private void serve(String state, String... ids) throws Exception {
        // Always starts from the shipped data file, so each call replaces states set by an earlier
        // call rather than adding to them.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(InstallerServer.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement d : data.getAsJsonArray("devices"))
            for (String id : ids)
                if (d.getAsJsonObject().get("device_id").getAsString().equals(id)) {
                    // The old state is removed first, so a null state leaves the device with no
                    // "state" key at all.
                    d.getAsJsonObject().remove("state");
                    if (state != null) d.getAsJsonObject().add("state", new JsonParser().parse(state));
                }
        // The rewritten data goes to a temp file that is deleted when the JVM exits.
        File f = File.createTempFile("data", ".json");
        f.deleteOnExit();
        Files.write(f.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The restart reuses the same port because activities already open keep sending to that
        // address.
        int port = server.port();
        server.stop();
        server = InstallerServer.start(port, f.getPath());
    }

    private static void tap(Activity a, int id) {
        // Idling after the click lets posted work such as toasts and dialogs finish before the
        // caller asserts.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the device in the spinner of received devices, confirms it and the fuel capacity, and waits for its data. */
    private void pick(MainActivity m, String imei) throws Exception {
        // vehreg is the list of received devices; the spinner is filled only after it arrives.
        waitFor(() -> m.vehreg != null);
        Spinner spinner = m.findViewById(R.id.textView61);
        m.findViewById(R.id.selected_imei).performClick();
        // Every row whose IMEI matches is selected in turn, so the last match wins; with no match
        // the selection stays unchanged.
        for (int i = 0; i < spinner.getCount(); i++)
            if (((imei_model) spinner.getItemAtPosition(i)).getDevice_imei().equals(imei)) spinner.setSelection(i);
        shadowOf(Looper.getMainLooper()).idle();
        tap(m, R.id.button6);
        assertEquals(View.VISIBLE, m.findViewById(R.id.qweerr_vehicle_Capacity).getVisibility());
        ((TextView) m.findViewById(R.id.textView86)).setText("60");
        tap(m, R.id.button25);
        // One field fills depending on the device: pointer_device for a pointer device such as
        // 868001000000001, gt_device for a gt device such as 868001000000002.
        waitFor(() -> m.pointer_device != null || m.gt_device != null);
    }

    private static String ticked(Activity m) {
        // Names come out in BOXES order, one space apart, and "" when nothing is ticked.
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < BOXES.length; i++)
            if (((CheckBox) m.findViewById(BOXES[i])).isChecked()) s.append(' ').append(NAMES[i]);
        return s.toString().trim();
    }


    private static String clip() {
        // Reads the first item of the primary clip; this fails when nothing has been copied yet.
        ClipboardManager c = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void installationChecksThePickedDeviceAndOpensTheCamera() throws Exception {
        MainActivity m = open(MainActivity.class, job("5001", "0", "ravi@123"));
        assertEquals(View.VISIBLE, m.findViewById(R.id.qweerr).getVisibility());
        waitFor(() -> m.vehreg != null);
        List<String> received = new ArrayList<>();
        for (imei_model d : m.vehreg) received.add(d.getDevice_imei());
        // The installer's received devices in the order the server lists them; the chosen IMEI
        // must be among them for pick to select it.
        assertEquals("[868001000000001, 868001000000002, 868001000000004, 868001000000005]", received.toString());

        pick(m, "868001000000001");
        tap(m, R.id.textView20);
        assertEquals(ALL, ticked(m));
        // Only the start of the toast is checked, so later text in the same toast may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("डेटा की सफलतापूर्वक जांच की गई"));
        tap(m, R.id.textView21);
        Intent camera = next(m, Camera_activity.class);
        assertEquals("868001000000001", camera.getStringExtra("imei"));
        assertEquals("pointer", camera.getStringExtra("model"));
        assertEquals("5001", camera.getStringExtra("installation_id"));
        assertEquals("installation", camera.getStringExtra("req"));
        // Coordinates are compared as numbers within 1e-4, so formatting differences in the extra
        // do not matter.
        assertEquals(28.6519, Double.parseDouble(camera.getStringExtra("lat_for_convaycne")), 1e-4);
        assertEquals(77.1909, Double.parseDouble(camera.getStringExtra("lan_for_convaycne")), 1e-4);
    }

    @Test
    public void serviceChecksTheServiceLineAndOpensTheCamera() throws Exception {
        MainActivity m = service(job("5003", "0", "ravi@123"));
        // A service job hides the change-device view textView38, and its IMEI label comes from the
        // task rather than from a picker.
        assertEquals(View.GONE, m.findViewById(R.id.textView38).getVisibility());
        assertEquals("IMEI Pointer 868001000000006", ((TextView) m.findViewById(R.id.textView71)).getText().toString());
        tap(m, R.id.textView20);
        assertEquals(ALL, ticked(m));
        tap(m, R.id.button4);
        // textView44 shows the device's id in the server data: 9006 is the device behind IMEI
        // 868001000000006.
        assertEquals("9006", ((TextView) m.raw_detail_dailog.findViewById(R.id.textView44)).getText().toString());
        tap(m, R.id.textView21);
        Intent camera = next(m, Camera_activity.class);
        assertEquals("5003", camera.getStringExtra("installation_id"));
        // Here the latitude must match as exact text, unlike the tolerant comparison in the
        // installation test.
        assertEquals("28.6448", camera.getStringExtra("lat_for_convaycne"));
    }

    @Test
    public void rawDataDialogAndCopyTaps() throws Exception {
        MainActivity m = open(MainActivity.class, job("5001", "0", "ravi@123"));
        pick(m, "868001000000001");
        tap(m, R.id.textView20);
        tap(m, R.id.button4);
        assertTrue(m.raw_detail_dailog.isShowing());
        assertEquals("9001", ((TextView) m.raw_detail_dailog.findViewById(R.id.textView44)).getText().toString());
        assertEquals("9", ((TextView) m.raw_detail_dailog.findViewById(R.id.textView54)).getText().toString());
        assertEquals("1", ((TextView) m.raw_detail_dailog.findViewById(R.id.textView56)).getText().toString());
        m.raw_detail_dailog.findViewById(R.id.button5).performClick();
        assertFalse(m.raw_detail_dailog.isShowing());

        tap(m, R.id.textView71);
        // The copied IMEI text puts the username directly before the model name, for example
        // "pointer", and then the IMEI.
        assertEquals("IMEI ravipointer 868001000000001", clip());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        tap(m, R.id.textView95);
        assertTrue(clip().startsWith("ravi,installation"));
        // The data copy starts with the username and request type, and ends with the model and the
        // device's own get_stirng text.
        assertTrue(clip().endsWith("Data From devicepointer" + m.pointer_device.get_stirng()));
        tap(m, R.id.textView18qq);
        assertEquals(((TextView) m.findViewById(R.id.textView18qq)).getText().toString(), clip());
        assertEquals("Location Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedJobResumesWithItsDevice() throws Exception {
        // Saved on another phone: nothing to resume here, so the picker shows.
        MainActivity other = open(MainActivity.class, job("5001", "1", "ravi@123"));
        assertEquals(View.VISIBLE, other.findViewById(R.id.qweerr).getVisibility());
        MainActivity m = open(MainActivity.class, job("5001", "0", "ravi@123"));
        pick(m, "868001000000002");
        // button8 saves the job and closes the screen.
        tap(m, R.id.button8);
        assertTrue(m.isFinishing());
        SharedPreferences sf = RuntimeEnvironment.getApplication().getSharedPreferences("login_app", 0);
        // The saved flag is keyed by installation id followed by installer id, so "5001" + "101"
        // gives "5001101", holding "1".
        assertEquals("1", sf.getString("5001" + "101", ""));

        MainActivity again = open(MainActivity.class, job("5001", "1", "ravi@123"));
        assertEquals("IMEI gt 868001000000002", ((TextView) again.findViewById(R.id.textView71)).getText().toString());
        waitFor(() -> again.gt_device != null);
        tap(again, R.id.textView20);
        // A gt device never ticks the device box, so the expected list is ALL without " device".
        assertEquals(ALL.replace(" device", ""), ticked(again));
        tap(again, R.id.textView21);
        assertEquals("868001000000002", next(again, Camera_activity.class).getStringExtra("imei"));
    }

    @Test
    public void failureClosesTheJobWithReasonAndSubReason() throws Exception {
        MainActivity m = open(MainActivity.class, job("5001", "0", "ravi@123"));
        tap(m, R.id.textView22);
        assertTrue(m.failur_dailog_layout.isShowing());
        // Pressing the submit button button2k with no reason only shows a toast. Choosing power
        // issue reveals its sub-reasons, and submitting without one gives a second toast.
        m.failur_dailog_layout.findViewById(R.id.button2k).performClick();
        assertEquals("Please Select Any Reason ", ShadowToast.getTextOfLatestToast());
        m.failur_dailog_layout.findViewById(R.id.power_issue_radiobutton).performClick();
        assertEquals(View.VISIBLE, m.failur_dailog_layout.findViewById(R.id.power_issue_radiogroup).getVisibility());
        m.failur_dailog_layout.findViewById(R.id.button2k).performClick();
        assertEquals("please select Power Issue type", ShadowToast.getTextOfLatestToast());
        m.failur_dailog_layout.findViewById(R.id.radioButton6).performClick();
        m.failur_dailog_layout.findViewById(R.id.button2k).performClick();

        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        Intent done = next(m, last_success_Activity.class);
        assertEquals("5001", done.getStringExtra("installation_id"));
        JsonObject closed = find("tasks", "id", "5001").getAsJsonObject("closed");
        // The closed record joins reason and sub-reason with '#': radioButton6 is the "Regulator"
        // choice, giving "power issue#Regulator".
        assertEquals("power issue#Regulator", closed.get("reason_details").getAsString());
        assertEquals("0", closed.get("status").getAsString());
        assertEquals("installation", closed.get("type").getAsString());
    }

    @Test
    public void deviceChangeListsTheInstallersDevicesAndReopensTheJob() throws Exception {
        MainActivity m = service(job("5003", "0", "ravi@123"));
        tap(m, R.id.textView22);
        // Ticking the device-change option and choosing radioButton2 leads to select_imei with
        // type "New" and type_to_Change "0".
        m.failur_dailog_layout.findViewById(R.id.checkBox2kdeivce).performClick();
        ((RadioGroup) m.failur_dailog_layout.findViewById(R.id.selctDevice)).check(R.id.radioButton2);
        m.failur_dailog_layout.findViewById(R.id.button2k).performClick();
        Intent change = next(m, select_imei.class);
        assertEquals("0", change.getStringExtra("type_to_Change"));
        assertEquals("New", change.getStringExtra("type"));

        select_imei s = open(select_imei.class, change);
        waitFor(() -> s.all_records != null);
        assertEquals(5, s.vehi_all.size());
        // A 14-digit prefix is refused with a toast; only an IMEI exactly equal to one in the list
        // is accepted.
        s.branch.setText("86800100000000");
        tap(s, R.id.button17);
        assertEquals("कृपया पहले से दिए गए IMEI से चुनें ", ShadowToast.getTextOfLatestToast());
        s.branch.setText("868001000000001");
        tap(s, R.id.button17);
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent back = next(s, MainActivity.class);
        assertEquals("5003", back.getStringExtra("installation_id"));
        assertEquals("pointer", back.getStringExtra("model"));
        // The job reopens in MainActivity with device_chnge "yes" and the new device's model, so
        // Camera_activity receives it as new_imei.
        assertEquals("yes", back.getStringExtra("device_chnge"));

        MainActivity n = open(MainActivity.class, back);
        waitFor(() -> n.data_state == 8);
        tap(n, R.id.textView20);
        assertEquals(ALL, ticked(n));
        tap(n, R.id.textView21);
        Intent camera = next(n, Camera_activity.class);
        assertEquals("5003", camera.getStringExtra("installation_id"));
        assertEquals("868001000000001", camera.getStringExtra("new_imei"));
    }

    @Test
    public void pointerChecksPassAndFailWithTheJobsSensors() throws Exception {
        // Device 9005, behind IMEI 868001000000005, is given the DEAD state, while 868001000000001
        // keeps its live state.
        serve(DEAD, "9005");
        MainActivity m = open(MainActivity.class, job("5002", "0", "ravi@123"));
        pick(m, "868001000000001");
        tap(m, R.id.textView20);
        // Job 5002 enables the ac, door, panic and temp sensors, so a live pointer device ticks
        // those four after ALL.
        assertEquals(ALL + " ac door panic temp", ticked(m));
        tap(m, R.id.textView38);
        pick(m, "868001000000005");
        tap(m, R.id.textView20);
        // Zeroed readings still arrive with a current time, so only the date and device boxes
        // tick.
        assertEquals("date device", ticked(m));
        tap(m, R.id.button4);
        assertEquals("0", ((TextView) m.raw_detail_dailog.findViewById(R.id.textView60)).getText().toString());
        m.raw_detail_dailog.findViewById(R.id.button5).performClick();
        tap(m, R.id.textView21);
        // The door input is off: the Door check fails, and so does Panic, which reads the same input.
        assertEquals("Panicठीक नहीं है ", ShadowToast.getTextOfLatestToast());
        // A failed check shows a toast naming the failing item and starts no screen.
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void gtChecksPassAndFail() throws Exception {
        // Device 9004, behind 868001000000004, goes dead; 868001000000002 stays live.
        serve(DEAD, "9004");
        MainActivity m = open(MainActivity.class, job("5001", "0", "ravi@123"));
        pick(m, "868001000000002");
        tap(m, R.id.textView20);
        assertEquals("date power voltage latlng fix satellites ignition", ticked(m));
        tap(m, R.id.button4);
        assertEquals("9", ((TextView) m.raw_detail_dailog.findViewById(R.id.textView54)).getText().toString());
        m.raw_detail_dailog.findViewById(R.id.button5).performClick();
        tap(m, R.id.textView38);
        pick(m, "868001000000004");
        tap(m, R.id.textView20);
        assertEquals("date", ticked(m));
        tap(m, R.id.textView21);
        // With everything zeroed on a gt device, the first failure reported is the Fixed check.
        assertEquals("Fixedठीक नहीं है ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void staleDataPassesNoCheck() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        MainActivity m = open(MainActivity.class, job("5001", "0", "ravi@123"));
        pick(m, "868001000000001");
        MainActivity g = open(MainActivity.class, job("5001", "0", "ravi@123"));
        pick(g, "868001000000002");
        MainActivity s = service(job("5003", "0", "ravi@123"));
        try {
            // By the phone's clock the records are now an hour old.
            TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + 3600000, "later"));
            tap(m, R.id.textView20);
            tap(g, R.id.textView20);
            tap(s, R.id.textView20);
        } finally {
            // The zone is restored in finally so later tests see the real clock even if a tap
            // fails.
            TimeZone.setDefault(zone);
        }
        assertEquals("", ticked(m));
        assertEquals("", ticked(g));
        // With nothing ticked, the success button textView21 is disabled.
        assertFalse(m.findViewById(R.id.textView21).isEnabled());
        assertEquals("", ticked(s));
        assertFalse(s.findViewById(R.id.textView21).isEnabled());
    }

    @Test
    public void serviceRecheckJudgesTheNewLine() throws Exception {
        MainActivity m = service(job("5003", "0", "ravi@123"));
        // The device goes dead: the check after its new line has come judges that line alone.
        serve(DEAD, "9006");
        // The first check still judges the line that arrived before the device went dead, so all
        // of ALL ticks.
        tap(m, R.id.textView20);
        assertEquals(ALL, ticked(m));
        // textView39 in the raw dialog turning "0" marks the dead device's new line as received.
        waitFor(() -> ((TextView) m.raw_detail_dailog.findViewById(R.id.textView39)).getText().toString().equals("0"));
        tap(m, R.id.textView20);
        assertEquals("date device", ticked(m));
        tap(m, R.id.textView21);
        assertNull(shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void noDataShowsNoCheck() throws Exception {
        // Both devices lose their state, so neither the installation job nor the service job has
        // any line to read.
        serve(null, "9005", "9006");
        MainActivity m = open(MainActivity.class, job("5001", "0", "ravi@123"));
        pick(m, "868001000000005");
        assertEquals("nodata", ((TextView) m.findViewById(R.id.textView95)).getText().toString());
        tap(m, R.id.textView20);
        assertEquals("कोई डेटा नहीं आ रहा है", ShadowToast.getTextOfLatestToast());
        assertEquals("", ticked(m));
        assertFalse(m.findViewById(R.id.textView21).isEnabled());

        // An IMEI the server does not know yields "[] no data", and both the check and success
        // buttons are hidden instead of disabled.
        MainActivity s = service(job("5003", "0", "ravi@123").putExtra("imei", "868001000000099"));
        assertEquals("[] no data", ((TextView) s.findViewById(R.id.textView95)).getText().toString());
        assertEquals(View.GONE, s.findViewById(R.id.textView20).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.textView21).getVisibility());

        MainActivity t = service(job("5003", "0", "ravi@123"));
        assertEquals("nodata", ((TextView) t.findViewById(R.id.textView95)).getText().toString());
        tap(t, R.id.textView20);
        assertEquals("", ticked(t));
        assertFalse(t.findViewById(R.id.textView21).isEnabled());
    }

    @Test
    public void wrongCredentialsGoBackToLogin() throws Exception {
        // The wrong password is first rejected when the failure is submitted, which sends the user
        // to login_activity without closing task 5003.
        MainActivity m = service(job("5003", "0", "wrong"));
        tap(m, R.id.textView22);
        m.failur_dailog_layout.findViewById(R.id.checkBox2k).performClick();
        m.failur_dailog_layout.findViewById(R.id.button2k).performClick();
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        next(m, login_activity.class);
        assertFalse(find("tasks", "id", "5003").has("closed"));

        select_imei s = open(select_imei.class, new Intent().putExtra("user", "ravi").putExtra("pass", "wrong")
                .putExtra("installer_id", "101").putExtra("branch_id", "1").putExtra("req", "service").putExtra("type_to_Change", "0"));
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        // select_imei rejects the credentials on its own request, and its login intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next(s, login_activity.class).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
