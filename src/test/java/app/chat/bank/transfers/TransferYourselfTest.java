/*
 * Robolectric tests of the transfer between a user's own accounts on TransferYourselfActivity. The
 * activity is opened by a plain Intent after the seeded user is set to SMS-only signing and signed
 * in with accounts loaded. choose puts an account from the common store on either selector; the
 * tests then type an amount in the payer's field and tap transfer. One test signs and checks the
 * result screen and both balances. Another checks the conversion shown and the refusal for mixed
 * currencies, and the third checks the screen's own refusals and a wrong signing code.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static app.chat.bank.transfers.TransferScreens.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.transfers.TransferYourselfActivity;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** A transfer between the user's own accounts (an individual's card and current account), opened as the operations list opens it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferYourselfTest {

    /**
     * FROM and TO form the same-currency pair that is signed; TO is also the rouble source in the
     * conversion test, with DOLLARS as its target.
     */
    private static final String FROM = "40817810300000003002";
    private static final String TO = "40817810000000003001";
    private static final String DOLLARS = "40817840500000003005";

    private TransferYourselfActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        TransferScreens.signsWithSmsOnly("petrova");
        TransferScreens.signInToProducts("petrova");
        Context context = ApplicationProvider.getApplicationContext();
        screen = open(TransferYourselfActivity.class, new Intent(context, TransferYourselfActivity.class));
    }


    /** Swipes the selector to the user's account with this number. */
    private void choose(int selector, String number) {
        // Sets the account directly with setSelectedAccount rather than by a gesture, using the
        // common store loaded in setUp; idle lets the screen react before the next step.
        AccountSelectorLayout layout = screen.findViewById(selector);
        layout.setSelectedAccount(ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().findAccountByNumber(number));
        idle();
    }

    @Test
    public void transferBetweenOwnAccountsIsSignedAndMovesTheMoney() {
        double from = balance(FROM);
        double to = balance(TO);
        choose(R.id.selector_account_from, FROM);
        choose(R.id.selector_account_to, TO);
        type(screen, R.id.edit_amount_from, "1000");
        click(screen, R.id.transfer);
        // Signing happens in a dialog on this activity; only after that is the result activity
        // started and opened from its intent.
        TransferScreens.sign(screen, "5678");
        OperationResultActivity result = open(OperationResultActivity.class, waitForStarted(screen, OperationResultActivity.class));
        assertTrue(showsText(result, "Операция прошла успешно"));
        // Both balances are checked to within 0.001, so the sum moves across with nothing else
        // taken.
        assertEquals(from - 1000, balance(FROM), 0.001);
        assertEquals(to + 1000, balance(TO), 0.001);
    }

    @Test
    public void roublesAreConvertedToDollarsAtTheBanksRateButNotSent() {
        choose(R.id.selector_account_from, TO);
        choose(R.id.selector_account_to, DOLLARS);
        // Worked rate: 9230 ₽ ÷ 92.30 = 100, shown in the target field as "100,00" with a decimal
        // comma.
        type(screen, R.id.edit_amount_from, "9230");
        // the bank sells the dollar at 92.30 ₽ (getRates: src RUB, code USD)
        assertEquals("100,00", ((TextView) screen.findViewById(R.id.edit_amount_to)).getText().toString());

        // accounts in different currencies: the app's own dialog refuses the transfer, the money stays
        double roubles = balance(TO);
        // The screen itself refuses the tap; no confirm dialog is signed.
        click(screen, R.id.transfer);
        // The refusal's text is read from android.R.id.message of the latest dialog and compared
        // with the app's string resource.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.transfer_yourself_error_message), message.getText().toString());
        assertEquals(roubles, balance(TO), 0.001);
    }

    @Test
    public void sameAccountNoAmountAndWrongCodeAreRefused() {
        // one account on both sides, no amount: the screen lists both mistakes and sends nothing
        choose(R.id.selector_account_from, FROM);
        // With both selectors on FROM and no amount typed, one tap reports both problems in a
        // single toast, joined by a newline.
        choose(R.id.selector_account_to, FROM);
        click(screen, R.id.transfer);
        assertEquals("Вы указали один и тот же счет (карту)\nВы не указали сумму перевода", ShadowToast.getTextOfLatestToast());

        // a wrong signing code: the server refuses, the money stays
        double from = balance(FROM);
        // Only the target changes; FROM stays the payer, and its balance was read just before.
        choose(R.id.selector_account_to, TO);
        type(screen, R.id.edit_amount_from, "1000");
        click(screen, R.id.transfer);
        // This code differs from the 5678 that the other tests sign with, and the server's refusal
        // is expected in a toast that mentions "код".
        TransferScreens.sign(screen, "0000");
        // The null check keeps contains from throwing before any toast is shown.
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("код"));
        assertEquals(from, balance(FROM), 0.001);
    }
}
