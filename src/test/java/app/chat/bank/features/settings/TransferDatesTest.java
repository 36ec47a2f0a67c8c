/*
 * Checks that the cut-off times screen, started with the extras from newIntent(true), opens on the
 * tab at index 1 and that choosing tab 0 replaces the rows shown. The test builds the activity
 * with Robolectric. It reads the text of every TextView in the rvDates list through texts and the
 * recursive collect, then compares the lists before and after the tab switch.
 */
package app.chat.bank.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.transfers.dates.mvp.TransferDatesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import ru.diftechsvc.R;

/** Payment cut-off times, opened with the intent the legal account screen builds. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TransferDatesTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void legalAccountOpensLegalCutOffTimesAndTabsSwitchLists() {
        android.content.Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // putExtras copies only the extras that newIntent returns, so the target class comes from
        // this explicit intent and not from whatever newIntent builds.
        Intent intent = new Intent(context, TransferDatesActivity.class)
                .putExtras(TransferDatesActivity.Companion.newIntent(true));
        // setup() drives the activity through create, start and resume, and idle() then runs
        // posted work so the list is filled before any view is read.
        Activity activity = Robolectric.buildActivity(TransferDatesActivity.class, intent).setup().get();
        AppTestSupport.idle();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // With the flag true the screen starts on index 1, the legal list; index 0 holds the other
        // list checked below.
        assertEquals(1, tabs.getSelectedTabPosition());
        List<String> legal = texts(activity);
        assertTrue(legal.toString(), legal.contains("В другой банк до 16:00"));

        // Selecting a tab changes the list asynchronously, so idle() must run before the texts are
        // read again.
        tabs.getTabAt(0).select();
        AppTestSupport.idle();
        List<String> individual = texts(activity);
        assertTrue(individual.toString(), individual.contains("По номеру телефона (СБП)"));
        // This negative check shows the rows were replaced, not appended after the legal ones.
        assertTrue(!individual.contains("В другой банк до 16:00"));
    }

    private static List<String> texts(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvDates);
        // Robolectric does not lay views out by itself; an exact 1080×4000 pass makes the
        // RecyclerView bind rows as real children. Rows that would fall below 4000 px are not
        // created, so their texts would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        collect(list, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Walks the tree depth-first in child order, adding a TextView's text before any texts
        // below it; an empty group adds nothing.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
