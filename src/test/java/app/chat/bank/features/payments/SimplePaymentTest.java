/*
 * Exercises the simple payment order end to end under Robolectric against the in-process bank
 * server. Tests open PaymentActivity through PaymentScreens, fill its recipient step and details
 * step with typed text and clicks, and check both the screens and the orders held in BankServer
 * state. Saving from the confirmation writes a draft. Signing through the digital-sign dialog puts
 * an order in status bank and lowers the payer's balance, which is read before and after. One test
 * shows four choice sheets alone on a bare host activity, and another walks the validation errors
 * that keep the order from moving on.
 */
package app.chat.bank.features.payments;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import app.chat.bank.domain.global.model.PaymentIdentificationType;
import app.chat.bank.domain.global.model.PaymentPurposeCode;
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment;
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.PurposeCodeDialog;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountDialog;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountItem;
import app.chat.bank.features.payment_missions.payments.mvp.identification.dialogs.IdentificationTypeDialog;
import app.chat.bank.features.payment_missions.payments.mvp.payer.dialogs.KppDialog;
import app.chat.bank.features.success.SuccessDialogFragment;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.features.payment_missions.payments.mvp.recipient.SimplePaymentRecipientFragment;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import ru.diftechsvc.R;

/** The simple payment order, from the payment flow's first step through its confirmation to the signed order at the bank. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SimplePaymentTest {

    /**
     * This only starts the app and signs in. PaymentScreens.open loads the accounts and locals
     * itself when a test opens the flow.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void theChoiceSheetsListTheItemsTheyAreGiven() {
        // Each sheet is built by its factory from a list and shown alone. Only the adapter's item
        // count is checked, so the boolean in each CorrespondentAccountItem plays no part in the
        // result.
        RecyclerView list = PaymentScreens.showSheet(CorrespondentAccountDialog.Companion.newInstance(List.of(
                new CorrespondentAccountItem("30101810400000000999", true),
                new CorrespondentAccountItem("30101810145250000411", false))), R.id.recyclerView);
        // getItemCount needs no layout, so, unlike in PaymentScreens.pick, the list is not
        // measured here.
        assertEquals(2, list.getAdapter().getItemCount());
        // The sheet gets two identification-type enum values and must show two rows.
        assertEquals(2, PaymentScreens.showSheet(IdentificationTypeDialog.Companion.newInstance(List.of(
                PaymentIdentificationType.IDENTIFIER_SERVICE, PaymentIdentificationType.PERSONAL_ACCOUNT)),
                R.id.recycler_view_identification_type).getAdapter().getItemCount());
        // An account with only its own KPP, and a bank with one purpose code, give one-item lists.
        assertEquals(1, PaymentScreens.showSheet(KppDialog.Companion.create(List.of("772001001")), R.id.rv_kpp)
                .getAdapter().getItemCount());
        // PaymentPurposeCode is built from a code and a label, and one code must give one row.
        assertEquals(1, PaymentScreens.showSheet(PurposeCodeDialog.Companion.newInstance(List.of(
                new PaymentPurposeCode("1", "Заработная плата"))), R.id.recycler_view_purpose_code)
                .getAdapter().getItemCount());
    }

    @Test
    public void anOrderFilledInStepByStepIsSavedAsADraftAndSigned() {
        // Opening loads accounts and locals before the activity starts, so the first step can
        // appear for the given payer account.
        PaymentActivity activity = PaymentScreens.open("40702810900000001001", PaymentType.SIMPLE);
        waitFor("the first step", () -> AppTestSupport.shown(activity, R.id.bic));

        // Recipient: INN through the INN screen, then name, account, KPP and BIC (ООО «Северный ветер», seeded).
        AppTestSupport.click(activity, R.id.inn);
        // Tapping the INN field leads to a separate INN screen with its own OK button, and the
        // test waits for that screen before typing.
        waitFor("the INN screen", () -> AppTestSupport.shown(activity, R.id.okButton));
        AppTestSupport.type(activity, R.id.inn, "7720123457");
        AppTestSupport.click(activity, R.id.okButton);
        // After OK the first step is back, which the BIC field showing again confirms.
        waitFor("the first step again", () -> AppTestSupport.shown(activity, R.id.bic));
        AppTestSupport.type(activity, R.id.contractor_name, "ООО «Северный ветер»");
        AppTestSupport.type(activity, R.id.account_number, "40702810300000005005");
        // a KPP replaced by another valid one: the replacing one is saved
        AppTestSupport.type(activity, R.id.kpp, "772001002");
        AppTestSupport.type(activity, R.id.kpp, "772001001");
        AppTestSupport.type(activity, R.id.bic, "044525999");
        // The test waits for the bank name that the BIC lookup fills in before it expects the next
        // button to turn on.
        waitFor("the bank of the BIC", () -> PaymentScreens.showsText(activity, "Пример Банк"));
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
        waitFor("the details step", () -> AppTestSupport.shown(activity, R.id.edit_text_amount));

        // Details: amount, no VAT and a purpose that names the VAT, then the confirmation; saving it there
        // leaves the order among the drafts at the bank.
        AppTestSupport.type(activity, R.id.edit_text_amount, "1500");
        // No VAT is chosen with its button, and the purpose then names the VAT. The last test
        // shows the purpose without that wording being refused.
        AppTestSupport.click(activity, R.id.no_nds);
        AppTestSupport.type(activity, R.id.payment_purpose, "Оплата по счёту № 7. НДС не облагается");
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
        // The confirmation is recognized by its save button, and the recipient name on it is
        // asserted before saving.
        waitFor("the confirmation", () -> AppTestSupport.shown(activity, R.id.button_save));
        assertTrue(PaymentScreens.showsText(activity, "ООО «Северный ветер»"));
        AppTestSupport.click(activity, R.id.button_save);
        // Saving reaches the server asynchronously, so the test polls the server state until an
        // order for the recipient INN exists.
        waitFor("the draft at the bank", () -> PaymentScreens.order("7720123457") != null);
        JsonObject order = PaymentScreens.order("7720123457");
        assertEquals("draft", order.get("status").getAsString());
        // The amount typed as "1500" is stored as a number and compared with a 0.001 tolerance.
        assertEquals(1500.0, order.get("sum").getAsDouble(), 0.001);
        // The recipient account typed on the first step is stored under the corr key.
        assertEquals("40702810300000005005", order.get("corr").getAsString());
        // The second KPP typed on the first step is the one stored.
        assertEquals("772001001", order.get("kpp").getAsString());

        // "Оплатить" saves the form as an order again and asks for the signature: a wrong SMS code is
        // refused and shown on the error screen; nothing goes to the bank
        double balance = AppTestSupport.balance("40702810900000001001");
        // The balance is read before any signing so the final check can subtract from it, and the
        // first attempt uses a code the server refuses.
        PaymentScreens.sign(activity, "0000");
        waitFor("the error screen", () -> AppTestSupport.shown(activity, R.id.error_content));
        // The error screen's text is compared exactly.
        assertEquals("Неверный код подтверждения", text(activity, R.id.error_content));
        // After the refused code, no order for the recipient is in status bank.
        assertEquals(0, PaymentScreens.orders("7720123457", "bank").size());

        // back on the confirmation, signed with the right code the order goes to the bank
        AppTestSupport.click(activity, R.id.back_button);
        // Back from the error screen returns to the confirmation, which is recognized by the pay
        // button that sign taps.
        waitFor("the confirmation again", () -> AppTestSupport.shown(activity, R.id.button_details_secondary));
        // The second attempt uses the code the server accepts.
        PaymentScreens.sign(activity, "5678");
        waitFor("the success dialog", () -> PaymentScreens.shownFragment(activity, SuccessDialogFragment.class) != null);
        assertTrue(PaymentScreens.showsText(PaymentScreens.shownFragment(activity, SuccessDialogFragment.class).getView(), "Платёж отправлен"));
        // get(0) throws if no order is in status bank, so this line also proves that the signed
        // order arrived.
        JsonObject sent = PaymentScreens.orders("7720123457", "bank").get(0);
        assertEquals(1500.0, sent.get("sum").getAsDouble(), 0.001);
        // the amount and the bank's fee for an order (25 ₽) leave the payer's account
        assertEquals(balance - 1500 - 25, AppTestSupport.balance("40702810900000001001"), 0.001);
    }

    /**
     * Signing with all of petrova's factors: the sign dialog waits for her reverse SMS (waitBack) and her
     * third-factor confirmation, then signs with her pay password and the SMS code.
     */
    @Test
    public void petrovaSignsThroughTheReverseSmsAndTheThirdFactor() {
        // This signs in again on top of setUp's sign-in, so the payer account and signing factors
        // used here belong to the second user.
        AppTestSupport.signIn("petrova");
        PaymentActivity activity = PaymentScreens.open("40817810000000003001", PaymentType.SIMPLE);
        // recipient() fills the whole first step as the previous test does by hand, then presses
        // next.
        PaymentScreens.recipient(activity, "7720123457", "ООО «Северный ветер»", "40702810300000005005", "772001001", "044525999");
        waitFor("the details step", () -> AppTestSupport.shown(activity, R.id.edit_text_amount));
        AppTestSupport.type(activity, R.id.edit_text_amount, "1500");
        AppTestSupport.click(activity, R.id.no_nds);
        AppTestSupport.type(activity, R.id.payment_purpose, "Оплата по счёту № 8. НДС не облагается");
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
        // The signing dialog is driven by hand here rather than through PaymentScreens.sign,
        // because the dialog must show two confirmations before its fields are filled.
        waitFor("the confirmation", () -> AppTestSupport.shown(activity, R.id.button_details_secondary));
        AppTestSupport.click(activity, R.id.button_details_secondary);
        waitFor("the signing dialog", () -> PaymentScreens.shownFragment(activity, DigitalSignDialogFragment.class) != null);
        android.view.View dialog = PaymentScreens.shownFragment(activity, DigitalSignDialogFragment.class).getView();
        // Both status texts must appear in the dialog, and the wait polls until they do.
        waitFor("the reverse SMS and the third factor", () -> PaymentScreens.showsText(dialog, "Капча подтверждена")
                && PaymentScreens.showsText(dialog, "Операция подтверждена"));
        ((TextView) dialog.findViewById(R.id.etPayPassword)).setText("PayPetrova2024");
        ((TextView) dialog.findViewById(R.id.etSmsCode)).setText("5678");
        // idle runs between typing and the enabled check, so the check sees both fields filled.
        AppTestSupport.idle();
        // The message names the failure if the button stays off with both fields set.
        assertTrue("sign button disabled", dialog.findViewById(R.id.btnConfirm).isEnabled());
        dialog.findViewById(R.id.btnConfirm).performClick();
        waitFor("the success dialog", () -> PaymentScreens.shownFragment(activity, SuccessDialogFragment.class) != null);
        // Exactly one order for this INN is in status bank: the one signed in this test.
        assertEquals(1, PaymentScreens.orders("7720123457", "bank").size());
    }

    @Test
    public void theRecipientScreenShowsTheBicAndTheCorrespondentAccount() {
        PaymentActivity activity = PaymentScreens.open("40702810900000001001", PaymentType.SIMPLE);
        PaymentScreens.recipient(activity, "7720123457", "ООО «Северный ветер»", "40702810300000005005", "772001001", "044525999");
        waitFor("the details step", () -> AppTestSupport.shown(activity, R.id.edit_text_amount));
        AppTestSupport.type(activity, R.id.edit_text_amount, "1500");
        AppTestSupport.click(activity, R.id.no_nds);
        AppTestSupport.type(activity, R.id.payment_purpose, "Оплата по счёту № 9. НДС не облагается");
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
        // At the confirmation, tapping the recipient name opens the recipient screen for review.
        waitFor("the confirmation", () -> AppTestSupport.shown(activity, R.id.button_details_secondary));
        AppTestSupport.click(activity, R.id.contractor_name);
        waitFor("the recipient screen", () -> PaymentScreens.shownFragment(activity, SimplePaymentRecipientFragment.class) != null);
        android.view.View recipient = PaymentScreens.shownFragment(activity, SimplePaymentRecipientFragment.class).getView();
        // The BIC is looked for as shown text anywhere under its view.
        assertTrue("no BIC", PaymentScreens.showsText(recipient.findViewById(R.id.bic), "044525999"));
        // The correspondent account is read as the exact text of its field. The test never types
        // it, so the app fills it in.
        assertEquals("30101810400000000999", ((TextView) recipient.findViewById(R.id.correspondent_account_number)).getText().toString());
    }

    /**
     * This reads a field's current text, and the cast throws if the id is not a TextView.
     */
    private static String text(PaymentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * This returns null when the layout shows no error, so callers compare with the constant
     * first, as in the waitFor conditions below.
     */
    private static String error(PaymentActivity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void theRecipientAndPurposeRulesStopTheOrder() {
        PaymentActivity activity = PaymentScreens.open("40702810900000001001", PaymentType.SIMPLE);
        waitFor("the first step", () -> AppTestSupport.shown(activity, R.id.bic));

        // An INN with a wrong check digit stays on the INN screen with its error.
        AppTestSupport.click(activity, R.id.inn);
        waitFor("the INN screen", () -> AppTestSupport.shown(activity, R.id.okButton));
        // The INN is retyped on the INN screen, and the error is read right after the tap, with no
        // waitFor.
        AppTestSupport.type(activity, R.id.inn, "7720123450");
        AppTestSupport.click(activity, R.id.okButton);
        assertEquals("Неверный ИНН", error(activity, R.id.inn_layout));
        // The valid INN typed on the same screen lets OK return to the first step.
        AppTestSupport.type(activity, R.id.inn, "7720123457");
        AppTestSupport.click(activity, R.id.okButton);
        waitFor("the first step again", () -> AppTestSupport.shown(activity, R.id.bic));
        AppTestSupport.type(activity, R.id.contractor_name, "ООО «Северный ветер»");
        AppTestSupport.type(activity, R.id.kpp, "772001001");

        // A BIC the bank's directory lacks: the server refuses, the app says the bank is unknown.
        AppTestSupport.type(activity, R.id.bic, "044525000");
        // The BIC error depends on the server's answer, so it is polled. Putting the constant
        // first in equals keeps a null error from throwing.
        waitFor("the BIC error", () -> "Банк с таким БИК не найден".equals(error(activity, R.id.bic_layout)));

        // An account whose control key does not match the BIC.
        AppTestSupport.type(activity, R.id.account_number, "40702810000000000777");
        // The account is typed before the BIC is corrected, so its check runs against the valid
        // BIC once that is entered.
        AppTestSupport.type(activity, R.id.bic, "044525999");
        waitFor("the account error", () -> "Неверный номер счёта".equals(error(activity, R.id.account_number_layout)));
        // While the account error stands, next stays disabled.
        assertFalse(activity.findViewById(R.id.button_next).isEnabled());

        // With the right account the order goes on; a purpose that does not name the VAT is refused.
        AppTestSupport.type(activity, R.id.account_number, "40702810300000005005");
        // Replacing only the account clears its error, and next turns on.
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
        waitFor("the details step", () -> AppTestSupport.shown(activity, R.id.edit_text_amount));
        AppTestSupport.type(activity, R.id.edit_text_amount, "1500");
        // The purpose lacks any VAT wording and no VAT button is pressed, and the error is read at
        // once.
        AppTestSupport.type(activity, R.id.payment_purpose, "Оплата по счёту № 7");
        assertEquals("Укажите НДС в назначении платежа", error(activity, R.id.payment_purpose_layout));
        // The VAT rule blocks the details step just as the account error blocked the first step.
        assertFalse(activity.findViewById(R.id.button_next).isEnabled());
    }
}
