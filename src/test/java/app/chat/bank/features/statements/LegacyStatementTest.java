package app.chat.bank.features.statements;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.transactions.TransactionsActivity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import app.chat.bank.ui.activities.ordering.TransactionDescriptionActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J27: the legacy account statement (TRANSACTIONS off): the week page lists the account's lines. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LegacyStatementTest {

    private static final String ACCOUNT = "40702810400000001001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void theWeekPageListsTheLine() {
        StatementScreens.addLineToday(ACCOUNT, 4200, 0, "ООО «Василёк»", "Оплата за канцтовары");
        StatementScreens.choose(ACCOUNT);
        Context context = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(TransactionsActivity.class,
                new Intent(context, TransactionsActivity.class)).setup().get();
        // the legacy rows show a line's purpose and signed amount under its date
        waitFor("the line on the week page",
                () -> StatementScreens.findText(activity.getWindow().getDecorView(), "Оплата за канцтовары") != null);
        assertNotNull(StatementScreens.findText(activity.getWindow().getDecorView(), "−4200.0 ₽"));
    }

    @Test
    public void theLineDescriptionSavesItsComment() {
        String id = StatementScreens.addLineToday(ACCOUNT, 350, 0, "ООО «Клевер»", "Оплата за связь");
        StatementScreens.choose(ACCOUNT);
        Context context = ApplicationProvider.getApplicationContext();
        Activity week = Robolectric.buildActivity(TransactionsActivity.class,
                new Intent(context, TransactionsActivity.class)).setup().get();
        waitFor("the line on the week page",
                () -> StatementScreens.findText(week.getWindow().getDecorView(), "Оплата за связь") != null);
        StatementScreens.row(StatementScreens.findText(week.getWindow().getDecorView(), "Оплата за связь")).performClick();
        Intent next = AppTestSupport.waitForStarted(week, TransactionDescriptionActivity.class);
        TransactionDescriptionActivity description = Robolectric.buildActivity(TransactionDescriptionActivity.class, next).setup().get();
        waitFor("the line's purpose", () -> StatementScreens.findText(description.getWindow().getDecorView(), "Оплата за связь") != null);

        ((EditText) description.findViewById(ru.diftechsvc.R.id.transaction_edit_comment)).setText("связь офиса");
        description.onSupportNavigateUp();
        waitFor("the comment at the server", () -> comment(id) != null);
        assertEquals("связь офиса", comment(id));
    }

    private static String comment(String id) {
        for (JsonElement t : BankServer.state().getAsJsonArray("transactions")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id) && t.getAsJsonObject().has("comment")) {
                return t.getAsJsonObject().get("comment").getAsString();
            }
        }
        return null;
    }
}
