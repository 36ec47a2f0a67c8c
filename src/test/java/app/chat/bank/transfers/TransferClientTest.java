/*
 * Sends transfers from ivanov to another client through the three tabs of the client-transfer
 * screen (account, card, phone). Each tab leads to TransferClientAccountFromActivity for the
 * amount, then SMS signing and the result screen, and the recipient's balance must rise by the
 * amount. next and payAndSign share the tab and amount steps. One test repeats the card tab after
 * the screen is recreated, where the fragment manager is new.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.transfers.TransferClientAccountFromActivity;
import app.chat.bank.ui.activities.transfers.TransferClientActivity;
import app.chat.bank.ui.fragments.transfer.TransferClientAccountFragment;
import app.chat.bank.ui.fragments.transfer.TransferClientCardFragment;
import app.chat.bank.ui.fragments.transfer.TransferClientPhoneFragment;

import androidx.viewpager.widget.ViewPager;

import bankserver.BankServer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** A transfer to another client of the bank by account number, card number or phone (the three tabs). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferClientTest {

    /**
     * The recipient's account for the account tab, read by number to check the credit.
     */
    private static final String TO = "40817810000000003001";
    /** petrova's rouble card 5536 09.. 9022, also the account her phone leads to. */
    private static final String CARD_ACCOUNT = "40817810500000003006";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        // ivanov is the sender in every test; balances are checked on the receiving side.
        TransferScreens.signInToProducts("ivanov");
    }


    @Test
    public void transferToAnotherClientsAccountIsSigned() {
        // Read before sending; 700 must be added, e.g. 5000.00 becomes 5700.00.
        double before = balance(TO);
        Context context = ApplicationProvider.getApplicationContext();
        TransferClientActivity screen = open(TransferClientActivity.class, new Intent(context, TransferClientActivity.class));
        Fragment tab = null;
        // The loop keeps the last matching fragment; if none matched, tab stays null and getView
        // fails.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof TransferClientAccountFragment) tab = f;
        TextView account = tab.getView().findViewById(R.id.account_edit);
        account.setText(TO);
        // Lets the screen react to the typed account before next is tapped.
        idle();
        tab.getView().findViewById(R.id.next).performClick();
        idle();
        TransferClientAccountFromActivity from = open(TransferClientAccountFromActivity.class, waitForStarted(screen, TransferClientAccountFromActivity.class));
        type(from, R.id.edit_amount, "700");
        click(from, R.id.next);
        // The amount screen asks for signing after next; the SMS code completes it.
        TransferScreens.sign(from, "5678");
        waitForStarted(from, OperationResultActivity.class);
        // The credit proves the transfer reached the other client, not just the result screen.
        assertEquals(before + 700, balance(TO), 0.001);
    }

    @Test
    public void transferIsSignedAfterTheScreenIsRecreated() {
        double before = balance(CARD_ACCOUNT);
        Context context = ApplicationProvider.getApplicationContext();
        // Built through a controller rather than open so it can be recreated.
        ActivityController<TransferClientActivity> controller = Robolectric.buildActivity(TransferClientActivity.class, new Intent(context, TransferClientActivity.class)).setup();
        idle();
        // recreated, as on turning the phone: the presenter stays, the fragment manager is new
        TransferClientActivity screen = controller.recreate().get();
        idle();
        // After recreation the tabs must still be set up, with the card tab at index 1.
        assertEquals("НА КАРТУ", ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).getText());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Page 1 is the card tab; the pager creates its fragment on selection.
        pager.setCurrentItem(1);
        idle();
        Fragment tab = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof TransferClientCardFragment) tab = f;
        // the page is laid out in the pager, as shown
        assertEquals(pager.getWidth(), tab.getView().getWidth());
        ((TextView) tab.getView().findViewById(R.id.account_edit)).setText("5536 0911 2233 9022");
        // Lets the card field's handling run before next is tapped.
        idle();
        tab.getView().findViewById(R.id.next).performClick();
        idle();
        // The amount screen opened from the recreated screen still leads to a signed transfer.
        payAndSign(open(TransferClientAccountFromActivity.class, waitForStarted(screen, TransferClientAccountFromActivity.class)), "300");
        assertEquals(before + 300, balance(CARD_ACCOUNT), 0.001);
    }

    /** Opens the screen, shows the tab at the given page, types into its field and goes on to the amount screen. */
    private static TransferClientAccountFromActivity next(int page, Class<? extends Fragment> type, int field, String text) {
        // Each call opens a fresh transfer screen.
        Context context = ApplicationProvider.getApplicationContext();
        TransferClientActivity screen = open(TransferClientActivity.class, new Intent(context, TransferClientActivity.class));
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(page);
        idle();
        Fragment tab = null;
        // The pager can hold more than one tab fragment, so the wanted one is picked by class.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) tab = f;
        ((TextView) tab.getView().findViewById(field)).setText(text);
        idle();
        View next = tab.getView().findViewById(R.id.next);
        // Next must be enabled by the typed value; otherwise the click would do nothing and
        // waitForStarted would fail.
        assertTrue(next.isEnabled());
        next.performClick();
        idle();
        // The amount screen is opened from the intent the transfer screen started, so it gets the
        // recipient the tab chose.
        return open(TransferClientAccountFromActivity.class, waitForStarted(screen, TransferClientAccountFromActivity.class));
    }

    /**
     * Types the amount, goes on, signs with the SMS code and waits for the result screen.
     */
    private static void payAndSign(TransferClientAccountFromActivity from, String amount) {
        type(from, R.id.edit_amount, amount);
        click(from, R.id.next);
        TransferScreens.sign(from, "5678");
        waitForStarted(from, OperationResultActivity.class);
    }

    @Test
    public void transferToAnotherClientsCardIsSigned() {
        double before = balance(CARD_ACCOUNT);
        // Page 1 with petrova's card number; the money lands on the account behind that card.
        payAndSign(next(1, TransferClientCardFragment.class, R.id.account_edit, "5536 0911 2233 9022"), "300");
        assertEquals(before + 300, balance(CARD_ACCOUNT), 0.001);
    }

    @Test
    public void transferToAnotherClientByPhoneIsSigned() {
        double before = balance(CARD_ACCOUNT);
        // Page 2 with a ten-digit phone without the country code; it leads to the same card
        // account, so the same balance rises by 400.
        payAndSign(next(2, TransferClientPhoneFragment.class, R.id.edit_phone, "9267654321"), "400");
        assertEquals(before + 400, balance(CARD_ACCOUNT), 0.001);
    }
}
