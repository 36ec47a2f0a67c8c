package app.chat.bank.features.operations;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.templates.TemplatesDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

/** J50: the Operations tab: its catalogue, the recent templates bar from the bank, search and taps. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OperationsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    /**
     * Signs the user in and hosts the Operations tab as MainFragment's tab host does
     * (operations_nav_graph in a NavHostFragment); MainActivity's first tab is still out of the build.
     */
    private static AppCompatActivity operationsTab(String login) {
        AppTestSupport.signIn(login);
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragmentContainerView);
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainerView, NavHostFragment.create(R.navigation.operations_nav_graph))
                .commitNow();
        AppTestSupport.idle();
        return activity;
    }

    /** The list laid out on a tall screen, so that every row exists. */
    private static RecyclerView laidOut(AppCompatActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The texts of the list's rows: headers and operation names, in order. */
    private static List<String> rows(AppCompatActivity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView list = laidOut(activity, R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.operationName);
            out.add(name != null ? name.getText().toString() : ((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return out;
    }

    private static View row(AppCompatActivity activity, String text) {
        RecyclerView list = laidOut(activity, R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.operationName);
            if (name != null && name.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theTabShowsItsCatalogueAndTemplatesAndOpensTheChosenScreen() {
        AppCompatActivity tab = operationsTab("ivanov");
        waitFor("the catalogue", () -> rows(tab).size() > 0);
        List<String> rows = rows(tab);
        assertEquals("Переводы", rows.get(0));
        assertTrue(rows.toString(), rows.containsAll(List.of("Платёжки", "Внутри банка", "Депозиты", "Переписка с банком", "Быстрые платежи",
                "Платежи", "СБП", "Между счетами", "С карты на карту", "Клиенту банка", "В Сбербанк")));

        // the recent templates bar holds the user's templates from the bank
        waitFor("the templates bar", () -> tab.findViewById(R.id.container_templates).getVisibility() == View.VISIBLE
                && ((RecyclerView) tab.findViewById(R.id.toolbar_recycler_view)).getAdapter() != null);
        RecyclerView templates = laidOut(tab, R.id.toolbar_recycler_view);
        assertEquals(1, templates.getAdapter().getItemCount());
        View template = templates.getChildAt(0);
        assertEquals("Аренда офиса", ((TextView) template.findViewById(R.id.title)).getText().toString());

        // "Платёжки" opens the payment order screen (J36), a template its details
        row(tab, "Платёжки").performClick();
        waitForStarted(tab, TransferPaymentOrderActivity.class);
        template.performClick();
        waitForStarted(tab, TemplatesDetailsActivity.class);
    }

    @Test
    public void searchFiltersByNameOrDescriptionAndCorporateClientsGetTheirShortList() {
        AppCompatActivity tab = operationsTab("ivanov");
        waitFor("the catalogue", () -> rows(tab).size() > 0);
        // the search field of the tab's menu (the app bar shows it)
        Menu menu = new MenuBuilder(tab);
        tab.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // a name or a description, in any case; headers stay
        search.setQuery("КАРТ", false);
        waitFor("the filtered list", () -> rows(tab).equals(List.of("Переводы", "Платежи", "С карты на карту")));
        search.setQuery("по счёту", false);
        waitFor("the filtered list", () -> rows(tab).equals(List.of("Переводы", "Внутри банка", "Платежи")));
        search.setQuery("", false);
        waitFor("the whole list", () -> rows(tab).contains("Депозиты"));

        // a corporate client (group 3) gets four transfers at most and no payments
        AppCompatActivity corporate = operationsTab("sidorov");
        waitFor("the catalogue", () -> rows(corporate).size() > 0);
        List<String> rows = rows(corporate);
        assertTrue(rows.toString(), rows.containsAll(List.of("Переводы", "Внутри банка", "Платёжки", "Переписка с банком")));
        assertFalse(rows.toString(), rows.contains("Платежи") || rows.contains("Депозиты") || rows.contains("Быстрые платежи"));
    }
}
