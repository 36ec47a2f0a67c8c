/*
 * Robolectric tests of the transfer by phone number on TransferSberbankActivity. The activity is
 * opened by a plain Intent after setUp switches the seeded user to SMS-only signing and signs in
 * with products loaded. Both tests set the payer account directly on the selector, turn switch1
 * on, and fill in the phone and message. The first goes on to the confirm activity, signs there
 * and checks the debit of the amount plus fee; the second checks the screen's amount limits and a
 * refusal from the server.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.transfers.TransferSberConfirmActivity;
import app.chat.bank.ui.activities.transfers.TransferSberbankActivity;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** A transfer by phone number to a card at another named bank (sberGet, then ibPaySber signed by SMS). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferOutByPhoneTest {

    private static final String FROM = "40817810000000003001";

    private TransferSberbankActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        // Changes the seeded user's confirm settings before sign-in, so the confirm dialog asks
        // only for the SMS code that TransferScreens.sign types.
        TransferScreens.signsWithSmsOnly("petrova");
        TransferScreens.signInToProducts("petrova");
        Context context = ApplicationProvider.getApplicationContext();
        screen = open(TransferSberbankActivity.class, new Intent(context, TransferSberbankActivity.class));
    }


    @Test
    public void transferByPhoneIsFoundConfirmedSignedAndDebitsSumAndFee() {
        double from = balance(FROM);
        AccountSelectorLayout selector = screen.findViewById(R.id.selector_account_from);
        // The account object comes from the common store that signInToProducts loaded; setting it
        // on the selector skips the selector's own gestures.
        selector.setSelectedAccount(ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().findAccountByNumber(FROM));
        ((CompoundButton) screen.findViewById(R.id.switch1)).setChecked(true);
        idle();
        type(screen, R.id.edit_phone, "9051234567");
        type(screen, R.id.edit_amount, "1000");
        type(screen, R.id.edit_text, "Подарок");
        click(screen, R.id.transfer);
        // Under Robolectric the transfer tap only records the started intent. open builds the
        // confirm activity from that intent, and its own transfer button leads to signing.
        TransferSberConfirmActivity confirm = open(TransferSberConfirmActivity.class, waitForStarted(screen, TransferSberConfirmActivity.class));
        click(confirm, R.id.transfer);
        TransferScreens.sign(confirm, "5678");
        // Worked fee: 1% of 1000 is 10, which is under the 30 minimum, so 30 is charged and the
        // debit is 1030. The wait ends at any drop, and then the exact amount is checked.
        AppTestSupport.waitFor("the debit", () -> balance(FROM) < from);
        // 1000 and the fee of 1% (at least 30)
        assertEquals(from - 1030, balance(FROM), 0.001);
    }

    @Test
    public void amountOutsideLimitsAndUnknownPhoneAreRefused() {
        AccountSelectorLayout selector = screen.findViewById(R.id.selector_account_from);
        selector.setSelectedAccount(ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().findAccountByNumber(FROM));
        ((CompoundButton) screen.findViewById(R.id.switch1)).setChecked(true);
        idle();
        type(screen, R.id.edit_phone, "9051234567");
        type(screen, R.id.edit_text, "Подарок");

        // below 50.01: refused on the screen and the minimum put back
        type(screen, R.id.edit_amount, "20");
        // 20 is under the 50.01 minimum, so a toast refuses it and the field is reset to the
        // minimum.
        click(screen, R.id.transfer);
        assertEquals("Сумма меньше минимальной", ShadowToast.getTextOfLatestToast());
        assertEquals("50.01", ((TextView) screen.findViewById(R.id.edit_amount)).getText().toString());

        // above 100 000: refused and the maximum put back
        type(screen, R.id.edit_amount, "200000");
        // 200000 is over the 100000 maximum, so the field is reset to 100000.
        click(screen, R.id.transfer);
        assertEquals("Сумма больше максимальной", ShadowToast.getTextOfLatestToast());
        assertEquals("100000", ((TextView) screen.findViewById(R.id.edit_amount)).getText().toString());

        // a phone with no cards behind it: the server's refusal is shown
        type(screen, R.id.edit_phone, "9000000000");
        // The amount is put back inside the limits so this tap gets past the screen's own checks
        // and the phone reaches the server.
        type(screen, R.id.edit_amount, "1000");
        click(screen, R.id.transfer);
        // String.valueOf turns a missing toast into "null", so the condition stays false instead
        // of throwing.
        AppTestSupport.waitFor("the refusal", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("карты не найдены"));
    }
}
