/*
 * Drives three payment flows on Robolectric: a tax payment for the signed-in payer, a tax payment
 * for another payer, and a housing and utility payment. Each test opens the flow from one business
 * account, fills the recipient and its own step, and then shares payAndSign for the amount,
 * purpose, confirmation and SMS signature. The tests read the order the bank side records for the
 * recipient's INN and check the fields the screens should have filled. One test stops on the tax
 * step and checks only the field errors and the continue button.
 */
package app.chat.bank.features.payments;

import static app.chat.bank.features.payments.PaymentScreens.error;
import static app.chat.bank.features.payments.PaymentScreens.pick;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.features.success.SuccessDialogFragment;
import app.chat.bank.testing.AppTestSupport;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/**
 * Tax payment for oneself and for another payer, and housing and utility payment: from the account's payment
 * flow through their own steps and the confirmation to the signed order at the bank.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaxAndHousingPaymentTest {

    /**
     * The paying account; every flow in this class is opened from it.
     */
    private static final String ACCOUNT = "40702810900000001001";

    @Before
    public void setUp() throws Exception {
        // The app is started again before each test, so each test begins with its own bank data
        // and signs in afresh.
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    /** The tax office's treasury account (seeded BIC 004525988, a treasury office). */
    private static PaymentActivity openTaxFields() {
        // The own-tax flow opens on the recipient step, counted as step 1 of 3; the budget fields
        // come in step 2.
        PaymentActivity activity = PaymentScreens.open(ACCOUNT, PaymentType.TAX_SELF);
        assertTrue(PaymentScreens.showsText(activity, "Шаг 1 из 3"));
        PaymentScreens.recipient(activity, "7701000001", "УФК по г. Москве (ИФНС России № 1 по г. Москве)",
                "03100643900000017300", "770101001", "004525988");
        // Entering the recipient moves the flow on only after a wait, so the step counter is
        // checked only once the KBK field is on screen.
        waitFor("the tax fields", () -> shown(activity, R.id.kbk));
        assertTrue(PaymentScreens.showsText(activity, "Шаг 2 из 3"));
        return activity;
    }

    /** Finishes the last steps: amount and purpose, the confirmation, "Оплатить" signed with the SMS code. */
    private static void payAndSign(PaymentActivity activity, String amount, String purpose) {
        // The amount field marks the details step, which the caller has just asked for by pressing
        // continue.
        waitFor("the details step", () -> shown(activity, R.id.edit_text_amount));
        type(activity, R.id.edit_text_amount, amount);
        // The "no VAT" choice is set before the purpose is typed.
        click(activity, R.id.no_nds);
        type(activity, R.id.payment_purpose, purpose);
        // Continue turns on only after the fields pass their checks, so it is polled rather than
        // clicked at once.
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        click(activity, R.id.button_next);
        // The secondary details button is what marks the confirmation screen.
        waitFor("the confirmation", () -> shown(activity, R.id.button_details_secondary));
        // The confirmation is signed with the code the test server expects.
        PaymentScreens.sign(activity, "5678");
        waitFor("the success dialog", () -> PaymentScreens.shownFragment(activity, SuccessDialogFragment.class) != null);
        // The dialog's own view is searched, because its text does not sit in the activity's
        // layout.
        assertTrue(PaymentScreens.showsText(PaymentScreens.shownFragment(activity, SuccessDialogFragment.class).getView(), "Платёж отправлен"));
    }

    /** A legal entity's current-year tax: status 01, KBK, OKTMO, basis ТП, the rest 0; then on. */
    private static void fillTaxFields(PaymentActivity activity) {
        // The status is chosen from a list, so the field is clicked first and then the option is
        // picked by its text.
        click(activity, R.id.status);
        pick(activity, "Налогоплательщик — юридическое лицо");
        type(activity, R.id.kbk, "18201061201010000510");
        type(activity, R.id.oktmo, "45382000");
        click(activity, R.id.payment_base);
        pick(activity, "Платежи текущего года");
        type(activity, R.id.tax_age, "0");
        type(activity, R.id.document_number, "0");
        type(activity, R.id.document_date, "0");
        type(activity, R.id.uin, "0");
        // The tax period, document number, document date and UIN all take 0 here; continue turns
        // on only once every field is valid.
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        click(activity, R.id.button_next);
    }

    /**
     * The KBK is typed twice, and only the second value is expected in the order.
     */
    @Test
    public void aTaxPaymentIsSignedWithItsBudgetFields() {
        PaymentActivity activity = openTaxFields();
        // a KBK replaced by another valid one: the replacing one is sent
        type(activity, R.id.kbk, "18210102010011000110");
        fillTaxFields(activity);
        payAndSign(activity, "15600", "Единый налоговый платёж");

        // Index 1 is the order the test expects this payment to become, among the orders
        // PaymentScreens.orders returns for the treasury's INN at the bank.
        JsonObject order = PaymentScreens.orders("7701000001", "bank").get(1);
        // The sum arrives as a number, so it is compared as a double within 0.001 of 15600.
        assertEquals(15600.0, order.get("sum").getAsDouble(), 0.001);
        // p101 carries the status code of the picked option "Налогоплательщик — юридическое лицо";
        // p106 carries the basis of "Платежи текущего года", that is "ТП".
        assertEquals("01", order.get("p101").getAsString());
        assertEquals("18201061201010000510", order.get("p104").getAsString());
        assertEquals("45382000", order.get("p105").getAsString());
        assertEquals("ТП", order.get("p106").getAsString());
    }

    /**
     * Here the flow asks first for the payer the tax is paid for, and only then for the recipient.
     */
    @Test
    public void aTaxPaymentForAnotherPayerCarriesThePayer() {
        PaymentActivity activity = PaymentScreens.open(ACCOUNT, PaymentType.TAX_OTHER);
        // first the payer the tax is paid for: INN through the INN screen, name and KPP
        waitFor("the payer step", () -> shown(activity, R.id.inn));
        assertTrue(PaymentScreens.showsText(activity, "Налог за третье лицо"));
        click(activity, R.id.inn);
        // The INN has its own screen with an OK button; the payer step is back once the KPP field
        // shows and the OK button is gone.
        waitFor("the INN screen", () -> shown(activity, R.id.okButton));
        type(activity, R.id.inn, "7720123457");
        click(activity, R.id.okButton);
        waitFor("the payer step again", () -> shown(activity, R.id.kpp) && !shown(activity, R.id.okButton));
        type(activity, R.id.contractor_name, "ООО «Северный ветер»");
        // a KPP replaced by another valid one: the replacing one is sent
        type(activity, R.id.kpp, "772001002");
        // The first KPP, 772001002, is overwritten by this one, and only 772001001 must reach the
        // order.
        type(activity, R.id.kpp, "772001001");
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        click(activity, R.id.button_next);

        // The same treasury recipient as in the own-tax test, entered after the payer step.
        PaymentScreens.recipient(activity, "7701000001", "УФК по г. Москве (ИФНС России № 1 по г. Москве)",
                "03100643900000017300", "770101001", "004525988");
        waitFor("the tax fields", () -> shown(activity, R.id.kbk));
        fillTaxFields(activity);
        payAndSign(activity, "4100", "Налог на имущество за ООО «Северный ветер»");

        JsonObject order = PaymentScreens.orders("7701000001", "bank").get(1);
        assertEquals(4100.0, order.get("sum").getAsDouble(), 0.001);
        assertEquals("01", order.get("p101").getAsString());
        // the order carries the payer the tax is paid for in the payer's fields
        assertEquals("7720123457", order.get("myInn").getAsString());
        assertEquals("772001001", order.get("myKpp").getAsString());
        assertEquals("ООО «Северный ветер»", order.get("myName").getAsString());
    }

    /**
     * Every budget field except the KBK and the UIN is filled first, so only those two decide the
     * errors and the continue button.
     */
    @Test
    public void theBudgetFieldRulesHoldTheTaxStep() {
        PaymentActivity activity = openTaxFields();
        click(activity, R.id.status);
        pick(activity, "Налогоплательщик — юридическое лицо");
        click(activity, R.id.payment_base);
        pick(activity, "Платежи текущего года");
        type(activity, R.id.oktmo, "45382000");
        type(activity, R.id.tax_age, "0");
        type(activity, R.id.document_number, "0");
        type(activity, R.id.document_date, "0");

        // a KBK must have 20 digits (or be 0)
        type(activity, R.id.kbk, "1820106120");
        assertEquals(activity.getString(R.string.tax_payment_kbk_error), error(activity, R.id.kbk_layout));
        type(activity, R.id.kbk, "18201061201010000510");
        // A full 20-digit KBK clears the error.
        assertNull(error(activity, R.id.kbk_layout));

        // to a treasury account the UIN is 0 or a 20/25-digit number with its check digit
        type(activity, R.id.uin, "18201061201010000511");
        assertEquals(activity.getString(R.string.tax_payment_uin_error), error(activity, R.id.uin_layout));
        assertFalse(activity.findViewById(R.id.button_next).isEnabled());
        type(activity, R.id.uin, "0");
        assertNull(error(activity, R.id.uin_layout));
        // With the UIN at 0 every field is valid, so continue turns on.
        assertTrue(activity.findViewById(R.id.button_next).isEnabled());
    }

    @Test
    public void aHousingPaymentIsSignedWithItsIdentifierAndPeriod() {
        // The housing flow is given a recipient with an ordinary account rather than a treasury
        // one, and it then asks how the payment is identified.
        PaymentActivity activity = PaymentScreens.open(ACCOUNT, PaymentType.JKH);
        PaymentScreens.recipient(activity, "7720123457", "ООО «Северный ветер»", "40702810300000005005", "772001001", "044525999");
        waitFor("the identification step", () -> shown(activity, R.id.identification_type));
        click(activity, R.id.identification_type);
        pick(activity, "Идентификатор услуг + период оплаты");
        // A 13-digit service identifier, sent later with a prefix.
        type(activity, R.id.identification_value, "1234567890123");

        // the period is a month of a year
        type(activity, R.id.date, "13.2026");
        assertEquals(activity.getString(R.string.jkh_payment_identification_period_error), error(activity, R.id.date_layout));
        assertFalse(activity.findViewById(R.id.button_next).isEnabled());
        type(activity, R.id.date, "11.2026");
        // A valid month and year let the flow go on to the details step that payAndSign fills.
        click(activity, R.id.button_next);
        payAndSign(activity, "3200", "Оплата ЖКУ за ноябрь 2026. НДС не облагается");

        // Index 0 is taken here, the first order the bank side holds for this recipient's INN.
        JsonObject order = PaymentScreens.orders("7720123457", "bank").get(0);
        assertEquals(3200.0, order.get("sum").getAsDouble(), 0.001);
        // The type code "2" is what the test expects for the picked option "Идентификатор услуг +
        // период оплаты".
        assertEquals("2", order.get("jkhType").getAsString());
        // The identifier is sent with "ЖКУ " in front of it.
        assertEquals("ЖКУ 1234567890123", order.get("jkhValue").getAsString());
        // The period 11.2026 is sent as a separate month, 11, and year, 2026.
        assertEquals("11", order.get("jkhDateMonth").getAsString());
        assertEquals("2026", order.get("jkhDateYear").getAsString());
    }
}
