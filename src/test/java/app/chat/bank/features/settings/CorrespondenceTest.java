package app.chat.bank.features.settings;

import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.correspondence.flow.CorrespondenceActivity;
import app.chat.bank.features.correspondence.flow.StartScreen;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J53: correspondence with the bank, opened with the intent the app builds (list first). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CorrespondenceTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        AppTestSupport.signIn("ivanov");
    }

    @Test
    public void listShowsLettersToAndFromTheBank() {
        Activity screen = Robolectric.buildActivity(CorrespondenceActivity.class,
                CorrespondenceActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), StartScreen.LIST)).setup().get();
        waitFor("the letters", () -> SettingsScreens.shownText(screen, "Справка об оборотах подготовлена"));
        assertTrue(SettingsScreens.shownText(screen, "Прошу предоставить справку об оборотах"));
    }
}
