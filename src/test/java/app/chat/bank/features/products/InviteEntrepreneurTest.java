package app.chat.bank.features.products;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.dialogs.OfferDialog;

import bankserver.BankServer;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/**
 * Inviting an entrepreneur shares the bank's invitation text and link (getClientSMS). The
 * products flow opens OfferDialog as the products graph's offerDialog destination when an offer
 * product is tapped; the share and close tests show it the same way, as a dialog fragment.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp") // a tall screen, so the list makes a row for every product
public class InviteEntrepreneurTest {

    private AppCompatActivity host;
    private OfferDialog dialog;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    private void openDialog() {
        AppTestSupport.signIn("ivanov");
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new OfferDialog();
        dialog.show(host.getSupportFragmentManager(), "offerDialog");
        idle();
    }

    /** An offer product in petrova's list: tapping it opens the invitation dialog over the products. */
    @Test
    public void anOfferProductOpensTheInvitation() {
        JsonObject offer = new JsonObject();
        offer.addProperty("account", "offer_3099");
        offer.addProperty("abs_id", 201);
        offer.addProperty("accType", "offers");
        offer.addProperty("name", "Пригласите предпринимателя");
        offer.addProperty("sum", 0.0);
        offer.addProperty("pay", "0");
        offer.addProperty("create", "0");
        offer.addProperty("isOwner", "1");
        offer.addProperty("cType", "man");
        BankServer.state().getAsJsonArray("accounts").add(offer);
        AppCompatActivity main = AppTestSupport.signInToMain("petrova").get();
        View screen = main.getWindow().getDecorView();
        waitFor("the offer product", () -> ProductScreens.showsText(screen, "Пригласите предпринимателя"));
        View row = AppTestSupport.withText(screen, "Пригласите предпринимателя");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        waitFor("the invitation dialog", () -> shownOffer(main) != null);
        idle();
        // the dialog has room for its content: its share button is laid out
        View share = shownOffer(main).requireView().findViewById(R.id.shareLink);
        assertTrue(share.isShown() && share.getWidth() > 0 && share.getHeight() > 0);
    }

    /** The shown OfferDialog under the activity's fragments, or null. */
    private static OfferDialog shownOffer(AppCompatActivity activity) {
        java.util.ArrayDeque<Fragment> fragments = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!fragments.isEmpty()) {
            Fragment f = fragments.poll();
            if (f instanceof OfferDialog && f.getView() != null && ((OfferDialog) f).getDialog().isShowing()) return (OfferDialog) f;
            fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    @Test
    public void theInvitationTextAndLinkAreShared() {
        openDialog();
        dialog.requireView().findViewById(R.id.shareLink).performClick();
        waitFor("the share intent", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent shared = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Иванов") || text.contains("приглашает вас открыть счёт"));
        assertTrue(text, text.contains("\n") && text.contains("/html/invite.html?from="));
        // the link once, on its own line
        assertEquals(text, text.indexOf("/html/invite.html"), text.lastIndexOf("/html/invite.html"));
        assertTrue(text, text.split("\n")[1].startsWith("http"));
    }

    @Test
    public void closingTheDialogSharesNothing() {
        openDialog();
        dialog.requireView().findViewById(R.id.close).performClick();
        idle();
        assertFalse(dialog.isAdded());
        for (Intent started = shadowOf(host).getNextStartedActivity(); started != null; started = shadowOf(host).getNextStartedActivity()) {
            assertFalse(Intent.ACTION_SEND.equals(started.getAction()));
        }
    }
}
