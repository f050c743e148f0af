package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import server.InstallerServer;

/** Runs each test against a fresh server stand-in on the settings' port (localhost:8080 unless installerapp.server.port says). */
public abstract class ServerCase {
    protected InstallerServer server;

    @Before
    public void startServer() throws Exception {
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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
