/*
 * Robolectric tests of the SBP settings screens: each opens an activity with an intent, clicks its
 * button, signs with an SMS code through TransferScreens.sign, then checks the activity started
 * next and the user's "sbp" object at the server. setUp gives the user an active SBP with the
 * offer accepted and CARD as its account, and makes signing SMS-only before the sign-in. Tests
 * change that object before opening a screen to set up their own case.
 */
package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static app.chat.bank.transfers.TransferScreens.open;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.transfers.sbp.settings.SbpSwitchStatusActivity;
import app.chat.bank.ui.activities.sbp.SbpDefaultBankActivity;
import app.chat.bank.ui.activities.sbp.SbpOfertaActivity;
import app.chat.bank.ui.activities.sbp.SbpResultActivity;
import app.chat.bank.ui.activities.sbp.SbpSignActivity;

import android.widget.TextView;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** SBP settings — the default bank set by its OTP, and SBP switched off and on through the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SbpSettingsTest {

    /**
     * The account the seeded SBP settings point to; switching SBP back on must keep it.
     */
    private static final String CARD = "40817810300000003002";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        JsonObject sbp = new JsonObject();
        // A block of 0 means SBP is on; the switch-off test expects 1 once SBP is off.
        sbp.addProperty("block", 0);
        sbp.addProperty("offer", 1);
        sbp.addProperty("account", CARD);
        AppTestSupport.user("petrova").add("sbp", sbp);
        // Must be set before the sign-in below, so each signing step takes the SMS code the tests
        // type.
        TransferScreens.signsWithSmsOnly("petrova");
        TransferScreens.signInToProducts("petrova");
    }

    /** The switch screen as SbpPaymentActivity.showSwitchStatus opens it for an active SBP. */
    private static SbpSwitchStatusActivity openSwitch(SbpSwitchStatusActivity.SbpStatus status) {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, SbpSwitchStatusActivity.class);
        // The current status goes in under "EXTRA_STATUS"; the screen offers the switch to the
        // other state.
        intent.putExtra("EXTRA_STATUS", status);
        return open(SbpSwitchStatusActivity.class, intent);
    }

    @Test
    public void switchingSbpOffIsSignedAndBlocksTransfersAtTheServer() {
        SbpSwitchStatusActivity screen = openSwitch(SbpSwitchStatusActivity.SbpStatus.ACTIVE);
        click(screen, R.id.bt_save);
        TransferScreens.sign(screen, "5678");
        // waitForStarted gives the intent the screen started; open then launches it so the result
        // screen's text is checked as well.
        Intent result = waitForStarted(screen, SbpResultActivity.class);
        assertEquals(screen.getString(R.string.sbp_settings_switch_to_inactive_success), result.getStringExtra("description"));
        SbpResultActivity shown = open(SbpResultActivity.class, result);
        assertEquals(screen.getString(R.string.sbp_settings_switch_to_inactive_success), ((TextView) shown.findViewById(R.id.operation_result)).getText().toString());
        assertEquals(1, AppTestSupport.user("petrova").getAsJsonObject("sbp").get("block").getAsInt());
    }

    @Test
    public void switchingSbpOnIsSignedAndLiftsTheBlockAtTheServer() {
        // The block is set at the server before the screen opens, matching the INACTIVE status
        // passed in.
        AppTestSupport.user("petrova").getAsJsonObject("sbp").addProperty("block", 1);
        SbpSwitchStatusActivity screen = openSwitch(SbpSwitchStatusActivity.SbpStatus.INACTIVE);
        click(screen, R.id.bt_save);
        TransferScreens.sign(screen, "5678");
        Intent result = waitForStarted(screen, SbpResultActivity.class);
        assertEquals(screen.getString(R.string.sbp_settings_switch_to_active_success), result.getStringExtra("description"));
        JsonObject sbp = AppTestSupport.user("petrova").getAsJsonObject("sbp");
        assertEquals(0, sbp.get("block").getAsInt());
        assertEquals(CARD, sbp.get("account").getAsString());
    }

    @Test
    public void aRefusedSwitchShowsTheServersMessage() {
        // the account SBP was saved with is closed at the bank: switching SBP on is refused
        JsonObject sbp = AppTestSupport.user("petrova").getAsJsonObject("sbp");
        sbp.addProperty("block", 1);
        // An account number the server does not hold; its refusal toast names that number.
        sbp.addProperty("account", "40817810900000009999");
        SbpSwitchStatusActivity screen = openSwitch(SbpSwitchStatusActivity.SbpStatus.INACTIVE);
        click(screen, R.id.bt_save);
        // Polls the latest toast text until the server's message appears.
        waitFor("the refusal", () -> "Счёт 40817810900000009999 не найден".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theOfferIsAcceptedWithoutAnAccountAndSbpGoesToTheFirstRoubleAccount() {
        // as seeded: no SBP settings; the offer screen sends sbpSaveOptions without an account
        AppTestSupport.user("petrova").remove("sbp");
        Context context = ApplicationProvider.getApplicationContext();
        SbpOfertaActivity offer = open(SbpOfertaActivity.class, new Intent(context, SbpOfertaActivity.class));
        click(offer, R.id.confirm);
        TransferScreens.sign(offer, "5678");
        // The offer screen finishes itself once the signed acceptance succeeds.
        waitFor("the offer accepted", offer::isFinishing);
        JsonObject sbp = AppTestSupport.user("petrova").getAsJsonObject("sbp");
        assertEquals(1, sbp.get("offer").getAsInt());
        // The server chose this rouble account itself, which differs from CARD.
        assertEquals("40817810000000003001", sbp.get("account").getAsString());
    }

    @Test
    public void defaultBankIsSetWithTheOtpCode() {
        assertFalse(AppTestSupport.user("petrova").getAsJsonObject("sbp").has("defaultBank"));
        Context context = ApplicationProvider.getApplicationContext();
        SbpDefaultBankActivity bank = open(SbpDefaultBankActivity.class, new Intent(context, SbpDefaultBankActivity.class));
        click(bank, R.id.confirm);
        SbpSignActivity sign = open(SbpSignActivity.class, waitForStarted(bank, SbpSignActivity.class));
        // The bank screen finishes once it has started the signing screen.
        assertTrue(bank.isFinishing());
        TextView code = sign.findViewById(R.id.sign_edit_text);
        // Typing the code alone, with no button press, leads to the result screen.
        code.setText("5678");
        idle();
        waitForStarted(sign, SbpResultActivity.class);
        assertTrue(AppTestSupport.user("petrova").getAsJsonObject("sbp").has("defaultBank"));
    }
}
