package app.chat.bank.features.payments;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** J29: the simple payment order, from the payment flow's first step to its confirmation. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SimplePaymentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void anOrderFilledInStepByStepIsSavedAsADraft() {
        PaymentActivity activity = PaymentScreens.open("40702810400000001001", PaymentType.SIMPLE);
        waitFor("the first step", () -> AppTestSupport.shown(activity, R.id.bic));

        // Recipient: INN through the INN screen, then name, account, KPP and BIC (ООО «Северный ветер», seeded).
        AppTestSupport.click(activity, R.id.inn);
        waitFor("the INN screen", () -> AppTestSupport.shown(activity, R.id.okButton));
        AppTestSupport.type(activity, R.id.inn, "7720123457");
        AppTestSupport.click(activity, R.id.okButton);
        waitFor("the first step again", () -> AppTestSupport.shown(activity, R.id.bic));
        AppTestSupport.type(activity, R.id.contractor_name, "ООО «Северный ветер»");
        AppTestSupport.type(activity, R.id.account_number, "40702810300000005005");
        AppTestSupport.type(activity, R.id.kpp, "772001001");
        AppTestSupport.type(activity, R.id.bic, "044525999");
        waitFor("the bank of the BIC", () -> PaymentScreens.showsText(activity, "Пример Банк"));
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
        waitFor("the details step", () -> AppTestSupport.shown(activity, R.id.edit_text_amount));

        // Details: amount and a purpose that names the VAT, then the confirmation; saving it there
        // leaves the order among the drafts at the bank.
        AppTestSupport.type(activity, R.id.edit_text_amount, "1500");
        AppTestSupport.type(activity, R.id.payment_purpose, "Оплата по счёту № 7. НДС не облагается");
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
        waitFor("the confirmation", () -> AppTestSupport.shown(activity, R.id.button_save));
        assertTrue(PaymentScreens.showsText(activity, "ООО «Северный ветер»"));
        AppTestSupport.click(activity, R.id.button_save);
        waitFor("the draft at the bank", () -> PaymentScreens.order("7720123457") != null);
        JsonObject order = PaymentScreens.order("7720123457");
        assertEquals("draft", order.get("status").getAsString());
        assertEquals(1500.0, order.get("sum").getAsDouble(), 0.001);
        assertEquals("40702810300000005005", order.get("corr").getAsString());
    }
}
