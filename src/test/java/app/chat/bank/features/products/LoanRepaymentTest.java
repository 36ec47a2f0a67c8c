/*
 * Checks early repayment of a loan. A signed repayment of 20000 lowers the loan's debt and the
 * repayment account's balance at the server. An amount below the nearest payment, or an empty
 * amount, is refused with a toast and no confirm dialog. setUp makes SMS the only signing factor
 * and picks the loan. repay opens the prepayment screen from the loan's tile, types the amount,
 * ticks the legal switch and taps pay.
 */
package app.chat.bank.features.products;

import static app.chat.bank.features.products.ProductDetailScreens.server;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.widget.SwitchCompat;

import app.chat.bank.products.detail.credit.common.CreditProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.PrePaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** Early repayment of a loan from its repayment account (conf peRepayLoan, signed). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoanRepaymentTest {

    private static final String LOAN = "prod_credit_3004";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
        ProductDetailScreens.signWithSmsOnly("petrova");
        ProductDetailScreens.choose(LOAN);
    }

    private static PrePaymentActivity repay(String sum) {
        CreditProductActivity loan = ProductTiles.product(CreditProductActivity.class);
        PrePaymentActivity screen = ProductTiles.tap(loan, R.id.container_prepayment, PrePaymentActivity.class);
        AppTestSupport.type(screen, R.id.sum, sum);
        ((SwitchCompat) screen.findViewById(R.id.legalSwitch)).setChecked(true);
        AppTestSupport.click(screen, R.id.pay);
        return screen;
    }

    @Test
    public void theSignedRepaymentLowersTheDebt() {
        PrePaymentActivity screen = repay("20000");
        ProductDetailScreens.sign(screen, "5678");

        AppTestSupport.waitForStarted(screen, OperationResultActivity.class);
        // The debt starts at 265863.19 (as the refusal tests show); minus 20000 gives 245863.19.
        assertEquals(245863.19, server("loans", "id", "КД-3004").get("debt").getAsDouble(), 0.001);
        // The 20000 is taken from account 40817810000000003001, leaving 65000 there.
        assertEquals(65000.0, server("accounts", "account", "40817810000000003001").get("sum").getAsDouble(), 0.001);
    }

    @Test
    public void lessThanTheNearestPaymentIsRefused() {
        PrePaymentActivity screen = repay("5000");
        // The toast is shown straight after the tap, without waiting for the server.
        assertEquals("Ошибка суммы погашения", ShadowToast.getTextOfLatestToast());
        AppTestSupport.idle();
        // No confirm dialog opens, so nothing is sent for signing.
        assertNull(ProductDetailScreens.dialog(screen));
        // The debt keeps its starting value.
        assertEquals(265863.19, server("loans", "id", "КД-3004").get("debt").getAsDouble(), 0.001);
    }

    @Test
    public void anEmptyAmountIsRefused() {
        repay("");
        assertEquals("Ошибка суммы погашения", ShadowToast.getTextOfLatestToast());
        // An empty amount fails the same check and shows the same toast as an amount that is too
        // small.
        assertEquals(265863.19, server("loans", "id", "КД-3004").get("debt").getAsDouble(), 0.001);
    }
}
