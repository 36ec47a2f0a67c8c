/*
 * Opens the contract terms screen for three accounts of one individual. For the first, the screen
 * loads the contract number and date. For the second, a savings account, the screen is reached
 * through its card on the account screen. For the third, an account with no contract, the bank's
 * refusal comes as a toast and no account data is shown.
 */
package app.chat.bank.features.products;

import static app.chat.bank.features.products.ProductDetailScreens.showsText;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import app.chat.bank.products.detail.account.individual.AccountProductActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.ContractConditionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** The contract terms of an individual's account, from the account's operations menu. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountContractTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("petrova");
    }

    @Test
    public void theAccountContractIsShown() {
        // The account is chosen first, so that the contract screen that opens belongs to it.
        ProductScreens.choose("40817810000000003001");
        ContractConditionActivity screen = ProductScreens.open(ContractConditionActivity.class);
        // The number and date come from the server after the screen opens, so both are waited for.
        waitFor("the contract", () -> showsText(screen, "ДБО-3001"));
        waitFor("the contract date", () -> showsText(screen, "2021-03-15"));
    }

    @Test
    public void theSavingsAccountsCardOpensItsLabelledContract() {
        ProductScreens.choose("40817810800000003007");
        Activity account = ProductScreens.open(AccountProductActivity.class);
        // The savings account's conditions card starts the contract screen; the test waits for
        // that start before it opens the screen.
        click(account, R.id.container_condition);
        waitForStarted(account, ContractConditionActivity.class);
        ContractConditionActivity screen = ProductScreens.open(ContractConditionActivity.class);
        // Both the label and the number must be on screen together.
        waitFor("the number under its label", () -> showsText(screen, "Номер договора") && showsText(screen, "НС-3007"));
    }

    @Test
    public void anAccountWithoutAContractShowsTheBanksRefusal() {
        ProductScreens.choose("40817840500000003005");
        ContractConditionActivity screen = ProductScreens.open(ContractConditionActivity.class);
        // The text of the refusal is the message of the server's reply.
        waitFor("the refusal", () -> "Договор вклада не найден".equals(ShadowToast.getTextOfLatestToast()));
        // The account number must not appear once the contract is refused.
        assertFalse(showsText(screen, "40817840500000003005"));
    }
}
