package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.InstallerServer;

/** Runs each test against a fresh server stand-in on the settings' port (localhost:8080 unless installerapp.server.port says). */
public abstract class ServerCase {
    protected InstallerServer server;

    @Before
    public void startServer() throws Exception {
        // Integer.getInteger reads a system property and falls back to 8080 when the property is
        // unset or not a number.
        server = InstallerServer.start(Integer.getInteger("installerapp.server.port", 8080), null);
    }

    // Idling lets ButterKnife's click debounce switch clicks back on before the next test.
    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Retrofit and Volley answer on the main looper: idle it until done holds, for ten seconds at most. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. The condition is checked first, so one that
        // already holds returns without idling.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked again after the loop, so a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the screen the activity opens next and checks that it is screen. */
    protected static Intent next(Activity a, Class<?> screen) throws InterruptedException {
        // peek leaves the intent queued, and get then removes it, so a later check sees only
        // screens started afterwards.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The push service hands the message to the app's service; gives the one notification posted. */
    protected static Notification deliver(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments are read as key, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        Robolectric.buildService(FirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // This holds even when one test delivers several messages, so each new message must
        // replace the posted notification rather than add another.
        assertEquals(1, shadowOf(nm).size());
        return shadowOf(nm).getNotification(0);
    }
}
