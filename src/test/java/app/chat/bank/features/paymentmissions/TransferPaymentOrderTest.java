/*
 * Drives the payer-account screen of a payment order under Robolectric against the in-process bank
 * server. Each test signs a user in and loads that user's accounts in setUp, opens
 * TransferPaymentOrderActivity from a built intent, and taps through its account card, account
 * picker and buttons. Results are read from the intents the screen starts (through waitForStarted)
 * and from the picker's navigation arguments. The first test also builds PaymentActivity from one
 * captured intent. The second test edits account rights in the server state and reloads accounts
 * before it opens a fresh screen, so the order of change, loadAccounts and open matters.
 */
package app.chat.bank.features.paymentmissions;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.contractors.mvp.PaymentMissionContractorsActivity;
import app.chat.bank.features.payment_missions.drafts.flow.PaymentOrdersFlowActivity;
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.transfer.dialogs.PaymentOrdersBottomDialog;
import app.chat.bank.transfers.dates.mvp.TransferDatesActivity;
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragment;
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragmentArgs;
import app.chat.bank.ui.includes.accounts.AccountUiModel;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

/** A payment order started from the Operations tab: payer account picked, then the order form. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferPaymentOrderTest {

    /**
     * Both tests compare against these account numbers. The picker assertion expects them first
     * and second in its list, and SECOND is the account the tests choose or hand over, so its card
     * sits at pager index 1.
     */
    private static final String FIRST = "40702810900000001001";
    private static final String SECOND = "40802810100000002001";

    /**
     * The app is started before the sign-in, and accounts are loaded after it, so the loaded
     * accounts belong to the signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
        PaymentMissionScreens.loadAccounts();
    }

    /** Opens the screen with the intent the operations tab builds (no account). */
    private static FragmentActivity open() {
        return open(new Intent(ApplicationProvider.getApplicationContext(), TransferPaymentOrderActivity.class));
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible in
     * Robolectric's ActivityController, and idle() is called before the activity is handed back.
     */
    private static FragmentActivity open(Intent intent) {
        FragmentActivity activity = Robolectric.buildActivity(TransferPaymentOrderActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The shown fragment of this class anywhere under the activity, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // This is a breadth-first walk: the list grows while it is iterated, as each visited
        // fragment appends its child fragments. That is how a picker hosted in a child manager is
        // reached. The index loop, unlike an iterator, allows adding during the walk.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            // A fragment counts only once it has a view, so a matching fragment that has no view
            // yet, or none any more, is passed over.
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The list measured and laid out on a phone-sized screen, so that its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates no child views until it is measured and laid out. With exact
        // 1080×1920 specs, the top rows are bound, so findViewHolderForAdapterPosition(0) or (1)
        // returns a holder instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theChosenAccountLeadsToTheSimpleOrderForm() {
        FragmentActivity activity = open();
        waitFor("the account card", () -> AppTestSupport.shown(activity, R.id.accounts_view_pager));

        // a tap on the card opens the picker with the rouble settlement accounts only
        RecyclerView cards = (RecyclerView) ((ViewPager2) activity.findViewById(R.id.accounts_view_pager)).getChildAt(0);
        // ViewPager2 keeps its pages in an internal RecyclerView, its child 0. That list is laid
        // out by hand so the holder for the first card exists before its view is clicked.
        laidOut(cards).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the account picker", () -> shown(activity, AccountSelectorDialogFragment.class) != null);
        AccountSelectorDialogFragment picker = shown(activity, AccountSelectorDialogFragment.class);
        // This reads what the picker was given from its arguments bundle rather than from its
        // rows, so the whole list and its order are checked even where rows would be off screen.
        AccountUiModel[] offered = AccountSelectorDialogFragmentArgs.fromBundle(picker.requireArguments()).getAccountList();
        String[] numbers = new String[offered.length];
        for (int i = 0; i < offered.length; i++) numbers[i] = offered[i].getAccountNumber();
        // The order matters: position 1, tapped next, must be SECOND.
        assertArrayEquals(new String[] {FIRST, SECOND, "40702810100000001005"}, numbers);
        // Clicking row 1 chooses SECOND. The test then waits for the picker to be gone before it
        // touches the screen behind it.
        laidOut(picker.getView().findViewById(R.id.recycler_view_accounts)).findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the picker closed", () -> shown(activity, AccountSelectorDialogFragment.class) == null);

        // "create payment" -> simple payment order: the order form for the chosen account
        click(activity, R.id.create_payment_button);
        // The kinds of order appear in a bottom dialog, which the same fragment walk used for the
        // picker finds.
        waitFor("the kinds of orders", () -> shown(activity, PaymentOrdersBottomDialog.class) != null);
        shown(activity, PaymentOrdersBottomDialog.class).getView().findViewById(R.id.paymentSimple).performClick();
        // The intent started for PaymentActivity is captured, so the account it carries can be
        // checked while the test stays on this screen.
        Intent form = waitForStarted(activity, PaymentActivity.class);
        // The account chosen in the picker, not the first card, must reach the form.
        assertEquals(SECOND, form.getStringExtra(PaymentActivity.ACCOUNT_NUMBER_EXTRA));

        // Before the form is built from the captured intent, the bank's locals are loaded for the
        // corporate flag the card store reports, as PaymentScreens.openController does.
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        app.getCacheStore().loadLocals(app.getCardStore().isCorporate()).blockingAwait();
        // The captured intent is replayed into a real PaymentActivity. The BIC field appearing
        // shows that the order form's first step opened.
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, form).setup().get();
        waitFor("the order form", () -> AppTestSupport.shown(payment, R.id.bic));
    }

    @Test
    public void theGivenAccountIsChosenAndEntriesNeedARightToTheAccount() {
        // the account a legacy order form hands over (BasePaymentMissionTypeActivity.showLimit)
        FragmentActivity activity = open(new Intent(ApplicationProvider.getApplicationContext(), TransferPaymentOrderActivity.class)
                .putExtra("account_number", SECOND).putExtra("page", 0));
        waitFor("the account card", () -> AppTestSupport.shown(activity, R.id.accounts_view_pager));
        // Current item 1 is the card of SECOND, so the account_number extra selects the card.
        // Every button below must then carry that account.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.accounts_view_pager)).getCurrentItem());
        // Each button is checked through the extra of the intent it starts. Contractors and
        // signing pass the chosen account, while dates passes a legal-entity flag.
        click(activity, R.id.contractors);
        assertEquals(SECOND, waitForStarted(activity, PaymentMissionContractorsActivity.class)
                .getStringExtra("PaymentMissionContractorsActivity.EXTRA_ACCOUNT_NUMBER"));
        click(activity, R.id.signing);
        assertEquals(SECOND, waitForStarted(activity, PaymentOrdersFlowActivity.class).getStringExtra("accountNumber"));
        click(activity, R.id.dates);
        // getBooleanExtra defaults to false here, so this passes only when the flag is put into
        // the intent as true.
        assertTrue(waitForStarted(activity, TransferDatesActivity.class).getBooleanExtra("EXTRA_IS_LEGAL_ENTITY", false));

        // without the owner, pay or create right the entries are off
        for (JsonElement account : BankServer.state().getAsJsonArray("accounts")) {
            // This edits the server's state object in place: FIRST loses its pay, create and owner
            // flags, each set to the string "0".
            JsonObject a = account.getAsJsonObject();
            if (a.get("account").getAsString().equals(FIRST)) {
                a.addProperty("pay", "0");
                a.addProperty("create", "0");
                a.addProperty("isOwner", "0");
            }
        }
        // The rights changed at the server after setUp had loaded the accounts, so they are loaded
        // again for the app to see the change.
        PaymentMissionScreens.loadAccounts();
        // The fresh screen gets no account extra, and the asserts below expect its shown account
        // to be the one just stripped of rights.
        FragmentActivity noRights = open();
        waitFor("the account card", () -> AppTestSupport.shown(noRights, R.id.accounts_view_pager));
        // Creating an order and opening drafts are both expected to be present but disabled.
        assertFalse(noRights.findViewById(R.id.create_payment_button).isEnabled());
        assertFalse(noRights.findViewById(R.id.drafts).isEnabled());
    }
}
