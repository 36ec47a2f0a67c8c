/*
 * Tests the newer statement flow in TransactionsFlowActivity: the week list, a line's details with
 * comment editing and receipt sharing, statement export as Excel and 1C, and the range tab's date
 * picker. setUp starts the app and signs in ivanov. Each test adds a line to the server state,
 * makes the account current with StatementScreens.choose, builds the activity from createIntent,
 * and waits for the line's text before acting. openDetails and openFormatSheet drive taps through
 * the list and the format sheet, while monthOf and tapDay find days in the picker by their
 * UTC-midnight milliseconds. Results are checked in the server's JSON or in the files written by
 * share and download.
 */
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

/** The account statement (TRANSACTIONS flow): week list, a line's details. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StatementTest {

    private static final String ACCOUNT = "40702810900000001001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        // Each test in this class acts as ivanov on the same organisation account.
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void theWeekListShowsTheLineAndItsDetails() {
        // Credit 12500 with debit 0 makes an incoming line.
        StatementScreens.addLineToday(ACCOUNT, 0, 12500, "ООО «Лютик»", "Оплата по счёту № 77");
        // choose must run before the activity is built so the account is already current when the
        // screen opens.
        StatementScreens.choose(ACCOUNT);
        Context context = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(TransactionsFlowActivity.class,
                TransactionsFlowActivity.createIntent(context, ACCOUNT)).setup().get();
        // Lines load asynchronously, so the test polls instead of asserting at once.
        waitFor("the line in the week list",
                () -> AppTestSupport.withText(activity.getWindow().getDecorView(), "ООО «Лютик»") != null);

        // The details open inside the same activity, so the same decor view is searched for the
        // bank name afterwards.
        StatementScreens.row(AppTestSupport.withText(activity.getWindow().getDecorView(), "ООО «Лютик»")).performClick();
        // The bank name is the fixed bank field from addLineToday, shown only in the details,
        // which proves the details opened.
        waitFor("the line's details with its bank",
                () -> AppTestSupport.withText(activity.getWindow().getDecorView(), "АО «Пример Банк»") != null);
    }

    /** Opens the statement and the details of the line with this name. */
    private static Activity openDetails(String name) {
        // Does not call choose itself; callers make the account current first.
        Context context = ApplicationProvider.getApplicationContext();
        Activity activity = Robolectric.buildActivity(TransactionsFlowActivity.class,
                TransactionsFlowActivity.createIntent(context, ACCOUNT)).setup().get();
        waitFor("the line in the week list",
                () -> AppTestSupport.withText(activity.getWindow().getDecorView(), name) != null);
        StatementScreens.row(AppTestSupport.withText(activity.getWindow().getDecorView(), name)).performClick();
        // The comment label exists only once the details are shown, so its presence marks the
        // details as ready.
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
        // The editor is created only after the label is tapped, so the test waits for it before
        // typing.
        waitFor("the comment editor", () -> activity.findViewById(ru.diftechsvc.R.id.transactionInfoCommentEditText) != null);
        ((EditText) activity.findViewById(ru.diftechsvc.R.id.transactionInfoCommentEditText)).setText("доставка #офис");
        activity.findViewById(ru.diftechsvc.R.id.transactionInfoCommentButtonSave).performClick();
        // Polls the server until this line gains a comment; saving is asynchronous.
        waitFor("the comment at the server", () -> {
            for (JsonElement t : BankServer.state().getAsJsonArray("transactions")) {
                if (t.getAsJsonObject().get("id").getAsString().equals(id) && t.getAsJsonObject().has("comment")) return true;
            }
            return false;
        });
        // After the wait the line is known to exist; this loop checks that the stored comment
        // matches the typed text.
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
        // shareOrDownload opens the format sheet as a dialog; its rows are bound later, hence the
        // wait on a non-empty list.
        activity.findViewById(ru.diftechsvc.R.id.shareOrDownload).performClick();
        waitFor("the format sheet", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && ((androidx.recyclerview.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(ru.diftechsvc.R.id.recyclerView)).getChildCount() > 0);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) sheet.findViewById(ru.diftechsvc.R.id.recyclerView)).getChildAt(0).performClick();
        sheet.findViewById(ru.diftechsvc.R.id.shareButton).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        waitFor("the share chooser", () -> shadow.peekNextStartedActivity() != null);
        // The started intent is the chooser, and the real share intent is its EXTRA_INTENT.
        Intent chooser = shadow.getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // the shared uri names the saved file in the app's files folder; it holds the server's PDF
        java.io.File file = new java.io.File(activity.getFilesDir(), uri.getLastPathSegment());
        // Only the first four bytes are decoded, as ASCII, and compared with the PDF signature.
        assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(file.toPath()), 0, 4, java.nio.charset.StandardCharsets.US_ASCII));
    }

    /** Opens the statement, waits for the line in the week list, taps the toolbar's share item and picks a format. */
    private static android.app.Dialog openFormatSheet(Activity activity, String name, int format) {
        waitFor("the line in the week list",
                () -> AppTestSupport.withText(activity.getWindow().getDecorView(), name) != null);
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(ru.diftechsvc.R.id.toolbar);
        // The share item is waited on to become visible, and only then triggered.
        waitFor("the share item", () -> toolbar.getMenu().findItem(ru.diftechsvc.R.id.share_item).isVisible());
        // performIdentifierAction runs the menu item's action directly, without needing a laid-out
        // toolbar view to click.
        toolbar.getMenu().performIdentifierAction(ru.diftechsvc.R.id.share_item, 0);
        // Exactly three rows are awaited, so a half-bound list is never tapped.
        waitFor("the format sheet", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && ((androidx.recyclerview.widget.RecyclerView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(ru.diftechsvc.R.id.recyclerView)).getChildCount() == 3);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) sheet.findViewById(ru.diftechsvc.R.id.recyclerView)).getChildAt(format).performClick();
        // The sheet's buttons become enabled only after a format is picked; the caller then
        // presses share or download on the returned sheet.
        waitFor("the buttons enabled", () -> sheet.findViewById(ru.diftechsvc.R.id.shareButton).isEnabled());
        return sheet;
    }

    @Test
    public void theWeekStatementIsExportedAndShared() throws Exception {
        StatementScreens.addLineToday(ACCOUNT, 0, 4200, "ООО «Василёк»", "Оплата по договору 12");
        StatementScreens.choose(ACCOUNT);
        Activity activity = Robolectric.buildActivity(TransactionsFlowActivity.class,
                TransactionsFlowActivity.createIntent(ApplicationProvider.getApplicationContext(), ACCOUNT)).setup().get();
        // the second format of the sheet: Excel
        openFormatSheet(activity, "ООО «Василёк»", 1).findViewById(ru.diftechsvc.R.id.shareButton).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        waitFor("the share chooser", () -> shadow.peekNextStartedActivity() != null);
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.ms-excel", share.getType());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The uri must come from the app's file provider; its last path segment names the file in
        // the files folder.
        assertEquals("ru.diftechsvc.fileprovider", uri.getAuthority());
        java.io.File file = new java.io.File(activity.getFilesDir(), uri.getLastPathSegment());
        // The Excel export is read as UTF-8 text and searched for the line's name and purpose.
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        org.junit.Assert.assertTrue(text, text.contains("ООО «Василёк»") && text.contains("Оплата по договору 12"));
    }

    @Test
    public void theDownloadButtonSavesTheStatementToDownloads() throws Exception {
        StatementScreens.addLineToday(ACCOUNT, 3100, 0, "ООО «Клевер»", "Оплата аренды");
        StatementScreens.choose(ACCOUNT);
        // External storage is set as mounted and the write permission granted before the activity
        // starts, so the download step can write to Downloads.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity activity = Robolectric.buildActivity(TransactionsFlowActivity.class,
                TransactionsFlowActivity.createIntent(ApplicationProvider.getApplicationContext(), ACCOUNT)).setup().get();
        // the third format of the sheet: 1C
        openFormatSheet(activity, "ООО «Клевер»", 2).findViewById(ru.diftechsvc.R.id.downloadButton).performClick();
        // The toast appears only after saving, so it is waited on before its text is compared.
        waitFor("the toast", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Выписка сохранена", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the file in Downloads, as the media store lists it
        try (android.database.Cursor row = activity.getContentResolver().query(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                new String[]{android.provider.MediaStore.MediaColumns._ID, android.provider.MediaStore.MediaColumns.DISPLAY_NAME,
                        android.provider.MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            org.junit.Assert.assertTrue(row.moveToFirst());
            // Column 1 is DISPLAY_NAME, which must start with 1C_ and end in .txt; column 2 is the
            // MIME type.
            org.junit.Assert.assertTrue(row.getString(1), row.getString(1).matches("1C_.*\\.txt"));
            assertEquals("text/plain", row.getString(2));
            android.net.Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, row.getLong(0));
            try (java.io.InputStream in = activity.getContentResolver().openInputStream(uri)) {
                // The 1C file is read as windows-1251; the text must start with the exchange
                // header and name the recipient.
                String text = new String(in.readAllBytes(), "windows-1251");
                org.junit.Assert.assertTrue(text, text.startsWith("1CClientBankExchange") && text.contains("Получатель=ООО «Клевер»"));
            }
        }
    }

    /** The statement's range tab (a page of the list screen's pager). */
    private static androidx.fragment.app.Fragment rangeTab(Activity activity) {
        // Goes from the main_content fragment to its primary navigation fragment, then scans that
        // fragment's children for the range tab; failing to find it throws.
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(ru.diftechsvc.R.id.main_content);
        for (androidx.fragment.app.Fragment page : host.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments()) {
            if (page instanceof app.chat.bank.features.transactions.mvp.transactions_list.tabs.range.TransactionsRangeFragment) return page;
        }
        throw new AssertionError("no range tab");
    }

    /** The day cell's grid in the shown date picker (the month that holds the day), or null. */
    private static android.widget.GridView monthOf(android.view.View view, long day) {
        // Only GridViews with an adapter are checked; an item matches when it equals the day as a
        // Long, and the first matching grid in depth-first order is returned.
        if (view instanceof android.widget.GridView && ((android.widget.GridView) view).getAdapter() != null) {
            android.widget.ListAdapter days = ((android.widget.GridView) view).getAdapter();
            for (int i = 0; i < days.getCount(); i++) if (Long.valueOf(day).equals(days.getItem(i))) return (android.widget.GridView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.GridView found = monthOf(((android.view.ViewGroup) view).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps this day (UTC midnight, as the picker counts days) in the shown date picker. */
    private static void tapDay(android.app.Dialog picker, java.time.LocalDate date) {
        // The picker keys days by UTC midnight in epoch milliseconds, so the date is converted the
        // same way.
        long day = date.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        waitFor("the day in the picker", () -> monthOf(picker.getWindow().getDecorView(), day) != null);
        android.widget.GridView month = monthOf(picker.getWindow().getDecorView(), day);
        for (int i = 0; i < month.getAdapter().getCount(); i++) {
            // Every position holding the day is clicked, with the position also used as the item
            // id.
            if (Long.valueOf(day).equals(month.getAdapter().getItem(i))) month.performItemClick(null, i, i);
        }
        // idle() lets the picker apply the selection before the caller checks the confirm button.
        AppTestSupport.idle();
    }

    @Test
    public void theRangeTabExportsOnlyOnceBothDatesAreSet() {
        StatementScreens.addLineToday(ACCOUNT, 0, 880, "ООО «Подсолнух»", "Возврат аванса");
        StatementScreens.choose(ACCOUNT);
        Activity activity = Robolectric.buildActivity(TransactionsFlowActivity.class,
                TransactionsFlowActivity.createIntent(ApplicationProvider.getApplicationContext(), ACCOUNT)).setup().get();
        waitFor("the line in the week list",
                () -> AppTestSupport.withText(activity.getWindow().getDecorView(), "ООО «Подсолнух»") != null);
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(ru.diftechsvc.R.id.toolbar);
        waitFor("the share item", () -> toolbar.getMenu().findItem(ru.diftechsvc.R.id.share_item).isVisible());

        ((com.google.android.material.tabs.TabLayout) activity.findViewById(ru.diftechsvc.R.id.tabLayout)).getTabAt(2).select();
        // The picker counts as ready only when it is showing and has a confirm button.
        waitFor("the range picker", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.confirm_button) != null);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // no period yet: the statement can't be exported
        org.junit.Assert.assertFalse(toolbar.getMenu().findItem(ru.diftechsvc.R.id.share_item).isVisible());

        // Today is taken in UTC so it matches the picker's UTC day keys; the range runs from the
        // first of this month to today.
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        tapDay(picker, today.withDayOfMonth(1));
        // only the start day: the range can't be confirmed
        org.junit.Assert.assertFalse(picker.findViewById(com.google.android.material.R.id.confirm_button).isEnabled());
        tapDay(picker, today);
        android.view.View confirm = picker.findViewById(com.google.android.material.R.id.confirm_button);
        org.junit.Assert.assertTrue(confirm.isEnabled());
        confirm.performClick();

        // The range tab shows its start date as dd.MM.yyyy, so the first of the month in that form
        // marks the applied range.
        java.time.format.DateTimeFormatter dotted = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
        android.view.View rangeTab = rangeTab(activity).getView();
        // The search is limited to the range tab's view, so matches on the week page do not
        // satisfy it.
        waitFor("the line in the range list", () -> AppTestSupport.withText(rangeTab, today.withDayOfMonth(1).format(dotted)) != null
                && AppTestSupport.withText(rangeTab, "ООО «Подсолнух»") != null);
        // With both dates set, the share item becomes visible again.
        waitFor("the share item", () -> toolbar.getMenu().findItem(ru.diftechsvc.R.id.share_item).isVisible());
    }
}
