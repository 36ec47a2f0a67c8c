/*
 * A Robolectric test of the financial-monitoring restrictions screen, opened with an intent built
 * from hand-made restriction data after the app is started and a user is signed in. The data holds
 * one account with declined payments; the test presses the sign button and polls the fake server's
 * "cfmBlocks" array until an entry for that account appears.
 */
package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.waitFor;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.sfm.flow.SfmData;
import app.chat.bank.features.sfm.flow.SfmFlowActivity;
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount;
import app.chat.bank.testing.AppTestSupport;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Collections;

import bankserver.BankServer;
import ru.diftechsvc.R;

/**
 * Financial-monitoring restrictions, opened with the intent the products tab builds from the
 * restrictions it found (here: declined payments on one account, not yet acknowledged).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SfmTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void acknowledgingDeclinedPaymentsIsSavedAtServer() {
        // The single declined-payments entry is what the screen shows; its account number is the
        // one the server check below looks for.
        SfmData data = new SfmData(false, 2, Collections.emptyList(), Collections.emptyList(),
                Collections.singletonList(new DeclinedPaymentsAccount("Расчётный", "40702810900000001001")),
                null, Collections.emptyList(), false, null, false);
        // The intent comes from the activity's own factory, so the data reaches the screen the
        // same way it would from the products tab.
        Activity screen = Robolectric.buildActivity(SfmFlowActivity.class,
                SfmFlowActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), data)).setup().get();
        waitFor("the declined payments", () -> shown(screen, R.id.btnSign));
        click(screen, R.id.btnSign);
        // Every entry is scanned on each poll; matching on the suffix after a dot lets the key
        // carry any prefix before the account number.
        waitFor("the acknowledgement at the server", () -> {
            for (JsonElement b : BankServer.state().getAsJsonArray("cfmBlocks")) {
                if (b.getAsJsonObject().get("f_key").getAsString().endsWith(".40702810900000001001")) return true;
            }
            return false;
        });
    }
}
