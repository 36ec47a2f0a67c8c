/*
 * Robolectric tests of the two password sign-ins, by login and by phone, both followed by an SMS
 * code that leads to the new PIN keyboard. loginScreen opens the login form of a fresh
 * AuthActivity, and phoneScreen switches it to the phone tab. The rule tests check that Next stays
 * disabled with empty fields, and that an unknown login, a wrong password or a wrong SMS code each
 * produce their error dialog. The right password and SMS code come from the test bank's record for
 * the user, not from constants.
 */
package app.chat.bank.features.auth;

import static app.chat.bank.features.auth.AuthScreens.dialogText;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.testing.AppTestSupport;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Sign-in by login, password and SMS code, and by phone, password and SMS code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void loginPasswordAndSmsCodeLeadToNewPin() {
        ActivityController<AuthActivity> auth = AppTestSupport.signIn("ivanov");
        // The keyboard id belongs to the new PIN screen, which appears once sign-in has succeeded.
        assertTrue(shown(auth.get(), R.id.keyboard));
    }

    @Test
    public void loginPasswordAndSmsCodeRules() {
        // An empty login keeps Next disabled; a login the bank does not know gets the password error dialog.
        Activity a = loginScreen();
        type(a, R.id.edit_login, "");
        assertFalse(a.findViewById(R.id.btn_next).isEnabled());
        type(a, R.id.edit_login, "nobody");
        click(a, R.id.btn_next);
        String title = a.getString(R.string.auth_password_error_dialog_title);
        waitFor("the password error dialog", () -> dialogText().contains(title));
        // The error dialog also carries the bank's support phone number.
        assertTrue(dialogText().contains("8 800 000 00 00"));

        // A wrong password gets the same dialog and stays on the password screen.
        a = loginScreen();
        type(a, R.id.edit_login, "ivanov");
        click(a, R.id.btn_next);
        // The lambdas need a variable that is never reassigned, and a is reassigned above.
        Activity p = a;
        waitFor("the password screen", () -> shown(p, R.id.edit_password));
        type(p, R.id.edit_password, "");
        assertFalse(p.findViewById(R.id.btn_next).isEnabled());
        type(p, R.id.edit_password, "Wrong2024pass");
        click(p, R.id.btn_next);
        waitFor("the password error dialog", () -> dialogText().contains(title));
        // The wrong password keeps the user on the password screen.
        assertTrue(shown(p, R.id.edit_password));

        // A wrong SMS code gets the SMS error dialog; closing it goes back to the start screen.
        type(p, R.id.edit_password, AppTestSupport.user("ivanov").get("password").getAsString());
        click(p, R.id.btn_next);
        waitFor("the SMS code screen", () -> shown(p, R.id.edit_sms));
        type(p, R.id.edit_sms, "9999");
        String smsError = p.getString(R.string.auth_sms_error_message);
        waitFor("the SMS error dialog", () -> dialogText().contains(smsError));
        // Closing the dialog is what sends the app back to the start screen.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        waitFor("the start screen", () -> shown(p, R.id.enter_login));
    }

    @Test
    public void phonePasswordAndSmsCodeLeadToNewPin() {
        Activity a = phoneScreen();
        type(a, R.id.edit_phone, "9161234567");
        type(a, R.id.edit_phone_pass, AppTestSupport.user("ivanov").get("password").getAsString());
        click(a, R.id.btn_next);
        waitFor("the SMS code screen", () -> shown(a, R.id.edit_sms));
        // The correct SMS code also comes from the bank's record for the user.
        type(a, R.id.edit_sms, AppTestSupport.user("ivanov").get("sms").getAsString());
        waitFor("the new PIN screen", () -> shown(a, R.id.keyboard));
    }

    @Test
    public void phonePasswordRules() {
        // Next stays disabled until phone and password are both filled; a wrong password gets the error dialog.
        Activity a = phoneScreen();
        type(a, R.id.edit_phone, "9161234567");
        // Password still empty, so Next must stay disabled.
        assertFalse(a.findViewById(R.id.btn_next).isEnabled());
        type(a, R.id.edit_phone_pass, "Wrong2024pass");
        click(a, R.id.btn_next);
        String title = a.getString(R.string.auth_password_error_dialog_title);
        waitFor("the password error dialog", () -> dialogText().contains(title));
        // A wrong password must not open the SMS step.
        assertFalse(shown(a, R.id.edit_sms));
    }

    private static Activity loginScreen() {
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // Settles the start screen before the login button is tapped.
        idle();
        click(a, R.id.enter_login);
        return a;
    }

    private static Activity phoneScreen() {
        Activity a = loginScreen();
        TabLayout tabs = a.findViewById(R.id.phonePasswordTabs);
        // Tab position 1 holds the phone and password fields.
        tabs.getTabAt(1).select();
        idle();
        return a;
    }
}
