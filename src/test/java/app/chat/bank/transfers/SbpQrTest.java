/*
 * Robolectric tests drive the SBP QR payment flow screen by screen, clicking views and waiting for
 * fragments in the flow's nav host, then check both the UI and the bank server's JSON state.
 * openFlowAs signs in and launches the activity into the flow field, and shown() reads fragments
 * through that field, so a flow has to be launched before any helper that looks up screens.
 * Helpers such as openCreateForm, pickAccount and openOperations chain screen changes, each
 * waiting for the next resumed fragment before touching its views, with idle() after each click so
 * posted main-looper work runs. List rows are reached only after the test measures and lays out
 * each RecyclerView itself, so its view holders exist. Balances and server records read before and
 * after an action show its effect at the server.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.attention.AttentionDialogFragment;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowActivity;
import app.chat.bank.features.sbp_by_qr.mvp.SbpQrFragment;
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment;
import app.chat.bank.features.sbp_by_qr.mvp.choose_status.ChooseStatusOperationBottomSheet;
import app.chat.bank.features.sbp_by_qr.mvp.choose_tsp.ChooseTspFragment;
import app.chat.bank.features.sbp_by_qr.mvp.filter.FilterSbpQrOperationsFragment;
import app.chat.bank.features.sbp_by_qr.mvp.operation.SbpQrOperationFragment;
import app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation.ReturnConfirmationBottomSheet;
import app.chat.bank.features.sbp_by_qr.mvp.operations.SbpQrOperationsFragment;
import app.chat.bank.features.sbp_by_qr.mvp.operations.list.OperationInfoViewHolder;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.SbpQrCodeFragment;
import app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferFragment;
import app.chat.bank.features.sbp_by_qr.mvp.transfer.description.SbpQrTransferDescriptionFragment;
import app.chat.bank.features.success.SuccessDialogFragment;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.testing.PagingLoads;
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragment;
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragmentArgs;
import app.chat.bank.ui.includes.accounts.AccountUiModel;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import ru.diftechsvc.R;

/**
 * A merchant takes a payment by an SBP QR code, in the QR flow as the operations list opens
 * it: account, amount and description, the QR made at the server, the buyer's payment received;
 * a paid operation found in the QR operations list and partly returned, signed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SbpQrTest {

    /**
     * The merchant account the QR payment is credited to; its balance is read before and after the
     * payment to check the exact amount.
     */
    private static final String ACCOUNT = "40802810100000002001";

    /**
     * Set by openFlowAs or by the reopen test; shown() reads its fragment manager, so any screen
     * lookup before it is set throws a NullPointerException.
     */
    private SbpQrFlowActivity flow;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    /** Signs the user in and opens the QR flow with the plain intent the operations list starts it with. */
    private void openFlowAs(String login) {
        // Signing in comes first so the flow opens inside a session; the login chosen decides what
        // the server allows, as the test for a user without the QR right shows.
        TransferScreens.signInToProducts(login);
        Context context = ApplicationProvider.getApplicationContext();
        // The intent carries no extras, the same plain intent the operations list starts the flow
        // with.
        flow = open(SbpQrFlowActivity.class, new Intent(context, SbpQrFlowActivity.class));
    }

    /** The shown fragment of this class in the flow's nav host, or null. */
    private <T extends Fragment> T shown(Class<T> type) {
        // The flow's screens live in the nav host's child fragment manager, not in the activity's
        // own one, so the lookup goes through the fragment at main_content.
        for (Fragment f : flow.getSupportFragmentManager().findFragmentById(R.id.main_content).getChildFragmentManager().getFragments()) {
            // Requiring a view and the resumed state skips fragments kept on the back stack or
            // being removed, so a screen the test has left is not reported as shown; the first
            // match wins.
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return type.cast(f);
        }
        // Returning null instead of throwing lets waitFor keep polling until the screen appears.
        return null;
    }

    /** From the QR start screen to the create-QR form, its accounts loaded. */
    private View openCreateForm() {
        waitFor("the QR start screen", () -> shown(SbpQrFragment.class) != null);
        // Navigation runs asynchronously, so the start screen is awaited before its transfer card
        // is clicked.
        shown(SbpQrFragment.class).getView().findViewById(R.id.cardViewTransfer).performClick();
        idle();
        waitFor("the create-QR form", () -> shown(SbpQrTransferFragment.class) != null);
        View form = shown(SbpQrTransferFragment.class).getView();
        // The form counts as ready only when its progress layout is hidden and the account pager
        // has an adapter; pickAccount needs that adapter's first page.
        waitFor("the accounts", () -> !form.findViewById(R.id.includeProgressLayout).isShown()
                && ((androidx.viewpager2.widget.ViewPager2) form.findViewById(R.id.accounts_view_pager)).getAdapter() != null);
        return form;
    }

    /** Taps the account card and picks the account with this number in the account picker. */
    private void pickAccount(View form, String number) {
        View card = form.findViewById(R.id.accounts_view_pager);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; that view is
        // cast and used directly.
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) card).getChildAt(0);
        // Measuring and laying out the pages at 1080 by 400 px creates the view holder for page 0,
        // the card that opens the account picker.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        waitFor("the account picker", () -> shown(AccountSelectorDialogFragment.class) != null);
        AccountSelectorDialogFragment picker = shown(AccountSelectorDialogFragment.class);
        RecyclerView list = picker.getView().findViewById(R.id.recycler_view_accounts);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The index in the picker's argument array is used as the row's adapter position, so the
        // rows must appear in the same order as that array.
        AccountUiModel[] accounts = AccountSelectorDialogFragmentArgs.fromBundle(picker.requireArguments()).getAccountList();
        for (int i = 0; i < accounts.length; i++) {
            if (accounts[i].getAccountNumber().equals(number)) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // A row that falls outside the 1920 px laid out above has no view holder, and the
                // failure names its index.
                assertNotNull("no row " + i, row);
                row.itemView.performClick();
                idle();
                return;
            }
        }
        // Reached when none of the offered accounts has the number asked for.
        throw new AssertionError("not offered: " + number);
    }

    private static void type(View form, int id, String text) {
        TextView field = form.findViewById(id);
        field.setText(text);
        // Idling after setText lets work posted by the field's listeners run before the caller
        // checks a button's state.
        idle();
    }

    @Test
    public void theQrIsMadeAndTheBuyersPaymentReceived() {
        // Read before the flow starts so the final check can expect exactly before plus 1500.
        double before = balance(ACCOUNT);
        openFlowAs("ivanov");
        View form = openCreateForm();
        pickAccount(form, ACCOUNT);
        type(form, R.id.etAmount, "1500");
        // the description is edited on its own screen
        form.findViewById(R.id.etDescription).performClick();
        idle();
        waitFor("the description screen", () -> shown(SbpQrTransferDescriptionFragment.class) != null);
        View describe = shown(SbpQrTransferDescriptionFragment.class).getView();
        type(describe, R.id.etDescription, "Букет «Летний»");
        describe.findViewById(R.id.btnSave).performClick();
        idle();
        waitFor("the create-QR form again", () -> shown(SbpQrTransferFragment.class) != null);
        View create = shown(SbpQrTransferFragment.class).getView().findViewById(R.id.btnCreate);
        // With account, amount and description all set, the create button has to be enabled.
        assertTrue("create disabled", create.isEnabled());
        create.performClick();
        idle();
        waitFor("the QR code screen", () -> shown(SbpQrCodeFragment.class) != null);
        JsonObject qr = null;
        // The loop keeps the last element of the server's qrPayments array, taken as the QR just
        // created; if the array is empty qr stays null and the next line throws.
        for (JsonElement e : BankServer.state().getAsJsonArray("qrPayments")) qr = e.getAsJsonObject();
        assertEquals(ACCOUNT, qr.get("account").getAsString());
        assertEquals(1500, qr.get("amount").getAsDouble(), 0.001);
        assertEquals("Букет «Летний»", qr.get("comment").getAsString());
        // A non-null drawable on the image view shows the QR image was set on the screen.
        assertNotNull("no QR image", ((android.widget.ImageView) shown(SbpQrCodeFragment.class).getView().findViewById(R.id.ivQrCode)).getDrawable());
        // the screen polls the payment's status every 3 s; the stand-in's buyer pays on the second poll
        waitFor("the payment received", () -> shown(SuccessDialogFragment.class) != null);
        View success = shown(SuccessDialogFragment.class).getView();
        assertEquals("Оплата получена", ((TextView) success.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) success.findViewById(R.id.tvMessage)).getText().toString().contains("Букет «Летний»"));
        // The balance must grow by exactly the amount, for example 10000 before gives 11500 after;
        // the 0.001 delta absorbs double rounding.
        assertEquals(before + 1500, balance(ACCOUNT), 0.001);
    }

    /** Measures and lays the list out, as a shown screen would, so its rows exist. */
    private static void layOut(RecyclerView list) {
        // Exact 1080 by 1920 px specs give the list a size, so layout creates view holders for the
        // rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** From the QR start screen to the QR operations list. */
    private void openOperations() {
        waitFor("the QR start screen", () -> shown(SbpQrFragment.class) != null);
        // The operations card on the start screen opens the QR operations list.
        shown(SbpQrFragment.class).getView().findViewById(R.id.cardViewOperations).performClick();
        idle();
        waitFor("the operations list", () -> shown(SbpQrOperationsFragment.class) != null);
    }

    /** The shown operation row holding this text, or null. */
    private RecyclerView.ViewHolder row(String text) {
        RecyclerView list = shown(SbpQrOperationsFragment.class).getView().findViewById(R.id.recyclerOperation);
        // While the empty-state views replace the list, there is no row to find, so null is
        // returned and waitFor keeps polling.
        if (!list.isShown()) return null;
        // Laid out again on each call so rows for data that arrived since the last poll get view
        // holders.
        layOut(list);
        // Only attached children are scanned, so an operation below the laid-out height is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            // Only OperationInfoViewHolder rows count, so items of other view types holding the
            // same text are skipped.
            if (h instanceof OperationInfoViewHolder && AppTestSupport.withText(h.itemView, text) != null) return h;
        }
        return null;
    }

    /** Counts the operations list's loads (the list keeps its adapter while the filter screen shows). */
    private PagingLoads watchLoads() {
        // Watches the list view shown now; ended() then gives the number of loads finished since
        // this call.
        return PagingLoads.watch(shown(SbpQrOperationsFragment.class).getView().findViewById(R.id.recyclerOperation));
    }

    /** The empty-list explanation the operations list shows now, or null while it shows its list. */
    private String emptyState() {
        View screen = shown(SbpQrOperationsFragment.class).getView();
        // A visible list means no empty state, reported as null.
        if (screen.findViewById(R.id.recyclerOperation).isShown()) return null;
        // Title and description are joined with ": ", giving strings such as "Ничего не найдено:
        // Измените запрос" that the test compares against.
        return ((TextView) screen.findViewById(R.id.textViewTitleEmptyData)).getText() + ": "
                + ((TextView) screen.findViewById(R.id.textViewDescriptionEmptyData)).getText();
    }

    @Test
    public void theOperationsAreSearchedAndFilteredAtTheServer() {
        openFlowAs("ivanov");
        openOperations();
        // Before any query the seeded paid operation is listed.
        waitFor("the paid operation's row", () -> row("Букет «Весенний»") != null);
        // Shown again after the filter screen, the list first re-shows the data of its earlier
        // searches (the seeded row among them) before the filtered load comes in; the filter screen
        // replaces the list's view, so each load has to be in before the test leaves the list.
        PagingLoads loads = watchLoads();
        EditText search = shown(SbpQrOperationsFragment.class).getView().findViewById(R.id.editTextSearch);
        search.setText("Тюльпаны");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search
        // key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("nothing found for the query", () -> "Ничего не найдено: Измените запрос".equals(emptyState()));
        // The lower-case query must still find the row with a capitalised description, so the test
        // expects the search to ignore case.
        search.setText("букет");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the row found by the query", () -> row("Букет «Весенний»") != null);
        // the seeded operation was paid in 2024: with today's payments only, nothing is found
        shown(SbpQrOperationsFragment.class).getView().findViewById(R.id.filter).performClick();
        idle();
        waitFor("the filter screen", () -> shown(FilterSbpQrOperationsFragment.class) != null);
        View filter = shown(FilterSbpQrOperationsFragment.class).getView();
        // With no filter chosen yet the apply button stays disabled.
        assertFalse("apply enabled with no filter", filter.findViewById(R.id.buttonConfirmFilter).isEnabled());
        filter.findViewById(R.id.chipToday).performClick();
        idle();
        // Loads finished so far are noted; waiting for more than this number makes the checked
        // empty state come from the filtered load, not from the earlier data the list re-shows.
        int today = loads.ended();
        filter.findViewById(R.id.buttonConfirmFilter).performClick();
        idle();
        waitFor("the list again", () -> shown(SbpQrOperationsFragment.class) != null);
        // With a filter active the empty-state text adds "или фильтры", which tells it apart from
        // the query-only message.
        waitFor("nothing found for the query and filter", () -> loads.ended() > today
                && "Ничего не найдено: Измените запрос или фильтры".equals(emptyState()));
        // the period dropped, the paid operations only: the seeded one is listed again
        shown(SbpQrOperationsFragment.class).getView().findViewById(R.id.filter).performClick();
        idle();
        waitFor("the filter screen", () -> shown(FilterSbpQrOperationsFragment.class) != null);
        View filters = shown(FilterSbpQrOperationsFragment.class).getView();
        // A second click on the same chip toggles it off.
        filters.findViewById(R.id.chipToday).performClick();
        filters.findViewById(R.id.tvStatusOperation).performClick();
        idle();
        waitFor("the status sheet", () -> shown(ChooseStatusOperationBottomSheet.class) != null);
        // The status sheet's rows exist only after layOut, and the loop keeps the last row holding
        // "Оплачен".
        RecyclerView statuses = shown(ChooseStatusOperationBottomSheet.class).getView().findViewById(R.id.recyclerView);
        layOut(statuses);
        View paid = null;
        for (int i = 0; i < statuses.getChildCount(); i++) {
            if (AppTestSupport.withText(statuses.getChildAt(i), "Оплачен") != null) paid = statuses.getChildAt(i);
        }
        assertNotNull("no status 'Оплачен'", paid);
        paid.performClick();
        idle();
        // The filter screen must show the chosen status in its field before apply is pressed, so
        // the status is part of the applied filter.
        waitFor("the filter screen again", () -> shown(FilterSbpQrOperationsFragment.class) != null
                && "Оплачен".equals(((TextView) shown(FilterSbpQrOperationsFragment.class).getView().findViewById(R.id.tvStatusOperation)).getText().toString()));
        int paidOnly = loads.ended();
        shown(FilterSbpQrOperationsFragment.class).getView().findViewById(R.id.buttonConfirmFilter).performClick();
        idle();
        // All three conditions are needed: a new load has ended, the list is back, and its rows
        // include the seeded operation.
        waitFor("the paid operation listed", () -> loads.ended() > paidOnly
                && shown(SbpQrOperationsFragment.class) != null && row("Букет «Весенний»") != null);
        // it was paid at the shop, not the online shop
        shown(SbpQrOperationsFragment.class).getView().findViewById(R.id.filter).performClick();
        idle();
        waitFor("the filter screen", () -> shown(FilterSbpQrOperationsFragment.class) != null);
        shown(FilterSbpQrOperationsFragment.class).getView().findViewById(R.id.tvNameTsp).performClick();
        idle();
        waitFor("the shop list", () -> shown(ChooseTspFragment.class) != null);
        RecyclerView shops = shown(ChooseTspFragment.class).getView().findViewById(R.id.listTsp);
        // The shop list fills asynchronously, so each poll lays it out again until rows exist.
        waitFor("the shops", () -> {
            layOut(shops);
            return shops.getChildCount() > 0;
        });
        View online = null;
        for (int i = 0; i < shops.getChildCount(); i++) {
            if (AppTestSupport.withText(shops.getChildAt(i), "Интернет-магазин «Ромашка»") != null) online = shops.getChildAt(i);
        }
        assertNotNull("no online shop offered", online);
        online.performClick();
        idle();
        // The chosen shop only reaches the filter screen after the sheet's confirm button is
        // pressed.
        shown(ChooseTspFragment.class).getView().findViewById(R.id.buttonConfirm).performClick();
        idle();
        waitFor("the filter screen again", () -> shown(FilterSbpQrOperationsFragment.class) != null
                && "Интернет-магазин «Ромашка»".equals(((TextView) shown(FilterSbpQrOperationsFragment.class).getView().findViewById(R.id.tvNameTsp)).getText().toString()));
        int shopOnly = loads.ended();
        shown(FilterSbpQrOperationsFragment.class).getView().findViewById(R.id.buttonConfirmFilter).performClick();
        idle();
        // The seeded operation was paid at another shop, so filtering by the online shop leaves
        // the list empty once the new load ends.
        waitFor("nothing paid at the online shop", () -> loads.ended() > shopOnly
                && shown(SbpQrOperationsFragment.class) != null
                && "Ничего не найдено: Измените запрос или фильтры".equals(emptyState()));
    }

    @Test
    public void aPaidOperationIsFoundInTheListAndPartlyReturnedSigned() {
        // The balance of the account the return is paid from, a different account from ACCOUNT,
        // read before the return.
        double before = balance("40702810900000001001");
        openFlowAs("ivanov");
        openOperations();
        waitFor("the paid operation's row", () -> row("Букет «Весенний»") != null);
        row("Букет «Весенний»").itemView.performClick();
        idle();
        // The wait also needs the return button enabled, so the click below is not made while the
        // button is still disabled.
        waitFor("the operation screen", () -> shown(SbpQrOperationFragment.class) != null
                && shown(SbpQrOperationFragment.class).getView().findViewById(R.id.btnReturn).isEnabled());
        assertNotNull("the buyer's phone", AppTestSupport.withText(shown(SbpQrOperationFragment.class).getView(), "+7 (905) 123-45-67"));
        shown(SbpQrOperationFragment.class).getView().findViewById(R.id.btnReturn).performClick();
        idle();
        waitFor("the return sheet", () -> shown(ReturnConfirmationBottomSheet.class) != null);
        View sheet = shown(ReturnConfirmationBottomSheet.class).getView();
        View confirm = sheet.findViewById(R.id.btnConfirm);
        // 1600 is above what the seeded payment was for, so confirm must stay disabled; 500 lies
        // within it and enables it.
        type(sheet, R.id.etSumReturn, "1600");
        assertFalse("a return above the payment allowed", confirm.isEnabled());
        type(sheet, R.id.etSumReturn, "500");
        assertTrue("confirm disabled", confirm.isEnabled());
        confirm.performClick();
        idle();
        waitFor("the signing dialog", () -> shown(DigitalSignDialogFragment.class) != null);
        Fragment sign = shown(DigitalSignDialogFragment.class);
        // Advancing the main looper's clock by 1.1 s runs the tasks the signing dialog posted with
        // a delay before the code is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ((TextView) sign.getView().findViewById(R.id.etSmsCode)).setText("5678");
        idle();
        sign.getView().findViewById(R.id.btnConfirm).performClick();
        idle();
        // The comparison uses == on doubles, so the wait ends only once the balance equals before
        // minus 500 exactly.
        waitFor("the money returned", () -> balance("40702810900000001001") == before - 500);
        waitFor("the return's success", () -> shown(SuccessDialogFragment.class) != null);
        // get(0) reads the first QR payment, the seeded one, whose status must have changed to
        // "RTRP" after the partial return.
        assertEquals("RTRP", BankServer.state().getAsJsonArray("qrPayments").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void createNeedsAPositiveAmountAndADescription() {
        // The count of QR payments is taken first so the final check shows the form checks created
        // none.
        int qrs = BankServer.state().getAsJsonArray("qrPayments").size();
        openFlowAs("ivanov");
        View form = openCreateForm();
        View create = form.findViewById(R.id.btnCreate);
        // the card shown first is the account chosen
        assertFalse("enabled with no amount", create.isEnabled());
        type(form, R.id.etAmount, "100");
        assertTrue("disabled with all set", create.isEnabled());
        // Zero is rejected, so the amount has to be strictly positive.
        type(form, R.id.etAmount, "0");
        assertFalse("enabled for 0", create.isEnabled());
        type(form, R.id.etAmount, "100");
        // Typed straight into the form's field here; a whitespace-only description counts as blank
        // and disables create.
        type(form, R.id.etDescription, "  ");
        assertFalse("enabled with a blank description", create.isEnabled());
        assertEquals(qrs, BankServer.state().getAsJsonArray("qrPayments").size());
    }

    /** Closed with back, the flow opens again in the same session at its start screen. */
    @Test
    public void theFlowOpensAgainAfterItWasClosed() {
        TransferScreens.signInToProducts("ivanov");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SbpQrFlowActivity.class);
        // Built with an ActivityController instead of open so the test can take the first instance
        // through pause, stop and destroy itself.
        org.robolectric.android.controller.ActivityController<SbpQrFlowActivity> first =
                org.robolectric.Robolectric.buildActivity(SbpQrFlowActivity.class, intent).setup();
        flow = first.get();
        waitFor("the QR start screen", () -> shown(SbpQrFragment.class) != null);
        // Back on the start screen finishes the whole flow activity.
        flow.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(flow.isFinishing());
        // The first instance is destroyed fully before a second one is opened with the same
        // intent.
        first.pause().stop().destroy();
        flow = open(SbpQrFlowActivity.class, intent);
        waitFor("the QR start screen again", () -> shown(SbpQrFragment.class) != null);
        // The second instance stays open at its start screen.
        assertFalse(flow.isFinishing());
    }

    @Test
    public void aUserWithoutTheQrRightIsTurnedAway() {
        // This user lacks the right to take QR payments, so the flow shows an attention dialog
        // instead of its start screen.
        openFlowAs("orlov");
        waitFor("the attention dialog", () -> shown(AttentionDialogFragment.class) != null);
        assertEquals("Приём оплаты по QR-коду недоступен",
                ((TextView) shown(AttentionDialogFragment.class).getView().findViewById(R.id.tvMessage)).getText().toString());
    }
}
