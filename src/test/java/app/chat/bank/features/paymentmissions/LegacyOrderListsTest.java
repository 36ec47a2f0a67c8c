/*
 * Covers the legacy order lists. open signs ivanov in, loads the accounts, starts the given list
 * screen with ACCOUNT under the given extra key and lets pending work finish. The first test opens
 * TransferPaymentMissionsActivity on page 2 and checks its tabs and pager. The other tests tick
 * row checkboxes and use the menu on the sent-to-bank and awaiting-signature lists. They read the
 * result from toasts, from the folder dialog and from counts in the server's "orders".
 */
package app.chat.bank.features.paymentmissions;

import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.count;
import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.row;
import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.rows;
import static app.chat.bank.features.paymentmissions.PaymentMissionScreens.text;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.products.domain.ServerOptionsInteractor;
import app.chat.bank.features.payment_missions.delivered.mvp.PaymentMissionDeliveredActivity;
import app.chat.bank.features.payment_missions.sign.mvp.PaymentMissionSigningActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.transfers.TransferPaymentMissionsActivity;
import app.chat.bank.ui.dialogs.payment_missions.ChoiceFolderDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/**
 * The legacy order lists (orders sent to the bank, orders awaiting signature), opened with
 * the Intent the app builds for them (account number extra).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LegacyOrderListsTest {

    /**
     * The account all the lists are opened for.
     */
    private static final String ACCOUNT = "40702810900000001001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    /**
     * Each screen reads the account under its own extra key, so the caller passes the key along
     * with the screen.
     */
    private static Activity open(Class<? extends FragmentActivity> screen, String extra) {
        AppTestSupport.signIn("ivanov");
        PaymentMissionScreens.loadAccounts();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra(extra, ACCOUNT);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Only top-level fragments are searched; the method returns null until the dialog has been
     * added.
     */
    private static ChoiceFolderDialog folderDialog(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChoiceFolderDialog) return (ChoiceFolderDialog) f;
        }
        return null;
    }

    /** The lists' tabs, opened on a tab as a legacy order form opens them (account and page extras). */
    @Test
    public void theListsOpenInTheirTabsOnTheChosenTab() {
        AppTestSupport.signIn("ivanov");
        // the server's options and the accounts, as the products screen loads them
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        ServerOptionsInteractor options = new ServerOptionsInteractor(app.getOptionsManager(), app.getSettingsStore());
        // Unlike open, this test loads the bank's texts and option settings before the accounts,
        // as the products screen does.
        options.loadAdminTexts().andThen(options.loadOptionsConfig()).andThen(app.getCommonStore().loadAccounts()).blockingAwait();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TransferPaymentMissionsActivity.class)
                .putExtra("account_number", ACCOUNT).putExtra("page", 2);
        Activity activity = Robolectric.buildActivity(TransferPaymentMissionsActivity.class, intent).setup().get();
        idle();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("ДОСТАВЛЕНЫ В БАНК", String.valueOf(tabs.getTabAt(2).getText()));
        // The pager must already sit on index 2, the third tab, titled "ДОСТАВЛЕНЫ В БАНК".
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void ordersSentToTheBankAreListedAndOneIsCopiedToTheDrafts() {
        Activity activity = open(PaymentMissionDeliveredActivity.class, "PaymentMissionDeliveredActivity.EXTRA_ACCOUNT_NUMBER");
        waitFor("the orders sent to the bank", () -> rows(activity) == 2);
        View first = row(activity, 0);
        assertEquals("УФК по г. Москве (ИФНС России № 1 по г. Москве)", text(first, R.id.receiver));
        assertEquals("Доставлено", text(first, R.id.status_description));
        // The number of drafts is recorded before the copy, so the test can show exactly one was
        // added.
        int drafts = count("orders", "status", "draft");

        first.findViewById(R.id.checkbox).performClick();
        shadowOf(activity).clickMenuItem(R.id.action_copy);
        // The dialog is added asynchronously, so the test waits both for the fragment and for its
        // view.
        waitFor("the folder choice", () -> folderDialog(activity) != null && folderDialog(activity).getView() != null);
        RecyclerView folders = folderDialog(activity).requireView().findViewById(R.id.recycler_view);
        waitFor("the folders", () -> folders.getAdapter() != null && folders.getAdapter().getItemCount() > 0);
        // The folder list is measured and laid out at 1080 by 2000, so its rows get view holders;
        // without a layout findViewHolderForAdapterPosition would return null.
        folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 1080, 2000);
        // Tapping the first folder sends the copy request.
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();

        waitFor("the copy answer", () -> "Платеж успешно скопирован в черновики".equals(ShadowToast.getTextOfLatestToast()));
        // The copy adds exactly one draft on the server.
        assertEquals(drafts + 1, count("orders", "status", "draft"));
    }

    @Test
    public void listActionsNeedASelectionAndOnlyDeliveredOrdersCanBeRecalled() {
        Activity sent = open(PaymentMissionDeliveredActivity.class, "PaymentMissionDeliveredActivity.EXTRA_ACCOUNT_NUMBER");
        waitFor("the orders sent to the bank", () -> rows(sent) == 2);
        // Delete with nothing selected only shows the no-selection toast.
        shadowOf(sent).clickMenuItem(R.id.action_delete);
        idle();
        assertEquals("Вы не выбрали платежи", ShadowToast.getTextOfLatestToast());

        // The second row is ticked, not the first one whose status reads "Доставлено". Delete then
        // answers with the rule that only delivered orders can be recalled.
        row(sent, 1).findViewById(R.id.checkbox).performClick();
        shadowOf(sent).clickMenuItem(R.id.action_delete);
        idle();
        assertEquals("Нельзя отменить выбранные платёжки.\nОтозвать можно только платёжки со статусом доставлено",
                ShadowToast.getTextOfLatestToast());

        Activity signing = open(PaymentMissionSigningActivity.class, "PaymentMissionsSigningActivity.EXTRA_ACCOUNT_NUMBER");
        waitFor("the orders awaiting signature", () -> rows(signing) == 1);
        assertEquals("ООО «Снабженец»", text(row(signing, 0), R.id.receiver));
        // Sign with nothing ticked only shows a toast.
        shadowOf(signing).clickMenuItem(R.id.action_sign);
        idle();
        assertEquals("Вы не выбрали платежи для подписи", ShadowToast.getTextOfLatestToast());
        // The server's one order awaiting signature keeps the "sign" status.
        assertEquals(1, count("orders", "status", "sign"));
    }
}
