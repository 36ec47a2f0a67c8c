/*
 * Covers the legacy full payment-order form. open signs orlov in, loads the bank's texts, option
 * settings and accounts in order, then builds TransferPaymentMissionsActivity for ACCOUNT on page
 * 0. Only after that does it build PaymentMissionDraftActivity, with a bare intent. fillRecipient
 * fills the form, and order finds a saved order by name in the server's "orders". The tests check
 * the fields of a saved draft, the local input checks and the bank's refusal, and the VAT line
 * added to the purpose.
 */
package app.chat.bank.features.paymentmissions;

import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.count;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.products.domain.ServerOptionsInteractor;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.transfers.PaymentMissionDraftActivity;
import app.chat.bank.ui.activities.transfers.TransferPaymentMissionsActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/**
 * The legacy full payment-order form (PaymentMissionDraftActivity), opened over its list
 * screen (TransferPaymentMissionsActivity, which picks the payer account for the shared form).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LegacyOrderFormTest {

    /**
     * The payer account; a saved draft's "account" must equal it.
     */
    private static final String ACCOUNT = "40802810300000006001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    private Activity open() {
        AppTestSupport.signIn("orlov");
        // The main screen loads the bank's options (the payer-account filter) and the accounts.
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        ServerOptionsInteractor options = new ServerOptionsInteractor(app.getOptionsManager(), app.getSettingsStore());
        // andThen runs the three loads one after another. blockingAwait blocks until all of them
        // complete, so the options and accounts are in the stores before any screen is built.
        options.loadAdminTexts().andThen(options.loadOptionsConfig()).andThen(app.getCommonStore().loadAccounts()).blockingAwait();
        // The order lists screen picks the payer account for the shared form and listens for saves.
        Intent lists = new Intent(ApplicationProvider.getApplicationContext(), TransferPaymentMissionsActivity.class)
                .putExtra("account_number", ACCOUNT).putExtra("page", 0);
        // The list screen's controller is not kept; only its setup matters, since it picks the
        // payer account for the form.
        Robolectric.buildActivity(TransferPaymentMissionsActivity.class, lists).setup();
        idle();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentMissionDraftActivity.class);
        // The intent carries no extras; the form gets its payer account from what the list screen
        // set.
        Activity activity = Robolectric.buildActivity(PaymentMissionDraftActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Only the amount, the recipient name and the BIC vary between calls. The INN, KPP, account
     * and purpose are always the same valid values.
     */
    private static void fillRecipient(Activity activity, String amount, String name, String bic) {
        type(activity, R.id.edit_amount, amount);
        type(activity, R.id.edit_inn_receiver, "7723456782");
        type(activity, R.id.edit_kpp_receiver, "772301001");
        type(activity, R.id.edit_name_receiver, name);
        type(activity, R.id.edit_bic, bic);
        type(activity, R.id.edit_account_to, "40702810300000000888");
        type(activity, R.id.edit_purpose, "Оплата по счёту 17");
    }

    /**
     * The method returns the first order with that name, or null when there is none; waitFor polls
     * on that null.
     */
    private static JsonObject order(String name) {
        for (JsonElement e : BankServer.state().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("name").getAsString().equals(name)) return o;
        }
        return null;
    }

    @Test
    public void filledFormIsSavedAsADraftAtTheBank() {
        Activity activity = open();
        fillRecipient(activity, "1500.50", "ООО «Ромашка»", "044525225");
        click(activity, R.id.save);
        // The test waits for the server to hold the draft before it waits for the form to close.
        waitFor("the saved draft", () -> order("ООО «Ромашка»") != null);
        waitFor("the form closed", activity::isFinishing);

        JsonObject saved = order("ООО «Ромашка»");
        assertEquals("draft", saved.get("status").getAsString());
        assertEquals(ACCOUNT, saved.get("account").getAsString());
        // The typed "1500.50" must reach the server as the number 1500.5, compared within 0.001.
        assertEquals(1500.50, saved.get("sum").getAsDouble(), 0.001);
        assertEquals("40702810300000000888", saved.get("corr").getAsString());
        assertEquals("Оплата по счёту 17", saved.get("desc").getAsString());
        assertEquals("Черновик успешно сохранен", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inputChecksStopTheSaveAndTheBankRefusesAnEmptyPurpose() {
        Activity activity = open();
        // The number of drafts is recorded first, so the test can show that nothing new is saved.
        int drafts = count("orders", "status", "draft");

        // Every field here is wrong: the amount is "0", the name is a single space and the BIC has
        // 8 digits. The valid KPP typed by fillRecipient is then replaced with letters.
        fillRecipient(activity, "0", " ", "04452522");
        type(activity, R.id.edit_kpp_receiver, "ABCDEFGHI");
        click(activity, R.id.save);
        idle();
        // The four errors come in one toast, joined by newlines, in this order: KPP, name, BIC,
        // amount.
        assertEquals("Неправильный номер КПП получателя\n"
                + "Вы не ввели наименование получателя\n"
                + "Неправильный номер БИКа Банка получателя\n"
                + "Cумма платежа равна нулю", ShadowToast.getTextOfLatestToast());
        assertEquals(drafts, count("orders", "status", "draft"));

        // Valid values pass the local checks, and the cleared purpose is left for the bank to
        // refuse.
        fillRecipient(activity, "100", "ООО «Ромашка»", "044525225");
        type(activity, R.id.edit_purpose, "");
        click(activity, R.id.save);
        // The save button becoming enabled again is taken as the sign that the refused request has
        // returned.
        waitFor("the refused save", () -> activity.findViewById(R.id.save).isEnabled());
        assertEquals(drafts, count("orders", "status", "draft"));
        // The form stays open after a refusal.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theIncludedVatFollowsTheEnteredRate() {
        Activity activity = open();
        type(activity, R.id.edit_amount, "1100");
        // The VAT is included in the amount: with 1100 at 10 percent it is 1100 × 10 / 110 =
        // 100.00, and the form appends this to the purpose.
        type(activity, R.id.edit_nds, "10");
        String purpose = ((android.widget.TextView) activity.findViewById(R.id.edit_purpose)).getText().toString();
        assertTrue(purpose, purpose.endsWith("В том числе НДС 100.00 руб."));
    }
}
