/*
 * Checks that the deposit operations reject bad input with toasts and leave the deposit's balance
 * untouched. The toast helper waits until the latest toast equals the expected text. Since only
 * the latest toast is compared, a repeat of the same message would match at once, so the toasts
 * are reset between two identical expectations.
 */
package app.chat.bank.features.deposits;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.deposits.CloseDepositAnotherBankActivity;
import app.chat.bank.ui.activities.deposits.TransferDepositActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** The input checks of the deposit operations and the server's refusals shown as toasts. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DepositRulesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        DepositScreens.signInAndChoose(DepositScreens.DEPOSIT);
    }

    /**
     * Compares with the latest toast only. An earlier toast with the same text satisfies the wait
     * immediately unless ShadowToast.reset() ran first.
     */
    private static void toast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void topUpNeedsANumericAmountTheAccountCovers() {
        double before = AppTestSupport.balance(DepositScreens.DEPOSIT);
        TransferDepositActivity activity = DepositScreens.open(TransferDepositActivity.class);
        // With no amount typed, the first refusal is the missing-amount toast.
        click(activity, R.id.transfer);
        toast("Вы не указали сумму перевода");
        // A value with a letter is refused as malformed before any balance check.
        type(activity, R.id.edit_amount_to, "12a");
        click(activity, R.id.transfer);
        toast("Некорректное значение для поля Сумма зачисления");
        // A well-formed amount above the balance is refused with the insufficient-funds toast.
        type(activity, R.id.edit_amount_to, "9000000");
        click(activity, R.id.transfer);
        toast("Недостаточно средств на счёте");
        // None of the three refusals may move money.
        assertEquals(before, AppTestSupport.balance(DepositScreens.DEPOSIT), 0.001);
    }

    @Test
    public void closingToAnotherBankNeedsAKnownBicAndAFullAccount() {
        // Opened directly with the plain intent, without going through the close screen.
        CloseDepositAnotherBankActivity activity = DepositScreens.open(CloseDepositAnotherBankActivity.class);
        // A BIC containing a letter is rejected as soon as it is typed.
        type(activity, R.id.et_bic, "04452599x");
        toast("Вы ввели неправильный БИК");
        // The next expected toast has the same text, so without a reset the earlier toast would
        // satisfy the wait.
        ShadowToast.reset();
        // Nine digits, yet still refused.
        type(activity, R.id.et_bic, "000000001");
        toast("Вы ввели неправильный БИК");
        // a known BIC with a short account: the server's refusal is shown, the deposit stays
        double before = AppTestSupport.balance(DepositScreens.DEPOSIT);
        type(activity, R.id.et_bic, "044525225");
        // Sixteen digits, four short of the required twenty.
        type(activity, R.id.et_account, "4081781093800001");
        click(activity, R.id.sign);
        toast("Счёт получателя должен содержать 20 цифр");
        assertEquals(before, AppTestSupport.balance(DepositScreens.DEPOSIT), 0.001);
    }
}
