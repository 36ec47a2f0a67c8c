package app.chat.bank.features.statements;

import static app.chat.bank.testing.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.transactions.flow.TransactionsFlowActivity;
import app.chat.bank.testing.AppTestSupport;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J26: the account statement (TRANSACTIONS flow): week list, a line's details. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StatementTest {

    private static final String ACCOUNT = "40702810400000001001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void theWeekListShowsTheLineAndItsDetails() {
        StatementScreens.addLineToday(ACCOUNT, 0, 12500, "ООО «Лютик»", "Оплата по счёту № 77");
        StatementScreens.choose(ACCOUNT);
        Context context = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(TransactionsFlowActivity.class,
                TransactionsFlowActivity.createIntent(context, ACCOUNT)).setup().get();
        waitFor("the line in the week list",
                () -> StatementScreens.findText(activity.getWindow().getDecorView(), "ООО «Лютик»") != null);

        StatementScreens.row(StatementScreens.findText(activity.getWindow().getDecorView(), "ООО «Лютик»")).performClick();
        waitFor("the line's details with its bank",
                () -> StatementScreens.findText(activity.getWindow().getDecorView(), "АО «Пример Банк»") != null);
    }

    /** Opens the statement and the details of the line with this name. */
    private static Activity openDetails(String name) {
        Context context = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(TransactionsFlowActivity.class,
                TransactionsFlowActivity.createIntent(context, ACCOUNT)).setup().get();
        waitFor("the line in the week list",
                () -> StatementScreens.findText(activity.getWindow().getDecorView(), name) != null);
        StatementScreens.row(StatementScreens.findText(activity.getWindow().getDecorView(), name)).performClick();
        waitFor("the line's details",
                () -> activity.findViewById(ru.diftechsvc.R.id.transactionInfoCommentTextLabel) != null);
        return activity;
    }

    @Test
    public void theEditedCommentIsSavedAtTheServer() {
        String id = StatementScreens.addLineToday(ACCOUNT, 700, 0, "ИП Сидоров", "Оплата за доставку");
        StatementScreens.choose(ACCOUNT);
        Activity activity = openDetails("ИП Сидоров");
        // the label's content (its only child) takes the tap
        ((android.view.ViewGroup) activity.findViewById(ru.diftechsvc.R.id.transactionInfoCommentTextLabel)).getChildAt(0).performClick();
        waitFor("the comment editor", () -> activity.findViewById(ru.diftechsvc.R.id.transactionInfoCommentEditText) != null);
        ((EditText) activity.findViewById(ru.diftechsvc.R.id.transactionInfoCommentEditText)).setText("доставка #офис");
        activity.findViewById(ru.diftechsvc.R.id.transactionInfoCommentButtonSave).performClick();
        waitFor("the comment at the server", () -> {
            for (JsonElement t : BankServer.state().getAsJsonArray("transactions")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(id) && t.getAsJsonObject().has("comment")) return true;
            }
            return false;
        });
        for (JsonElement t : BankServer.state().getAsJsonArray("transactions")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) {
                assertEquals("доставка #офис", t.getAsJsonObject().get("comment").getAsString());
            }
        }
    }

    @Test
    public void theLineReceiptIsSharedAsPdf() throws Exception {
        StatementScreens.addLineToday(ACCOUNT, 1500, 0, "ООО «Ромашка»", "Оплата за воду");
        StatementScreens.choose(ACCOUNT);
        Activity activity = openDetails("ООО «Ромашка»");
        activity.findViewById(ru.diftechsvc.R.id.shareOrDownload).performClick();
        waitFor("the format sheet", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && ((androidx.recyclerview.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(ru.diftechsvc.R.id.recyclerView)).getChildCount() > 0);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) sheet.findViewById(ru.diftechsvc.R.id.recyclerView)).getChildAt(0).performClick();
        sheet.findViewById(ru.diftechsvc.R.id.shareButton).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        waitFor("the share chooser", () -> shadow.peekNextStartedActivity() != null);
        Intent chooser = shadow.getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // the shared uri names the saved file in the app's files folder; it holds the server's PDF
        java.io.File file = new java.io.File(activity.getFilesDir(), uri.getLastPathSegment());
        assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(file.toPath()), 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
    }
}
