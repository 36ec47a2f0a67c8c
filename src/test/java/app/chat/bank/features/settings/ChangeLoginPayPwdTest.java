/*
 * Builds ChangeLoginPayPwdFlowActivity directly and checks its combined form, where one submit
 * changes both the login and the pay password. The success test marks the user as asked to change
 * both, submits, signs with ChangeCredentialsTest.sign() and reads the stored record under the new
 * login. The rule test starts from a fully valid form and breaks one rule at a time.
 */
package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Change login and pay password together, the screen the products tab opens when asked to. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeLoginPayPwdTest {

    /**
     * The flow activity built in setUp and used by both tests.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
        // A plain intent with no extras is enough to open the combined form.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChangeLoginPayPwdFlowActivity.class);
        screen = Robolectric.buildActivity(ChangeLoginPayPwdFlowActivity.class, intent).setup().get();
        waitFor("the form", () -> shown(screen, R.id.btnChange));
    }

    @Test
    public void loginAndPayPasswordChangeAfterSigning() {
        // asked to change both (the products widget, as lebedev is)
        AppTestSupport.user("ivanov").addProperty("changeLogin", 1);
        // Both flags are set on the stored user record, and the last assertion checks that the
        // change reset them to zero.
        AppTestSupport.user("ivanov").addProperty("changePwd", 1);
        fill("ivanov", "IvanovNew2025", "IvanovNew2025", "NewPayIvanov25", "NewPayIvanov25");
        click(screen, R.id.btnChange);
        ChangeCredentialsTest.sign();
        waitFor("the success screen", () -> SettingsScreens.shownText(screen, screen.getString(R.string.settings_credentials_login_and_password_change_success)));
        // The pay password is read under the new login, which shows both changes were stored on
        // the same user.
        assertEquals("NewPayIvanov25", AppTestSupport.user("IvanovNew2025").get("payPassword").getAsString());
        // and asked no more
        assertEquals(0, AppTestSupport.user("IvanovNew2025").get("changeLogin").getAsInt() + AppTestSupport.user("IvanovNew2025").get("changePwd").getAsInt());
    }

    @Test
    public void submitWaitsForBothRuleSets() {
        fill("ivanov", "IvanovNew2025", "IvanovNew2025", "NewPayIvanov25", "NewPayIvanov25");
        // The baseline: with all five fields valid the button is enabled.
        assertTrue(screen.findViewById(R.id.btnChange).isEnabled());
        type(screen, R.id.editTextPayPwd, "Short1Pay");
        type(screen, R.id.editTextPayPwdConfirm, "Short1Pay");
        assertFalse("pay password under 11", screen.findViewById(R.id.btnChange).isEnabled());
        type(screen, R.id.editTextPayPwd, "IvanovNew2025");
        type(screen, R.id.editTextPayPwdConfirm, "IvanovNew2025");
        // The pay password may not equal the new login, even when it meets the length and
        // character rules.
        assertFalse("pay password equal to the login", screen.findViewById(R.id.btnChange).isEnabled());
        type(screen, R.id.editTextPayPwd, "NewPayIvanov25");
        type(screen, R.id.editTextPayPwdConfirm, "NewPayIvanov26");
        assertFalse("pay password confirmation differs", screen.findViewById(R.id.btnChange).isEnabled());
        type(screen, R.id.editTextPayPwdConfirm, "NewPayIvanov25");
        // With the pay password valid again, a login without capitals disables the button, so the
        // login rules still apply on this form.
        type(screen, R.id.editTextLoginNew, "ivanovnew2025");
        type(screen, R.id.editTextLoginConfirm, "ivanovnew2025");
        assertFalse("login without capitals", screen.findViewById(R.id.btnChange).isEnabled());
    }

    /**
     * Fills the five fields in the order they appear on the form.
     */
    private void fill(String old, String login, String loginConfirm, String pay, String payConfirm) {
        type(screen, R.id.editTextLoginOld, old);
        type(screen, R.id.editTextLoginNew, login);
        type(screen, R.id.editTextLoginConfirm, loginConfirm);
        type(screen, R.id.editTextPayPwd, pay);
        type(screen, R.id.editTextPayPwdConfirm, payConfirm);
    }
}
