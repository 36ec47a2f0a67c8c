/*
 * Robolectric tests of the PIN step that follows sign-in, and of quick sign-in with that PIN. Each
 * test starts the app in setUp and drives AuthActivity through the AppTestSupport helpers. It
 * checks what the screens and toasts show and what the test bank records for the user, which
 * pinEntries reads. Robolectric does not launch activities the app starts, so a test that needs a
 * later sign-in builds a new AuthActivity itself. That activity then finds either the stored PIN
 * or, once the PIN is wiped, the start screen.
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.features.main.MainActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.testing.Fingerprint;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** Setting the PIN (optionally fingerprint) and the quick sign-in with the PIN. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PinTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test begins from a freshly started app.
        AppTestSupport.startApp();
    }

    @Test
    public void newPinIsStoredAtTheBankAndLeadsToMain() {
        // The returned intent is the activity the app started after the PIN step, so its class
        // name shows where the PIN led.
        Intent main = AppTestSupport.signInWithPin("ivanov");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exactly one pincode_ key means one PIN value reached the bank for this user.
        assertEquals(1, pinEntries("ivanov"));
    }

    @Test
    public void newPinRules() {
        // Two different entries: the mismatch message, nothing stored, entry starts again.
        Activity a = AppTestSupport.signIn("ivanov").get();
        // Each pin call is one complete entry, so these two calls are the first entry and the
        // differing confirmation.
        pin(a, "1234");
        pin(a, "4321");
        assertEquals(a.getString(R.string.auth_pin_error_not_match), ShadowToast.getTextOfLatestToast());
        // Zero here shows that a mismatch stores nothing at the bank.
        assertEquals(0, pinEntries("ivanov"));
        // Equal entries: saved, and the fingerprint offer (the device can authenticate) stores it for fingerprint sign-in.
        pin(a, "5678");
        pin(a, "5678");
        // The offer appears only after the PIN is saved, so the success toast can be checked once
        // it is shown.
        waitFor("the fingerprint offer", () -> shown(a, R.id.btn_use_fingerprint));
        assertEquals(a.getString(R.string.auth_pin_success), ShadowToast.getTextOfLatestToast());
        click(a, R.id.btn_use_fingerprint);
        // Waits until the app has started MainActivity from this activity, not until that activity
        // exists.
        AppTestSupport.waitForStarted(a, MainActivity.class);
        assertEquals(1, pinEntries("ivanov"));
        // Quick sign-in offers the fingerprint: a rejected touch leaves the prompt, an accepted one
        // decrypts the stored PIN and signs in.
        AuthActivity quick = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // A fresh AuthActivity for a user with a stored PIN opens the fingerprint prompt by
        // itself, possibly after some idle time, so the test waits for it.
        waitFor("the fingerprint prompt", () -> Fingerprint.prompt() != null);
        assertEquals(quick.getString(R.string.auth_fingerprint_dialog_title), Fingerprint.prompt().toString());
        Fingerprint.touch(quick, false);
        // Lets the rejected touch be handled before the screen state is checked.
        idle();
        assertTrue(shown(quick, R.id.pin_keyboard) && Fingerprint.prompt() != null);
        // Drains every activity started so far and checks that none is MainActivity, so the
        // rejected touch signed nobody in.
        for (Intent next; (next = shadowOf(quick).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(quick, MainActivity.class), next.getComponent());
        }
        // Only the accepted touch may start MainActivity.
        Fingerprint.touch(quick, true);
        AppTestSupport.waitForStarted(quick, MainActivity.class);
    }

    @Test
    public void pinSignsInAgain() {
        AppTestSupport.signInWithPin("ivanov");
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // This PIN screen appears only because signInWithPin left a stored PIN, and the login
        // entry must stay hidden.
        waitFor("the PIN screen", () -> shown(a, R.id.pin_keyboard));
        assertFalse(shown(a, R.id.enter_login));
        // Relies on signInWithPin having stored this PIN.
        pin(a, "1234");
        AppTestSupport.waitForStarted(a, MainActivity.class);
    }

    @Test
    public void pinRules() {
        // A wrong PIN tells how many tries are left; the third wipes the stored sign-in and goes to the start screen.
        AppTestSupport.signInWithPin("ivanov");
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the PIN screen", () -> shown(a, R.id.pin_keyboard));
        pin(a, "0000");
        // The count falls from 2 to 1 across the wrong entries, and each toast is awaited before
        // the next entry.
        waitFor("two tries left", () -> a.getString(R.string.pin_left_try, 2).equals(ShadowToast.getTextOfLatestToast()));
        pin(a, "0000");
        waitFor("one try left", () -> a.getString(R.string.pin_left_try, 1).equals(ShadowToast.getTextOfLatestToast()));
        pin(a, "0000");
        waitFor("no tries left", () -> a.getString(R.string.pin_no_tries).equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the start screen", () -> shown(a, R.id.enter_login));
        // A new activity shows the start screen, not the PIN keyboard, which proves the stored
        // sign-in was wiped and not just left on screen.
        Activity again = Robolectric.buildActivity(AuthActivity.class).setup().get();
        idle();
        assertTrue(shown(again, R.id.enter_login));
    }

    /** How many PIN values the bank holds for the user. */
    private static int pinEntries(String login) {
        JsonObject user = AppTestSupport.user(login);
        // A user with no ns object holds no PIN, so the count is zero.
        if (!user.has("ns")) return 0;
        int n = 0;
        // Counts keys with the pincode_ prefix; for an ns object of {pincode_x, other} the result
        // is 1.
        for (Map.Entry<String, JsonElement> e : user.getAsJsonObject("ns").entrySet()) {
            if (e.getKey().startsWith("pincode_")) n++;
        }
        return n;
    }
}
