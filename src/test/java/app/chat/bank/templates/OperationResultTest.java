/*
 * Robolectric tests of OperationResultActivity after a signed operation. The first test pays a
 * template through ActionConfirmDialog and checks the result's description and receipt button. It
 * then saves a new template from the result, reads it back from BankServer's state and taps
 * "Другое". The second test reaches the result through TemplateScreens.transferToResult, opens the
 * receipt in DocumentActivity and reads the HTML handed to its WebView. Every screen the app
 * starts is built by hand from the intent that AppTestSupport.waitForStarted returns.
 */
package app.chat.bank.templates;

import static app.chat.bank.templates.TemplateScreens.dialog;
import static app.chat.bank.templates.TemplateScreens.openTemplates;
import static app.chat.bank.templates.TemplateScreens.sign;
import static app.chat.bank.templates.TemplateScreens.tapRow;
import static app.chat.bank.templates.TemplateScreens.transferToResult;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.DocumentActivity;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.templates.TemplatesDetailsActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import app.chat.bank.ui.activities.templates.TemplateCreateActivity;
import bankserver.BankServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** The result screen of a signed operation (a template payment, an own-account transfer), its receipt and its way on. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OperationResultTest {

    /**
     * Source account of the own-account transfer, which the receipt must name.
     */
    private static final String FROM = "40817810300000003002";

    @Before
    public void setUp() throws Exception {
        // setUp only starts the app, and each test signs in its own user itself.
        AppTestSupport.startApp();
    }

    @Test
    public void resultShowsTheServersAnswerAndCloses() {
        TemplatesDetailsActivity details = tapRow(openTemplates("ivanov"), "Аренда офиса", TemplatesDetailsActivity.class);
        click(details, R.id.templates_pay);
        waitFor("the confirm dialog", () -> dialog(details, ActionConfirmDialog.class) != null);
        sign(details, "5678");

        OperationResultActivity result = Robolectric.buildActivity(OperationResultActivity.class,
                AppTestSupport.waitForStarted(details, OperationResultActivity.class)).setup().get();
        AppTestSupport.idle();
        // One template was paid, so the description shows a count of 1.
        assertEquals("Оплачено шаблонов: 1", result.<TextView>findViewById(R.id.operation_result_description).getText().toString());
        assertTrue(shown(result, R.id.operation_document));

        // "Создать" saves a template of the payment just made, from its account
        click(result, R.id.operation_create_template);
        // The create screen is built from the intent the result screen started, so it carries the
        // payment just made.
        TemplateCreateActivity create = Robolectric.buildActivity(TemplateCreateActivity.class,
                AppTestSupport.waitForStarted(result, TemplateCreateActivity.class)).setup().get();
        AppTestSupport.idle();
        AppTestSupport.type(create, R.id.templates_edit_name, "Аренда ещё раз");
        click(create, R.id.templates_save);
        // Polls the server's state until the JSON text of the templates array holds the new name,
        // and only then reads the template.
        waitFor("the template saved", () -> BankServer.state().getAsJsonArray("templates").toString().contains("Аренда ещё раз"));
        // Takes the last element of the array, so it relies on the server adding the new template
        // at the end.
        JsonObject saved = BankServer.state().getAsJsonArray("templates").get(BankServer.state().getAsJsonArray("templates").size() - 1).getAsJsonObject();
        assertEquals("Аренда ещё раз", saved.get("name").getAsString());
        // Account and sum match the template just paid: its payer account and its amount of 85
        // 000.
        assertEquals("40702810900000001001", saved.get("account").getAsString());
        assertEquals(85000, saved.get("sum").getAsDouble(), 0.001);

        // a template payment can't be followed by another operation from here: "Другое" closes the screen
        click(result, R.id.operation_other);
        // isFinishing shows that the screen called finish on this tap.
        assertTrue(result.isFinishing());
    }

    @Test
    public void transferReceiptOpensAsADocument() {
        OperationResultActivity result = transferToResult(FROM, "40817810000000003001", "900");
        assertEquals("Операция прошла успешно", result.<TextView>findViewById(R.id.operation_result_title).getText().toString());

        click(result, R.id.operation_document);
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class,
                AppTestSupport.waitForStarted(result, DocumentActivity.class)).setup().get();
        WebView page = document.findViewById(R.id.webview);
        // The receipt reaches the WebView asynchronously. The shadow records the last
        // loadDataWithBaseURL call and stays null until one is made.
        waitFor("the receipt", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The HTML is passed as the assertion message, so a failure prints the page. The typed
        // amount "900" appears with two decimals, as 900.00.
        assertTrue(html, html.contains("Квитанция об операции") && html.contains("Сумма: 900.00") && html.contains("счёт " + FROM));

        // after an own-account transfer "Другое" leads on to the main screen's operations
        click(result, R.id.operation_other);
        // This step passes once the result screen has started MainActivity. After a template
        // payment, the same tap finishes the screen instead.
        AppTestSupport.waitForStarted(result, MainActivity.class);
    }
}
