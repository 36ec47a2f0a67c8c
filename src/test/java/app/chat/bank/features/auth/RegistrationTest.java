/*
 * Robolectric tests of self-registration, reached from the start screen through the registration
 * button. passportScreen walks AuthActivity to the started RegistrationActivity and leaves it on
 * the passport screen, and each test then enters a passport. The card-check step runs in a
 * WebView: the test reads the URL it loaded and calls the WebView's client by hand with the URLs a
 * real page would send, so the app's own loading logic decides what happens next. One test checks,
 * through a forced garbage collection, that the Next button's progress spinner keeps its link to
 * the button.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import app.chat.bank.constants.AbKeyUrls;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.features.registration.flow.RegistrationActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.tools.extensions.ExtensionsKt;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Self-registration from the start screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RegistrationTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a freshly started app.
        AppTestSupport.startApp();
    }

    @Test
    public void clientsPassportLeadsToTheBanksCardCheck() {
        Activity r = passportScreen();
        // Ten characters, the length the passport rule requires.
        type(r, R.id.edit_text_passport, "4510123456");
        click(r, R.id.button_next);
        waitFor("the card-check page", () -> {
            WebView web = r.findViewById(R.id.web_view);
            // The WebView may not exist yet while the bank checks the passport, so null is treated
            // as not ready.
            String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
            return url != null && url.contains("do=csMobCard&key=");
        });
    }

    @Test
    public void cardSmsCodeAndNewCredentialsFinishTheRegistration() throws Exception {
        Activity r = passportScreen();
        type(r, R.id.edit_text_passport, "4511654321");
        click(r, R.id.button_next);
        WebView web = r.findViewById(R.id.web_view);
        // The card-check page must be loaded before its key can be read from the URL.
        waitFor("the card-check page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The page's form and its redirect, as the WebView follows them.
        String key = Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("key");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The app reloads the card-check result itself (with m=1); the WebView must not go on with the original.
        assertTrue(client.shouldOverrideUrlLoading(web, AbKeyUrls.baseUrl + "ib.php?do=csCardEncryptResult&key=" + key
                + "&card=2202201234524417&exp=12%2F27"));
        // Lets the app load its own result URL, which then becomes the WebView's last loaded URL.
        idle();
        // Asks the test bank directly for that URL with redirects turned off, so the Location
        // header can be read and handed to the client as the WebView would follow it.
        HttpURLConnection check = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        check.setInstanceFollowRedirects(false);
        String redirect = check.getHeaderField("Location");
        check.disconnect();
        client.shouldOverrideUrlLoading(web, redirect);
        waitFor("the SMS code screen", () -> shown(r, R.id.edit_sms));
        // Typing the code is enough to move on; this step has no Next click.
        type(r, R.id.edit_sms, "4321");
        waitFor("the new credentials screen", () -> shown(r, R.id.edit_text_login));
        type(r, R.id.edit_text_login, "Petrova2025new");
        type(r, R.id.edit_text_password, "Petrova2025Pass");
        type(r, R.id.edit_text_password_confirm, "Petrova2025Pass");
        // Next is clicked only after the password and its confirmation are both typed with
        // matching values.
        click(r, R.id.button_next);
        String done = r.getString(R.string.registration_create_credentials_success);
        waitFor("the registration finished", () -> dialogText().contains(done));
        // The bank now holds the chosen password under the new login, so the credentials really
        // reached it.
        assertEquals("Petrova2025Pass", AppTestSupport.user("Petrova2025new").get("password").getAsString());
    }

    @Test
    public void passportRules() {
        // Next only with 10 characters; a passport the bank does not know leads to the error step,
        // whose button starts the registration again.
        Activity r = passportScreen();
        // Nine characters, one short of the rule, must leave Next disabled.
        type(r, R.id.edit_text_passport, "451012345");
        assertFalse(r.findViewById(R.id.button_next).isEnabled());
        type(r, R.id.edit_text_passport, "4599999999");
        click(r, R.id.button_next);
        // The error step is recognised by its button, which returns to the registration start.
        waitFor("the error step", () -> shown(r, R.id.beginningButton));
        click(r, R.id.beginningButton);
        waitFor("the registration start", () -> shown(r, R.id.button_start_registration));
    }

    @Test
    public void nextKeepsItsSpinnerTurningThroughAGarbageCollection() {
        Activity r = passportScreen();
        Button next = r.findViewById(R.id.button_next);
        // What the passport screen shows while the bank checks the passport.
        ExtensionsKt.showProgress(next, r.getString(R.string.registration_button_progress_text), true, 16);
        Spanned text = (Spanned) next.getText();
        // The spinner is the drawable of the first DynamicDrawableSpan in the button's text.
        Drawable spinner = text.getSpans(0, text.length(), DynamicDrawableSpan.class)[0].getDrawable();
        // Once this throwaway object is cleared, at least one collection has run, so weakly held
        // objects are gone by the next line.
        WeakReference<Object> garbage = new WeakReference<>(new Object());
        while (garbage.get() != null) System.gc();
        // A Drawable keeps its callback only weakly, so the callback survives the collection only
        // if something else still holds it strongly.
        assertNotNull("the spinner lost the button it redraws", spinner.getCallback());
    }

    private static Activity passportScreen() {
        // AuthActivity is built by hand because Robolectric does not launch activities by itself.
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the start screen", () -> shown(a, R.id.enter_login));
        click(a, R.id.register);
        // Registration runs in its own activity, so it is rebuilt here from the intent the start
        // screen sent.
        Intent intent = AppTestSupport.waitForStarted(a, RegistrationActivity.class);
        Activity r = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        waitFor("the registration start", () -> shown(r, R.id.button_start_registration));
        click(r, R.id.button_start_registration);
        waitFor("the passport screen", () -> shown(r, R.id.edit_text_passport));
        return r;
    }
}
