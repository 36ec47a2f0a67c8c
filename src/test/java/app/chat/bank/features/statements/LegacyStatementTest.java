/*
 * Exercises the older statement screens: TransactionsActivity with its week, month and period
 * pages, the line description, the document page, the PDF share and the per-category statistics.
 * Each test signs in a user and adds lines to the in-process BankServer state through
 * StatementScreens.addLineToday. openPages then makes the account current and waits for the line
 * on all three pages. Helpers tap rows and build each next activity from the intent the previous
 * one started. Results are read from views, toasts, shared files, or from the server's JSON
 * through line(id).
 */
package app.chat.bank.features.statements;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.DocumentActivity;
import app.chat.bank.ui.activities.ordering.StatisticActivity;
import app.chat.bank.ui.activities.ordering.StatisticDetailingActivity;
import app.chat.bank.ui.activities.ordering.TransactionDescriptionActivity;
import app.chat.bank.ui.activities.transactions.TransactionsActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ru.diftechsvc.R;

/** The legacy account statement (TRANSACTIONS off): week/month/period pages, line details, statistics. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LegacyStatementTest {

    /**
     * The organisation account the ivanov tests add lines to and open; petrova's test uses its own
     * account.
     */
    private static final String ACCOUNT = "40702810900000001001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() throws Exception {
        // One test sets this JVM-wide system property, so it is cleared after every test to keep
        // it from reaching later tests in the same run.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theWeekPageListsTheLine() {
        AppTestSupport.signIn("ivanov");
        // Debit 4200 with credit 0 makes an outgoing line, which the week page shows with a minus
        // sign.
        StatementScreens.addLineToday(ACCOUNT, 4200, 0, "ООО «Василёк»", "Оплата за канцтовары");
        // the legacy rows show a line's purpose and signed amount under its date
        Activity week = openPages(ACCOUNT, "Оплата за канцтовары");
        // The dash here is a different character from the ASCII hyphen in the statistics
        // assertions, and each must match its screen exactly.
        assertNotNull(AppTestSupport.withText(week.getWindow().getDecorView(), "−4200.0 ₽"));
    }

    @Test
    public void theLineDescriptionSavesItsComment() {
        AppTestSupport.signIn("ivanov");
        // The returned id is the key line(id) later uses to find this line in the server state.
        String id = StatementScreens.addLineToday(ACCOUNT, 350, 0, "ООО «Клевер»", "Оплата за связь");
        TransactionDescriptionActivity description = openLine(openPages(ACCOUNT, "Оплата за связь"), "Оплата за связь");

        ((EditText) description.findViewById(R.id.transaction_edit_comment)).setText("связь офиса");
        // Leaving the screen is what sends the comment; the save runs asynchronously, so the
        // server state is polled below.
        description.onSupportNavigateUp();
        waitFor("the comment at the server", () -> line(id).has("comment"));
        assertEquals("связь офиса", line(id).get("comment").getAsString());
    }

    @Test
    public void theStatisticsShowTheTotalsPerCategory() {
        AppTestSupport.signIn("ivanov");
        Activity stats = openStatistics();
        // the server's lines summed per category: Связь 1500 + 700, Продукты 990 (debits, shown signed)
        assertEquals("-2200.00", amountOf(stats, "Связь"));
        assertEquals("-990.00", amountOf(stats, "Продукты"));
    }

    @Test
    public void aCategoryOpensItsDetailing() {
        AppTestSupport.signIn("ivanov");
        Activity stats = openStatistics();
        // row() climbs from the matched TextView to the RecyclerView's direct child, so the click
        // reaches the row's own listener.
        StatementScreens.row(AppTestSupport.withText(stats.getWindow().getDecorView(), "Связь")).performClick();
        // waitForStarted returns the intent the statistics screen started; building from it passes
        // the same extras the real navigation would.
        Activity detailing = Robolectric.buildActivity(StatisticDetailingActivity.class,
                AppTestSupport.waitForStarted(stats, StatisticDetailingActivity.class)).setup().get();
        View screen = detailing.getWindow().getDecorView();
        waitFor("the category's lines", () -> AppTestSupport.withText(screen, "Оплата за интернет") != null);
        assertNotNull(AppTestSupport.withText(screen, "по категории расходов Связь"));
        assertNotNull(AppTestSupport.withText(screen, "Оплата за связь"));
        // Покупка продуктов carries pfm 2, so it must be absent from the Связь detailing.
        assertNull(AppTestSupport.withText(screen, "Покупка продуктов"));
    }

    @Test
    public void theCategoryChosenForALineIsSavedAtTheServer() {
        // the category is offered for an individual's own account (petrova's current account)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        AppTestSupport.signIn("petrova");
        String account = "40817810000000003001";
        String id = StatementScreens.addLineToday(account, 990, 0, "ООО «Пекарня»", "Покупка хлеба");
        TransactionDescriptionActivity description = openLine(openPages(account, "Покупка хлеба"), "Покупка хлеба");

        Spinner categories = description.findViewById(R.id.transaction_category_spinner);
        // The spinner must be visible for this account before a category is chosen.
        assertTrue(categories.isShown());
        // Position 1 in the spinner is expected to store category "2" at the server, as the wait
        // condition below checks.
        categories.setSelection(1);
        // The condition checks has() first, because get() on a missing key returns null and
        // getAsString would then fail.
        waitFor("the line's category at the server", () -> line(id).has("pfm") && line(id).get("pfm").getAsString().equals("2"));
    }

    @Test
    public void theLineDocumentIsShown() {
        AppTestSupport.signIn("ivanov");
        String id = StatementScreens.addLineToday(ACCOUNT, 2500, 0, "ООО «Типография»", "Оплата за печать");
        TransactionDescriptionActivity description = openLine(openPages(ACCOUNT, "Оплата за печать"), "Оплата за печать");

        description.findViewById(R.id.document).performClick();
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class,
                AppTestSupport.waitForStarted(description, DocumentActivity.class)).setup().get();
        WebView web = document.findViewById(R.id.webview);
        // The shadow records the last loadDataWithBaseURL call; it stays null until the document
        // HTML has been loaded.
        waitFor("the document page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The receipt heading carries the line's id, so this ties the page to the tapped line.
        assertTrue(page, page.contains("Квитанция об операции № " + id));
        assertTrue(page, page.contains("Оплата за печать"));
    }

    @Test
    public void theStatementIsSharedAsPdf() throws Exception {
        AppTestSupport.signIn("ivanov");
        StatementScreens.addLineToday(ACCOUNT, 800, 0, "ООО «Курьер»", "Оплата доставки");
        Activity week = openPages(ACCOUNT, "Оплата доставки");

        // clickMenuItem runs the activity's options-item handling as a tap on the share action
        // would.
        shadowOf(week).clickMenuItem(R.id.action_share);
        waitFor("the share chooser", () -> shadowOf(week).peekNextStartedActivity() != null);
        // The started activity is a chooser, and the actual share intent with the type and stream
        // travels inside it as EXTRA_INTENT.
        Intent share = shadowOf(week).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // the shared file in the app's files folder holds the server's PDF statement of this account
        String pdf = new String(Files.readAllBytes(new File(week.getFilesDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf.contains(ACCOUNT));
    }

    @Test
    public void theStatisticsNeedLoadedLines() throws Exception {
        AppTestSupport.signIn("ivanov");
        // the account has no lines in the last year: every page says so; then not for an empty period
        Activity week = openPages(ACCOUNT, "Операций не найдено");
        // With no lines loaded, the statistics action shows a toast instead of starting
        // StatisticActivity.
        shadowOf(week).clickMenuItem(R.id.action_statistic);
        assertEquals("Нет операций в выбранном периоде", ShadowToast.getTextOfLatestToast());
        // and not while the week page reloads (pulled down to refresh)
        for (int i = 0; i < 5; i++) AppTestSupport.idle();
        // pullToRefresh leaves the layout refreshing, and while it is, the statistics action gives
        // the second, waiting toast.
        pullToRefresh(week.findViewById(R.id.swipe_refresher_layout));
        shadowOf(week).clickMenuItem(R.id.action_statistic);
        assertEquals("Подождите пока загрузится информация о транзакциях", ShadowToast.getTextOfLatestToast());
        // Waiting for the reload to end keeps its background work from running past the test.
        waitFor("the reload", () -> !((SwipeRefreshLayout) week.findViewById(R.id.swipe_refresher_layout)).isRefreshing());
    }

    /** Lines in two categories, the statement opened, and the statistics opened from the week page's menu. */
    private static Activity openStatistics() {
        // line() returns the live JsonObject held in the server state, so addProperty changes the
        // stored line: two lines get pfm 5 and one gets pfm 2.
        line(StatementScreens.addLineToday(ACCOUNT, 1500, 0, "ООО «Ромашка»", "Оплата за связь")).addProperty("pfm", "5");
        line(StatementScreens.addLineToday(ACCOUNT, 700, 0, "ООО «Лютик»", "Оплата за интернет")).addProperty("pfm", "5");
        line(StatementScreens.addLineToday(ACCOUNT, 990, 0, "ООО «Лавка»", "Покупка продуктов")).addProperty("pfm", "2");
        // The last line added is the one waited for, which implies the full set has loaded.
        Activity week = openPages(ACCOUNT, "Покупка продуктов");
        shadowOf(week).clickMenuItem(R.id.action_statistic);
        Activity stats = Robolectric.buildActivity(StatisticActivity.class,
                AppTestSupport.waitForStarted(week, StatisticActivity.class)).setup().get();
        // Rows appear once the totals arrive, so the Продукты row is the signal that the
        // statistics are ready.
        waitFor("the totals", () -> AppTestSupport.withText(stats.getWindow().getDecorView(), "Продукты") != null);
        return stats;
    }

    /** Opens the statement of the account as the product screens do and waits until all three pages (week, month, period) show the line. */
    private static Activity openPages(String account, String purpose) {
        // The account is made current in the app's settings before the activity is built, because
        // that is the state the screen opens with.
        StatementScreens.choose(account);
        Context context = ApplicationProvider.getApplicationContext();
        Activity week = Robolectric.buildActivity(TransactionsActivity.class,
                new Intent(context, TransactionsActivity.class)).setup().get();
        // Exactly three visible matches are required, one per page; any other count keeps waitFor
        // polling.
        waitFor("the line on the three pages", () -> count(week.getWindow().getDecorView(), purpose) == 3);
        return week;
    }

    /** Taps the line on the week page and opens the description screen it starts. */
    private static TransactionDescriptionActivity openLine(Activity week, String purpose) {
        StatementScreens.row(AppTestSupport.withText(week.getWindow().getDecorView(), purpose)).performClick();
        // The description screen is not started by Robolectric on its own; the test builds it from
        // the intent the week page recorded.
        Intent next = AppTestSupport.waitForStarted(week, TransactionDescriptionActivity.class);
        TransactionDescriptionActivity description = Robolectric.buildActivity(TransactionDescriptionActivity.class, next).setup().get();
        waitFor("the line's purpose", () -> AppTestSupport.withText(description.getWindow().getDecorView(), purpose) != null);
        return description;
    }

    /** The amount shown in the statistics row of this category. */
    private static String amountOf(Activity stats, String category) {
        View row = StatementScreens.row(AppTestSupport.withText(stats.getWindow().getDecorView(), category));
        // deposit_amount is read inside the category's row, so each category yields its own total.
        return ((TextView) row.findViewById(R.id.deposit_amount)).getText().toString();
    }

    /** What the pull-down gesture does: the refresh layout calls its listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // Reads the private mListener field by reflection, so this depends on that field name
        // inside SwipeRefreshLayout.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Setting refreshing first makes isRefreshing() true as after a real pull; the listener
        // alone would not set it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static int count(View view, String text) {
        // A TextView counts once if its text contains the purpose and isShown() is true, which
        // requires it and all its ancestors to be visible.
        int n = view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    private static JsonObject line(String id) {
        // A linear search over the server's transactions that compares ids as strings; a missing
        // id fails with an AssertionError instead of returning null.
        for (JsonElement t : BankServer.state().getAsJsonArray("transactions")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
        }
        throw new AssertionError("no line " + id);
    }
}
