package app.chat.bank.features.payments;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
    public void firstStepOpens() {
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
        for (int i = 0; i < 30; i++) AppTestSupport.idle();
        try { System.out.println("DBG direct " + app.chat.bank.ChatApplication.getInstance().getAppComponent().getAppComponent().getBicRepository().getBicInfo("044525999").blockingGet()); } catch (Throwable t) { t.printStackTrace(System.out); }
        com.google.android.material.textfield.TextInputLayout l = activity.findViewById(R.id.bic_layout);
        System.out.println("DBG bic helper=" + l.getHelperText() + " error=" + l.getError() + " acc err=" + ((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.account_number_layout)).getError() + " corr=" + ((android.widget.TextView) activity.findViewById(R.id.correspondent_account_number)).getText());
        waitFor("the bank of the BIC", () -> PaymentScreens.showsText(activity, "Пример Банк"));
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
        waitFor("the details step", () -> AppTestSupport.shown(activity, R.id.edit_text_amount));
    }
}
