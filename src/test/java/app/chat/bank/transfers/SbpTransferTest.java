/*
 * Drives SBP transfers by phone through the app's screens against the test bank server. setUp
 * gives petrova an accepted SBP offer with her card for incoming transfers and SMS-only signing.
 * openTransfer reaches the transfer screen from the SBP screen, and transferAndSign walks the
 * transfer form, the summary, the bank picker and signing to the result screen. The tests check
 * that the card is debited, that a transfer right after accepting the offer still completes, that
 * the picker falls back to the app's known banks, that a self transfer needs no phone, and that
 * amount limits and server refusals stop the flow.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static app.chat.bank.transfers.TransferScreens.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.enums.SbpBankList;
import app.chat.bank.models.api.sbp.SummaryModel;
import app.chat.bank.models.api.sbp.identification.Data;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.transfers.sbp.SbpPaymentActivity;
import app.chat.bank.transfers.sbp.SbpTransferActivity;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.sbp.SbpBankListActivity;
import app.chat.bank.ui.activities.sbp.SbpOfertaActivity;
import app.chat.bank.ui.activities.sbp.SbpSummaryActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** An SBP transfer by phone, from the SBP screen the operations list opens to the signed payment. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SbpTransferTest {

    /**
     * petrova's card account: set below as her SBP account and read by number to check debits.
     */
    private static final String CARD = "40817810300000003002";

    /**
     * JUnit runs this before every test, so each test starts with the offer accepted and transfers
     * unblocked, whatever an earlier test changed in the sbp record.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        // petrova has accepted the SBP offer with her card as the account for incoming transfers
        JsonObject sbp = new JsonObject();
        // With block 0 identification goes through; the last test sets it to 1 on this same object
        // and the server then refuses.
        sbp.addProperty("block", 0);
        // 1 marks the offer as accepted; the offer test sets 0 so the offer screen has something
        // to accept.
        sbp.addProperty("offer", 1);
        sbp.addProperty("account", CARD);
        // JsonObject.add replaces any "sbp" member already on the user's record, so these three
        // values are the whole SBP state.
        AppTestSupport.user("petrova").add("sbp", sbp);
        // Signing then needs only the SMS code that TransferScreens.sign enters.
        TransferScreens.signsWithSmsOnly("petrova");
        TransferScreens.signInToProducts("petrova");
    }


    /** The transfer screen for another person's phone (or, by sbp_transfer_self, to yourself), opened from the SBP screen's button. */
    private static SbpTransferActivity openTransfer(int button) {
        // The transfer screen is opened from the intent the SBP screen actually started, so it
        // receives whatever extras that screen puts in for the chosen button.
        Context context = ApplicationProvider.getApplicationContext();
        SbpPaymentActivity sbp = open(SbpPaymentActivity.class, new Intent(context, SbpPaymentActivity.class));
        click(sbp, button);
        return open(SbpTransferActivity.class, waitForStarted(sbp, SbpTransferActivity.class));
    }

    @Test
    public void transferByPhoneIsSignedAndDebitsTheCard() {
        // Read before the transfer; the 0.001 delta absorbs double rounding, e.g. 10000.00 must
        // become 8500.00.
        double before = balance(CARD);
        transferAndSign();
        assertEquals(before - 1500, balance(CARD), 0.001);
    }

    @Test
    public void aTransferAfterTheOfferWasAcceptedInTheSameSessionShowsItsResult() {
        // the offer's signing leaves the shared sign state hidden; the transfer's signing starts afresh
        AppTestSupport.user("petrova").getAsJsonObject("sbp").addProperty("offer", 0);
        Context context = ApplicationProvider.getApplicationContext();
        // The offer screen is opened directly, since offer 0 alone does not bring it up here.
        SbpOfertaActivity offer = open(SbpOfertaActivity.class, new Intent(context, SbpOfertaActivity.class));
        click(offer, R.id.confirm);
        TransferScreens.sign(offer, "5678");
        // The offer screen finishing is the sign that signing succeeded and the offer was
        // accepted.
        waitFor("the offer accepted", offer::isFinishing);
        // Read only after the offer is accepted, so the assertion counts the transfer's 1500
        // alone.
        double before = balance(CARD);
        transferAndSign();
        assertEquals(before - 1500, balance(CARD), 0.001);
    }

    /** 1 500 ₽ to 9051234567 at the first bank offered, signed: the result screen says it is done. */
    private static void transferAndSign() {
        SbpTransferActivity transfer = openTransfer(R.id.sbp_transfer_other);
        // Ten digits without the country code; the summary and the refusal message show it with a
        // +7 prefix.
        type(transfer, R.id.edit_phone, "9051234567");
        type(transfer, R.id.edit_amount, "1500");
        type(transfer, R.id.edit_desc, "За обед");
        // Confirm sends identification to the server; on success the summary screen is started.
        click(transfer, R.id.confirm);

        SbpSummaryActivity summary = open(SbpSummaryActivity.class, waitForStarted(transfer, SbpSummaryActivity.class));
        // the summary shows what was typed: the phone, the amount and the purpose
        assertTrue(((TextView) summary.findViewById(R.id.edit_phone)).getText().toString().replaceAll("\\D", "").endsWith("9051234567"));
        // Whitespace is removed so a grouped amount such as "1 500,00 ₽" becomes "1500,00₽", which
        // starts with 1500.
        assertTrue(((TextView) summary.findViewById(R.id.edit_amount)).getText().toString().replaceAll("\\s", "").startsWith("1500"));
        assertEquals("За обед", ((TextView) summary.findViewById(R.id.edit_desc)).getText().toString());
        click(summary, R.id.select_bank_container);
        // The picker's intent is kept because the result must later be handed back against this
        // same intent.
        Intent pick = waitForStarted(summary, SbpBankListActivity.class);
        SbpBankListActivity banks = open(SbpBankListActivity.class, pick);
        RecyclerView list = banks.findViewById(R.id.list);
        // The bank list is filled asynchronously, so the test waits for a non-empty adapter before
        // touching rows.
        waitFor("the recipient's banks", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Choosing a bank sets the result and finishes the picker.
        assertTrue(banks.isFinishing());
        // Robolectric does not pass the picker's result to the summary on its own, so the result
        // intent is delivered by hand with RESULT_OK.
        shadowOf(summary).receiveResult(pick, Activity.RESULT_OK, shadowOf(banks).getResultIntent());

        // The recipient's name appears only after a bank is chosen and the server answers for that
        // bank.
        waitFor("the recipient's name", () -> showsText(summary, "Сергей Николаевич К."));
        click(summary, R.id.confirm);
        TransferScreens.sign(summary, "5678");
        // Signing starts the result screen from the summary; its text proves the transfer
        // completed.
        OperationResultActivity result = open(OperationResultActivity.class, waitForStarted(summary, OperationResultActivity.class));
        assertTrue(showsText(result, "Операция успешно завершена!"));
    }

    /** A summary whose identification named no banks: the picker offers the SBP banks the app knows, and the one picked serves the transfer. */
    @Test
    public void aSummaryWithoutABankListOffersTheKnownBanks() {
        SbpTransferActivity transfer = openTransfer(R.id.sbp_transfer_other);
        type(transfer, R.id.edit_phone, "9051234567");
        type(transfer, R.id.edit_amount, "1500");
        click(transfer, R.id.confirm);
        SbpSummaryActivity summary = open(SbpSummaryActivity.class, waitForStarted(transfer, SbpSummaryActivity.class));
        click(summary, R.id.select_bank_container);
        Intent pick = waitForStarted(summary, SbpBankListActivity.class);
        // A summary model with empty Data carries no bank list, which forces the picker onto its
        // fallback.
        SummaryModel noBanks = new SummaryModel();
        noBanks.setData(new Data());
        // The copy of the real picker intent keeps its other extras and only swaps summaryModel.
        SbpBankListActivity banks = open(SbpBankListActivity.class, new Intent(pick).putExtra("summaryModel", noBanks));
        RecyclerView list = banks.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // With no banks from the server, every constant of SbpBankList becomes a row, so the
        // counts must match.
        assertEquals(SbpBankList.values().length, list.getAdapter().getItemCount());
        // The row is found by its text rather than position, so the enum's order does not matter.
        list.findContainingItemView(AppTestSupport.withText(list, "Тинькофф")).performClick();
        idle();
        assertTrue(banks.isFinishing());
        shadowOf(summary).receiveResult(pick, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        // The picked bank is shown on the summary by name.
        assertEquals("Тинькофф", ((TextView) summary.findViewById(R.id.bankName)).getText().toString());
        // The name lookup also works for a bank the picker took from the fallback list.
        waitFor("the recipient's name", () -> showsText(summary, "Сергей Николаевич К."));
    }

    @Test
    public void aTransferToYourselfNamesNoPhoneAndReachesItsSummary() {
        // The self-transfer button; the phone is left empty because the transfer goes to petrova
        // herself.
        SbpTransferActivity transfer = openTransfer(R.id.sbp_transfer_self);
        type(transfer, R.id.edit_amount, "1500");
        click(transfer, R.id.confirm);
        // Reaching the summary is the whole check: no phone was needed to get past the form.
        waitForStarted(transfer, SbpSummaryActivity.class);
    }

    @Test
    public void amountLimitsAndTheServersRefusalsStopTheTransfer() {
        SbpTransferActivity transfer = openTransfer(R.id.sbp_transfer_other);
        TextView amount = transfer.findViewById(R.id.edit_amount);

        // no amount: the screen asks for one and sends nothing
        click(transfer, R.id.confirm);
        // With the amount empty, confirm only shows this toast.
        assertEquals("Укажите сумму", ShadowToast.getTextOfLatestToast());

        // the SBP limits from get_options (1 ... 150 000 ₽) replace an amount outside them
        type(transfer, R.id.edit_amount, "0.5");
        // 0.5 is below the 1 ₽ minimum, so the field is rewritten to the minimum.
        assertEquals("1", amount.getText().toString());
        type(transfer, R.id.edit_amount, "200000");
        // 200000 exceeds 150 000 ₽, so the maximum is written back, grouped with a space.
        assertEquals("150 000", amount.getText().toString());

        // a phone no SBP bank knows: the server's refusal is shown and no summary opens
        type(transfer, R.id.edit_phone, "9000000000");
        type(transfer, R.id.edit_amount, "100");
        click(transfer, R.id.confirm);
        // The server's message is shown as a toast, with the number in +7 form.
        waitFor("the refusal", () -> "Получатель с номером +79000000000 не найден в СБП".equals(ShadowToast.getTextOfLatestToast()));
        // The summary must not have been started after the refusal.
        assertFalse(TransferScreens.started(transfer, SbpSummaryActivity.class));

        // transfers switched off at the server (SBP block): identification is refused
        AppTestSupport.user("petrova").getAsJsonObject("sbp").addProperty("block", 1);
        // A phone the server knows, so the refusal below can come only from the block; the amount
        // of 100 is still in the field.
        type(transfer, R.id.edit_phone, "9051234567");
        click(transfer, R.id.confirm);
        waitFor("the refusal", () -> "Переводы через СБП отключены".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TransferScreens.started(transfer, SbpSummaryActivity.class));
    }
}
