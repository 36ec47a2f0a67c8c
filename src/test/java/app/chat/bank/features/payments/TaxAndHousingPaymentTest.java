package app.chat.bank.features.payments;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** J30 (tax payment for oneself) and J31 (housing and utility payment): their flows open. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TaxAndHousingPaymentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void theTaxPaymentOpensOnItsRecipientStep() {
        PaymentActivity activity = PaymentScreens.open("40702810400000001001", PaymentType.TAX_SELF);
        waitFor("the tax payment's first step", () -> AppTestSupport.shown(activity, R.id.bic));
        assertTrue(PaymentScreens.showsText(activity, "Налоговый платёж"));
        assertTrue(PaymentScreens.showsText(activity, "Шаг 1 из 3"));
    }

    @Test
    public void theHousingPaymentOpensOnItsIdentificationStep() {
        PaymentActivity activity = PaymentScreens.open("40702810400000001001", PaymentType.JKH);
        waitFor("the identification step", () -> AppTestSupport.shown(activity, R.id.identification_type));
        assertTrue(AppTestSupport.shown(activity, R.id.button_next));
    }
}
