/*
 * Robolectric tests of the quick transfer by requisites on TransferOutActivity. The activity is
 * opened by a plain Intent after the seeded user is set to SMS-only signing and signed in.
 * sendQuickTransfer selects the payer account, fills every field, taps transfer, signs in the
 * confirm dialog, and opens the result activity from the intent the screen starts. Two tests use
 * it, one with a whole amount and one with a comma-decimal amount. The third leaves fields empty
 * or too short and checks each field's error and an unchanged balance.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static app.chat.bank.transfers.TransferScreens.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.transfers.TransferOutActivity;
import app.chat.bank.ui.includes.AccountSelectorLayout;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** A quick transfer by requisites to an account at another bank (nothing in the app opens it; opened by Intent). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferOutTest {

    private static final String FROM = "40817810000000003001";

    private TransferOutActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        TransferScreens.signsWithSmsOnly("petrova");
        TransferScreens.signInToProducts("petrova");
        Context context = ApplicationProvider.getApplicationContext();
        screen = open(TransferOutActivity.class, new Intent(context, TransferOutActivity.class));
    }


    /** The quick transfer by requisites of that amount from FROM to Иванов Иван Иванович, signed. */
    private OperationResultActivity sendQuickTransfer(String amount) {
        AccountSelectorLayout selector = screen.findViewById(R.id.selector_account_from);
        selector.setSelectedAccount(ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().findAccountByNumber(FROM));
        // The selector change and the BIC entry are each followed by idle, so what they start can
        // finish before the next fields are typed.
        idle();
        type(screen, R.id.edit_bic, "044525225");
        idle();
        type(screen, R.id.edit_name, "Иванов Иван Иванович");
        // This account has 20 digits and the BIC has 9; the validation test uses 19 and 5 to
        // trigger the length errors.
        type(screen, R.id.account_edit, "40817810938000012345");
        type(screen, R.id.edit_inn, "0");
        type(screen, R.id.edit_purpose, "Перевод по договору");
        type(screen, R.id.edit_amount, amount);
        click(screen, R.id.transfer);
        // The confirm dialog is shown on this same activity, so it is signed here before the
        // result screen is opened.
        TransferScreens.sign(screen, "5678");
        return open(OperationResultActivity.class, waitForStarted(screen, OperationResultActivity.class));
    }

    @Test
    public void quickTransferByRequisitesIsSignedAndDebitsTheAccount() {
        double from = balance(FROM);
        OperationResultActivity result = sendQuickTransfer("1000");
        assertTrue(showsText(result, "Операция прошла успешно"));
        // Together with the next check, the debit must be at least 1000 and at most 1100. For
        // example, from 10 000 the balance must land between 8 900 and 9 000.
        assertTrue("balance " + balance(FROM), balance(FROM) <= from - 1000);
        assertEquals(from - 1000, balance(FROM), 100);
    }

    @Test
    public void wrongBicAccountAndMissingFieldsAreMarkedAndNothingIsSent() {
        double from = balance(FROM);
        type(screen, R.id.edit_bic, "04452");
        type(screen, R.id.account_edit, "4081781093800001234");
        type(screen, R.id.edit_inn, "0");
        // The amount written with a space is rejected, unlike the comma in the last test; the name
        // and purpose are never typed.
        type(screen, R.id.edit_amount, "1 000");
        // One tap sets all five field errors at once.
        click(screen, R.id.transfer);
        assertEquals("Неверная длина БИКа", String.valueOf(((EditText) screen.findViewById(R.id.edit_bic)).getError()));
        assertEquals("Неверная длина Номера счета в банке-получателе", String.valueOf(((EditText) screen.findViewById(R.id.account_edit)).getError()));
        assertEquals("Вы не ввели Получателя платежа", String.valueOf(((EditText) screen.findViewById(R.id.edit_name)).getError()));
        assertEquals("Вы не ввели Назначение платежа", String.valueOf(((EditText) screen.findViewById(R.id.edit_purpose)).getError()));
        assertEquals("Вы ввели не корректную Сумму", String.valueOf(((EditText) screen.findViewById(R.id.edit_amount)).getError()));
        // The unchanged balance shows that no transfer went out.
        assertEquals(from, balance(FROM), 0.001);
    }

    @Test
    public void anAmountWithADecimalCommaIsSigned() {
        double from = balance(FROM);
        OperationResultActivity result = sendQuickTransfer("1000,50");
        assertTrue(showsText(result, "Операция прошла успешно"));
        // "1000,50" is taken as 1000.5, checked within 100 either side.
        assertEquals(from - 1000.5, balance(FROM), 100);
    }
}
