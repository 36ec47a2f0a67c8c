/*
 * Opens a deposit through the product screen, the deposit calculator and the issue screen, then
 * signs with the SMS code and counts the server's accounts before and after. calculator() chains
 * the screens by building each next activity from the Intent its predecessor started. The other
 * tests check the calculator's amount limits and that a second calculator lays out its product
 * pager. setUp makes the existing deposit the current product, which the product screen needs.
 */
package app.chat.bank.features.deposits;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import app.chat.bank.products.detail.deposit.DepositProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.deposits.CreateDepositActivity;
import app.chat.bank.ui.activities.deposits.IssueDepositActivity;

import bankserver.BankServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** Opening a deposit from the deposit calculator (product page -> issue screen -> sign). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OpenDepositTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        DepositScreens.signInAndChoose(DepositScreens.DEPOSIT);
    }

    /** The deposit calculator, opened from the deposit's screen ("Открыть вклад"). */
    private static CreateDepositActivity calculator() {
        DepositProductActivity deposit = DepositScreens.open(DepositProductActivity.class);
        // Tapping the new-deposit container starts the calculator. The calculator is then built
        // from the Intent that waitForStarted returns.
        click(deposit, R.id.container_new_deposit);
        CreateDepositActivity calculator = Robolectric.buildActivity(CreateDepositActivity.class,
                waitForStarted(deposit, CreateDepositActivity.class)).setup().get();
        idle();
        // Ready when either the issue text or the issue button is shown, whichever the
        // calculator's pages render.
        waitFor("the product pages", () -> AppTestSupport.withText(calculator.getWindow().getDecorView(), "Оформить") != null
                || calculator.findViewById(R.id.deposit_issue) != null && calculator.findViewById(R.id.deposit_issue).isShown());
        return calculator;
    }

    @Test
    public void theSignedDepositIsOpenedAtTheServer() {
        openDeposit(false);
    }

    @Test
    public void aDepositToBeToppedUpLaterOpensWithoutASourceAccount() {
        openDeposit(true);
    }

    /**
     * Shared by both signing tests. payLater selects the variant that opens without a source
     * account.
     */
    private void openDeposit(boolean payLater) {
        // The server's account count is taken first, so success means exactly one more account.
        int accounts = BankServer.state().getAsJsonArray("accounts").size();
        CreateDepositActivity calculator = calculator();
        calculator.findViewById(R.id.deposit_issue).performClick();
        idle();
        Intent issue = waitForStarted(calculator, IssueDepositActivity.class);
        IssueDepositActivity activity = Robolectric.buildActivity(IssueDepositActivity.class, issue).setup().get();
        idle();
        // The acceptance switch is turned on before the create button is tapped, as a user would
        // do.
        activity.<SwitchCompat>findViewById(R.id.accept_switch).setChecked(true);
        // Toggles the option that the second test uses to open the deposit without a source
        // account.
        if (payLater) click(activity, R.id.toggleButtonContainer);
        idle();
        click(activity, R.id.deposit_create);
        DepositScreens.sign(activity, "5678");
        waitForStarted(activity, OperationResultActivity.class);
        assertEquals(accounts + 1, BankServer.state().getAsJsonArray("accounts").size());
    }

    /** The calculator opened a second time shows the product card (the pager had 0 px). */
    @Test
    public void theSecondCalculatorShowsTheProductCard() {
        calculator().finish();
        idle();
        assertTrue(calculator().findViewById(R.id.view_pager).getHeight() > 0);
    }

    @Test
    public void theAmountMustLieWithinTheDepositLimits() {
        CreateDepositActivity calculator = calculator();
        EditText amount = calculator.findViewById(R.id.deposit_edit_amount);
        // Each row is an amount and the toast it must raise. 1000 and an eleven-digit value both
        // get the generic message. 20000 is under the 30 000 ₽ minimum, and 4000000 is over the 3
        // 000 000 ₽ maximum.
        String[][] cases = {
                {"1000", "Неправильная сумма"},
                {"20000", "Минимальная сумма вклада 30 000 ₽"},
                {"4000000", "Максимальная сумма вклада 3 000 000 ₽"},
                {"12345678901", "Неправильная сумма"},
        };
        for (String[] c : cases) {
            // Reset before each case, so a toast left from the previous case cannot pass for this
            // one.
            ShadowToast.reset();
            amount.setText(c[0]);
            // The check runs on the Done action, as if the keyboard's Done key was pressed.
            amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
            idle();
            // The amount is the assertion message, so a failure names the failing case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // the products of 50 000 and more: "Максимальный доход"
        calculator.findViewById(R.id.deposit_maximum_revenue).performClick();
        idle();
        ShadowToast.reset();
        amount.setText("40000");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals("Минимальная сумма вклада 50 000 ₽", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        amount.setText("100000");
        amount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // 100000 is above the raised 50 000 ₽ minimum, so no toast appears and the issue button
        // stays visible.
        assertTrue(ShadowToast.getTextOfLatestToast() == null);
        assertEquals(View.VISIBLE, calculator.findViewById(R.id.deposit_issue).getVisibility());
    }
}
