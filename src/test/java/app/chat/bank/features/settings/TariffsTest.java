/*
 * Robolectric tests of the tariffs screen, each run after a fresh app start and sign-in.
 * Robolectric only records activity starts, so both tests capture the started intent and build
 * TariffsInfoActivity from it themselves. One test opens the tariff list from the settings tab and
 * checks the prices and the absence of the offer buttons. The other sets the server's first-time
 * flag and then opens the screen twice through its navigator: the first click on the offer changes
 * organisation 101's tariff and clears the flag, and the second is refused with a toast.
 */
package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.tariffs.mvp.TariffsInfoActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** Tariffs, from the settings tab, and the tariff-change offer (first launch). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TariffsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void settingsOpenTariffList() {
        FragmentActivity tab = SettingsScreens.settingsTab();
        waitFor("the settings home", () -> shown(tab, R.id.tvTariffs));
        click(tab, R.id.tvTariffs);
        // waitForStarted hands back the recorded intent, and the screen is then built from it,
        // since nothing launches it automatically.
        Intent intent = AppTestSupport.waitForStarted(tab, TariffsInfoActivity.class);

        Activity tariffs = Robolectric.buildActivity(TariffsInfoActivity.class, intent).setup().get();
        waitFor("the tariff list", () -> SettingsScreens.shownText(tariffs, "Обслуживание счёта в месяц"));
        // The price is checked with its sign, and the next check ensures the sign is not added a
        // second time.
        assertTrue(SettingsScreens.shownText(tariffs, "490 ₽"));
        // the price comes without its sign, which the list adds
        assertFalse(SettingsScreens.shownText(tariffs, "₽ ₽"));
        // the offer's buttons stand only on the first launch
        assertTrue(!shown(tariffs, R.id.cancelButton) && !shown(tariffs, R.id.offerButton));
    }

    @Test
    public void acceptingOfferChangesTariffOnceThenServerRefuses() {
        // The flag is set on the server's user record before launch, so the screen opens with the
        // offer's buttons.
        AppTestSupport.user("ivanov").addProperty("isFirstTime", 1);
        Activity offer = firstLaunch();
        click(offer, R.id.cancelButton);
        waitFor("the screen to close", offer::isFinishing);
        // After the click, the org record with abs_id 101 must hold tariff id 12, and the user's
        // flag must be back to 0.
        assertEquals("12", org(101).get("tarif_id").getAsString());
        assertEquals("the offer is not made at the next sign-in", 0, AppTestSupport.user("ivanov").get("isFirstTime").getAsInt());

        // The second launch goes through the same navigator; this time the server refuses, a toast
        // shows its message and the screen stays open.
        Activity again = firstLaunch();
        click(again, R.id.cancelButton);
        waitFor("the server's refusal", () -> "Нет предложений по смене тарифа".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
    }

    private static Activity firstLaunch() {
        // A bare activity serves as the caller, so the navigator's start is recorded on it and can
        // be collected by waitForStarted.
        Activity context = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TariffsInfoActivity.Navigator.start(context);
        Intent intent = AppTestSupport.waitForStarted(context, TariffsInfoActivity.class);
        Activity offer = Robolectric.buildActivity(TariffsInfoActivity.class, intent).setup().get();
        waitFor("the offer's buttons", () -> shown(offer, R.id.cancelButton));
        return offer;
    }

    /**
     * Linear scan of the server's orgs by abs_id; an absent id throws, so a missing fixture fails
     * with the id in the message.
     */
    private static com.google.gson.JsonObject org(long absId) {
        for (com.google.gson.JsonElement o : bankserver.BankServer.state().getAsJsonArray("orgs")) {
            if (o.getAsJsonObject().get("abs_id").getAsLong() == absId) return o.getAsJsonObject();
        }
        throw new IllegalArgumentException("no org " + absId);
    }
}
