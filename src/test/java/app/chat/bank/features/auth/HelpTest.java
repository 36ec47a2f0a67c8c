/*
 * Robolectric tests of help before sign-in. The start screen's support dialog must offer a phone
 * call through a dial intent and a web chat that loads a page under AbKeyUrls.baseUrl. The PIN
 * screen's link must open the sign-in help.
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
import android.view.View;
import android.webkit.WebView;

import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.WebChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** Help and contact with the bank before sign-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HelpTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void supportOffersTheWebChatAndTheBanksPhone() {
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the start screen", () -> shown(a, R.id.enter_login));
        click(a, R.id.support);
        // dialogView returns null until the support dialog is showing.
        waitFor("the support choices", () -> AuthScreens.dialogView(R.id.call_support) != null);
        AuthScreens.dialogView(R.id.call_support).performClick();
        idle();
        // Taking the dial intent off the queue leaves the chat's start as the next one to find.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:8 800 000 00 00", dial.getData().toString());

        // The same dialog must still be showing after the call choice, since dialogView would
        // otherwise return null here.
        AuthScreens.dialogView(R.id.open_chat).performClick();
        Intent chat = AppTestSupport.waitForStarted(a, WebChatActivity.class);
        // Robolectric does not launch started activities, so WebChatActivity is built from the
        // captured intent.
        Activity web = Robolectric.buildActivity(WebChatActivity.class, chat).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        // The shadow WebView records the last URL passed to it, so the page is checked without
        // loading anything.
        assertEquals(AbKeyUrls.baseUrl + "html/consultantfiz.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void pinScreenOpensTheSignInHelp() {
        // Signing in with a PIN first makes a fresh AuthActivity open on the PIN keyboard, as the
        // wait below expects.
        AppTestSupport.signInWithPin("ivanov");
        Activity a = Robolectric.buildActivity(AuthActivity.class).setup().get();
        waitFor("the PIN screen", () -> shown(a, R.id.pin_keyboard));
        click(a, R.id.tv_cant_enter);
        waitFor("the help screen", () -> shown(a, R.id.tv_description1));
    }
}
