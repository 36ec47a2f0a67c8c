package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** J65: the warning about expiring powers, opened as the products tab opens it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrgsExpiryTest {

    @Test
    public void expiringPowersSectionShownForSeededAccount() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("kozlov");
        // The account list the products tab loads (accountsList back/xxi/rbs) is what the screen reads.
        ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().loadAccounts().blockingAwait();

        Activity screen = Robolectric.buildActivity(OrgsExpiryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), OrgsExpiryActivity.class)).setup().get();
        waitFor("the expiring powers section", () -> SettingsScreens.shownText(screen, screen.getString(R.string.organizations_expiry_expiring_title)));
    }
}
