/*
 * Robolectric test of the in-bank transfer flow between a business account and its card. setUp
 * starts the app, signs the user in with products loaded, and builds the flow activity from the
 * intent the app itself creates. The test reads both balances, picks the payer in the
 * account-picker dialog, types 1000, sends, and completes the digital-signing dialog. signDialog
 * and picker look one level down, in each hosted fragment's child manager, so they find dialogs
 * shown from a hosted fragment and not ones added to the activity's own manager.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment;
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragment;
import app.chat.bank.ui.includes.accounts.AccountSelectorDialogFragmentArgs;
import app.chat.bank.ui.includes.accounts.AccountUiModel;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import ru.diftechsvc.R;

/** A transfer between a business's current account and its business card in the bank, opened as the account screen opens it, signed in the digital-signing dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferInBankTest {

    /**
     * Each number is used both as an intent argument and as the key for a server balance lookup;
     * CARD is passed first to createIntent.
     */
    private static final String ACCOUNT = "40702810900000001001";
    private static final String CARD = "40702810800000001004";

    private TransferInBankFlowActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        TransferScreens.signInToProducts("ivanov");
        Context context = ApplicationProvider.getApplicationContext();
        // as AccountLegalFragment.navigateToTransferInBank(from, to) builds it
        screen = open(TransferInBankFlowActivity.class, TransferInBankFlowActivity.createIntent(context, CARD, ACCOUNT));
    }


    /** The digital-signing dialog the flow navigates to, or null. */
    private Fragment signDialog() {
        for (Fragment host : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // Requiring a view skips fragments whose view is not created yet, so callers can
                // use getView() on the result directly.
                if (f instanceof DigitalSignDialogFragment && f.getView() != null) return f;
            }
        }
        return null;
    }

    /** Taps the payer field and picks the account with this number in the account picker. */
    private void pickFrom(String number) {
        click(screen, R.id.tvAccountFrom);
        // The lambda's result is not kept, so the picker is looked up again once it shows.
        waitFor("the account picker", () -> picker() != null);
        AccountSelectorDialogFragment picker = picker();
        idle();
        RecyclerView list = picker.getView().findViewById(R.id.recycler_view_accounts);
        // A RecyclerView has no view holders to find until it has been measured and laid out, so
        // this gives it an exact 1080×1920 pass. Only rows within that height get a holder, so a
        // target far down the list fails the assertion below, which reports the row count and
        // child count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row index is the account's position in the picker's navigation arguments, and it is
        // used as the adapter position.
        AccountUiModel[] accounts = AccountSelectorDialogFragmentArgs.fromBundle(picker.requireArguments()).getAccountList();
        for (int i = 0; i < accounts.length; i++) {
            if (accounts[i].getAccountNumber().equals(number)) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                assertNotNull("no row " + i + " of " + list.getAdapter().getItemCount() + ", layout manager " + list.getLayoutManager() + ", children " + list.getChildCount(), row);
                // Tapping the row's item view selects the account; idle lets the selection reach
                // the screen before the caller checks the field.
                row.itemView.performClick();
                idle();
                return;
            }
        }
        // Reached only when no account in the arguments has this number.
        throw new AssertionError("not offered: " + number);
    }

    private AccountSelectorDialogFragment picker() {
        for (Fragment host : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof AccountSelectorDialogFragment && f.getView() != null) return (AccountSelectorDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void accountToCardTransferIsSignedAndMovesTheMoney() {
        // Balances are read before anything is sent, so the checks are relative. For example, from
        // 1 250 000 the account should reach 1 249 000, and the card should gain exactly 1000.
        double from = balance(ACCOUNT);
        double to = balance(CARD);
        pickFrom(ACCOUNT);
        // the chosen account shows its balance as an amount, not as a raw double ("1250000.0")
        assertEquals("1 250 000,00 ₽", ((TextView) screen.findViewById(R.id.tvAccountFrom).findViewById(R.id.tvAccountAmount)).getText().toString());
        type(screen, R.id.amountInput, "1000");
        click(screen, R.id.btnSend);
        // the digital-signing dialog (the app's digital_sign feature is on) asks for the SMS code
        waitFor("the signing dialog", () -> signDialog() != null);
        Fragment sign = signDialog();
        // Advances the main looper's clock 1.1 s before the code is typed, the same wait
        // TransferScreens.sign uses for its confirm dialog's countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ((TextView) sign.getView().findViewById(R.id.etSmsCode)).setText("5678");
        idle();
        View button = sign.getView().findViewById(R.id.btnConfirm);
        // Checked before the click, so a button that is still disabled fails here with its own
        // message rather than at the balance wait.
        assertTrue("sign button disabled", button.isEnabled());
        button.performClick();
        idle();
        // Exact equality holds for whole-rouble amounts; once the debit shows, the card's credit
        // is checked with a 0.001 tolerance.
        waitFor("the money moved", () -> balance(ACCOUNT) == from - 1000);
        assertEquals(to + 1000, balance(CARD), 0.001);
    }
}
