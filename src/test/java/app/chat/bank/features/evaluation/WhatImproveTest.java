/*
 * Checks the rating request and the "what to improve" screen against the test bank server. Two
 * tests reach the rating dialog through a real signed payment order for morozova, and one of them
 * recreates the screen to count rating dialogs. The other two host WhatImproveFragment on its own
 * through host(), which sets the screen field. Sent text is checked in the "chat" array of
 * BankServer.state(), and lastChatBody picks the user's last message from it.
 */
package app.chat.bank.features.evaluation;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.shown;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.chat.bank.features.evaluation.mvp.EvaluationDialogFragment;
import app.chat.bank.features.evaluation.mvp.WhatImproveFragment;
import app.chat.bank.features.main.MainActivity;
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.features.payments.PaymentScreens;
import app.chat.bank.testing.AppTestSupport;

import bankserver.BankServer;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import ru.diftechsvc.R;

/**
 * "What to improve" after rating the app, sent to the bank's chat. The screen is reached from
 * the success dialog of a signed operation (success_nav_graph) when the bank's answer to the
 * signature asks for a rating (appEvaluation 1, morozova); for the rules of the screen it is hosted
 * directly, after sign-in, in a fragment activity with the app's theme.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WhatImproveTest {

    /**
     * Set only by host(); it stays null in the tests that go through a payment order.
     */
    private FragmentActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    private void host() {
        AppTestSupport.signIn("ivanov");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup, so the views are inflated with the app's theme instead of
        // the platform default.
        host.get().setTheme(R.style.AppTheme);
        screen = host.setup().get();
        // commitNow adds the fragment at once, so its views exist before the test types into them.
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WhatImproveFragment())
                .commitNow();
        AppTestSupport.idle();
    }

    /** morozova's order to ООО «Северный ветер», filled in and signed. */
    private static void signAnOrder(PaymentActivity activity) {
        PaymentScreens.recipient(activity, "7720123457", "ООО «Северный ветер»", "40702810300000005005", "772001001", "044525999");
        waitFor("the details step", () -> shown(activity, R.id.edit_text_amount));
        type(activity, R.id.edit_text_amount, "1500");
        click(activity, R.id.no_nds);
        type(activity, R.id.payment_purpose, "Оплата по счёту № 3. НДС не облагается");
        // The test waits for button_next to become enabled, because a click on a disabled button
        // would do nothing.
        waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        click(activity, R.id.button_next);
        waitFor("the confirmation", () -> shown(activity, R.id.button_details_secondary));
        PaymentScreens.sign(activity, "5678");
    }

    @Test
    public void aSignedPaymentOrderAsksForTheRatingWhichLeadsToWhatToImprove() {
        AppTestSupport.signIn("morozova");
        PaymentActivity activity = PaymentScreens.open("40702810300000009001", PaymentType.SIMPLE);
        signAnOrder(activity);
        waitFor("the rating request", () -> PaymentScreens.shownFragment(activity, EvaluationDialogFragment.class) != null);
        // The button is found in the dialog's own view, because the dialog is looked up as a
        // fragment and not through the activity's views.
        PaymentScreens.shownFragment(activity, EvaluationDialogFragment.class).getView().findViewById(R.id.evaluation_btn_have_comments).performClick();
        waitFor("what to improve", () -> PaymentScreens.shownFragment(activity, WhatImproveFragment.class) != null);
    }

    @Test
    public void theRatingRequestIsNotOpenedAgainWhenTheScreenIsRecreated() {
        AppTestSupport.signIn("morozova");
        ActivityController<PaymentActivity> controller = PaymentScreens.openController("40702810300000009001", PaymentType.SIMPLE);
        PaymentActivity activity = controller.get();
        signAnOrder(activity);
        waitFor("the rating request", () -> PaymentScreens.shownFragment(activity, EvaluationDialogFragment.class) != null);

        // the screen is recreated, as on turning the phone
        PaymentActivity recreated = controller.recreate().get();
        // The test lets the recreated activity restore its fragments before counting them.
        AppTestSupport.idle();
        int ratingRequests = 0;
        // The count looks one level deep: it checks the child fragments of each top-level
        // fragment. It expects exactly one, so a restored dialog plus a newly opened one would
        // give 2 and fail.
        for (androidx.fragment.app.Fragment host : recreated.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof EvaluationDialogFragment) ratingRequests++;
            }
        }
        assertEquals(1, ratingRequests);
    }

    @Test
    public void suggestionGoesToTheBankChat() {
        host();
        type(screen, R.id.what_improve_text, "Добавьте выписку в PDF");
        click(screen, R.id.what_improve_btn_send);

        // The toast text marks the bank's answer to the send; the chat is checked only after it
        // appears.
        waitFor("the answer", () -> "Сообщение отправлено успешно".equals(ShadowToast.getTextOfLatestToast()));
        // startsWith is used because the stored body may hold more text after the suggestion.
        assertTrue(lastChatBody().startsWith("Что улучшить: Добавьте выписку в PDF"));
        AppTestSupport.waitForStarted(screen, MainActivity.class);
    }

    @Test
    public void blankSuggestionIsNotSent() {
        host();
        // The chat size is recorded first, so the test can show that nothing was added.
        int before = BankServer.state().getAsJsonArray("chat").size();
        // Four spaces count as a blank suggestion.
        type(screen, R.id.what_improve_text, "    ");
        click(screen, R.id.what_improve_btn_send);

        assertEquals("Пустое сообщение", ShadowToast.getTextOfLatestToast());
        // The same chat size as before means no message reached the server.
        assertEquals(before, BankServer.state().getAsJsonArray("chat").size());
    }

    /** The user's last message in the chat the server holds. */
    private static String lastChatBody() {
        JsonArray chat = BankServer.state().getAsJsonArray("chat");
        // The method returns "" when the user has no message, and startsWith then fails the test.
        String body = "";
        for (int i = 0; i < chat.size(); i++) {
            // An empty "from" marks the user's messages. The loop runs to the end, so the last
            // matching entry wins.
            if (chat.get(i).getAsJsonObject().get("from").getAsString().isEmpty()) body = chat.get(i).getAsJsonObject().get("body").getAsString();
        }
        return body;
    }
}
