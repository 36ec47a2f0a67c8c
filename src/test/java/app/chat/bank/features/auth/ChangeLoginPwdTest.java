/*
 * Robolectric tests of the screen where a seeded user must replace the login and password at first
 * sign-in. A valid change must be stored by the bank and lead on to the PIN screen. Invalid inputs
 * must keep the next button disabled, and leaving the screen must cancel the change. Each test
 * reaches the screen through changeScreen after AppTestSupport.startApp.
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

import app.chat.bank.testing.AppTestSupport;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** The forced change of login and password at the first sign-in (seeded user sidorov). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChangeLoginPwdTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void newLoginAndPasswordAreSetAtTheBankThenNewPin() {
        Activity a = changeScreen();
        // These inputs meet every rule tested below: the login has 16 characters with a capital
        // and digits, and the password differs from it.
        type(a, R.id.edit_text_login, "Sidorov2025login");
        type(a, R.id.edit_text_password, "Sidorov2025Pass");
        type(a, R.id.edit_text_password_confirm, "Sidorov2025Pass");
        click(a, R.id.button_next);
        waitFor("the new PIN screen", () -> shown(a, R.id.keyboard));
        // Finding the user under the new login shows the rename reached the bank. A changeLoginPwd
        // of 0 means the forced change is no longer pending.
        JsonObject user = AppTestSupport.user("Sidorov2025login");
        assertEquals("Sidorov2025Pass", user.get("password").getAsString());
        assertEquals(0, user.get("changeLoginPwd").getAsInt());
    }

    @Test
    public void loginPasswordAndConfirmationRules() {
        Activity a = changeScreen();
        // login under 10 characters
        type(a, R.id.edit_text_login, "Sid2025ab");
        type(a, R.id.edit_text_password, "Sidorov2025Pass");
        type(a, R.id.edit_text_password_confirm, "Sidorov2025Pass");
        // Each step changes one field and checks the button again.
        assertFalse(a.findViewById(R.id.button_next).isEnabled());
        // login without a capital letter
        type(a, R.id.edit_text_login, "sidorov2025login");
        assertFalse(a.findViewById(R.id.button_next).isEnabled());
        // Restoring a valid login re-enables the button, which shows the two failures above came
        // from the login alone.
        type(a, R.id.edit_text_login, "Sidorov2025login");
        assertTrue(a.findViewById(R.id.button_next).isEnabled());
        // password of 10 characters (11 needed), and without a digit
        type(a, R.id.edit_text_password, "Sidorov202");
        type(a, R.id.edit_text_password_confirm, "Sidorov202");
        assertFalse(a.findViewById(R.id.button_next).isEnabled());
        type(a, R.id.edit_text_password, "SidorovPassword");
        type(a, R.id.edit_text_password_confirm, "SidorovPassword");
        assertFalse(a.findViewById(R.id.button_next).isEnabled());
        // confirmation differing from the password, or password equal to the login
        type(a, R.id.edit_text_password, "Sidorov2025Pass");
        // The confirmation differs only in its last character.
        type(a, R.id.edit_text_password_confirm, "Sidorov2025Pasz");
        assertFalse(a.findViewById(R.id.button_next).isEnabled());
        // Password and confirmation match but equal the login.
        type(a, R.id.edit_text_password, "Sidorov2025login");
        type(a, R.id.edit_text_password_confirm, "Sidorov2025login");
        assertFalse(a.findViewById(R.id.button_next).isEnabled());
        // Leaving the screen (close, then confirm) ends the sign-in; the bank keeps the old login.
        androidx.appcompat.widget.Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The close button is reached as an ImageButton child of the toolbar, and every such child
        // is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
        // Closing the screen must first ask for confirmation in a dialog.
        assertTrue(dialogText().contains(a.getString(R.string.auth_change_login_pwd_dialog_title)));
        ((android.app.AlertDialog.class.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog()))
                ? ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE)).performClick();
        // The dialog's positive button leads back to the start screen.
        waitFor("the start screen", () -> shown(a, R.id.enter_login));
        // The original login still exists with changeLoginPwd 1, so the cancelled change left the
        // bank's record as it was.
        assertEquals(1, AppTestSupport.user("sidorov").get("changeLoginPwd").getAsInt());
    }

    /**
     * Signs in the seeded user who must change the login, and waits until the login field is
     * shown.
     */
    private static Activity changeScreen() {
        Activity a = AppTestSupport.signIn("sidorov").get();
        waitFor("the change of login and password", () -> shown(a, R.id.edit_text_login));
        return a;
    }
}
