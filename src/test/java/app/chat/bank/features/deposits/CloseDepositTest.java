package app.chat.bank.features.deposits;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.deposits.CloseDepositActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** J24: closing the deposit to an own account, signed with the SMS code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CloseDepositTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        DepositScreens.signInAndChoose(DepositScreens.DEPOSIT);
    }

    @Test
    public void theSignedClosingMovesTheRestToTheAccount() {
        double rest = AppTestSupport.balance(DepositScreens.DEPOSIT);
        CloseDepositActivity activity = DepositScreens.open(CloseDepositActivity.class);
        String target = activity.<app.chat.bank.ui.includes.AccountSelectorLayout>findViewById(R.id.selector_account_to)
                .getCurrentAccount().getAccount();
        double before = AppTestSupport.balance(target);
        click(activity, R.id.transfer);
        DepositScreens.sign(activity, "5678");
        waitForStarted(activity, OperationResultActivity.class);
        assertEquals(before + rest, AppTestSupport.balance(target), 0.001);
    }
}
