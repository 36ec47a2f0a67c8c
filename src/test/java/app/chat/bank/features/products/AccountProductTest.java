/*
 * Checks an individual's current account screen, its operations menu, and how business accounts of
 * different types and currencies change that menu. Robolectric only records the activities an app
 * starts, so operations() takes the intent the account screen started and builds the menu with it.
 * shows() lays a screen out on a phone-sized frame before each search, so the rows of its lists
 * exist. Each test signs in on its own, and one of them changes the server's account before it
 * does so.
 */
package app.chat.bank.features.products;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.chat.bank.products.detail.account.individual.AccountProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.PaymentsOperationActivity;
import app.chat.bank.ui.activities.ReplenishmentActivity;
import app.chat.bank.ui.activities.transfers.TransferYourselfActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** A personal current account's screen and its operations menu. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountProductTest {

    /**
     * The current account used by the personal-account tests.
     */
    private static final String CURRENT = "40817810000000003001";

    @Before
    public void setUp() throws Exception {
        // Signing in is left to each test, so one test can change the server's account first.
        AppTestSupport.startApp();
    }

    /** Lays the activity's views out on a phone-sized screen, so its lists make their rows. */
    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measured exactly at 1080 by 4000 pixels, and the window is laid out at that size, so its
        // lists create their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        // Pending work runs after the layout, so the rows it binds are in place.
        AppTestSupport.idle();
    }

    /** Opens the operations menu the account screen started, with the intent it started it with. */
    private static Activity operations(Activity account) {
        click(account, R.id.payment);
        // The started intent is captured, and the menu is built from it, which keeps the account's
        // extras.
        Intent intent = AppTestSupport.waitForStarted(account, PaymentsOperationActivity.class);
        Activity menu = Robolectric.buildActivity(PaymentsOperationActivity.class, intent).setup().get();
        layOut(menu);
        return menu;
    }

    private static boolean shows(Activity activity, String text) {
        // The layout is repeated on every check, because rows loaded after the last layout would
        // not be found otherwise.
        layOut(activity);
        return ProductScreens.showsText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void theCurrentAccountScreenOpensItsOperations() {
        AppTestSupport.signIn("petrova");
        ProductScreens.choose(CURRENT);
        Activity account = ProductScreens.open(AccountProductActivity.class);
        // The account number shows only as its last four digits behind two dots.
        assertEquals("••3001", ((TextView) account.findViewById(R.id.account_number)).getText().toString());
        assertTrue(shown(account, R.id.deposit));

        Activity menu = operations(account);
        waitFor("the operations", () -> shows(menu, "Перевод между своими счетами"));
        assertTrue(shows(menu, "Быстрый перевод"));
        assertTrue(shows(menu, "Перевод в другой банк"));
        View row = AppTestSupport.withText(menu.getWindow().getDecorView(), "Перевод между своими счетами");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        AppTestSupport.waitForStarted(menu, TransferYourselfActivity.class);
    }

    @Test
    public void withoutThePayRightTheAccountOffersNoPayments() {
        // Without the pay right the account screen offers no payments.
        ProductDetailScreens.server("accounts", "account", CURRENT).addProperty("pay", "0");
        AppTestSupport.signIn("petrova");
        ProductScreens.choose(CURRENT);
        Activity noPay = ProductScreens.open(AccountProductActivity.class);
        assertFalse(shown(noPay, R.id.payment));
        // Without the pay right only payments go away; the top-up stays.
        assertTrue(shown(noPay, R.id.deposit));
    }

    @Test
    public void theOperationsMenuOfABusinessAccountFollowsItsCurrencyAndType() {
        AppTestSupport.signIn("ivanov");

        // A ruble settlement account: no top-up on its screen; orders and in-bank transfers, no services.
        ProductScreens.choose("40702810900000001001");
        Activity settlement = ProductScreens.open(AccountProductActivity.class);
        // Unlike the personal current account, the settlement account's screen shows no top-up.
        assertFalse(shown(settlement, R.id.deposit));
        Activity rub = operations(settlement);
        waitFor("the operations", () -> shows(rub, "Перевод в другой банк"));
        assertTrue(shows(rub, "Платежные поручения"));
        assertTrue(shows(rub, "Перевод внутри банка"));
        assertTrue(shows(rub, "Быстрый перевод"));
        // The transfer between own accounts, which the personal account has, is absent here.
        assertFalse(shows(rub, "Перевод между своими счетами"));

        // A dollar account: neither card-to-card, fast transfers, orders nor letters to the bank.
        ProductScreens.choose("40702840500000001002");
        Activity dollar = operations(ProductScreens.open(AccountProductActivity.class));
        // The wait is on a row the dollar account still has, so that the absent rows are checked
        // only once the menu has loaded.
        waitFor("the operations", () -> shows(dollar, "Перевод в другой банк"));
        assertFalse(shows(dollar, "Перевод с карты на карту"));
        assertFalse(shows(dollar, "Быстрый перевод"));
        assertFalse(shows(dollar, "Платежные поручения"));
        assertFalse(shows(dollar, "Переписка с банком"));
    }

    @Test
    public void theTopUpOfACardOffersItsWays() {
        // As the card's screen opens it (CardProductActivity.startReplenishment).
        AppTestSupport.signIn("petrova");
        // The card's account opens the top-up screen directly, the way the card screen starts it.
        ProductScreens.choose("40817810300000003002");
        Activity topUp = ProductScreens.open(ReplenishmentActivity.class);
        assertTrue(shows(topUp, "Перевод между своими счетами"));
        assertTrue(shows(topUp, "Пополнить с карты другого банка"));
        View row = AppTestSupport.withText(topUp.getWindow().getDecorView(), "Перевод между своими счетами");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // The row for transfers between own accounts opens that transfer screen.
        AppTestSupport.waitForStarted(topUp, TransferYourselfActivity.class);
    }
}
