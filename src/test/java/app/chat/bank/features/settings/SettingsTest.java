/*
 * Robolectric tests of the settings tab, hosted through SettingsScreens.settingsTab as a
 * navigation host above a bottom bar, each against a freshly started app. Each test signs in a
 * fixture user, drives the tab by clicks and PIN entry, and checks the outcome either on screen or
 * in the fake server's user record read through AppTestSupport.user. openChangePin holds the
 * shared path from settings home through sign-in settings to the PIN keyboard. The PIN tests
 * compare the server's "ns" value before and after, and the sign-out paths are checked by
 * AuthActivity being started.
 */
package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.features.main.MainActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.testing.Fingerprint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** Settings home (push switch, sign out), change PIN, limits: the settings tab. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from the app's initial state, then signs in its own user inside the
        // test.
        AppTestSupport.startApp();
    }

    @Test
    public void pushSwitchReachesServerAndExitSignsOut() {
        AppTestSupport.signIn("ivanov");
        FragmentActivity tab = SettingsScreens.settingsTab();
        waitFor("the settings home", () -> shown(tab, R.id.switchAllowPushes));
        // This user's home shows tariffs and hides limits; the corporate tests below expect the
        // opposite.
        assertTrue(shown(tab, R.id.tvTariffs));
        assertFalse(shown(tab, R.id.tvLimits));

        click(tab, R.id.switchAllowPushes);
        // The switch state is read after the click, so the expected server value follows what the
        // switch now shows (checked gives 1, unchecked gives 0) whatever its starting state was.
        boolean on = ((android.widget.CompoundButton) tab.findViewById(R.id.switchAllowPushes)).isChecked();
        waitFor("the subscription at the server", () -> AppTestSupport.user("ivanov").get("pushEnabled").getAsInt() == (on ? 1 : 0));

        click(tab, R.id.exitBtn);
        // The exit button's confirmation is the latest dialog; pressing its positive button
        // confirms the sign-out.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Signing out is observed as AuthActivity being started from the tab's activity.
        AppTestSupport.waitForStarted(tab, AuthActivity.class);
    }

    @Test
    public void corporateClientSeesLimitsOfItsOrganisation() {
        AppTestSupport.signIn("sidorov");
        FragmentActivity tab = SettingsScreens.settingsTab();
        waitFor("the settings home", () -> shown(tab, R.id.tvLimits));
        assertFalse(shown(tab, R.id.tvTariffs));

        click(tab, R.id.tvLimits);
        // Amounts are matched as formatted text with spaces between digit groups, so both limits
        // of the organisation must appear in that form.
        waitFor("the limits", () -> SettingsScreens.shownText(tab, "500 000"));
        assertTrue(SettingsScreens.shownText(tab, "5 000 000"));
    }

    @Test
    public void corporateClientOfTwoOrganisationsHasTheirChoice() {
        AppTestSupport.signIn("lebedev");
        FragmentActivity tab = SettingsScreens.settingsTab();
        waitFor("the settings home", () -> shown(tab, R.id.tvLimits));
        click(tab, R.id.tvLimits);
        waitFor("the limits of the first organisation", () -> SettingsScreens.shownText(tab, "800 000"));
        AutoCompleteTextView organisations = tab.findViewById(R.id.organization_dropdown);
        // Two adapter entries mean two organisations, and the enabled input layout means the user
        // may switch between them.
        assertEquals(2, organisations.getAdapter().getCount());
        assertTrue(tab.findViewById(R.id.textInputLayout).isEnabled());

        // The drop-down is shown, row 1 (the second organisation) is selected and completion is
        // performed, as a tap on that row would; idling between steps lets the popup lay out
        // first.
        organisations.showDropDown();
        AppTestSupport.idle();
        organisations.setListSelection(1);
        AppTestSupport.idle();
        organisations.performCompletion();
        waitFor("the limits of the second organisation", () -> SettingsScreens.shownText(tab, "200 000"));
    }

    @Test
    public void pinChangesAfterOldPinAndMatchingRepeat() {
        AppTestSupport.signInWithPin("petrova");
        // The server's "ns" value is only compared for inequality afterwards, so the test does not
        // depend on how the PIN is stored.
        String before = AppTestSupport.user("petrova").get("ns").toString();
        FragmentActivity tab = openChangePin();

        // The old PIN comes first; the new PIN is then entered twice, and the change is expected
        // only when both entries match.
        AppTestSupport.pin(tab, "1234");
        waitFor("the new PIN step", () -> SettingsScreens.shownText(tab, tab.getString(R.string.settings_change_pin_new_subtitle)));
        AppTestSupport.pin(tab, "5678");
        AppTestSupport.pin(tab, "5678");
        waitFor("the new PIN at the server", () -> !AppTestSupport.user("petrova").get("ns").toString().equals(before));
    }

    @Test
    public void fingerprintSignsInAfterPinChange() {
        // The first sign-in leaves the auth screen open at the new-PIN step, where the PIN is set
        // to 1234 by entering it twice.
        Activity auth = AppTestSupport.signIn("ivanov").get();
        waitFor("the new PIN screen", () -> shown(auth, R.id.keyboard));
        AppTestSupport.pin(auth, "1234");
        AppTestSupport.pin(auth, "1234");
        waitFor("the fingerprint offer", () -> shown(auth, R.id.btn_use_fingerprint));
        click(auth, R.id.btn_use_fingerprint);
        AppTestSupport.waitForStarted(auth, MainActivity.class);
        // The old PIN entered here is the 1234 set just above during sign-in.
        FragmentActivity tab = openChangePin();
        AppTestSupport.pin(tab, "1234");
        waitFor("the new PIN step", () -> SettingsScreens.shownText(tab, tab.getString(R.string.settings_change_pin_new_subtitle)));
        AppTestSupport.pin(tab, "5678");
        AppTestSupport.pin(tab, "5678");
        waitFor("the PIN changed", () -> SettingsScreens.shownText(tab, tab.getString(R.string.settings_change_pin_success_subtitle)));

        // A fresh auth screen after the PIN change must still offer the fingerprint prompt, and a
        // successful touch must lead to the main screen.
        AuthActivity quick = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the fingerprint prompt", () -> Fingerprint.prompt() != null);
        Fingerprint.touch(quick, true);
        AppTestSupport.waitForStarted(quick, MainActivity.class);
    }

    @Test
    public void wrongOldPinCountsTriesThenSignsOut() {
        AppTestSupport.signInWithPin("petrova");
        String before = AppTestSupport.user("petrova").get("ns").toString();
        FragmentActivity tab = openChangePin();

        // Three wrong old PINs: the toasts count down from 2 to 1 and then report no tries left,
        // after which the user is sent to the auth screen.
        AppTestSupport.pin(tab, "0000");
        waitFor("the tries left", () -> tab.getString(R.string.pin_left_try, 2).equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.pin(tab, "0000");
        waitFor("the tries left", () -> tab.getString(R.string.pin_left_try, 1).equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.pin(tab, "0000");
        waitFor("no tries left", () -> tab.getString(R.string.pin_no_tries).equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.waitForStarted(tab, AuthActivity.class);
        // The failed attempts must leave the server's stored value as it was.
        assertEquals(before, AppTestSupport.user("petrova").get("ns").toString());
    }

    @Test
    public void backLeavesTheSettingsOnceTheSignInSettingsAreClosed() {
        AppTestSupport.signIn("ivanov");
        FragmentActivity tab = SettingsScreens.settingsTab();
        waitFor("the settings home", () -> shown(tab, R.id.loginSetupTextView));
        click(tab, R.id.loginSetupTextView);
        waitFor("the sign-in settings", () -> shown(tab, R.id.tvChangePin));
        // The first back press closes the sign-in settings and returns to the settings home.
        tab.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the settings home again", () -> shown(tab, R.id.loginSetupTextView));
        // the closed screen no longer takes back: it leaves the settings
        tab.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        assertTrue(tab.isFinishing());
    }

    /**
     * Navigates settings home, then sign-in settings, then change PIN, waiting for each screen
     * before clicking, so callers start at the old-PIN keyboard.
     */
    private static FragmentActivity openChangePin() {
        FragmentActivity tab = SettingsScreens.settingsTab();
        waitFor("the settings home", () -> shown(tab, R.id.loginSetupTextView));
        click(tab, R.id.loginSetupTextView);
        waitFor("the sign-in settings", () -> shown(tab, R.id.tvChangePin));
        click(tab, R.id.tvChangePin);
        waitFor("the PIN keyboard", () -> shown(tab, R.id.pinKeyboardView));
        return tab;
    }
}
