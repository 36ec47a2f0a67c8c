/*
 * Signs ivanov in to MainActivity and recreates it from its saved state, as on a rotation. It then
 * checks that the products screen shows and that tapping the operations item still switches to the
 * tab with result_tabs.
 */
package app.chat.bank.features.main;

import static app.chat.bank.testing.AppTestSupport.waitFor;

import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/** The main screen's bottom tabs. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainTabsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
    }

    @Test
    public void theTabsStillSwitchAfterTheScreenIsRecreated() {
        ActivityController<MainActivity> controller = AppTestSupport.signInToMain("ivanov");
        // the screen is recreated from its saved state, as on turning the phone
        MainActivity main = controller.recreate().get();
        // The test waits for the products selector first, so the recreated screen is ready before
        // the tab is tapped.
        waitFor("the products screen", () -> AppTestSupport.shown(main, R.id.selector));
        // The operations_nav_graph id is the bottom-bar item that switches to the operations tab.
        AppTestSupport.click(main, R.id.operations_nav_graph);
        waitFor("the operations tab", () -> AppTestSupport.shown(main, R.id.result_tabs));
    }
}
