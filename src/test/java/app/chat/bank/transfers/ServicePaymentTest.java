/*
 * Pays a utility provider from the service catalogue against the test server. setUp signs petrova
 * in for SMS-only signing, and fillCheckedAndPay fills the provider's two fields, waits for the
 * server check that relabels the button and taps it again to pay. One test first checks that
 * tapping a category shows an unavailable dialog, then signs the payment and checks the result
 * screen, the debit and the payment the server stored. The other recreates the form while the
 * confirm dialog is open and counts the confirm dialogs that remain.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static app.chat.bank.transfers.TransferScreens.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.enums.MomentumCategory;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.momentum.MomentumCategoryActivity;
import app.chat.bank.ui.activities.momentum.MomentumFormActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import bankserver.BankServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import ru.diftechsvc.R;

/** Paying a provider from the service catalogue: category, provider, its form checked by the server, signed, the account debited. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ServicePaymentTest {

    /**
     * The account paid from, picked in the form's selector and read by number for the debit check.
     */
    private static final String ACCOUNT = "40817810000000003001";

    @Before
    public void setUp() throws Exception {
        ServicePaymentScreens.signIn("petrova");
    }

    /** Fills the utility bill (subscriber's account and sum), has the server check it and taps pay. */
    private static void fillCheckedAndPay(MomentumFormActivity form) {
        // The account is chosen before filling, so the server check and the payment use it.
        ServicePaymentScreens.payFrom(form, ACCOUNT);
        // Field 0 is the subscriber's account: ten digits, as the provider's validator requires.
        ServicePaymentScreens.fill(form, 0, "1234567890");
        // Field 1 is the sum; kopecks are kept, and the same 1520.40 is expected as the debit.
        ServicePaymentScreens.fill(form, 1, "1520.40");
        // The first tap sends the form to the server for checking; only after that does the button
        // read "Оплатить".
        click(form, R.id.next);
        waitFor("the form checked by the server", () -> ServicePaymentScreens.nextText(form).equals("Оплатить"));
        // The second tap pays, which leads to confirmation and signing.
        click(form, R.id.next);
    }

    @Test
    public void utilityBillIsCheckedSignedAndPaid() {
        // the categories screen lists the categories; a tap answers that the operation is unavailable
        MomentumCategoryActivity categories = open(MomentumCategoryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MomentumCategoryActivity.class));
        // The categories screen is checked on its own; the form below is reached through
        // ServicePaymentScreens.form, not from this tap.
        RecyclerView list = categories.findViewById(R.id.recycler_view);
        ServicePaymentScreens.row(list, "ЖКХ").performClick();
        waitFor("the unavailable dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The dialog text is compared with the string resource, not a literal.
        assertEquals(categories.getString(R.string.payments_unavailable), message.getText().toString());

        // the provider of the utilities category, its form: subscriber's account number and sum
        double before = balance(ACCOUNT);
        MomentumFormActivity form = ServicePaymentScreens.form(MomentumCategory.MUNICIPAL, "Мосэнергосбыт");
        fillCheckedAndPay(form);
        // Sign with the SMS code; signing-only-by-SMS was set up in signIn.
        TransferScreens.sign(form, "5678");
        OperationResultActivity result = open(OperationResultActivity.class, waitForStarted(form, OperationResultActivity.class));
        assertTrue(showsText(result, "Операция успешно совершена"));
        // The exact sum is debited, e.g. 10000.00 becomes 8479.60.
        assertEquals(before - 1520.40, balance(ACCOUNT), 0.001);
        // The server records the payment in cyberPayments; get(0) is this test's payment, the only
        // one it makes.
        JsonObject paid = BankServer.state().getAsJsonArray("cyberPayments").get(0).getAsJsonObject();
        assertEquals("1234567890", paid.get("subscriber").getAsString());
    }

    @Test
    public void theConfirmDialogIsNotOpenedAgainWhenTheFormIsRecreated() {
        // The controller is kept because only it can recreate the activity later.
        ActivityController<MomentumFormActivity> controller = ServicePaymentScreens.formController(MomentumCategory.MUNICIPAL, "Мосэнергосбыт");
        MomentumFormActivity form = controller.get();
        fillCheckedAndPay(form);
        // The confirm dialog is a fragment of the form and must be open before recreation for the
        // check to mean anything.
        waitFor("the confirm dialog", () -> TransferScreens.dialog(form, ActionConfirmDialog.class) != null);

        // the form is recreated, as on turning the phone
        MomentumFormActivity recreated = controller.recreate().get();
        // Lets the recreated form finish restoring its fragments before they are counted.
        AppTestSupport.idle();
        int dialogs = 0;
        // All confirm dialogs attached to the new fragment manager are counted.
        for (Fragment f : recreated.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionConfirmDialog) dialogs++;
        }
        // Exactly one: the restored dialog is present and no second one was added.
        assertEquals(1, dialogs);
    }
}
