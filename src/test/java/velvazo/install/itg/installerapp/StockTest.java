/*
 * Tests the stock screen that lists an installer's devices, reached from the home tile, a push tap
 * or a direct intent. Rows are read back through shown, which reduces the visible list to the last
 * IMEI digit of each row in order. So "12345" means all five seeded devices are shown, and row and
 * buttons look up rows by that digit. device reads one device's field from the server's data,
 * letting tests wait until a confirm or transfer has been stored there. Each test starts from a
 * fresh server, so confirms and transfers made in one test do not carry into the next.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * A very tall screen keeps every row laid out as a ListView child, since getChildAt only returns
 * rows that are on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StockTest extends ServerCase {

    static Intent home(String user, String pass, String installer) {
        return new Intent().putExtra("user", user).putExtra("pass", pass)
                .putExtra("installer_id", installer).putExtra("branch_id", "1");
    }

    /** Opens a screen from the home screen's tile as the user does. */
    static Intent fromTile(Intent home, int tile) {
        tabby_activity tabby = Robolectric.buildActivity(tabby_activity.class, home).setup().get();
        tabby.findViewById(tile).performClick();
        // Returns the intent the tile click started. It is not launched, so the caller builds the
        // screen from it.
        return shadowOf(tabby).getNextStartedActivity();
    }

    /** The last digit of each shown row's IMEI, in order. */
    static String shown(ListView list) {
        // Idling first lets adapter updates posted to the main looper reach the list before its
        // children are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            String imei = ((TextView) list.getChildAt(i).findViewById(R.id.imes_row)).getText().toString();
            // This relies on the seeded IMEIs having different last digits. If two digits were
            // equal, row would pick the first of them.
            out.append(imei.charAt(imei.length() - 1));
        }
        return out.toString();
    }

    static View row(ListView list, char last) {
        // A digit that is not shown gives indexOf -1, and getChildAt(-1) returns null.
        return list.getChildAt(shown(list).indexOf(last));
    }

    /** Which of the confirm (C) and transfer (T) buttons a row shows. */
    static String buttons(ListView list, char last) {
        View r = row(list, last);
        return (r.findViewById(R.id.button26).getVisibility() == View.VISIBLE ? "C" : "")
                + (r.findViewById(R.id.button27).getVisibility() == View.VISIBLE ? "T" : "");
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String next(Activity a) throws InterruptedException {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private String device(String id, String key) {
        for (JsonElement d : server.data().getAsJsonArray("devices"))
            if (d.getAsJsonObject().get("device_id").getAsString().equals(id)) return d.getAsJsonObject().get(key).getAsString();
        // Returns null when no device has that id.
        return null;
    }

    @Test
    public void stockTileListsTheDevicesAndHomeAndBackOpenTheHomeScreen() throws Exception {
        stock s = Robolectric.buildActivity(stock.class, fromTile(home("ravi", "ravi@123", "101"), R.id.textView10)).setup().get();
        ListView list = s.findViewById(R.id.list_stock);
        // Waits for the device list to arrive. The third device's row then shows its brand, model,
        // IMEI and client.
        waitFor(() -> shown(list).equals("12345"));
        View r = row(list, '3');
        assertEquals("Pointer", text(r, R.id.brand_row));
        assertEquals("pointer", text(r, R.id.model_row));
        assertEquals("868001000000003", text(r, R.id.imes_row));
        assertEquals("Cool Chain Foods", text(r, R.id.for_client));

        s.findViewById(R.id.toppyhome).performClick();
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(tabby_activity.class.getName(), i.getComponent().getClassName());
        assertEquals("ravi@123", i.getStringExtra("pass"));
        assertEquals("101", i.getStringExtra("installer_id"));

        // The back-button case starts stock straight from a home intent, not from the tile.
        s = Robolectric.buildActivity(stock.class, home("ravi", "ravi@123", "101")).setup().get();
        s.onBackPressed();
        i = shadowOf(s).getNextStartedActivity();
        assertEquals(tabby_activity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("branch_id"));
    }

    @Test
    public void deviceAdditionPushOpensTheStock() throws Exception {
        // login_activity keeps the user name under "pass" and the password under "user"
        RuntimeEnvironment.getApplication().getSharedPreferences("login_app", 0).edit()
                .putString("pass", "ravi").putString("user", "ravi@123").commit();
        Intent tap = shadowOf(deliver("title", "Device Addition Request", "subtitle", "1 device added",
                "installelrid", "101", "branchid", "1", "imei", "868001000000003").contentIntent).getSavedIntent();

        stock s = Robolectric.buildActivity(stock.class, tap).setup().get();
        ListView list = s.findViewById(R.id.list_stock);
        waitFor(() -> shown(list).equals("12345"));
    }

    @Test
    public void tabsFilterNewOldAndAllDevices() throws Exception {
        stock s = Robolectric.buildActivity(stock.class, home("ravi", "ravi@123", "101")).setup().get();
        ListView list = s.findViewById(R.id.list_stock);
        waitFor(() -> shown(list).equals("12345"));
        // The first tab keeps devices 1, 2 and 4, the second keeps 3 and 5, and the third shows
        // all five again.
        s.findViewById(R.id.textView23).performClick();
        assertEquals("124", shown(list));
        s.findViewById(R.id.textView25).performClick();
        assertEquals("35", shown(list));
        s.findViewById(R.id.textView24).performClick();
        assertEquals("12345", shown(list));
    }

    @Test
    public void confirmReceivesAnUnreceivedDeviceAndTransferHandsOneOn() throws Exception {
        stock s = Robolectric.buildActivity(stock.class, home("ravi", "ravi@123", "101")).setup().get();
        ListView list = s.findViewById(R.id.list_stock);
        waitFor(() -> shown(list).equals("12345"));
        // Device 1 offers neither button, the unreceived device 3 offers only confirm, and device
        // 4 offers only transfer.
        assertEquals("", buttons(list, '1'));
        assertEquals("C", buttons(list, '3'));
        assertEquals("T", buttons(list, '4'));

        row(list, '3').findViewById(R.id.button26).performClick();
        // Confirming sets the device's confirmStatus to "1" on the server, and the row then drops
        // its confirm button.
        waitFor(() -> "1".equals(device("9003", "confirmStatus")) && buttons(list, '3').isEmpty());

        row(list, '4').findViewById(R.id.button27).performClick();
        // Transfer moves device 4 to installer 102 and resets its confirmStatus to "0", so the
        // receiver has to confirm it.
        waitFor(() -> "102".equals(device("9004", "installerid")));
        assertEquals("0", device("9004", "confirmStatus"));

        stock amit = Robolectric.buildActivity(stock.class, home("amit", "amit@123", "102")).setup().get();
        ListView amits = amit.findViewById(R.id.list_stock);
        // Installer 102's stock shows only device 4, with the confirm button.
        waitFor(() -> shown(amits).equals("4"));
        assertEquals("C", buttons(amits, '4'));
    }

    @Test
    public void wrongCredentialsOpenTheSignInScreen() throws Exception {
        Intent wrong = home("ravi", "wrong", "101");
        // A refused pair on stock, accessories or toolkit sends the user to login_activity.
        assertEquals(login_activity.class.getName(), next(Robolectric.buildActivity(stock.class, wrong).setup().get()));
        assertEquals(login_activity.class.getName(), next(Robolectric.buildActivity(accessories_activity.class, wrong).setup().get()));
        assertEquals(login_activity.class.getName(), next(Robolectric.buildActivity(toolkit_activity.class, wrong).setup().get()));
    }
}
