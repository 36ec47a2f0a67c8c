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

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.templates.TemplateEditActivity;
import app.chat.bank.ui.activities.templates.TemplatesDetailsActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** J49: the templates tab lists the user's templates; a template's screen deletes it at the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TemplatesTest {

    private FragmentActivity templates;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        templates = openTemplates("ivanov");
    }

    @Test
    public void templateIsListedOpenedAndDeleted() {
        TemplatesDetailsActivity details = tapRow(templates, "Аренда офиса", TemplatesDetailsActivity.class);
        assertEquals("85 000.00 ₽", details.<android.widget.TextView>findViewById(R.id.templates_edit_amount).getText().toString());

        click(details, R.id.templates_edit);
        TemplateEditActivity edit = org.robolectric.Robolectric.buildActivity(TemplateEditActivity.class,
                AppTestSupport.waitForStarted(details, TemplateEditActivity.class)).setup().get();
        AppTestSupport.idle();
        click(edit, R.id.templates_delete);
        waitFor("the edit screen to close", edit::isFinishing);
        assertFalse(serverHolds("Аренда офиса"));
    }

    @Test
    public void multiPayNeedsASelection() {
        row(templates, "Аренда офиса");
        click(templates, R.id.multi_pay);
        click(templates, R.id.payment);
        assertEquals("Вы не выбрали ни одного шаблона", ShadowToast.getTextOfLatestToast());
    }

    private static boolean serverHolds(String name) {
        for (JsonElement t : BankServer.state().getAsJsonArray("templates")) {
            if (t.getAsJsonObject().get("name").getAsString().equals(name)) return true;
        }
        return false;
    }
}
