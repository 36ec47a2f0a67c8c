package app.chat.bank.features.operations;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static app.chat.bank.testing.AppTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.chat.bank.features.main.MainActivity;
import app.chat.bank.features.operations.mvp.OperationsFragment;
import app.chat.bank.features.payment_missions.transfer.flow.TransferPaymentOrderActivity;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.templates.TemplatesDetailsActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

/** The Operations tab: its catalogue, the recent templates bar from the bank, search and taps. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OperationsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    /** Signs the user in and taps MainActivity's Operations tab; returns the activity once its first page shows. */
    private static MainActivity operationsTab(String login) {
        MainActivity main = AppTestSupport.signInToMain(login).get();
        AppTestSupport.click(main, R.id.operations_nav_graph);
        waitFor("the operations tab", () -> page(main, OperationsFragment.class) != null);
        return main;
    }

    /** The view of the shown page of this class in the operations tab's pager, or null. */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        ArrayDeque<Fragment> fragments = new ArrayDeque<>(main.getSupportFragmentManager().getFragments());
        while (!fragments.isEmpty()) {
            Fragment f = fragments.poll();
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return f.getView();
            fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The list laid out on a tall screen, so that every row exists. */
    private static RecyclerView laidOut(View page, int id) {
        RecyclerView list = page.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The texts of the first page's rows: headers and operation names, in order. */
    private static List<String> rows(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView list = laidOut(page(main, OperationsFragment.class), R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.operationName);
            out.add(name != null ? name.getText().toString() : ((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return out;
    }

    private static View row(MainActivity main, String text) {
        RecyclerView list = laidOut(page(main, OperationsFragment.class), R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.operationName);
            if (name != null && name.getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theTabShowsItsCatalogueAndTemplatesAndOpensTheChosenScreen() {
        MainActivity tab = operationsTab("ivanov");
        // the tab's pages: all operations, the templates, the operations alone
        TabLayout tabs = tab.findViewById(R.id.result_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(List.of("Все", "Шаблоны", "Операции"), List.of(String.valueOf(tabs.getTabAt(0).getText()),
                String.valueOf(tabs.getTabAt(1).getText()), String.valueOf(tabs.getTabAt(2).getText())));
        waitFor("the catalogue", () -> rows(tab).size() > 0);
        List<String> rows = rows(tab);
        assertEquals("Переводы", rows.get(0));
        assertTrue(rows.toString(), rows.containsAll(List.of("Платёжки", "Внутри банка", "Депозиты", "Переписка с банком", "Быстрые платежи",
                "Платежи", "СБП", "Между счетами", "С карты на карту", "Клиенту банка", "В Сбербанк")));

        // the recent templates bar holds the user's templates from the bank
        View all = page(tab, OperationsFragment.class);
        waitFor("the templates bar", () -> all.findViewById(R.id.container_templates).getVisibility() == View.VISIBLE
                && ((RecyclerView) all.findViewById(R.id.toolbar_recycler_view)).getAdapter() != null);
        RecyclerView templates = laidOut(all, R.id.toolbar_recycler_view);
        assertEquals(1, templates.getAdapter().getItemCount());
        View template = templates.getChildAt(0);
        assertEquals("Аренда офиса", ((TextView) template.findViewById(R.id.title)).getText().toString());

        // "Платёжки" opens the payment order screen, a template its details
        row(tab, "Платёжки").performClick();
        waitForStarted(tab, TransferPaymentOrderActivity.class);
        template.performClick();
        waitForStarted(tab, TemplatesDetailsActivity.class);
    }

    @Test
    public void searchFiltersByNameOrDescription() {
        MainActivity tab = operationsTab("ivanov");
        waitFor("the catalogue", () -> rows(tab).size() > 0);
        // the search field of the tab's menu, in the tab's app bar
        Toolbar bar = tab.findViewById(R.id.toolbar);
        waitFor("the search field", () -> bar.getMenu().findItem(R.id.action_search) != null);
        MenuItem item = bar.getMenu().findItem(R.id.action_search);
        assertTrue(item.isVisible());
        item.expandActionView();
        AppTestSupport.idle();
        SearchView search = (SearchView) item.getActionView();
        assertTrue(search.isShown());

        // a name or a description, in any case; headers stay
        search.setQuery("КАРТ", false);
        waitFor("the filtered list", () -> rows(tab).equals(List.of("Переводы", "Платежи", "С карты на карту")));
        search.setQuery("по счёту", false);
        waitFor("the filtered list", () -> rows(tab).equals(List.of("Переводы", "Внутри банка", "Платежи")));
        search.setQuery("", false);
        waitFor("the whole list", () -> rows(tab).contains("Депозиты"));
    }

    @Test
    public void corporateClientsGetTheirShortList() {
        // a corporate client (group 3) gets four transfers at most and no payments; sidorov has
        // changed his seeded login and password already
        AppTestSupport.user("sidorov").addProperty("changeLoginPwd", 0);
        MainActivity corporate = operationsTab("sidorov");
        waitFor("the catalogue", () -> rows(corporate).size() > 0);
        List<String> rows = rows(corporate);
        assertTrue(rows.toString(), rows.containsAll(List.of("Переводы", "Внутри банка", "Платёжки", "Переписка с банком")));
        assertFalse(rows.toString(), rows.contains("Платежи") || rows.contains("Депозиты") || rows.contains("Быстрые платежи"));
    }

    @Test
    public void theTemplatesBarStillHoldsTheTemplatesAfterTheThirdPage() {
        MainActivity tab = operationsTab("ivanov");
        View all = page(tab, OperationsFragment.class);
        waitFor("the templates bar", () -> all.findViewById(R.id.container_templates).getVisibility() == View.VISIBLE
                && ((RecyclerView) all.findViewById(R.id.toolbar_recycler_view)).getAdapter() != null);
        // the third page takes the first one's place, and the first one comes back
        ViewPager pager = tab.findViewById(R.id.viewpager);
        pager.setCurrentItem(2, false);
        AppTestSupport.idle();
        pager.setCurrentItem(0, false);
        AppTestSupport.idle();
        View again = page(tab, OperationsFragment.class);
        assertTrue(again.findViewById(R.id.container_templates).getVisibility() == View.VISIBLE);
        RecyclerView templates = laidOut(again, R.id.toolbar_recycler_view);
        assertTrue("no templates in the bar", templates.getAdapter() != null && templates.getAdapter().getItemCount() == 1);
    }
}
