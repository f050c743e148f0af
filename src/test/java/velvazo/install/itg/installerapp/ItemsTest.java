/*
 * Robolectric tests for the accessories and toolkit list screens, each opened with the intent the
 * matching home tile would start. Each test waits for the list adapter to arrive from the test
 * server, then checks the row count, the texts, which rows use the lik background, and that the
 * home link passes the sign-in extras back. A last test checks accessories, toolkit and stock
 * together. It checks that a destroyed screen starts nothing, and that a screen whose list request
 * is refused opens login in a new task.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ItemsTest extends ServerCase {

    /** The resource a row's background was made from. */
    static int background(View row, int id) {
        // The shadow of the row's drawable reports the resource ID the drawable was inflated from.
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void accessoriesListItemsQuantitiesAndClientsAndGoHome() throws Exception {
        // fromTile builds the intent that home's textView9 tile starts, so the screen gets the
        // extras home passes on.
        Intent open = StockTest.fromTile(StockTest.home("ravi", "ravi@123", "101"), R.id.textView9);
        accessories_activity a = Robolectric.buildActivity(accessories_activity.class, open).setup().get();
        ListView list = a.findViewById(R.id.list_acce);
        // The adapter is set only once the server's list has arrived, so it is null until then.
        waitFor(() -> list.getAdapter() != null);
        // The three rows come from the test server's data for installer 101.
        assertEquals(3, list.getAdapter().getCount());
        View relay = list.getAdapter().getView(0, null, list), panic = list.getAdapter().getView(2, null, list);
        assertEquals("Relay", StockTest.text(relay, R.id.acc_item_name));
        assertEquals("4", StockTest.text(relay, R.id.acc_quantity));
        assertEquals("Client Name:Shree Logistics", StockTest.text(relay, R.id.acc_for));
        assertEquals("Panic button", StockTest.text(panic, R.id.acc_item_name));
        // Only the panic button row uses the lik background; the relay row must use something
        // else.
        assertEquals(R.drawable.lik, background(panic, R.id.hinnn));
        assertNotEquals(R.drawable.lik, background(relay, R.id.hinnn));

        // linearLayout6 is the way back home. The intent it starts carries the user name.
        a.findViewById(R.id.linearLayout6).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(tabby_activity.class.getName(), i.getComponent().getClassName());
        assertEquals("ravi", i.getStringExtra("user"));
    }

    @Test
    public void toolkitListsItemsAndQuantitiesAndGoesHome() throws Exception {
        Intent open = StockTest.fromTile(StockTest.home("ravi", "ravi@123", "101"), R.id.textView12);
        toolkit_activity t = Robolectric.buildActivity(toolkit_activity.class, open).setup().get();
        ListView list = t.findViewById(R.id.toolkit_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        View crimp = list.getAdapter().getView(0, null, list), drill = list.getAdapter().getView(2, null, list);
        assertEquals("Crimping tool", StockTest.text(crimp, R.id.toolkit_item));
        assertEquals("1", StockTest.text(crimp, R.id.toolkit_quantity));
        assertEquals("Drill machine", StockTest.text(drill, R.id.toolkit_item));
        // A quantity of zero is shown as "0", and that row, drill, is the one with the lik
        // background.
        assertEquals("0", StockTest.text(drill, R.id.toolkit_quantity));
        assertEquals(R.drawable.lik, background(drill, R.id.huti));
        assertNotEquals(R.drawable.lik, background(crimp, R.id.huti));

        // linearLayout7 leads home from the toolkit screen and carries installer_id along.
        t.findViewById(R.id.linearLayout7).performClick();
        Intent i = shadowOf(t).getNextStartedActivity();
        assertEquals(tabby_activity.class.getName(), i.getComponent().getClassName());
        assertEquals("101", i.getStringExtra("installer_id"));
    }

    /** A screen left for home lets go of the bus; the next one's refused list opens login in a fresh task. */
    @Test
    public void leftScreensHearNothingAndARefusedListOpensLoginInAFreshTask() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(toolkit_activity.class, accessories_activity.class, stock.class)) {
            // This screen loads its list with good credentials and is destroyed right away.
            Activity left = Robolectric.buildActivity(screen, StockTest.home("ravi", "ravi@123", "101")).setup().destroy().get();
            // The same screen is opened with a wrong password, so the server refuses its list.
            Activity refused = Robolectric.buildActivity(screen, StockTest.home("ravi", "wrong", "101")).setup().get();
            // The mask tests only the NEW_TASK bit, so other flags on the login intent are
            // allowed.
            assertTrue((next(refused, login_activity.class).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            // null means the destroyed screen started nothing, even though the refused list's
            // answer went out on the bus after it.
            assertNull(shadowOf(left).getNextStartedActivity());
        }
    }
}
