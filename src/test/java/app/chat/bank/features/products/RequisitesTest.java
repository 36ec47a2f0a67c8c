/*
 * Opens AccountRequisitesActivity directly for one account and checks what it shows from the
 * server's answer. The checks cover the filled requisite fields, a hidden KPP row for an
 * organisation without one, and a toast with empty fields when the server refuses the account. The
 * share action is checked both ways: with requisites it starts a chooser wrapping an ACTION_SEND
 * intent, and without them it starts no chooser.
 */
package app.chat.bank.features.products;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesActivity;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/** The requisites of an account, from the accRek answer of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RequisitesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        // Every test begins from a fresh app start with the same user signed in, and only then
        // does open() build the screen.
        AppTestSupport.signIn("ivanov");
    }

    private static Activity open(String account) {
        Context context = ApplicationProvider.getApplicationContext();
        // The intent the account screens start the requisites with.
        Intent intent = AccountRequisitesActivity.createIntent(context, account);
        // setup() drives the activity through create, start and resume, so loading has begun when
        // open returns; the fields may still be empty, which is why each test waits before
        // asserting.
        return Robolectric.buildActivity(AccountRequisitesActivity.class, intent).setup().get();
    }

    /**
     * Casts the found view to TextView, so an id that is not a TextView throws ClassCastException
     * and an absent id throws NullPointerException; an empty field reads as "".
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void requisitesOfTheAccountAreShownAndShared() {
        Activity activity = open("40702810900000001001");
        // A non-empty recipient is taken as the sign that the answer has arrived and the other
        // fields are filled too.
        waitFor("the requisites", () -> text(activity, R.id.recipient).length() > 0);
        assertEquals("ООО «Ромашка»", text(activity, R.id.recipient));
        assertEquals("7701234560", text(activity, R.id.inn));
        // Only containment is checked for the account, so any text the screen puts around the
        // number does not fail the test.
        assertTrue(text(activity, R.id.account).contains("40702810900000001001"));
        assertEquals("044525999", text(activity, R.id.bic));
        assertEquals("30101810400000000999", text(activity, R.id.correspondentAccount));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        // The started activity is the chooser; the intent actually being shared is read from its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
    }

    @Test
    public void anOrganisationWithoutKppHasNoKppRow() {
        Activity activity = open("40802810100000002001");
        waitFor("the requisites", () -> text(activity, R.id.recipient).length() > 0);
        assertEquals("ИП Иванов Иван Иванович", text(activity, R.id.recipient));
        assertEquals(View.GONE, activity.findViewById(R.id.kppGroup).getVisibility());
    }

    @Test
    public void anAccountTheServerRefusesShowsTheError() {
        Activity activity = open("40702810700000009999");
        // The toast is the only signal of the refusal that the test can wait for.
        waitFor("the error", () -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.account_requisites_error), ShadowToast.getTextOfLatestToast());
        // An empty recipient shows that nothing from the refused answer was filled in.
        assertEquals("", text(activity, R.id.recipient));
    }

    @Test
    public void shareWithoutRequisitesSharesNothing() {
        Activity activity = open("40702810700000009999");
        waitFor("the error", () -> ShadowToast.getLatestToast() != null);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        // Drains every activity the share tap started; the test passes when none of them is a
        // chooser, including when nothing was started at all.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
        }
    }
}
