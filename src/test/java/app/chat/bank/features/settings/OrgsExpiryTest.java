package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryActivity;
import app.chat.bank.testing.AppTestSupport;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** The warning about expiring powers, opened as the products tab opens it: the section, its organisation and the organisation's account. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OrgsExpiryTest {

    @Test
    public void expiringPowersListTheOrganisationAndItsAccount() throws Exception {
        Activity screen = open("kozlov");
        waitFor("the expiring powers section", () -> SettingsScreens.shownText(screen, screen.getString(R.string.organizations_expiry_expiring_title)));
        // under it, the organisation whose powers end, with its INN and the date
        assertTrue(SettingsScreens.shownText(screen, "Сигма"));
        assertTrue(SettingsScreens.shownText(screen, "ИНН 7706667783"));
        assertTrue(SettingsScreens.shownText(screen, "2026-01-20"));

        // tapping the organisation opens its accounts
        for (TextView text : SettingsScreens.shownTexts(screen)) {
            if (!text.getText().toString().equals("Сигма")) continue;
            View row = text;
            while (!row.isClickable()) row = (View) row.getParent();
            row.performClick();
        }
        waitFor("the organisation's account", () -> SettingsScreens.shownText(screen, "40702 810 1 0000 0005001"));
    }

    @Test
    public void expiredPowersListTheUsersOrganisation() throws Exception {
        Activity screen = open("ivanov");
        waitFor("the expired powers section", () -> SettingsScreens.shownText(screen, screen.getString(R.string.organizations_expiry_expired_title)));
        assertTrue(SettingsScreens.shownText(screen, "ИНН 7701234560"));
    }

    private static Activity open(String login) throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn(login);
        // The account list the products tab loads (accountsList back/xxi/rbs) is what the screen reads.
        ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().loadAccounts().blockingAwait();
        return Robolectric.buildActivity(OrgsExpiryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), OrgsExpiryActivity.class)).setup().get();
    }
}
