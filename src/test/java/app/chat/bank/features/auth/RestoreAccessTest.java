/*
 * Robolectric tests of access restoration, which every forgot link on the sign-in screens opens as
 * RegistrationActivity. loginScreen opens the login form of a fresh AuthActivity. restore rebuilds
 * the started RegistrationActivity from its intent and asserts that it opens at the passport
 * screen without the registration start step. The tests cover the entry points and show that the
 * passport then leads on to the card-check page, as in registration.
 */
package app.chat.bank.features.auth;

import static app.chat.bank.features.auth.AuthScreens.dialogText;
import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.pin;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.features.registration.flow.RegistrationActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Restoring access (the registration flow in restore mode, which starts at the passport). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RestoreAccessTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a freshly started app.
        AppTestSupport.startApp();
    }

    @Test
    public void forgottenLoginLeadsThroughThePassportToTheCardCheck() {
        Activity a = loginScreen();
        click(a, R.id.btn_forget_login);
        // The passport screen here comes straight from the forgot-login link.
        Activity r = restore(a);
        type(r, R.id.edit_text_passport, "4510123456");
        click(r, R.id.button_next);
        waitFor("the card-check page", () -> {
            // Holds the page's URL once the bank has accepted the passport; until then the URL is
            // null.
            String url = shadowOf((WebView) r.findViewById(R.id.web_view)).getLastLoadedUrl();
            return url != null && url.contains("do=csMobCard&key=");
        });
    }

    @Test
    public void restoreEntriesAndPassportRule() {
        // The phone tab's "forgot password" and the password screen's "forgot password" open it too.
        Activity a = loginScreen();
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.phonePasswordTabs)).getTabAt(1).select();
        // Lets the tab switch settle before the button is looked up.
        idle();
        click(a, R.id.btn_forget_password);
        restore(a);

        // A new AuthActivity, because the first one has already handed off to the restore flow.
        Activity p = loginScreen();
        type(p, R.id.edit_login, "ivanov");
        click(p, R.id.btn_next);
        waitFor("the password screen", () -> shown(p, R.id.edit_password));
        click(p, R.id.button_forgot_password);
        Activity r = restore(p);
        // Next only with 10 characters.
        type(r, R.id.edit_text_passport, "45101234");
        assertFalse(r.findViewById(R.id.button_next).isEnabled());
    }

    private static Activity loginScreen() {
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the start screen", () -> shown(a, R.id.enter_login));
        click(a, R.id.enter_login);
        return a;
    }

    /** The restore flow the sign-in activity started, on its passport screen. */
    private static Activity restore(Activity auth) {
        Intent intent = AppTestSupport.waitForStarted(auth, RegistrationActivity.class);
        Activity r = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        waitFor("the passport screen", () -> shown(r, R.id.edit_text_passport));
        // The registration start button must be hidden, since restore mode opens at the passport
        // step.
        assertFalse(shown(r, R.id.button_start_registration));
        return r;
    }
}
