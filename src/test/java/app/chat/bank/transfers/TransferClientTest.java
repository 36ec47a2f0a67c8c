package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.balance;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.transfers.TransferClientAccountFromActivity;
import app.chat.bank.ui.activities.transfers.TransferClientActivity;
import app.chat.bank.ui.fragments.transfer.TransferClientAccountFragment;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** J40: a transfer to another client of the bank by account number (the account tab). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferClientTest {

    private static final String TO = "40817810100000003001";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        TransferScreens.signInToProducts("ivanov");
    }


    @Test
    public void transferToAnotherClientsAccountIsSigned() {
        double before = balance(TO);
        Context context = ApplicationProvider.getApplicationContext();
        TransferClientActivity screen = open(TransferClientActivity.class, new Intent(context, TransferClientActivity.class));
        Fragment tab = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof TransferClientAccountFragment) tab = f;
        TextView account = tab.getView().findViewById(R.id.account_edit);
        account.setText(TO);
        idle();
        tab.getView().findViewById(R.id.next).performClick();
        idle();
        TransferClientAccountFromActivity from = open(TransferClientAccountFromActivity.class, waitForStarted(screen, TransferClientAccountFromActivity.class));
        type(from, R.id.edit_amount, "700");
        click(from, R.id.next);
        TransferScreens.sign(from, "5678");
        waitForStarted(from, OperationResultActivity.class);
        assertEquals(before + 700, balance(TO), 0.001);
    }
}
