/*
 * Robolectric tests for the flow activity's payment-order lists, run against the JSON state that
 * BankServer.state() exposes. Each test signs in, fills the accounts store, builds
 * PaymentOrdersFlowActivity for one OrderType and account, and then drives the screen. Every step
 * polls with waitFor until a condition holds: an adapter count, a dialog found by its tag, or the
 * nav host's current fragment. Results are checked in two places: on screen (row texts, toasts,
 * button states) and in the server's "orders" and "accounts" arrays. The order matters: setUp
 * starts the app, and the sign-in and account load must finish before the activity is built.
 */
package app.chat.bank.features.paymentmissions;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment;
import app.chat.bank.features.payment_missions.drafts.domain.details.DraftInfo;
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowActivity;
import app.chat.bank.features.payment_missions.drafts.mvp.model.OrderType;
import app.chat.bank.features.payment_missions.drafts.mvp.comment.PaymentOrdersCommentFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.PaymentMissionDraftsFragment;
import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.dialogs.SignListDialog;
import app.chat.bank.features.payment_missions.filter.mvp.PaymentOrdersFilterFragment;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.testing.PagingLoads;
import app.chat.bank.ui.views.TextLabelButton;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ru.diftechsvc.R;

/** The payment-order lists of an account (drafts / awaiting signature / sent to the bank). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentOrdersListTest {

    /**
     * The payer account that every list here is opened for. The refusal test finds this same
     * number in the server's "accounts" array to change its sum, and the balance checks read it.
     */
    private static final String ACCOUNT = "40702810900000001001";

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of any sign-in or activity build.
        AppTestSupport.startApp();
    }

    /** Opens a list with the intent the legal-entity account card builds. */
    private static Activity open(OrderType type) {
        // Tests that never recreate the screen only need the activity, so the controller is not
        // kept.
        return openController(type).get();
    }

    private static ActivityController<PaymentOrdersFlowActivity> openController(OrderType type) {
        // Signing in comes first because the account load that follows is for the signed-in user.
        AppTestSupport.signIn("ivanov");
        // Blocks until the accounts store is filled, so the list screen opened next can find this
        // account in it.
        PaymentMissionScreens.loadAccounts();
        // The intent comes from the flow activity's companion factory. It carries the order type,
        // the account number, a display title and a balance.
        Intent intent = PaymentOrdersFlowActivity.Companion.createIntent(type, ACCOUNT, "Расчётный счёт", 1250000.0,
                ApplicationProvider.getApplicationContext());
        // setup() takes the activity through create, start and resume. The idle() after it drains
        // queued main-looper work so the first fragments are attached before the caller starts
        // waiting on rows.
        ActivityController<PaymentOrdersFlowActivity> controller = Robolectric.buildActivity(PaymentOrdersFlowActivity.class, intent).setup();
        idle();
        // The controller is returned so that a test can call recreate() on the same instance.
        return controller;
    }

    private static int rows(Activity activity) {
        // Reads recycler_drafts, not the recycler_view id that PaymentMissionScreens.rows looks
        // up.
        RecyclerView list = activity.findViewById(R.id.recycler_drafts);
        // Gives -1 rather than 0 while the view or its adapter is missing, so a wait for a row
        // count cannot pass on a screen that is not built yet.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at this position. */
    private static View row(RecyclerView list, int position) {
        // The list is measured at exactly 1080 by 4000 pixels and laid out by hand. That binds
        // view holders for the rows that fit, so the lookup below can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A position outside the laid-out area has no holder, so this line throws a
        // NullPointerException for it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list screen the flow activity shows. */
    private static PaymentMissionDraftsFragment list(Activity activity) {
        // The flow's nav host sits in main_content, and the list fragment is one of its children.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_content);
        // Takes the first child fragment, which is the list only while the list is the first
        // screen the host added.
        return (PaymentMissionDraftsFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /** The dialog the list shows under this tag (details in its own manager, the others in its parent's). */
    private static DialogFragment dialogFragment(Activity activity, String tag) {
        PaymentMissionDraftsFragment list = list(activity);
        // The details dialog lives in the list's own child manager, so that manager is searched
        // first.
        Fragment dialog = list.getChildFragmentManager().findFragmentByTag(tag);
        // The sign and remove dialogs are found in the parent's manager. The method returns null
        // when neither manager holds the tag.
        if (dialog == null) dialog = list.getParentFragmentManager().findFragmentByTag(tag);
        return (DialogFragment) dialog;
    }

    private static View dialog(Activity activity, String tag) {
        DialogFragment dialog = dialogFragment(activity, tag);
        // Gives null both when no fragment has the tag and when the fragment has no view yet, so
        // waits on this pass only for a dialog that is actually shown.
        return dialog == null ? null : dialog.getView();
    }

    /**
     * Deletes one draft through its details dialog and the remove dialog. The check covers both
     * the toast and the server's orders.
     */
    @Test
    public void draftsAreListedAndOneIsDeleted() {
        Activity activity = open(OrderType.DRAFT);
        // Four adapter items are what the seeded drafts produce for this account.
        waitFor("the drafts", () -> rows(activity) == 4);
        RecyclerView recycler = activity.findViewById(R.id.recycler_drafts);
        // The row's view is kept so it can be clicked after its texts are checked.
        View vector = row(recycler, 1);
        assertEquals("ООО «Вектор»", PaymentMissionScreens.text(vector, R.id.textViewCompanyName));
        assertEquals("ООО «Снабженец»", PaymentMissionScreens.text(row(recycler, 3), R.id.textViewCompanyName));

        // Clicking the row opens the details dialog under the "PaymentOrdersDraftDialog" tag.
        vector.performClick();
        waitFor("the draft's details", () -> dialog(activity, "PaymentOrdersDraftDialog") != null);
        View details = dialog(activity, "PaymentOrdersDraftDialog");
        assertEquals("ООО «Вектор»", ((TextLabelButton) details.findViewById(R.id.text_button_recipient)).getMainText());
        // text_view_button_fourth is the details dialog's delete action, and it opens the remove
        // dialog.
        details.findViewById(R.id.text_view_button_fourth).performClick();
        waitFor("the remove dialog", () -> dialog(activity, "PaymentOrdersRemoveDialog") != null);
        dialog(activity, "PaymentOrdersRemoveDialog").findViewById(R.id.button_remove_orders).performClick();
        waitFor("the remove answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Удалено", ShadowToast.getTextOfLatestToast());
        // Checked right after the toast: the deleted draft had id 2002, so no record may carry
        // that id any more.
        assertEquals(0, PaymentMissionScreens.count("orders", "id", "2002"));
        // The list reloads after the delete, and its adapter count falls from four to two.
        waitFor("the list without it", () -> rows(activity) == 2);
    }

    @Test
    public void actionsNeedASelectionAndTheServersRefusalIsShown() {
        Activity activity = open(OrderType.DRAFT);
        waitFor("the drafts", () -> rows(activity) == 4);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction runs the menu item as if it were tapped in the toolbar.
        toolbar.getMenu().performIdentifierAction(R.id.payment_orders_select_menu, 0);
        // selection mode: check boxes and the select-all row; nothing chosen yet, so no action
        waitFor("the selection mode", () -> rows(activity) == 5);
        assertTrue(AppTestSupport.shown(activity, R.id.card_view_selected_action));
        Button actions = activity.findViewById(R.id.button_select);
        assertFalse(actions.isEnabled());
        assertEquals("Выберите платежи", actions.getText().toString());
        // The remove button stays disabled as well while nothing is chosen.
        assertFalse(activity.findViewById(R.id.image_button_remove).isEnabled());

        RecyclerView recycler = activity.findViewById(R.id.recycler_drafts);
        // peek reads the item at position 2 without starting a page load. Keeping this reference
        // lets the wait below tell when the adapter holds a new item for that position.
        Object unchecked = drafts(activity).peek(2);
        // Position 2 is counted after the select-all row was added, which is what took the count
        // from four to five.
        row(recycler, 2).findViewById(R.id.checkBox).performClick();
        // the list shows its rows again, the draft checked, before the test goes on
        waitFor("the draft checked in the list", () -> drafts(activity).peek(2) != unchecked
                && ((DraftInfo) drafts(activity).peek(2)).isChecked());
        // Once the checked item is in the adapter, the action button is enabled and its label
        // counts one document.
        assertTrue(actions.isEnabled());
        assertEquals("Действия с 1 документом", actions.getText().toString());
        assertEquals("Выбран 1 документ", PaymentMissionScreens.text(activity.getWindow().getDecorView(), R.id.text_view_selected_count));

        // the bank refuses to send 23 000 from an account holding 1 000: its message is shown
        for (JsonElement e : BankServer.state().getAsJsonArray("accounts")) {
            // Writing sum 1000 straight into the server's account record changes how the bank
            // answers the signing request below.
            if (e.getAsJsonObject().get("account").getAsString().equals(ACCOUNT)) e.getAsJsonObject().addProperty("sum", 1000);
        }
        // The enabled action button opens the sign dialog for the checked draft.
        actions.performClick();
        waitFor("the sign dialog", () -> dialog(activity, "PaymentOrdersSignDialog") != null);
        // Confirming sends the signing request. The refusal comes back as a toast.
        dialog(activity, "PaymentOrdersSignDialog").findViewById(R.id.button_sign_orders).performClick();
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Недостаточно средств на счёте", ShadowToast.getTextOfLatestToast());
        // After the refusal, both drafts still have status "draft".
        assertEquals(2, PaymentMissionScreens.count("orders", "status", "draft"));
    }

    @Test
    public void theSignSheetOfARecreatedListCloses() {
        // The controller is kept so the same activity can be recreated further down.
        ActivityController<PaymentOrdersFlowActivity> controller = openController(OrderType.DRAFT);
        Activity activity = controller.get();
        waitFor("the drafts", () -> rows(activity) == 4);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.payment_orders_select_menu, 0);
        waitFor("the selection mode", () -> rows(activity) == 5);
        row(activity.findViewById(R.id.recycler_drafts), 2).findViewById(R.id.checkBox).performClick();
        // This time the test waits for the button to be enabled rather than for the adapter item.
        waitFor("the draft checked", () -> activity.findViewById(R.id.button_select).isEnabled());
        activity.findViewById(R.id.button_select).performClick();
        waitFor("the sign dialog", () -> dialog(activity, "PaymentOrdersSignDialog") != null);

        // the screen is recreated from its saved state, as on turning the phone: the sheet kept
        // neither its sums nor its callback, so it closes over the list
        Activity recreated = controller.recreate().get();
        waitFor("the drafts again", () -> rows(recreated) >= 4);
        // Uses dialogFragment rather than dialog, so the wait passes only once the fragment itself
        // is gone, not merely its view.
        waitFor("the sheet closed", () -> dialogFragment(recreated, "PaymentOrdersSignDialog") == null);
    }

    /** The digital-signing dialog the list navigates to, or null. */
    private static Fragment signDialog(Activity activity) {
        // The signing dialog is a child of the nav host, not of the list fragment, so the host's
        // children are searched.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_content);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // A fragment without a view is skipped, so a dialog that is still starting or already
            // torn down does not count.
            if (f instanceof DigitalSignDialogFragment && f.getView() != null) return f;
        }
        return null;
    }

    /** Waits for the digital-signing dialog, types the SMS code and confirms. */
    private static void signWithSms(Activity activity) {
        waitFor("the signing dialog", () -> signDialog(activity) != null);
        Fragment sign = signDialog(activity);
        // Moves the main looper's virtual clock 1100 ms ahead, so any main-thread work posted with
        // a delay of up to that long runs before the code is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ((TextView) sign.getView().findViewById(R.id.etSmsCode)).setText("5678");
        // Lets the text-change handling run before the confirm button is clicked.
        idle();
        sign.getView().findViewById(R.id.btnConfirm).performClick();
    }

    @Test
    public void aDraftIsSignedAndSentToTheBank() {
        // The balance is read before the list opens, so the final check compares against the state
        // before signing.
        double before = AppTestSupport.balance(ACCOUNT);
        Activity activity = open(OrderType.DRAFT);
        waitFor("the drafts", () -> rows(activity) == 4);
        // Counts finished paging loads of the list from this point on.
        PagingLoads loads = PagingLoads.watch(activity.findViewById(R.id.recycler_drafts));
        row(activity.findViewById(R.id.recycler_drafts), 1).performClick();
        waitFor("the draft's details", () -> dialog(activity, "PaymentOrdersDraftDialog") != null);
        // button_details_primary in the details dialog leads to the sign sheet.
        dialog(activity, "PaymentOrdersDraftDialog").findViewById(R.id.button_details_primary).performClick();
        waitFor("the sign dialog", () -> dialog(activity, "PaymentOrdersSignDialog") != null);
        // The snapshot is taken after the sign sheet opens, so only a load that ends after signing
        // can pass the reload wait below.
        int loaded = loads.ended();
        dialog(activity, "PaymentOrdersSignDialog").findViewById(R.id.button_sign_orders).performClick();

        // conf payPP, then the digital-signing dialog asks for the SMS code
        signWithSms(activity);
        // Passes once three server orders have status "bank".
        waitFor("the order sent", () -> PaymentMissionScreens.count("orders", "status", "bank") == 3);
        // the success reloads the list: the test ends once that load is shown
        waitFor("the list reloaded after the signing", () -> loads.ended() > loaded);
        // "remove after signing" was off: a copy stays among the drafts
        assertEquals(2, PaymentMissionScreens.count("orders", "status", "draft"));
        // Compared with <= rather than ==, so any drop of at least 23000 passes. For example, a
        // start of 100000 must end at 77000 or below.
        assertTrue(AppTestSupport.balance(ACCOUNT) <= before - 23000);
    }

    /** The signatures dialog the list shows, or null. */
    private static SignListDialog signList(Activity activity) {
        // The signatures dialog is added to the list's parent manager; fragments without a view
        // are skipped.
        for (Fragment f : list(activity).getParentFragmentManager().getFragments()) {
            if (f instanceof SignListDialog && f.getView() != null) return (SignListDialog) f;
        }
        return null;
    }

    @Test
    public void aDeliveredOrderIsRecalledFromTheBankAnExecutedOneIsNot() {
        double before = AppTestSupport.balance(ACCOUNT);
        // Opens the list of orders sent to the bank instead of the drafts.
        Activity activity = open(OrderType.SEND_TO_BANK);
        waitFor("the sent orders", () -> rows(activity) == 4);
        RecyclerView recycler = activity.findViewById(R.id.recycler_drafts);
        // The watcher starts before any click, so the later snapshot of finished loads includes
        // the first listing.
        PagingLoads loads = PagingLoads.watch(recycler);
        // Rows 1 and 3 hold a delivered order and an executed one; both views are kept for later
        // clicks.
        View delivered = row(recycler, 1);
        assertEquals("УФК по г. Москве (ИФНС России № 1 по г. Москве)", PaymentMissionScreens.text(delivered, R.id.textViewCompanyName));
        assertEquals("Доставлено", PaymentMissionScreens.text(delivered, R.id.text_view_bank_status_title));
        View executed = row(recycler, 3);
        assertEquals("Проведено", PaymentMissionScreens.text(executed, R.id.text_view_bank_status_title));

        // an executed order can only be repeated; its signature stands (docSigns)
        executed.performClick();
        waitFor("the executed order's details", () -> dialog(activity, "PaymentOrdersDraftDialog") != null);
        View details = dialog(activity, "PaymentOrdersDraftDialog");
        // For the executed order, the error-slot button is hidden. For the delivered order below,
        // the same button reads as the recall action.
        assertFalse(details.findViewById(R.id.button_details_error).isShown());
        // The second text button opens the signatures dialog.
        details.findViewById(R.id.text_view_button_second).performClick();
        waitFor("the signatures", () -> signList(activity) != null);
        // The signatures list is laid out like the order list so its first row can be read.
        View sign = row(signList(activity).getView().findViewById(R.id.recycler_signs_list), 0);
        assertEquals("Иванов Иван Иванович", PaymentMissionScreens.text(sign, R.id.textViewName));
        assertEquals("Подписано", PaymentMissionScreens.text(sign, R.id.textViewStatus));
        // Both dialogs are dismissed here. The idle() after them lets the dismissals finish, so
        // the next lookup of the details tag finds the new dialog.
        signList(activity).dismiss();
        dialogFragment(activity, "PaymentOrdersDraftDialog").dismiss();
        idle();

        // The delivered row's view was laid out earlier, and the click goes to that held
        // reference.
        delivered.performClick();
        waitFor("the delivered order's details", () -> dialog(activity, "PaymentOrdersDraftDialog") != null);
        View recall = dialog(activity, "PaymentOrdersDraftDialog").findViewById(R.id.button_details_error);
        assertEquals("Отозвать", ((TextView) recall).getText().toString());
        // Snapshot taken just before the recall, so the wait below needs a load that ends after
        // it.
        int loaded = loads.ended();
        recall.performClick();
        // conf ppBankCancel, signed with the SMS code: the money comes back
        signWithSms(activity);
        // Uses == here: the recalled order gives back exactly 15600, so a start of 100000 must
        // reach exactly 115600.
        waitFor("the order recalled", () -> AppTestSupport.balance(ACCOUNT) == before + 15600);
        // the recall reloads the list: the test ends once that load is shown
        waitFor("the list reloaded after the recall", () -> loads.ended() > loaded);
    }

    /** The screen the flow's nav host shows now (with its view), or null. */
    private static Fragment shown(Activity activity, Class<? extends Fragment> type) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The host's primary navigation fragment is the destination shown now.
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Gives null when the shown destination is another type or has no view yet.
        return type.isInstance(current) && current.getView() != null ? current : null;
    }

    /** The paging adapter of the list's rows (first in the ConcatAdapter, before the load footer). */
    private static PagingDataAdapter<?, ?> drafts(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_drafts);
        // Index 0 of the ConcatAdapter holds the paging rows, and the load footer comes after
        // them.
        return (PagingDataAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    }

    /** Whether the list's data holds a draft with this comment. */
    private static boolean listed(Activity activity, String comment) {
        RecyclerView list = activity.findViewById(R.id.recycler_drafts);
        // Gives false while the list view is absent, for example while the filter or comment
        // screen has replaced it.
        if (list == null) return false;
        PagingDataAdapter<?, ?> drafts = (PagingDataAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        // snapshot() lists the items loaded so far. Unloaded slots are null and fail the
        // instanceof check.
        for (Object item : drafts.snapshot().getItems()) {
            if (item instanceof DraftInfo && comment.equals(((DraftInfo) item).getComment())) return true;
        }
        return false;
    }

    @Test
    public void aCommentIsSavedAndTheFilterNarrowsTheList() {
        Activity activity = open(OrderType.DRAFT);
        waitFor("the drafts", () -> rows(activity) == 4);
        row(activity.findViewById(R.id.recycler_drafts), 1).performClick();
        waitFor("the draft's details", () -> dialog(activity, "PaymentOrdersDraftDialog") != null);
        // the comment line's own click target is its content view
        ((ViewGroup) dialog(activity, "PaymentOrdersDraftDialog").findViewById(R.id.text_button_comment)).getChildAt(0).performClick();
        // Clicking the comment line navigates the nav host to the comment screen.
        waitFor("the comment screen", () -> shown(activity, PaymentOrdersCommentFragment.class) != null);
        View comment = shown(activity, PaymentOrdersCommentFragment.class).getView();
        ((TextView) comment.findViewById(R.id.text_edit_comment)).setText("Сверено с бухгалтерией");
        // Lets the edit field's listeners take the new text before Save is pressed.
        idle();
        comment.findViewById(R.id.button_save).performClick();
        // Save returns the flow to the list screen.
        waitFor("the list again", () -> shown(activity, PaymentMissionDraftsFragment.class) != null);
        // Checks the comment stored on order 2002 in the server state.
        for (JsonElement e : BankServer.state().getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals("2002")) {
                assertEquals("Сверено с бухгалтерией", e.getAsJsonObject().get("comment").getAsString());
            }
        }

        // only today's orders: the seeded drafts are older (the filter is enabled once the list has
        // reloaded; the filter screen replaces the list's view, so the reload has to be in first)
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        waitFor("the reloaded list", () -> listed(activity, "Сверено с бухгалтерией")
                && toolbar.getMenu().findItem(R.id.payment_orders_filter_menu).isEnabled());
        // The filter menu item is tapped only after the wait above has seen it enabled.
        toolbar.getMenu().performIdentifierAction(R.id.payment_orders_filter_menu, 0);
        waitFor("the filter", () -> shown(activity, PaymentOrdersFilterFragment.class) != null);
        View filter = shown(activity, PaymentOrdersFilterFragment.class).getView();
        // chip_today narrows the filter to orders of the current day.
        filter.findViewById(R.id.chip_today).performClick();
        idle();
        filter.findViewById(R.id.button_confirm_filter).performClick();
        waitFor("the list again", () -> shown(activity, PaymentMissionDraftsFragment.class) != null);
        // With no draft from today, the list shows its empty-state view.
        waitFor("no drafts of today", () -> AppTestSupport.shown(activity, R.id.text_view_empty_drafts));
    }
}
