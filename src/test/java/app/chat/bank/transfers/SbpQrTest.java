package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.attention.AttentionDialogFragment;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowActivity;
import app.chat.bank.features.sbp_by_qr.mvp.SbpQrFragment;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.SbpQrCodeFragment;
import app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferFragment;
import app.chat.bank.features.success.SuccessDialogFragment;
import app.chat.bank.testing.AppTestSupport;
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

import ru.diftechsvc.R;

/**
 * J47: a merchant takes a payment by an SBP QR code, in the QR flow as the operations list opens
 * it: account, amount and description, the QR made at the server, the buyer's payment received.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SbpQrTest {

    private static final String ACCOUNT = "40802810500000002001";

    private SbpQrFlowActivity flow;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    /** Signs the user in and opens the QR flow with the plain intent the operations list starts it with. */
    private void openFlowAs(String login) {
        TransferScreens.signInToProducts(login);
        Context context = ApplicationProvider.getApplicationContext();
        flow = open(SbpQrFlowActivity.class, new Intent(context, SbpQrFlowActivity.class));
    }

    /** The shown fragment of this class in the flow's nav host, or null. */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : flow.getSupportFragmentManager().findFragmentById(R.id.main_content).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.isResumed()) return type.cast(f);
        }
        return null;
    }

    /** From the QR start screen to the create-QR form, its accounts loaded. */
    private View openCreateForm() {
        waitFor("the QR start screen", () -> shown(SbpQrFragment.class) != null);
        shown(SbpQrFragment.class).getView().findViewById(R.id.cardViewTransfer).performClick();
        idle();
        waitFor("the create-QR form", () -> shown(SbpQrTransferFragment.class) != null);
        View form = shown(SbpQrTransferFragment.class).getView();
        waitFor("the accounts", () -> !form.findViewById(R.id.includeProgressLayout).isShown()
                && ((androidx.viewpager2.widget.ViewPager2) form.findViewById(R.id.accounts_view_pager)).getAdapter() != null);
        return form;
    }

    /** Taps the account card and picks the account with this number in the account picker. */
    private void pickAccount(View form, String number) {
        View card = form.findViewById(R.id.accounts_view_pager);
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) card).getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 400);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        waitFor("the account picker", () -> shown(AccountSelectorDialogFragment.class) != null);
        AccountSelectorDialogFragment picker = shown(AccountSelectorDialogFragment.class);
        RecyclerView list = picker.getView().findViewById(R.id.recycler_view_accounts);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        AccountUiModel[] accounts = AccountSelectorDialogFragmentArgs.fromBundle(picker.requireArguments()).getAccountList();
        for (int i = 0; i < accounts.length; i++) {
            if (accounts[i].getAccountNumber().equals(number)) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                assertNotNull("no row " + i, row);
                row.itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("not offered: " + number);
    }

    private static void type(View form, int id, String text) {
        TextView field = form.findViewById(id);
        field.setText(text);
        idle();
    }

    @Test
    public void theQrIsMadeAndTheBuyersPaymentReceived() {
        double before = balance(ACCOUNT);
        openFlowAs("ivanov");
        View form = openCreateForm();
        pickAccount(form, ACCOUNT);
        type(form, R.id.etAmount, "1500");
        View create = form.findViewById(R.id.btnCreate);
        assertTrue("create disabled", create.isEnabled());
        create.performClick();
        idle();
        waitFor("the QR code screen", () -> shown(SbpQrCodeFragment.class) != null);
        JsonObject qr = null;
        for (JsonElement e : BankServer.state().getAsJsonArray("qrPayments")) qr = e.getAsJsonObject();
        assertEquals(ACCOUNT, qr.get("account").getAsString());
        assertEquals(1500, qr.get("amount").getAsDouble(), 0.001);
        assertEquals("Оплата по QR-коду", qr.get("comment").getAsString());
        assertNotNull("no QR image", ((android.widget.ImageView) shown(SbpQrCodeFragment.class).getView().findViewById(R.id.ivQrCode)).getDrawable());
        // the screen polls the payment's status every 3 s; the stand-in's buyer pays on the second poll
        waitFor("the payment received", () -> shown(SuccessDialogFragment.class) != null);
        View success = shown(SuccessDialogFragment.class).getView();
        assertEquals("Оплата получена", ((TextView) success.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) success.findViewById(R.id.tvMessage)).getText().toString().contains("Оплата по QR-коду"));
        assertEquals(before + 1500, balance(ACCOUNT), 0.001);
    }

    @Test
    public void createNeedsAPositiveAmountAndADescription() {
        int qrs = BankServer.state().getAsJsonArray("qrPayments").size();
        openFlowAs("ivanov");
        View form = openCreateForm();
        View create = form.findViewById(R.id.btnCreate);
        // the card shown first is the account chosen
        assertFalse("enabled with no amount", create.isEnabled());
        type(form, R.id.etAmount, "100");
        assertTrue("disabled with all set", create.isEnabled());
        type(form, R.id.etAmount, "0");
        assertFalse("enabled for 0", create.isEnabled());
        type(form, R.id.etAmount, "100");
        type(form, R.id.etDescription, "  ");
        assertFalse("enabled with a blank description", create.isEnabled());
        assertEquals(qrs, BankServer.state().getAsJsonArray("qrPayments").size());
    }

    @Test
    public void aUserWithoutTheQrRightIsTurnedAway() {
        openFlowAs("orlov");
        waitFor("the attention dialog", () -> shown(AttentionDialogFragment.class) != null);
        assertEquals("Приём оплаты по QR-коду недоступен",
                ((TextView) shown(AttentionDialogFragment.class).getView().findViewById(R.id.tvMessage)).getText().toString());
    }
}
