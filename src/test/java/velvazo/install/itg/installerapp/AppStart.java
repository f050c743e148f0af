/*
 * Robolectric test that opens the launcher activity named by the app's manifest while an
 * InstallerServer listens on port 8080, then renders the screen to a PNG.
 */
package velvazo.install.itg.installerapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.InstallerServer;

import static org.robolectric.Shadows.shadowOf;

/** The README's start command: starts the server stand-in, opens the launcher activity and saves the screen to target/app-start.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Port 8080 is the default base URL in user.create, so the screen's requests reach this
        // server without any URL property being set; null selects the server's own data choice.
        InstallerServer server = InstallerServer.start(8080, null);
        try {
            // The launch intent is taken from the package manager, so the test follows whatever
            // activity the manifest marks as launcher.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Running the main looper's pending tasks lets posted UI work finish before the screen
            // is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            View screen = activity.getWindow().getDecorView();
            // NATIVE graphics mode, set on the class, is what makes this draw produce real pixels.
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The target directory must already exist, because FileOutputStream does not create
            // parent directories.
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // Stopping in finally frees port 8080 even when the launch or the drawing fails.
            server.stop();
        }
    }
}
