/*
 * Tops up the deposit from an own account and checks the bank's balance. Each test starts the app,
 * signs in and chooses the deposit through DepositScreens, then drives TransferDepositActivity: it
 * types an amount, taps transfer, signs with the SMS code and waits for the result screen. The
 * deposit balance is read through AppTestSupport before and after.
 */
package app.chat.bank.features.deposits;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.deposits.TransferDepositActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Topping up the deposit from an own account, signed with the SMS code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TopUpDepositTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        DepositScreens.signInAndChoose(DepositScreens.DEPOSIT);
    }

    @Test
    public void theSignedTopUpReachesTheDeposit() {
        // The balance is read before the transfer screen opens, so the later difference covers
        // only this top-up.
        double before = AppTestSupport.balance(DepositScreens.DEPOSIT);
        TransferDepositActivity activity = DepositScreens.open(TransferDepositActivity.class);
        type(activity, R.id.edit_amount_to, "15000");
        click(activity, R.id.transfer);
        DepositScreens.sign(activity, "5678");
        // Waiting for OperationResultActivity makes sure the signed operation has finished before
        // the balance is read again.
        waitForStarted(activity, OperationResultActivity.class);
        // The balance is a double, so it is compared within 0.001; a balance of 100000 before must
        // read 115000 after.
        assertEquals(before + 15000, AppTestSupport.balance(DepositScreens.DEPOSIT), 0.001);
    }
}
