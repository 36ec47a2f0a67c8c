package app.chat.bank.features.evaluation;

import static app.chat.bank.testing.AppTestSupport.click;
import static app.chat.bank.testing.AppTestSupport.type;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.chat.bank.features.evaluation.mvp.WhatImproveFragment;
import app.chat.bank.features.main.MainActivity;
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
 * J67: "what to improve" after rating the app, sent to the bank's chat. The screen is reached from
 * the success dialog of a signed operation (success_nav_graph); here it is hosted directly, after
 * sign-in, in a fragment activity with the app's theme.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WhatImproveTest {

    private FragmentActivity screen;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        screen = host.setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WhatImproveFragment())
                .commitNow();
        AppTestSupport.idle();
    }

    @Test
    public void suggestionGoesToTheBankChat() {
        type(screen, R.id.what_improve_text, "Добавьте выписку в PDF");
        click(screen, R.id.what_improve_btn_send);

        waitFor("the answer", () -> "Сообщение отправлено успешно".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(lastChatBody().startsWith("Что улучшить: Добавьте выписку в PDF"));
        AppTestSupport.waitForStarted(screen, MainActivity.class);
    }

    @Test
    public void blankSuggestionIsNotSent() {
        int before = BankServer.state().getAsJsonArray("chat").size();
        type(screen, R.id.what_improve_text, "    ");
        click(screen, R.id.what_improve_btn_send);

        assertEquals("Пустое сообщение", ShadowToast.getTextOfLatestToast());
        assertEquals(before, BankServer.state().getAsJsonArray("chat").size());
    }

    /** The user's last message in the chat the server holds. */
    private static String lastChatBody() {
        JsonArray chat = BankServer.state().getAsJsonArray("chat");
        String body = "";
        for (int i = 0; i < chat.size(); i++) {
            if (chat.get(i).getAsJsonObject().get("from").getAsString().isEmpty()) body = chat.get(i).getAsJsonObject().get("body").getAsString();
        }
        return body;
    }
}
