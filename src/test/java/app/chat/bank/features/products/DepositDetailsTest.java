/*
 * Checks the deposit product screen and the deposit contract screen against the bank server's data
 * for one deposit. Each test first starts the app and signs in. The first test picks the deposit
 * with ProductScreens.choose. It reads the rate, the masked account and the end date from the
 * product screen, then taps the about-deposit tile. The second test also puts the deposit into the
 * transactions component's PaymentDraft through chooseDeposit, then opens the details screen
 * directly. Both tests wait until a field is filled before reading the others.
 */
package app.chat.bank.features.products;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.account2.Account;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.products.detail.deposit.DepositProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.deposits.DepositInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;

import javax.inject.Provider;

import ru.diftechsvc.R;

/** The details of a deposit contract, from the getDepositInfo answer of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DepositDetailsTest {

    @Before
    public void setUp() throws Exception {
        // The app is started and signed in before every test, so each test picks its product from
        // the same user's accounts.
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
    }

    /**
     * Makes the deposit with this number the current product and the account of the transactions
     * component's PaymentDraft, as the deposit screen's presenter does before it opens the details
     * (DepositProductPresenter.DetailsLoader.load).
     */
    @SuppressWarnings("unchecked")
    private static void chooseDeposit(String number) throws Exception {
        // choose also makes this Account the current product, and the same object then goes into
        // the draft.
        Account account = ProductScreens.choose(number);
        Object transactions = ChatApplication.getInstance().getAppComponent().getMainComponent();
        // The provider is read by reflection, so renaming the component's accountProvider field
        // makes getDeclaredField throw NoSuchFieldException.
        Field draft = transactions.getClass().getDeclaredField("accountProvider");
        // setAccessible lets get read the field even when it is not public.
        draft.setAccessible(true);
        ((Provider<PaymentDraft>) draft.get(transactions)).get().setAccount(account);
    }

    private static String text(Activity activity, int id) {
        // The id must belong to a TextView on this activity; an id missing from the layout gives a
        // NullPointerException here.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDepositScreenShowsTheDepositAndOpensItsDetails() {
        ProductScreens.choose("42305810000000003003");
        Activity deposit = ProductScreens.open(DepositProductActivity.class);
        // The rate is filled only after the server's answer is handled, so the test polls for
        // non-empty text before comparing.
        waitFor("the interest of the deposit", () -> text(deposit, R.id.procent_rate).length() > 0);
        assertEquals("16.5 %", text(deposit, R.id.procent_rate));
        // The number is masked to two bullets and its last four digits, here 3003 from
        // 42305810000000003003.
        assertEquals("••3003", text(deposit, R.id.account_number));
        assertEquals("до 1 марта 2025", text(deposit, R.id.exp_date));
        assertTrue(ProductScreens.showsText(deposit.getWindow().getDecorView(), "Закрыть вклад"));

        AppTestSupport.click(deposit, R.id.container_about_deposit);
        // Passes once the tap starts DepositInfoActivity; the next test checks that screen's
        // content.
        AppTestSupport.waitForStarted(deposit, DepositInfoActivity.class);
    }

    @Test
    public void theDepositContractIsShown() throws Exception {
        // chooseDeposit is used because the details screen is opened without the product screen
        // that would set the draft's account.
        chooseDeposit("42305810000000003003");
        Activity info = ProductScreens.open(DepositInfoActivity.class);
        waitFor("the deposit contract", () -> text(info, R.id.deposit_number).length() > 0);
        assertEquals("ДВ-3003", text(info, R.id.deposit_number));
        assertEquals("Вклад «Максимальный доход»", text(info, R.id.deposit_name));
        // Unlike the product screen's "16.5 %", this screen writes the rate with a decimal comma.
        assertEquals("16,5 %", text(info, R.id.deposit_rate));
        // Only the years of the start and end dates are checked.
        assertTrue(text(info, R.id.deposit_date).endsWith("2024"));
        assertTrue(text(info, R.id.deposit_age).endsWith("2025"));
        assertEquals("40817810000000003001", text(info, R.id.deposit_perc_dog));
    }
}
