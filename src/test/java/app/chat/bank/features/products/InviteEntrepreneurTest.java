package app.chat.bank.features.products;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.dialogs.OfferDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/**
 * J70: inviting an entrepreneur shares the bank's invitation text and link (getClientSMS). The
 * products flow opens OfferDialog as the products graph's offerDialog destination; until that flow
 * is in the build the dialog is shown the same way, as a dialog fragment of the hosting activity.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class InviteEntrepreneurTest {

    private AppCompatActivity host;
    private OfferDialog dialog;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new OfferDialog();
        dialog.show(host.getSupportFragmentManager(), "offerDialog");
        idle();
    }

    @Test
    public void theInvitationTextAndLinkAreShared() {
        dialog.requireView().findViewById(R.id.shareLink).performClick();
        waitFor("the share intent", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent shared = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Иванов") || text.contains("приглашает вас открыть счёт"));
        assertTrue(text, text.contains("\n") && text.contains("/html/invite.html?from="));
    }

    @Test
    public void closingTheDialogSharesNothing() {
        dialog.requireView().findViewById(R.id.close).performClick();
        idle();
        assertFalse(dialog.isAdded());
        for (Intent started = shadowOf(host).getNextStartedActivity(); started != null; started = shadowOf(host).getNextStartedActivity()) {
            assertFalse(Intent.ACTION_SEND.equals(started.getAction()));
        }
    }
}
