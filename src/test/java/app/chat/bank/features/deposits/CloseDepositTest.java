/*
 * Checks that signing a deposit closure moves the deposit's whole balance. The money goes either
 * to an own account picked in the screen's selector, or to another bank's account entered by
 * number and BIC. setUp makes the deposit the current product, which the screens built by
 * DepositScreens.open read. Each test first reads the deposit's balance as the amount expected to
 * move. The own-account case compares the target's balance. The other-bank case searches the
 * server's transactions list, because that money leaves the app's accounts.
 */
package app.chat.bank.features.deposits;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.deposits.CloseDepositActivity;
import app.chat.bank.ui.activities.deposits.CloseDepositAnotherBankActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Closing the deposit to an own account, or to an account at another bank, signed with the SMS code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CloseDepositTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        DepositScreens.signInAndChoose(DepositScreens.DEPOSIT);
    }

    @Test
    public void theSignedClosingMovesTheRestToTheAccount() {
        double rest = AppTestSupport.balance(DepositScreens.DEPOSIT);
        CloseDepositActivity activity = DepositScreens.open(CloseDepositActivity.class);
        String target = activity.<app.chat.bank.ui.includes.AccountSelectorLayout>findViewById(R.id.selector_account_to)
                .getCurrentAccount().getAccount();
        // The target is whichever account the selector preselects; its balance is taken before
        // signing so the exact increase can be checked.
        double before = AppTestSupport.balance(target);
        click(activity, R.id.transfer);
        DepositScreens.sign(activity, "5678");
        // The result screen starting marks the end of the signed operation, so the balance is read
        // only after it.
        waitForStarted(activity, OperationResultActivity.class);
        assertEquals(before + rest, AppTestSupport.balance(target), 0.001);
    }

    @Test
    public void theSignedClosingToAnotherBankSendsTheRestThere() {
        double rest = AppTestSupport.balance(DepositScreens.DEPOSIT);
        CloseDepositActivity close = DepositScreens.open(CloseDepositActivity.class);
        click(close, R.id.tobank);
        // Robolectric only records a started Intent, so the other-bank screen is built by hand
        // from the Intent the close screen sent.
        Intent intent = waitForStarted(close, CloseDepositAnotherBankActivity.class);
        CloseDepositAnotherBankActivity activity = Robolectric.buildActivity(CloseDepositAnotherBankActivity.class, intent).setup().get();
        AppTestSupport.idle();
        // the deposit's contract, from the account's contract number
        assertEquals("ДВ-3003", ((TextView) activity.findViewById(R.id.contract_num)).getText().toString());
        type(activity, R.id.et_account, "40817810938000012345");
        type(activity, R.id.et_bic, "044525225");
        // Typing the BIC makes the screen look up the bank's name; waiting for it ensures the
        // lookup has finished before signing.
        waitFor("the bank of the BIC", () -> "ПАО Сбербанк".equals(((TextView) activity.findViewById(R.id.bic_name)).getText().toString()));
        click(activity, R.id.sign);
        DepositScreens.sign(activity, "5678");
        // The deposit must end at exactly 0, meaning the whole rest was sent.
        waitFor("the deposit emptied", () -> AppTestSupport.balance(DepositScreens.DEPOSIT) == 0);
        boolean sent = false;
        // A transaction line counts only if its correspondent account, BIC and debit all match;
        // the debit is compared exactly with the rest read before closing.
        for (JsonElement e : BankServer.state().getAsJsonArray("transactions")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("corr").getAsString().equals("40817810938000012345") && line.get("bic").getAsString().equals("044525225")
                    && line.get("debit").getAsDouble() == rest) sent = true;
        }
        assertTrue("no line to the other bank's account", sent);
    }
}
