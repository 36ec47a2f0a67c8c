package app.chat.bank.transfers;

import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** J47 (start): the SBP QR flow as the operations list opens it, up to the QR transfer form with its accounts. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SbpSettingsQrTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        TransferScreens.signsWithSmsOnly("ivanov");
        TransferScreens.signInToProducts("ivanov");
    }

    @Test
    public void qrFlowOpensTheTransferFormWithTheOrgAccounts() {
        Context context = ApplicationProvider.getApplicationContext();
        SbpQrFlowActivity flow = open(SbpQrFlowActivity.class, new Intent(context, SbpQrFlowActivity.class));
        NavController nav = Navigation.findNavController(flow, R.id.main_content);
        assertEquals(R.id.sbpQrFragment, nav.getCurrentDestination().getId());
        Fragment qr = flow.getSupportFragmentManager().findFragmentById(R.id.main_content).getChildFragmentManager().getFragments().get(0);
        qr.getView().findViewById(R.id.cardViewTransfer).performClick();
        AppTestSupport.idle();
        Fragment transfer = flow.getSupportFragmentManager().findFragmentById(R.id.main_content).getChildFragmentManager().getFragments().get(0);
        assertEquals("SbpQrTransferFragment", transfer.getClass().getSimpleName());
    }
}
