/*
 * Checks that saving a new name and comment on the edit-account screen updates both the server's
 * record and the app's Account. It also checks that a failed save keeps the screen open and the
 * record unchanged. Each test picks the account, opens EditAccountActivity, fills both fields and
 * taps save through the screen's data binding. Results are read from toasts, from whether the
 * activity is finishing, and from BankServer.state() through serverAccount.
 */
package app.chat.bank.features.products;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import app.chat.bank.databinding.ActivityEditAccountBinding;
import app.chat.bank.models.account2.Account;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.EditAccountActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** Renaming an account and giving it a comment (saveAccountMobile). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EditAccountTest {

    /**
     * The account both tests edit; the failure test checks that its server name stays "Текущий
     * счёт".
     */
    private static final String ACCOUNT = "40817810000000003001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
    }

    /**
     * Searches the server's accounts list by the account field; an unknown number fails the test
     * with an AssertionError instead of returning null.
     */
    private static JsonObject serverAccount(String number) {
        for (JsonElement a : BankServer.state().getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("account").getAsString().equals(number)) return a.getAsJsonObject();
        }
        throw new AssertionError(number);
    }

    private static void save(EditAccountActivity screen, String name, String comment) {
        AppTestSupport.type(screen, R.id.name, name);
        AppTestSupport.type(screen, R.id.comment, comment);
        // findBinding goes from the name field to the layout's binding, whose saveButton is then
        // clicked.
        ActivityEditAccountBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.name));
        binding.saveButton.performClick();
    }

    @Test
    public void theNewNameAndCommentAreSavedAtTheBankAndKeptInTheAccount() {
        Account account = ProductScreens.choose(ACCOUNT);
        EditAccountActivity screen = ProductScreens.open(EditAccountActivity.class);
        save(screen, "На отпуск", "Копим с зарплаты");

        // Saving is asynchronous and the screen finishes only after it succeeds, so the test polls
        // isFinishing.
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("Изменения сохранены", ShadowToast.getTextOfLatestToast());
        assertEquals("На отпуск", serverAccount(ACCOUNT).get("name").getAsString());
        assertEquals("Копим с зарплаты", serverAccount(ACCOUNT).get("desc").getAsString());
        // The Account that choose returned is checked directly, so the change must reach the app's
        // own object and not only the server.
        assertEquals("На отпуск", account.getDetails().getName());
        assertEquals("Копим с зарплаты", account.getDetails().getDesc());

        // Opened again, the screen shows what was saved.
        EditAccountActivity again = ProductScreens.open(EditAccountActivity.class);
        // idle lets the reopened screen fill its fields before they are read.
        AppTestSupport.idle();
        assertEquals("На отпуск", ((android.widget.TextView) again.findViewById(R.id.name)).getText().toString());
        assertEquals("Копим с зарплаты", ((android.widget.TextView) again.findViewById(R.id.comment)).getText().toString());
    }

    @Test
    public void anAccountTheBankNoLongerHoldsIsNotRenamed() {
        Account account = ProductScreens.choose(ACCOUNT);
        // Only the local Account gets the changed number, so the save asks about a number the
        // server lacks while the record under ACCOUNT stays as it was.
        account.setAccount("40817810999999999999");
        EditAccountActivity screen = ProductScreens.open(EditAccountActivity.class);
        save(screen, "Другое", "");

        // The server's refusal is shown, then the app's own message; the screen stays open.
        waitFor("the refusal", () -> ShadowToast.shownToastCount() >= 2);
        // showedToast searches every toast shown, because the server's message is followed by the
        // app's own.
        assertTrue(ShadowToast.showedToast("Счёт 40817810999999999999 не найден"));
        assertEquals("Не удалось сохранить изменения", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The record keeps its original name after the refused save.
        assertEquals("Текущий счёт", serverAccount(ACCOUNT).get("name").getAsString());
    }
}
