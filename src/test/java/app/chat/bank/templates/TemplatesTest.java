/*
 * Robolectric tests of the templates area against the in-process BankServer. Each flow opens the
 * templates tab, or an operation's result, through TemplateScreens and acts on the screens the app
 * starts. It then checks the toasts or the server's "templates" array, and the private helpers
 * look a template up in that array by its exact name. The tests cover listing, opening and
 * deleting a template, refusing an empty amount on edit, refusing a nameless template on creation
 * before saving one, and the multi-pay check that needs a selected row.
 */
package app.chat.bank.templates;

import static app.chat.bank.templates.TemplateScreens.openTemplates;
import static app.chat.bank.templates.TemplateScreens.row;
import static app.chat.bank.templates.TemplateScreens.tapRow;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.templates.TemplateCreateActivity;
import app.chat.bank.ui.activities.templates.TemplateEditActivity;
import app.chat.bank.ui.activities.templates.TemplatesDetailsActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** The templates tab lists the user's templates; a template's screen deletes it at the server; an operation's result saves a new one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TemplatesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void templateIsListedOpenedAndDeleted() {
        FragmentActivity templates = openTemplates("ivanov");
        TemplatesDetailsActivity details = tapRow(templates, "Аренда офиса", TemplatesDetailsActivity.class);
        // The stored sum 85000 is shown grouped by thousands, with two decimals and the rouble
        // sign.
        assertEquals("85 000.00 ₽", details.<android.widget.TextView>findViewById(R.id.templates_edit_amount).getText().toString());

        click(details, R.id.templates_edit);
        // Built from the intent the details screen started, because Robolectric does not launch
        // it.
        TemplateEditActivity edit = org.robolectric.Robolectric.buildActivity(TemplateEditActivity.class,
                AppTestSupport.waitForStarted(details, TemplateEditActivity.class)).setup().get();
        AppTestSupport.idle();
        click(edit, R.id.templates_delete);
        waitFor("the edit screen to close", edit::isFinishing);
        // Only the server's array is checked, and the list on screen is not reopened.
        assertFalse(serverHolds("Аренда офиса"));
    }

    @Test
    public void anEmptyAmountIsNotSaved() {
        FragmentActivity templates = openTemplates("ivanov");
        TemplatesDetailsActivity details = tapRow(templates, "Аренда офиса", TemplatesDetailsActivity.class);
        click(details, R.id.templates_edit);
        TemplateEditActivity edit = org.robolectric.Robolectric.buildActivity(TemplateEditActivity.class,
                AppTestSupport.waitForStarted(details, TemplateEditActivity.class)).setup().get();
        AppTestSupport.idle();
        // An empty amount is refused with the message about a zero sum.
        AppTestSupport.type(edit, R.id.templates_edit_amount, "");
        click(edit, R.id.templates_save);
        assertEquals("Сумма не может быть равна нулю", ShadowToast.getTextOfLatestToast());
        // The stored sum stays at 85000, so the refused save changed nothing at the server.
        assertEquals(85000.0, template("Аренда офиса").get("sum").getAsDouble(), 0.001);
    }

    @Test
    public void templateIsCreatedFromAnOperationsResult() {
        // Transfers 700 between two accounts of the same user, and the new template is made from
        // that result.
        OperationResultActivity result = TemplateScreens.transferToResult("40817810300000003002", "40817810000000003001", "700");
        click(result, R.id.operation_create_template);
        TemplateCreateActivity create = org.robolectric.Robolectric.buildActivity(TemplateCreateActivity.class,
                AppTestSupport.waitForStarted(result, TemplateCreateActivity.class)).setup().get();
        AppTestSupport.idle();

        // a template needs a name: nothing is sent without one
        int before = BankServer.state().getAsJsonArray("templates").size();
        click(create, R.id.templates_save);
        // The expected text comes from the app's string resource, so the check does not depend on
        // its wording.
        assertEquals(create.getString(R.string.error_empty_template_name_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(before, BankServer.state().getAsJsonArray("templates").size());

        AppTestSupport.type(create, R.id.templates_edit_name, "Карта на текущий");
        click(create, R.id.templates_save);
        waitFor("the template saved", () -> serverHolds("Карта на текущий"));
        assertEquals(create.getString(R.string.success_create_template), ShadowToast.getTextOfLatestToast());
        // After the save, the create screen starts MainActivity.
        AppTestSupport.waitForStarted(create, MainActivity.class);
        JsonObject saved = template("Карта на текущий");
        // The template keeps the transfer's source account and its amount of 700.
        assertEquals("40817810300000003002", saved.get("account").getAsString());
        assertEquals(700, saved.get("sum").getAsDouble(), 0.001);
    }

    @Test
    public void multiPayNeedsASelection() {
        FragmentActivity templates = openTemplates("ivanov");
        // Called only for its wait: it returns once the list has laid out this row, so the list is
        // loaded before multi-pay is tapped.
        row(templates, "Аренда офиса");
        click(templates, R.id.multi_pay);
        // Pay is tapped after multi-pay is switched on, with no row selected.
        click(templates, R.id.payment);
        assertEquals("Вы не выбрали ни одного шаблона", ShadowToast.getTextOfLatestToast());
    }

    /**
     * True when some element of the templates array has exactly this name.
     */
    private static boolean serverHolds(String name) {
        return template(name) != null;
    }

    /**
     * Scans the server's templates array and returns the first element whose name equals this one,
     * or null when none does. Unlike the check in OperationResultTest, it needs an exact match,
     * not a substring of the array's JSON.
     */
    private static JsonObject template(String name) {
        for (JsonElement t : BankServer.state().getAsJsonArray("templates")) {
            if (t.getAsJsonObject().get("name").getAsString().equals(name)) return t.getAsJsonObject();
        }
        return null;
    }
}
