package app.chat.bank.features.products;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesActivity;
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowActivity;
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.products.detail.account.legal.AccountLegalActivity;
import app.chat.bank.testing.AppTestSupport;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** The account hub of a business account, its actions by the account's type, currency and rights. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountLegalTest {

    private static final String SETTLEMENT = "40702810900000001001";
    private static final String FOREIGN = "40702840500000001002";
    private static final String CARD = "40702810800000001004";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    /** Loads the accounts as the products list does and opens the hub with the intent the products list builds. */
    private static Activity open(String number) {
        ProductScreens.choose(SETTLEMENT);
        Context context = ApplicationProvider.getApplicationContext();
        Activity hub = Robolectric.buildActivity(AccountLegalActivity.class, AccountLegalActivity.Companion.createIntent(context, number)).setup().get();
        AppTestSupport.idle();
        return hub;
    }

    @Test
    public void theSettlementAccountHubShowsTheAccountAndOpensItsActions() {
        Activity hub = open(SETTLEMENT);
        assertTrue(ProductScreens.showsText(hub.getWindow().getDecorView(), "Расчётный счёт"));
        String balance = ((android.widget.TextView) hub.findViewById(R.id.accountBalance)).getText().toString();
        assertEquals("1 250 000,00 ₽", balance.replaceAll("[\\u00a0\\u202f]", " "));

        click(hub, R.id.payments);
        waitFor("the payments sheet", () -> ProductScreens.dialogShows("Платёжное поручение"));
        ProductScreens.clickDialogText("Платёжное поручение");
        Intent payment = AppTestSupport.waitForStarted(hub, PaymentActivity.class);
        assertEquals(SETTLEMENT, payment.getExtras().keySet().stream().map(k -> String.valueOf(payment.getExtras().get(k)))
                .filter(SETTLEMENT::equals).findFirst().orElse(null));

        click(hub, R.id.more);
        waitFor("the more sheet", () -> ProductScreens.dialogShows("Реквизиты"));
        ProductScreens.clickDialogText("Реквизиты");
        AppTestSupport.waitForStarted(hub, AccountRequisitesActivity.class);

        click(hub, R.id.signing);
        AppTestSupport.waitForStarted(hub, PaymentOrdersFlowActivity.class);
    }

    @Test
    public void theActionsFollowTheAccountsTypeCurrencyAndRights() {
        // A foreign-currency settlement account: no payments, no top-up, no payment orders.
        Activity foreign = open(FOREIGN);
        assertFalse(shown(foreign, R.id.payments));
        assertFalse(shown(foreign, R.id.deposit));
        assertFalse(shown(foreign, R.id.drafts));
        assertTrue(shown(foreign, R.id.ordering));

        // A ruble business card: topped up (from own accounts only), but no payments or orders.
        Activity card = open(CARD);
        assertFalse(shown(card, R.id.payments));
        assertFalse(shown(card, R.id.drafts));
        click(card, R.id.deposit);
        waitFor("the top-up sheet", () -> ProductScreens.dialogShows("Перевод между своими счетами"));
        assertFalse(ProductScreens.dialogShows("С карты другого банка"));

        // A ruble settlement account: every action; its top-up also from another bank's card.
        Activity settlement = open(SETTLEMENT);
        assertTrue(shown(settlement, R.id.payments));
        assertTrue(shown(settlement, R.id.drafts));
        click(settlement, R.id.deposit);
        waitFor("the top-up sheet", () -> ProductScreens.dialogShows("С карты другого банка"));

        // Without the owner's, pay or create right, payments are not offered; the orders still are.
        JsonObject account = ProductDetailScreens.server("accounts", "account", SETTLEMENT);
        account.addProperty("isOwner", "0");
        account.addProperty("pay", "0");
        account.addProperty("create", "0");
        Activity noRights = open(SETTLEMENT);
        assertFalse(shown(noRights, R.id.payments));
        assertTrue(shown(noRights, R.id.deposit));
        assertTrue(shown(noRights, R.id.drafts));

        // An account the user does not have: the app's error, and the hub closes.
        Activity unknown = open("40702810700000009999");
        assertEquals("Не удалось загрузить счёт", ShadowToast.getTextOfLatestToast());
        assertTrue(unknown.isFinishing());
    }
}
