/*
 * Opens the arrests and limits screen of a business account and checks that its pager holds one
 * page for all arrests and one for each type. The text search walks the whole view tree and counts
 * only views that are on screen, so text on a page that is not shown does not match.
 */
package app.chat.bank.features.products;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.ArrestLimitActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** The arrests and limits on an account, from the account's "arest" list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ArrestsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    /**
     * Depth-first search: a text view that contains the text answers with whether it is on screen;
     * a group answers true as soon as any child matches; every other view answers false.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theArrestsOfTheAccountAreListedByType() {
        ProductScreens.choose("40802810100000002001");
        ArrestLimitActivity activity = ProductScreens.open(ArrestLimitActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The adapter is set only after the arrests load, so its page count is read after this
        // wait.
        waitFor("the arrest pages", () -> pager.getAdapter() != null);

        // All, type A and type B: three pages, the first lists both arrests.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("ВСЕ", pager.getAdapter().getPageTitle(0));
        // The first page lists both arrests; the second is checked without a wait once the first
        // has appeared.
        waitFor("the arrests", () -> showsText(pager, "Постановление ФССП № 12345/24"));
        assertTrue(showsText(pager, "Решение ИФНС № 7701-2024"));
    }
}
