/*
 * Robolectric tests of AuthActivity's start screen. Service notices placed in the bank server's
 * state must appear in a dialog. The biometrics button must sign the seeded user "test" into
 * MainActivity, including a second try after a refused code. With no notices, no dialog shows and
 * the build line is filled in.
 */
package app.chat.bank.features.auth;

import static app.chat.bank.features.auth.AuthScreens.dialogText;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.pin;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.features.main.MainActivity;
import app.chat.bank.testing.AppTestSupport;

import bankserver.BankServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLog;

import ru.diftechsvc.R;

/** The start screen with the bank's service notices, and its biometrics button (the seeded user "test"). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EnterScreenTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void serviceNoticesAreShownAtStart() {
        // The notice goes into the server's state before the activity is built, so the request
        // made at start finds it. The ↵ mark in f_body is expected to show as a line break.
        JsonObject notice = new JsonObject();
        notice.addProperty("f_body", "Технические работы↵с 01:00 до 03:00");
        BankServer.state().getAsJsonArray("serviceAlerts").add(notice);
        Robolectric.buildActivity(AuthActivity.class).setup();
        waitFor("the notice", () -> dialogText().contains("Технические работы\nс 01:00 до 03:00"));
    }

    @Test
    public void theBiometricsButtonSignsInTheTestUserWithoutPassword() {
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the start screen", () -> shown(a, R.id.biometrics));
        click(a, R.id.biometrics);
        // getin "test" passes without the password step, getses takes the code 0000
        Application app = ApplicationProvider.getApplicationContext();
        // peekNextStartedActivity leaves the intent in the queue, and waitFor repeats the check
        // until MainActivity is next.
        waitFor("the main screen", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void theBiometricsButtonSignsInAgainAfterAFailedSignIn() {
        // The user's JSON is changed in place, so the server answers with the new sms value: 9999
        // does not match the code 0000 that the sign-in sends.
        JsonObject test = AppTestSupport.user("test");
        test.addProperty("sms", "9999");
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the start screen", () -> shown(a, R.id.biometrics));
        click(a, R.id.biometrics);
        // The refusal is detected by an entry under this log tag, not by anything on the screen.
        waitFor("the refused code", () -> !ShadowLog.getLogsForTag("AGConnectCrash").isEmpty());
        // Restoring 0000 before the second click lets the same button succeed without rebuilding
        // the activity.
        test.addProperty("sms", "0000");
        click(a, R.id.biometrics);
        Application app = ApplicationProvider.getApplicationContext();
        waitFor("the main screen", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void withoutNoticesNoDialogAndTheBuildIsShown() {
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the start screen", () -> shown(a, R.id.enter_login));
        // Five idle passes give any delayed dialog the chance to appear before asserting that none
        // is shown.
        for (int i = 0; i < 5; i++) idle();
        assertEquals("", dialogText());
        // The build line is the auth_enter_version string formatted with the version name and
        // number that the test expects.
        assertEquals(a.getString(R.string.auth_enter_version, "2.26.11", 1116), ((TextView) a.findViewById(R.id.tvBuild)).getText().toString());
    }
}
