/*
 * Drives the settings tab's three credential forms, checking both their input rules and the values
 * stored for the user, read back through AppTestSupport.user. Each change runs the same way: fill
 * the form, tap btnChange, then call sign(), which types the SMS code into the sign dialog; the
 * test then waits for that form's success text. The rule checks type each weak value into both
 * fields, so the confirmation always matches and only the rule under test can disable the button.
 */
package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import ru.diftechsvc.R;

/**
 * Change login, change sign-in password, change pay password: from the settings tab,
 * signed in the digital-sign dialog with the SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeCredentialsTest {

    /**
     * The settings tab activity opened in setUp; every test types into and clicks views found
     * through it.
     */
    private FragmentActivity tab;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
        tab = SettingsScreens.settingsTab();
        // Waiting for this entry makes sure the settings home is drawn before any test clicks on
        // it.
        waitFor("the settings home", () -> shown(tab, R.id.loginSetupTextView));
    }

    @Test
    public void loginChangesAfterSigning() {
        openEnterSettings(R.id.tvChangeLogin);
        type(tab, R.id.editTextLoginOld, "ivanov");
        type(tab, R.id.editTextLoginNew, "IvanovNew2025");
        type(tab, R.id.editTextLoginConfirm, "IvanovNew2025");
        click(tab, R.id.btnChange);
        sign();
        waitFor("the success screen", () -> SettingsScreens.shownText(tab, tab.getString(R.string.settings_credentials_login_change_success)));
        // The user record is looked up by the new login, which shows the server stored the change.
        assertEquals("IvanovNew2025", AppTestSupport.user("IvanovNew2025").get("login").getAsString());
    }

    @Test
    public void signInPasswordChangesAfterSigning() {
        openEnterSettings(R.id.tvChangeEnterPwd);
        type(tab, R.id.editTextPassword, "NewIvanov2025pass");
        type(tab, R.id.editTextPasswordConfirm, "NewIvanov2025pass");
        click(tab, R.id.btnChange);
        sign();
        waitFor("the success screen", () -> SettingsScreens.shownText(tab, tab.getString(R.string.settings_credentials_enter_password_change_success)));
        assertEquals("NewIvanov2025pass", AppTestSupport.user("ivanov").get("password").getAsString());
    }

    @Test
    public void payPasswordChangesAfterSigning() {
        click(tab, R.id.changePaymentPwdTV);
        waitFor("the pay password screen", () -> shown(tab, R.id.editTextPassword));
        type(tab, R.id.editTextPassword, "NewPayIvanov25");
        type(tab, R.id.editTextPasswordConfirm, "NewPayIvanov25");
        click(tab, R.id.btnChange);
        sign();
        waitFor("the success screen", () -> SettingsScreens.shownText(tab, tab.getString(R.string.settings_credentials_pay_password_change_success)));
        assertEquals("NewPayIvanov25", AppTestSupport.user("ivanov").get("payPassword").getAsString());
    }

    @Test
    public void submitWaitsForRulesAndServerRefusalShowsError() {
        openEnterSettings(R.id.tvChangeLogin);
        type(tab, R.id.editTextLoginOld, "ivanov");
        type(tab, R.id.editTextLoginNew, "Ivanov2025");
        type(tab, R.id.editTextLoginConfirm, "Ivanov2025");
        // The baseline: a valid set of values enables the button, so each later disable comes from
        // the single value changed.
        assertTrue(tab.findViewById(R.id.btnChange).isEnabled());
        // Each value breaks one rule: too short at nine characters, no capital, no lower-case
        // letter, no digit.
        for (String weak : new String[]{"Ivanov202", "ivanovnew2025", "IVANOVNEW2025", "IvanovNewLogin"}) {
            type(tab, R.id.editTextLoginNew, weak);
            type(tab, R.id.editTextLoginConfirm, weak);
            assertFalse(weak, tab.findViewById(R.id.btnChange).isEnabled());
        }
        type(tab, R.id.editTextLoginNew, "Ivanov2025");
        type(tab, R.id.editTextLoginConfirm, "Ivanov2026");
        assertFalse(tab.findViewById(R.id.btnChange).isEnabled());
        type(tab, R.id.editTextLoginConfirm, "Ivanov2025");
        // A blank current login also disables the button, so whitespace does not count as filled.
        type(tab, R.id.editTextLoginOld, "  ");
        assertFalse(tab.findViewById(R.id.btnChange).isEnabled());

        // A current login that is not the user's passes the form checks and is refused only by the
        // server.
        type(tab, R.id.editTextLoginOld, "petrova");
        click(tab, R.id.btnChange);
        waitFor("the server's refusal", () -> SettingsScreens.shownText(tab, "Неверный текущий логин"));
        assertEquals("ivanov", AppTestSupport.user("ivanov").get("login").getAsString());
    }

    @Test
    public void passwordsNeedElevenCharactersBothCasesDigitAndEqualConfirmation() {
        click(tab, R.id.changePaymentPwdTV);
        waitFor("the pay password screen", () -> shown(tab, R.id.editTextPassword));
        assertPasswordRules();
        // Back leaves the pay password form, and idle lets that finish before the sign-in settings
        // are opened.
        tab.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();

        openEnterSettings(R.id.tvChangeEnterPwd);
        assertPasswordRules();
    }

    private void assertPasswordRules() {
        // Thirteen characters with both cases and a digit: the baseline that enables the button.
        type(tab, R.id.editTextPassword, "NewIvanov2025");
        type(tab, R.id.editTextPasswordConfirm, "NewIvanov2025");
        assertTrue(tab.findViewById(R.id.btnChange).isEnabled());
        // Ten characters, no capital, no lower-case letter, no digit: each must disable the
        // button.
        for (String weak : new String[]{"NewIvan202", "newivanov2025", "NEWIVANOV2025", "NewIvanovPass"}) {
            type(tab, R.id.editTextPassword, weak);
            type(tab, R.id.editTextPasswordConfirm, weak);
            assertFalse(weak, tab.findViewById(R.id.btnChange).isEnabled());
        }
        type(tab, R.id.editTextPassword, "NewIvanov2025");
        type(tab, R.id.editTextPasswordConfirm, "NewIvanov2026");
        assertFalse(tab.findViewById(R.id.btnChange).isEnabled());
    }

    private void openEnterSettings(int item) {
        // The login and sign-in password forms sit one level below the settings home, so each
        // takes two taps; the pay password form opens straight from the home.
        click(tab, R.id.loginSetupTextView);
        waitFor("the sign-in settings", () -> shown(tab, item));
        click(tab, item);
        waitFor("the form", () -> shown(tab, R.id.btnChange));
    }

    /** Types the operation SMS code into the digital-sign dialog and confirms. */
    static void sign() {
        // Shared with other tests in the package. It waits until the dialog is showing with its
        // code field visible, since the dialog only appears after the form is submitted.
        waitFor("the sign dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.etSmsCode) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etSmsCode).isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etSmsCode)).setText("5678");
        AppTestSupport.idle();
        // Confirm is clicked only after it becomes enabled following the typed code.
        waitFor("the confirm button", () -> dialog.findViewById(R.id.btnConfirm).isEnabled());
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppTestSupport.idle();
    }
}
