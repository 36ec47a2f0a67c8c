package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment;
import app.chat.bank.features.fastPayments.flow.FastPaymentsActivity;
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmFragment;
import app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountFragment;
import app.chat.bank.features.fastPayments.mvp.recipientAccount.RecipientAccountFragment;
import app.chat.bank.features.fastPayments.mvp.result.error.ErrorFragment;
import app.chat.bank.features.fastPayments.mvp.unavailableOperation.UnavailableOperationFragment;
import app.chat.bank.features.success.SuccessDialogFragment;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import ru.diftechsvc.R;

/**
 * An entrepreneur pays from the business's settlement account to the same person's current
 * account, opened as the operations list opens it, signed in the digital-signing dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FastPaymentTest {

    private static final String PAYER = "40802810300000006001";
    private static final String RECIPIENT = "40817810200000006002";

    /**
     * Set by openAs; shownFragment reads it, so openAs must run before any fragment lookup.
     */
    private FastPaymentsActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    /** Signs the user in and opens the flow with the intent OperationsFragment starts it with. */
    private void openAs(String login) {
        TransferScreens.signInToProducts(login);
        Context context = ApplicationProvider.getApplicationContext();
        screen = open(FastPaymentsActivity.class, FastPaymentsActivity.Companion.createIntent(context));
    }

    /** The shown fragment of this class in the flow's nav host, or null. */
    private <T extends Fragment> T shownFragment(Class<T> type) {
        // Only the flow's nav host is searched. A fragment with no view, or one that is not
        // resumed, is skipped, so a screen left on the back stack is not taken for the current
        // one.
        for (Fragment f : screen.getSupportFragmentManager().findFragmentById(R.id.main_content).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return type.cast(f);
        }
        return null;
    }

    /** Waits for the account list of this screen and taps its only row. */
    private void pickTheOnlyAccount(Class<? extends Fragment> type) {
        // The list fragment can appear before its adapter is set; tapping a row before then would
        // find no row.
        waitFor(type.getSimpleName(), () -> shownFragment(type) != null
                && ((RecyclerView) shownFragment(type).getView().findViewById(R.id.recyclerView)).getAdapter() != null);
        RecyclerView list = shownFragment(type).getView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates view holders only when it is laid out, and no window does that
        // here. Without this measure and layout at a 1080x1920 size,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** Signed in as that user, both accounts picked: the confirm screen. */
    private void confirmScreenOf(String login) {
        openAs(login);
        pickTheOnlyAccount(PayerAccountFragment.class);
        pickTheOnlyAccount(RecipientAccountFragment.class);
        waitFor("the confirm screen", () -> shownFragment(ConfirmFragment.class) != null);
    }

    /** The signing dialog, once its code field takes input, with the SMS code typed. */
    private Fragment signingDialogWithTheCode() {
        waitFor("the signing dialog", () -> shownFragment(DigitalSignDialogFragment.class) != null);
        Fragment sign = shownFragment(DigitalSignDialogFragment.class);
        // The dialog's code field accepts input only after queued delayed work has run.
        // AppTestSupport.idle covers just 100 ms, so this advances the main looper 1.1 s first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ((TextView) sign.getView().findViewById(R.id.etSmsCode)).setText("5678");
        idle();
        return sign;
    }

    private void typeAmount(String amount) {
        EditText sum = shownFragment(ConfirmFragment.class).getView().findViewById(R.id.transferSum);
        sum.setText(amount);
        idle();
    }

    private View nextButton() {
        return shownFragment(ConfirmFragment.class).getView().findViewById(R.id.nextButton);
    }

    @Test
    public void ownPaymentIsSignedAndMovesTheMoney() {
        double from = balance(PAYER);
        double to = balance(RECIPIENT);
        confirmScreenOf("orlov");
        // The comma is the decimal separator here, so this is 2500.50, the amount the balance
        // checks below use.
        typeAmount("2500,50");
        assertTrue("next disabled", nextButton().isEnabled());
        nextButton().performClick();
        idle();
        Fragment sign = signingDialogWithTheCode();
        sign.getView().findViewById(R.id.btnConfirm).performClick();
        idle();
        waitFor("the money moved", () -> balance(PAYER) == from - 2500.50);
        assertEquals(to + 2500.50, balance(RECIPIENT), 0.001);
        waitFor("the success dialog", () -> shownFragment(SuccessDialogFragment.class) != null);
        assertEquals("Перевод выполнен", ((TextView) shownFragment(SuccessDialogFragment.class).getView().findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void theAmountMustBePositiveAndCoveredByThePayer() {
        confirmScreenOf("orlov");
        assertFalse("enabled with no amount", nextButton().isEnabled());
        // Zero, and an amount one kopeck above the payer's balance, both keep the button disabled.
        // The exact balance of 200000 enables it.
        typeAmount("0");
        assertFalse("enabled for 0", nextButton().isEnabled());
        typeAmount("200000,01");
        assertFalse("enabled above the balance", nextButton().isEnabled());
        typeAmount("200000");
        assertTrue("disabled for the whole balance", nextButton().isEnabled());
    }

    @Test
    public void erasingTheZeroBeforeTheCommaLeavesNoAmount() {
        confirmScreenOf("orlov");
        typeAmount("0,");
        EditText sum = shownFragment(ConfirmFragment.class).getView().findViewById(R.id.transferSum);
        // backspace on the zero the comma was given
        sum.getText().delete(0, 1);
        idle();
        // Once the zero is deleted the field holds only the comma, which the screen treats as no
        // amount.
        assertEquals(",", sum.getText().toString());
        assertFalse("enabled with no amount", nextButton().isEnabled());
    }

    @Test
    public void theCodeTypedBeforeTheAppConfirmsCanBeSignedOnceItDoes() {
        // the bank also asks for the confirmation in the app (third factor), which comes after the code
        AppTestSupport.user("orlov").getAsJsonObject("confirm").addProperty("sf3", 1);
        double from = balance(PAYER);
        confirmScreenOf("orlov");
        typeAmount("100");
        nextButton().performClick();
        idle();
        Fragment sign = signingDialogWithTheCode();
        waitFor("signing enabled by the app's confirmation", () -> sign.getView().findViewById(R.id.btnConfirm).isEnabled());
        sign.getView().findViewById(R.id.btnConfirm).performClick();
        idle();
        waitFor("the money moved", () -> balance(PAYER) == from - 100);
    }

    @Test
    public void retryOnTheErrorScreenGoesBackToTheConfirmation() {
        confirmScreenOf("orlov");
        // the money left the account since the app loaded it: the bank refuses the payment
        for (com.google.gson.JsonElement a : bankserver.BankServer.state().getAsJsonArray("accounts")) {
            // The app already holds the old balance, so its own check still allows 1000. The
            // refusal therefore comes from the server, which now holds only 100.
            if (a.getAsJsonObject().get("account").getAsString().equals(PAYER)) a.getAsJsonObject().addProperty("sum", 100.0);
        }
        typeAmount("1000");
        nextButton().performClick();
        idle();
        waitFor("the error screen", () -> shownFragment(ErrorFragment.class) != null);
        assertEquals("Недостаточно средств на счёте", ((TextView) shownFragment(ErrorFragment.class).getView().findViewById(R.id.errorDescription)).getText().toString());
        shownFragment(ErrorFragment.class).getView().findViewById(R.id.btnRetry).performClick();
        idle();
        // Retry must return to the confirm screen inside the same activity; finishing the activity
        // would end the flow.
        assertFalse("the flow ended", screen.isFinishing());
        waitFor("the confirm screen again", () -> shownFragment(ConfirmFragment.class) != null);
    }

    @Test
    public void withoutAPersonalAccountToPayToTheOperationIsUnavailable() {
        // ivanov's business accounts have no current account or personal card of his to pay to
        openAs("ivanov");
        waitFor("the unavailable-operation screen", () -> shownFragment(UnavailableOperationFragment.class) != null);
        // The flow goes straight to the unavailable screen and never shows payer-account
        // selection.
        assertEquals(null, shownFragment(PayerAccountFragment.class));
    }
}
