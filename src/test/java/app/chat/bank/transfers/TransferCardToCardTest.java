/*
 * Opens the card-to-card screen for a signed-in user and checks which page its WebView loaded,
 * read through Robolectric's WebView shadow as the last loaded URL.
 */
package app.chat.bank.transfers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.transfers.TransferCardToCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/**
 * The card-to-card web form, opened with the intent the operations screen builds for it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferCardToCardTest {

    /**
     * The form address expected when no option overrides it.
     */
    private static final String BUILT_IN_FORM = "https://pay.cardtransfer.example/c2c/form/";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    /**
     * Builds the screen from the given activity with an intent carrying no extras, runs it to
     * resumed, lets queued work run so the page load is requested, and returns the last URL
     * loaded.
     */
    private static String openForm(Activity from) {
        TransferCardToCardActivity screen = Robolectric
                .buildActivity(TransferCardToCardActivity.class, new Intent(from, TransferCardToCardActivity.class))
                .setup().get();
        AppTestSupport.idle();
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void signedInUserGetsTheCardToCardForm() {
        // The seed sets no ab.var.ibandroid.bank_c2cURL option, so the built-in form address loads.
        Activity signedIn = AppTestSupport.signIn("ivanov").get();
        // Opened from an activity of the signed-in user, the screen loads the built-in address.
        assertEquals(BUILT_IN_FORM, openForm(signedIn));
    }
}
