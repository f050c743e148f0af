/*
 * Checks that the package's launch intent resolves to login_activity, and that the screen's user
 * name, password, phone number and sign-in fields are bound once it is set up.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensTheSignInScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("velvazo.install.itg.installerapp");
        assertEquals(login_activity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the screen through creation to resume, so any view binding done in those
        // steps has happened before the null checks.
        login_activity activity = Robolectric.buildActivity(login_activity.class, launch).setup().get();
        assertNotNull(activity.username);
        assertNotNull(activity.password);
        assertNotNull(activity.phoneno);
        assertNotNull(activity.singin);
    }
}
