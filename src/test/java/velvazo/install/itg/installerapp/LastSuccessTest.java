/*
 * Drives last_success_Activity from its two entry points and checks what it records. The first
 * test closes a job on Camera_activity with a successful close event and follows the started
 * intent into last_success_Activity. It then waits on the test server for one attendance record
 * and one allowance record, and checks the keys left in the shared "login_app" preferences. The
 * second test reaches the same screen through the home screen's end-of-day link and checks that it
 * flips the "end_day" flag. Each test gets a fresh server from ServerCase, so record counts start
 * at zero.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LastSuccessTest extends ServerCase {

    /**
     * Records the server has received, grouped by page name. A page nothing was posted to yet
     * gives an empty array, so the size checks inside waitFor can run before the first post
     * arrives.
     */
    private JsonArray received(String page) {
        JsonObject records = server.data().getAsJsonObject("records");
        return records.has(page) ? records.getAsJsonArray(page) : new JsonArray();
    }

    @Test
    public void closedJobReportsAttendanceAndAllowanceAndLeavesTheEndOfDayKeys() throws Exception {
        SharedPreferences sf = RuntimeEnvironment.getApplication().getSharedPreferences("login_app", 0);
        // The day's start point, later sent back as "start_lat_lng". It is the same point as
        // TaskDetailTest's OFFICE coordinates.
        sf.edit().putString("start_lat", "28.635108").putString("start_lng", "77.139835").commit();
        Intent toCamera = new Intent(RuntimeEnvironment.getApplication(), Camera_activity.class)
                .putExtra("user", "ravi").putExtra("pass", "ravi@123").putExtra("installer_id", "101")
                .putExtra("branch_id", "1").putExtra("installation_id", "5001").putExtra("req", "installation")
                .putExtra("client_id", "c1").putExtra("compaany_name", "Acme").putExtra("client_location", "Okhla")
                .putExtra("start_time", "12/12/26 09:00:00").putExtra("from_home_or_offcie", "ofc")
                .putExtra("lat_for_convaycne", "28.5355").putExtra("lan_for_convaycne", "77.2710")
                .putExtra("to_on_location_or_not", "off").putExtra("imei", "868001000000001");
        Camera_activity camera = Robolectric.buildActivity(Camera_activity.class, toCamera).setup().get();

        // A close answer with status true is handed to the screen directly, as if the close
        // request had succeeded, and it makes the screen start last_success_Activity.
        camera.onEvent(new Gson().fromJson("{\"status\":true}", close_pojo.class));
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(last_success_Activity.class.getName(), next.getComponent().getClassName());
        // Setting up the screen with the camera's intent triggers the two posts awaited below.
        Robolectric.buildActivity(last_success_Activity.class, next).setup();

        waitFor(() -> received("installerAttendence").size() == 1 && received("installerPayment").size() == 1);
        JsonObject attendance = received("installerAttendence").get(0).getAsJsonObject();
        assertEquals("5001", attendance.get("installation_id").getAsString());
        assertEquals("12/12/26 09:00:00", attendance.get("start_time").getAsString());
        assertEquals("ofc", attendance.get("attendence").getAsString());
        JsonObject payment = received("installerPayment").get(0).getAsJsonObject();
        // The distance and fare match the trip meter's rule checked in TaskDetailTest. The start
        // and end points are just under 17 km apart, which rounds up to 17, and 17 × 2.5 = 42.5.
        assertEquals("17", payment.get("distance").getAsString());
        assertEquals("42.5", payment.get("fare").getAsString());
        assertEquals("28.635108,77.139835", payment.get("start_lat_lng").getAsString());
        // The extra's "77.2710" comes back as "77.271", without the trailing zero.
        assertEquals("28.5355,77.271", payment.get("end_lat_lng").getAsString());

        // After the close, the job's end latitude replaces the seeded start latitude, and the
        // job's installer id, installation id and client location are kept under their keys.
        assertEquals("28.5355", sf.getString("start_lat", ""));
        assertEquals("101", sf.getString("insatller_id", ""));
        assertEquals("5001", sf.getString("installation_id", ""));
        assertEquals("Okhla", sf.getString("client_location", ""));
        assertEquals("yes", sf.getString("end_day", ""));
    }

    @Test
    public void endOfDayLinkSetsEndDayNo() {
        SharedPreferences sf = RuntimeEnvironment.getApplication().getSharedPreferences("login_app", 0);
        // The flag starts at "yes", so the assertion at the end shows the screen changing it.
        sf.edit().putString("end_day", "yes").putString("insatller_id", "101").commit();
        Intent home = new Intent().putExtra("user", "ravi").putExtra("pass", "ravi@123")
                .putExtra("installer_id", "101").putExtra("branch_id", "1");
        tabby_activity tabby = Robolectric.buildActivity(tabby_activity.class, home).setup().get();
        // Location permission and an enabled GPS provider are set up before the link is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) tabby.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);

        // The end-of-day link opens last_success_Activity directly, and setting that screen up is
        // what sets "end_day" to "no".
        tabby.findViewById(R.id.textView101).performClick();
        Intent next = shadowOf(tabby).getNextStartedActivity();
        assertEquals(last_success_Activity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(last_success_Activity.class, next).setup();
        assertEquals("no", sf.getString("end_day", ""));
    }
}
