package app.chat.bank.features.communication;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chat.bank.testing.AppTestSupport;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

/** Chat with the bank and announcements: the "Общение" tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ChatTest {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        main = openCommunication("ivanov");
    }

    @Test
    public void chatShowsTheConversationAndSendsAMessage() {
        waitFor("the chat history", () -> shownText(main, "Платёж № 45 исполнен"));

        type(main, R.id.message_to_send, "Прошу выслать выписку за май");
        click(main, R.id.send_message);

        // the newest messages come into view at the bottom, unscrolled
        waitFor("the sent message and the bank's answer", () ->
                shownText(main, "Прошу выслать выписку за май") && shownText(main, "оператор ответит в течение 15 минут"));
        assertTrue(chatHolds("Прошу выслать выписку за май"));
    }

    @Test
    public void blankMessageIsNotSent() {
        waitFor("the chat history", () -> shownText(main, "Платёж № 45 исполнен"));
        int before = BankServer.state().getAsJsonArray("chat").size();

        type(main, R.id.message_to_send, "   ");
        click(main, R.id.send_message);

        assertEquals("Пустое сообщение", ShadowToast.getTextOfLatestToast());
        assertEquals(before, BankServer.state().getAsJsonArray("chat").size());
    }

    /**
     * Signs the user in and shows the "Общение" tab's screen (CommunicationFragment, chat first).
     * MainActivity's tab host cannot open yet: its first tab's ProductsFlowFragment is still out of
     * the build, so the screen is hosted here as MainFragment's tab hosts it, in a fragment activity
     * with the app's theme.
     */
    static FragmentActivity openCommunication(String login) {
        AppTestSupport.signIn(login);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = host.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new CommunicationFragment())
                .commitNow();
        AppTestSupport.idle();
        return activity;
    }

    private static boolean chatHolds(String body) {
        for (JsonElement m : BankServer.state().getAsJsonArray("chat")) {
            JsonObject message = m.getAsJsonObject();
            if (message.get("body").getAsString().equals(body)) return true;
        }
        return false;
    }

    /** True when a shown text view of the activity, with height on the screen, contains this text. */
    static boolean shownText(Activity activity, String text) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.remove(views.size() - 1);
            if (view instanceof TextView && view.isShown() && view.getHeight() > 0 && ((TextView) view).getText().toString().contains(text)) return true;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return false;
    }
}
