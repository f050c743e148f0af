/*
 * Tests signing in on login_activity, the launcher, and on basiclogin_for_master against the test
 * server. A login screen cannot sign in until the push service has issued a token. pushToken
 * delivers that token through whichever service the manifest declares for the instance-ID event.
 * type fills the three fields and clicks, next idles the main looper until a screen is started,
 * and assertHome checks that this screen is home with the signed-in credentials. The tests follow
 * the stored preferences, the server's installer record and the toasts across successful,
 * remembered, incomplete, refused and unreachable sign-ins.
 */
package velvazo.install.itg.installerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Signing in: login_activity (the launcher) and basiclogin_for_master. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServerCase {
    /**
     * These are the exact toast texts, leading space included, for a refused user name and
     * password pair and for an unreachable server.
     */
    static final String WRONG = " \u0906\u092a\u0915\u093e \u0928\u093e\u092e \u092f\u093e \u092a\u093e\u0938\u0935\u0930\u094d\u0921 \u0917\u0932\u0924 \u0939\u0948";
    static final String NO_NETWORK = " \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u0938\u0947 \u0915\u0928\u0947\u0915\u094d\u091f \u0928\u0939\u0940\u0902 \u0939\u094b \u0938\u0915\u0924\u093e";

    /**
     * The preferences file the app keeps its sign-in state in.
     */
    final SharedPreferences sf = RuntimeEnvironment.getApplication().getSharedPreferences("login_app", 0);

    /** The user has granted what the app asks for on its first start. */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CALL_PHONE, android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Starts login_activity from the launch intent and returns the controller, so a test can
     * destroy the screen later.
     */
    static ActivityController<login_activity> start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("velvazo.install.itg.installerapp");
        return Robolectric.buildActivity(login_activity.class, launch).setup();
    }

    static login_activity launch() {
        return start().get();
    }

    /** The push service issues a token: it starts the service the manifest names for its event, with the token. */
    static void pushToken(String token) throws ClassNotFoundException {
        // The event is matched on action and package to the service the manifest registers, so the
        // class started below is whatever the manifest declares.
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage("velvazo.install.itg.installerapp").putExtra("token", token);
        String service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0).serviceInfo.name;
        // startCommand(0, 1) delivers the event with no flags and start id 1.
        Robolectric.buildService(Class.forName(service).asSubclass(android.app.Service.class), event).create().startCommand(0, 1);
    }

    static void type(login_activity a, String user, String pass, String phone) {
        a.username.setText(user);
        a.password.setText(pass);
        a.phoneno.setText(phone);
        a.singin.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the click debounce lets go on the next loop
    }

    /** Idles the main looper (answers and the button's animation) until the next screen is started. */
    static Intent next(android.app.Activity a) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it finds. Once it is set, the
        // short-circuit stops later rounds from taking another started intent.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // idleFor advances the paused clock by 100 ms each round, which lets delayed work such
            // as the button's animation run. A plain idle would not move time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    /**
     * Only the account whose installer id is 101 passes this check, and branch 1 is expected for
     * it.
     */
    static void assertHome(Intent home, String user, String pass) {
        assertEquals(tabby_activity.class.getName(), home.getComponent().getClassName());
        assertEquals(user, home.getStringExtra("user"));
        assertEquals(pass, home.getStringExtra("pass"));
        assertEquals("101", home.getStringExtra("installer_id"));
        assertEquals("1", home.getStringExtra("branch_id"));
    }

    @Test
    public void pushTokenEnablesSignInAndLoginOpensHome() throws Exception {
        ActivityController<login_activity> started = start();
        login_activity login = started.get();
        // Before any token arrives, the button is disabled.
        assertFalse(login.singin.isEnabled());
        pushToken("tok-5");
        assertTrue(login.singin.isEnabled());
        // The token is kept under both "token" and "keyr".
        assertEquals("tok-5", sf.getString("token", ""));
        assertEquals("tok-5", sf.getString("keyr", ""));

        type(login, "ravi", "ravi@123", "9810000001");
        Intent home = next(login);
        assertHome(home, "ravi", "ravi@123");
        // The stored keys hold the user name under "pass" and the password under "user", and these
        // assertions pin that layout.
        assertEquals("ravi", sf.getString("pass", ""));
        assertEquals("ravi@123", sf.getString("user", ""));
        assertEquals("101", sf.getString("installer_id", ""));
        assertEquals("1", sf.getString("branch_id", ""));
        // "rem" is false after a sign-in without the remember box ticked. The default of true
        // makes a missing key fail this check.
        assertFalse(sf.getBoolean("rem", true));
        // A successful sign-in sends the token to the server, which keeps it as the first
        // installer's "mobilekey".
        assertEquals("tok-5", server.data().getAsJsonArray("installers").get(0).getAsJsonObject().get("mobilekey").getAsString());
        Robolectric.buildActivity(tabby_activity.class, home).setup();
        // Destroying the screen has to unregister it from the EventBus default instance.
        started.destroy();
        assertFalse(EventBus.getDefault().isRegistered(login));

        // A later start: the stored key enables the button, and without "remember" nothing signs in by itself.
        login_activity again = launch();
        assertTrue(again.singin.isEnabled());
        // A second of idling gives any automatic sign-in time to start a screen, and none may
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void rememberMeSignsInByItselfOnTheNextStart() throws Exception {
        login_activity login = launch();
        pushToken("tok-r");
        // Ticking remember before signing in stores "rem" as true, which makes the next launch
        // sign in on its own.
        login.Rem.setChecked(true);
        type(login, "amit", "amit@123", "9810000002");
        next(login);
        assertTrue(sf.getBoolean("rem", false));

        login_activity again = launch();
        // Nothing is typed here: the new launch signs in from the stored values and opens home for
        // installer 102.
        Intent home = next(again);
        assertEquals(tabby_activity.class.getName(), home.getComponent().getClassName());
        assertEquals("amit", home.getStringExtra("user"));
        assertEquals("amit@123", home.getStringExtra("pass"));
        assertEquals("102", home.getStringExtra("installer_id"));
    }

    @Test
    public void requiredFieldsShowTheirMessageAndSendNothingAfterAFailedSignIn() throws Exception {
        login_activity login = launch();
        pushToken("tok-q");
        // A refused sign-in comes first, so the blank-field checks below run after a failure. The
        // toast wait makes sure its answer has arrived.
        type(login, "ravi", "nope", "9810000001");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Each blank field gets its error message, and the request is not sent. This is shown by
        // no screen starting and by the server's key staying empty.
        type(login, "", "ravi@123", "9810000001");
        assertEquals("Please enter value", login.username.getError().toString());
        type(login, "ravi", "", "9810000001");
        assertEquals("Please enter value", login.password.getError().toString());
        type(login, "ravi", "ravi@123", "");
        assertEquals("Please enter value", login.phoneno.getError().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The key is still empty because neither the refused attempt nor the blank attempts
        // reached a successful sign-in.
        assertEquals("", server.data().getAsJsonArray("installers").get(0).getAsJsonObject().get("mobilekey").getAsString());
    }

    @Test
    public void wrongPasswordAndUnreachableServerShowTheirToasts() throws Exception {
        login_activity login = launch();
        pushToken("tok-w");
        type(login, "ravi", "nope", "9810000001");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(WRONG, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // With the server stopped, the request cannot connect. The toast is reset so the wait
        // below sees the new toast, not the earlier one.
        server.stop();
        ShadowToast.reset();
        type(login, "ravi", "ravi@123", "9810000001");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(NO_NETWORK, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void masterLoginOpensHomeAndRefusesAWrongPair() throws Exception {
        // The master login is driven here without any push token, and button36 submits the pair.
        basiclogin_for_master master = Robolectric.buildActivity(basiclogin_for_master.class).setup().get();
        master.username.setText("ravi");
        master.Password.setText("wrong");
        master.findViewById(R.id.button36).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(WRONG, ShadowToast.getTextOfLatestToast());

        master.Password.setText("ravi@123");
        master.findViewById(R.id.button36).performClick();
        Intent home = next(master);
        assertHome(home, "ravi", "ravi@123");
        Robolectric.buildActivity(tabby_activity.class, home).setup();
    }
}
