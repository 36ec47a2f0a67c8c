/*
 * Robolectric tests of the session's end. A session the bank has dropped, or a return from the
 * background after more than a minute, must each lead to AuthActivity being started again. Every
 * test begins with AppTestSupport.startApp. background moves the shadow clock around a stop and a
 * restart, and startedByApp searches the queue of activities the app asked to start.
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
import android.content.Intent;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.testing.AppTestSupport;

import bankserver.BankServer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemClock;

import ru.diftechsvc.R;

/** The app's start and the keeping of the session. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppSessionTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void sessionTheBankHasDroppedSendsTheUserBackToSignIn() {
        // Signing in must reach the screen with the PIN keyboard before the server is reset.
        Activity a = AppTestSupport.signIn("ivanov").get();
        assertTrue(shown(a, R.id.keyboard));
        BankServer.reset(); // the bank forgets every session
        // With the sessions gone, entering the PIN twice must end in a new start of the sign-in
        // screen.
        pin(a, "1234");
        pin(a, "1234");
        waitFor("the sign-in screen to start", () -> startedByApp(AuthActivity.class));
    }

    @Test
    public void startScreenAndBackgroundRules() {
        // The manifest's startup provider, created as a device creates it, starts ProcessLifecycleOwner,
        // which the app's observer listens to.
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.diftechsvc.androidx-startup");
        // A first start shows the start screen.
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();
        // idle runs the work posted during setup before the view is checked.
        idle();
        assertTrue(shown(auth.get(), R.id.enter_login));
        // Back after more than a minute: the session is dropped and sign-in starts again.
        background(auth, Duration.ofSeconds(61));
        // The restart is asserted from the started-activity queue, not from the visible screen.
        assertTrue(startedByApp(AuthActivity.class));
    }

    /**
     * The one-second step lets the process-level stop be dispatched after its delay before the
     * absence begins. away then adds the time spent in the background, so 61 seconds passes the
     * one-minute rule.
     */
    private static void background(ActivityController<?> activity, Duration away) {
        activity.pause().stop();
        idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the process counts as stopped after 700 ms
        idle();
        ShadowSystemClock.advanceBy(away);
        activity.start().resume();
        idle();
    }

    /**
     * getNextStartedActivity removes each intent it returns, so a call consumes what it checked
     * and a later call will not see those starts again. Intents with no component are skipped.
     */
    private static boolean startedByApp(Class<?> type) {
        ChatApplication app = ApplicationProvider.getApplicationContext();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return true;
        }
        return false;
    }
}
