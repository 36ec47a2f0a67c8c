/*
 * Robolectric tests of signing a template payment in ActionConfirmDialog. setUp starts the app,
 * opens the templates tab and then one template's details screen, taps pay and waits until the
 * confirm dialog is attached. Each test then signs with a code through TemplateScreens.sign and
 * checks the result screen, the toasts and PAYER's balance as AppTestSupport.balance reads it.
 */
package app.chat.bank.templates;

import static app.chat.bank.testing.AppTestSupport.balance;
import static app.chat.bank.templates.TemplateScreens.dialog;
import static app.chat.bank.templates.TemplateScreens.openTemplates;
import static app.chat.bank.templates.TemplateScreens.sign;
import static app.chat.bank.templates.TemplateScreens.tapRow;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.templates.TemplatesDetailsActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/**
 * The legacy confirm/sign: paying a template opens ActionConfirmDialog; the SMS code signs the
 * operation at the server and the result screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfirmOperationTest {

    /**
     * Account whose balance the tests read: it starts at 1 250 000, and a signed payment of the
     * template lowers it by 85 000.
     */
    static final String PAYER = "40702810900000001001";

    private TemplatesDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        details = tapRow(openTemplates("ivanov"), "Аренда офиса", TemplatesDetailsActivity.class);
        click(details, R.id.templates_pay);
        // sign reads the dialog's view straight away, so the dialog must be attached before any
        // test starts.
        waitFor("the confirm dialog", () -> dialog(details, ActionConfirmDialog.class) != null);
    }

    @Test
    public void smsCodeSignsThePaymentAndOpensTheResult() {
        sign(details, "5678");

        // Robolectric only records the started intent, so the result screen is built from that
        // intent here to make its views readable.
        OperationResultActivity result = Robolectric.buildActivity(OperationResultActivity.class,
                AppTestSupport.waitForStarted(details, OperationResultActivity.class)).setup().get();
        AppTestSupport.idle();
        assertEquals("Оплата по шаблону успешно произведена", this.<TextView>text(result, R.id.operation_result_title));
        // 1 250 000 − 85 000 = 1 165 000, so the payer is debited once by the template's amount.
        assertEquals(1_250_000 - 85_000, balance(PAYER), 0.001);
    }

    @Test
    public void missingOrWrongCodeIsRefused() {
        // no code: the dialog says so and sends nothing
        sign(details, "");
        // The dialog and the balance are checked as well: a code refused on the device must leave
        // both as they were.
        assertEquals("Неверный код из СМС", ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog(details, ActionConfirmDialog.class));
        assertEquals(1_250_000, balance(PAYER), 0.001);

        // a wrong code: the server refuses, the app shows its message and the failed result
        sign(details, "0000");
        assertEquals("Неверный код подтверждения", ShadowToast.getTextOfLatestToast());
        OperationResultActivity result = Robolectric.buildActivity(OperationResultActivity.class,
                AppTestSupport.waitForStarted(details, OperationResultActivity.class)).setup().get();
        AppTestSupport.idle();
        // The failed result screen repeats the server's message as its description.
        assertEquals("Операция не выполнена", this.<TextView>text(result, R.id.operation_result_title));
        assertEquals("Неверный код подтверждения", this.<TextView>text(result, R.id.operation_result_description));
        assertEquals(1_250_000, balance(PAYER), 0.001);
    }

    /**
     * T only lets findViewById infer the view type, and the text is read back as a String.
     */
    private <T extends TextView> String text(android.app.Activity activity, int id) {
        return activity.<T>findViewById(id).getText().toString();
    }
}
