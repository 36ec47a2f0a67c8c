/*
 * Robolectric tests for the legacy payment-order type list and the form activity each row starts,
 * run against BankServer's order records. openForm signs in and loads the admin texts, options
 * config and accounts in sequence. It then checks that the type list shows four rows, clicks one,
 * and builds the next activity from the intent that click recorded, so the form gets the same
 * extras. The tests fill form fields through AppTestSupport.type, press next, and check the
 * toasts, field errors, the form finishing, and the order found by recipient name in the server
 * state.
 */
package app.chat.bank.features.paymentmissions;

import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.count;
import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.row;
import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.rows;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.enums.payment_missions.PaymentBase;
import app.chat.bank.features.products.domain.ServerOptionsInteractor;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.transfers.TransferPaymentMissionsActivity;
import app.chat.bank.ui.activities.transfers.payment_missions.PaymentMissionTypeActivity;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionIndividualActivity;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionSelectorActivity;
import app.chat.bank.ui.activities.transfers.payment_missions.types.PaymentMissionTaxesActivity;

import bankserver.BankServer;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/**
 * The legacy payment-order type list (PaymentMissionTypeActivity) and its short form for a
 * transfer to an individual (PaymentMissionIndividualActivity), saved as a draft at the bank.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentTypeFormTest {

    /**
     * The payer account passed to the type list; every started form must carry it on.
     */
    private static final String ACCOUNT = "40802810300000006001";

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of the sign-in in openForm.
        AppTestSupport.startApp();
    }

    /** Signs in, opens the type list for the payer account and taps the "individual" row. */
    private Activity openIndividualForm() {
        // Row 0 of the type list opens the individual-transfer form.
        return openForm(0, PaymentMissionIndividualActivity.class);
    }

    /** Signs in, opens the type list for the payer account and taps the row of that form. */
    private Activity openForm(int position, Class<? extends Activity> type) {
        AppTestSupport.signIn("orlov");
        // The main screen loads the bank's options (the payer-account filter) and the accounts.
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        // Built directly from the app component's options manager and settings store, so the
        // options load without opening the main screen.
        ServerOptionsInteractor options = new ServerOptionsInteractor(app.getOptionsManager(), app.getSettingsStore());
        // andThen runs the three loads one after another, and blockingAwait waits for all of them.
        // If any load fails, the error is thrown here.
        options.loadAdminTexts().andThen(options.loadOptionsConfig()).andThen(app.getCommonStore().loadAccounts()).blockingAwait();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PaymentMissionTypeActivity.class)
                .putExtra("account_number", ACCOUNT);
        // The type list reads the payer account from the "account_number" extra.
        Activity types = Robolectric.buildActivity(PaymentMissionTypeActivity.class, intent).setup().get();
        idle();
        assertEquals(4, rows(types));
        row(types, position).performClick();
        // getNextStartedActivity takes the intent that the row click recorded instead of a
        // launched screen.
        Intent next = Shadows.shadowOf(types).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(ACCOUNT, next.getStringExtra("account_number"));
        // The form is built from that recorded intent, so it receives the same extras.
        Activity form = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return form;
    }

    private static void fill(Activity form, String amount, String name, String bic) {
        // The amount field is typed first and the recipient account is the same on every call. The
        // idle() after the last field lets field listeners, such as the BIC lookup, run.
        type(form, R.id.payment_mission_edit_amount, amount);
        type(form, R.id.payment_mission_edit_name, name);
        type(form, R.id.payment_mission_edit_account, "40817810300000000777");
        type(form, R.id.payment_mission_edit_bic, bic);
        type(form, R.id.payment_mission_edit_purpose, "Возврат займа");
        idle();
    }

    private static JsonObject order(String name) {
        for (JsonElement e : BankServer.state().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            // Returns the first order with this recipient name, or null when there is none.
            if (o.get("name").getAsString().equals(name)) return o;
        }
        return null;
    }

    @Test
    public void individualTransferIsSavedAsADraftAtTheBank() {
        Activity form = openIndividualForm();
        fill(form, "2500", "Иванов Иван Иванович", "044525225");
        // Waits until the BIC lookup has filled the bank-name label before next is pressed.
        waitFor("the bank name", () -> ((android.widget.TextView) form.findViewById(R.id.payment_mission_text_bic_name)).length() > 0);
        click(form, R.id.payment_mission_next);
        waitFor("the saved draft", () -> order("Иванов Иван Иванович") != null);
        // The form finishes after the save and starts TransferPaymentMissionsActivity for the same
        // account.
        waitFor("the form closed", form::isFinishing);
        Intent lists = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(TransferPaymentMissionsActivity.class.getName(), lists.getComponent().getClassName());
        assertEquals(ACCOUNT, lists.getStringExtra("account_number"));

        JsonObject saved = order("Иванов Иван Иванович");
        assertNotNull(saved);
        assertEquals("draft", saved.get("status").getAsString());
        assertEquals(ACCOUNT, saved.get("account").getAsString());
        // Compared as a double with a 0.001 tolerance, because the server stores the sum as a
        // number.
        assertEquals(2500, saved.get("sum").getAsDouble(), 0.001);
        assertEquals("40817810300000000777", saved.get("corr").getAsString());
        assertEquals("044525225", saved.get("bic").getAsString());
    }

    @Test
    public void inputChecksStopTheSave() {
        Activity form = openIndividualForm();
        // The draft count is read before anything is submitted, so an unchanged count proves
        // nothing was saved.
        int drafts = count("orders", "status", "draft");
        // An amount of 0, an empty name and an eight-digit BIC each fail a check.
        fill(form, "0", "", "04452522");
        click(form, R.id.payment_mission_next);
        idle();
        assertEquals(drafts, count("orders", "status", "draft"));
        assertFalse(form.isFinishing());
        // The toast joins the three messages with newlines in the order amount, name, BIC.
        assertEquals(form.getString(R.string.error_empty_payment_mission_amount) + "\n"
                + form.getString(R.string.error_empty_payment_mission_name) + "\n"
                + form.getString(R.string.error_empty_payment_mission_bic), ShadowToast.getTextOfLatestToast());
        // The name field's layout also shows its own error.
        assertEquals(form.getString(R.string.error_empty_payment_mission_name),
                ((TextInputLayout) form.findViewById(R.id.payment_mission_edit_name_layout)).getError().toString());
    }

    @Test
    public void anAmountOfMillionsKeepsItsKopecksWhenTheFieldIsLeft() {
        Activity form = openIndividualForm();
        type(form, R.id.payment_mission_edit_amount, "1234567,89");
        // Typing into the name field moves focus off the amount, which reformats it. For example,
        // 1234567,89 becomes "1 234 567,89 ₽", with spaces between thousands, a comma before the
        // kopecks and the ruble sign.
        type(form, R.id.payment_mission_edit_name, "Иванов Иван Иванович");
        assertEquals("1 234 567,89 ₽",
                ((android.widget.TextView) form.findViewById(R.id.payment_mission_edit_amount)).getText().toString());
    }

    @Test
    public void aTaxPeriodDateIsTakenWithoutAPaymentBaseAndForBaseTR() {
        // Row 2 of the type list opens the taxes form.
        Activity form = openForm(2, PaymentMissionTaxesActivity.class);
        type(form, R.id.payment_mission_edit_taxes_age, "МС.03.2025");
        // With no payment base chosen, the toast after next must not contain "(107)".
        click(form, R.id.payment_mission_next);
        assertFalse(ShadowToast.getTextOfLatestToast().contains("(107)"));

        // The payment-base container starts the selector; the selector activity is built from that
        // recorded intent.
        click(form, R.id.container_payment_mission_payment_base);
        Activity bases = Robolectric.buildActivity(PaymentMissionSelectorActivity.class,
                Shadows.shadowOf(form).getNextStartedActivity()).setup().get();
        // row() binds holders only within its 4000-pixel window, so the list is scrolled first.
        // The row position equals the TR constant's ordinal.
        PaymentMissionScreens.list(bases).scrollToPosition(PaymentBase.TR.ordinal());
        row(bases, PaymentBase.TR.ordinal()).performClick();
        // Lets the selection reach the form before its other fields are typed.
        idle();
        type(form, R.id.payment_mission_edit_name, "УФК по г. Москве");
        type(form, R.id.payment_mission_edit_inn, "7707083893");
        type(form, R.id.payment_mission_edit_kpp, "770701001");
        type(form, R.id.payment_mission_edit_account, "03100643000000017300");
        type(form, R.id.payment_mission_edit_bic, "044525225");
        type(form, R.id.payment_mission_edit_kbk, "18210102010011000110");
        type(form, R.id.payment_mission_edit_oktmo, "45382000");
        type(form, R.id.payment_mission_edit_document_number, "1");
        type(form, R.id.payment_mission_edit_document_date, "01.03.2025");
        type(form, R.id.payment_mission_edit_amount, "1500");
        type(form, R.id.payment_mission_edit_purpose, "Налог по требованию");
        // As in the individual form, the bank name must be filled before next is pressed.
        waitFor("the bank name", () -> ((android.widget.TextView) form.findViewById(R.id.payment_mission_text_bic_name)).length() > 0);
        click(form, R.id.payment_mission_next);
        // With base TR picked, the period value still must not bring up the "(107)" message.
        assertFalse(ShadowToast.getTextOfLatestToast().contains("(107)"));
        // the draft goes to the bank with the base picked
        waitFor("the saved draft", () -> order("УФК по г. Москве") != null);
        // The saved draft's "p106" field holds "ТР" for the base that was picked.
        assertEquals("ТР", order("УФК по г. Москве").get("p106").getAsString());
    }
}
