/*
 * Robolectric tests of the announcements part of the communication screen, opened through
 * ChatTest.openCommunication for a seeded user. Tests change the test bank's state before the
 * first tap, removing or adding items, so the app loads that state. The first tab row belongs to
 * the communication screen; tapping its second tab adds the announcements' own row of three lists.
 * tabLayouts finds both rows by walking the view tree, and shownText checks only text that is
 * really on screen.
 */
package app.chat.bank.features.communication;

import static app.chat.bank.features.communication.ChatTest.openCommunication;
import static app.chat.bank.features.communication.ChatTest.shownText;
import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.chat.bank.testing.AppTestSupport;

import bankserver.BankServer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/** The announcements tab of "Общение" with its three lists (notifications, bank news, important). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AnnouncementTest {

    private Activity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        // Every test begins with the user signed in and the communication screen shown.
        main = openCommunication("ivanov");
    }

    @Test
    public void announcementsShowTheirThreeLists() {
        // The first row's position 1 opens announcements, which adds a second tab row.
        tap(tabLayouts().get(0), 1);
        waitFor("the notifications", () -> tabLayouts().size() == 2 && shownText(main, "Плановые технические работы 22.06"));
        assertFalse(shownText(main, "Покупка 2 350,50")); // another client's notification

        // The second row's positions 1 and 2 are the bank news and important lists.
        tap(tabLayouts().get(1), 1);
        waitFor("the bank's news", () -> shownText(main, "Новый вклад «Максимальный доход»"));

        tap(tabLayouts().get(1), 2);
        waitFor("the important notices", () -> shownText(main, "С 1 июля меняется время приёма платежей"));
    }

    @Test
    public void aListTheServerGivesNoDataForShowsItsErrorAlone() {
        BankServer.state().remove("tape"); // tapeNotifications answers "ok" without data
        tap(tabLayouts().get(0), 1);
        waitFor("the notifications", () -> tabLayouts().size() == 2 && shownText(main, "Плановые технические работы 22.06"));

        tap(tabLayouts().get(1), 1);
        // Only the bank news list shows the error; the important list below still loads.
        waitFor("the bank's news error", () -> shownText(main, "Не удалось загрузить объявления"));
        tap(tabLayouts().get(1), 2);
        waitFor("the important notices", () -> shownText(main, "С 1 июля меняется время приёма платежей"));
    }

    @Test
    public void aBankNewsItemWithoutADateIsShownWithTheOthers() {
        // A news item with text and no date field at all.
        JsonObject undated = new JsonObject();
        undated.addProperty("text", "Обновлённые тарифы с 1 августа");
        BankServer.state().getAsJsonArray("tape").add(undated);
        tap(tabLayouts().get(0), 1);
        // Waiting for both tab rows makes sure the announcements view exists before its tabs are
        // tapped.
        waitFor("the announcement tabs", () -> tabLayouts().size() == 2);

        tap(tabLayouts().get(1), 1);
        waitFor("the bank's news", () -> shownText(main, "Обновлённые тарифы с 1 августа")
                && shownText(main, "Новый вклад «Максимальный доход»"));
    }

    @Test
    public void aHiddenBlockOverSeveralLinesIsNotShown() {
        JsonObject item = new JsonObject();
        item.addProperty("date", "2024-06-20 10:00:00");
        // The hidden block spans a line break; removing it must leave the text before and after,
        // which together read as the expected sentence.
        item.addProperty("text", "Обновлённые тарифы[div=hide]для сотрудников:\nне публиковать[/div] с 1 августа");
        BankServer.state().getAsJsonArray("tape").add(item);
        tap(tabLayouts().get(0), 1);
        waitFor("the announcement tabs", () -> tabLayouts().size() == 2);

        tap(tabLayouts().get(1), 1);
        waitFor("the bank's news", () -> shownText(main, "Новый вклад «Максимальный доход»"));
        assertTrue(shownText(main, "Обновлённые тарифы с 1 августа"));
        assertFalse(shownText(main, "не публиковать"));
    }

    /** Taps the tab at this position, as the user does. */
    private static void tap(TabLayout tabs, int position) {
        // Clicks the tab's own view, as a finger does, and then idles so the app can react.
        tabs.getTabAt(position).view.performClick();
        idle();
    }

    /** The shown tab rows: the communication screen's first, then the announcements' own. */
    private List<TabLayout> tabLayouts() {
        // Walks the tree breadth-first, from the front of a queue, so the outer tab row is found
        // before the nested one.
        List<TabLayout> found = new ArrayList<>();
        List<View> views = new ArrayList<>();
        views.add(main.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.remove(0);
            // Hidden tab rows are left out, so the list holds only rows the user can see.
            if (view instanceof TabLayout && view.isShown()) found.add((TabLayout) view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }
}
