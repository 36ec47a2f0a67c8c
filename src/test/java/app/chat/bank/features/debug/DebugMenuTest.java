/*
 * A Robolectric test of the developer menu activity, which is opened directly because its entry is
 * hidden. setUp switches Robolectric to real spinner selection, so the spinner reports a selection
 * the way a device does, and tearDown clears that setting again. The test checks that the feature
 * flag list has one row per AppFeature with the right checkbox state. It then checks that choosing
 * a server is saved in PreferencesStore, and that a new menu activity shows the stored choice
 * again.
 */
package app.chat.bank.features.debug;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.features.debug.mvp.DebugMenuActivity;
import app.chat.bank.features.feature_flags.AppFeature;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.tools.utils.PreferencesStore;

import feature.flags.runtime.api.FeatureToggles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import ru.diftechsvc.R;

/**
 * The developer menu. The DEBUG_MENU flag is off, which hides its button, so the test opens the
 * activity directly. Saving the flags restarts the process (exitProcess), which a test can't run.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DebugMenuTest {

    @Before
    public void setUp() throws Exception {
        // the spinner reports selections after its layout, with the selected row's view, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The property is set before the app starts, so the spinners created afterwards use it.
        AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        // Cleared so that the real selection setting does not carry over into other tests in the
        // same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theChosenServerIsStoredAndShownAgainWithTheFlags() {
        Activity activity = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        AppTestSupport.idle();
        RecyclerView flags = activity.findViewById(R.id.featureFlags);
        // One row for each AppFeature value.
        assertEquals(AppFeature.values().length, flags.getAdapter().getItemCount());
        // The RecyclerView has no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null without this.
        flags.measure(0, 0);
        flags.layout(0, 0, 1080, 4000);
        CheckBox first = flags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.featureCheckbox);
        // The first checkbox mirrors that flag's current state in FeatureToggles.
        assertEquals(FeatureToggles.isEnabled(AppFeature.values()[0]), first.isChecked());

        ((Spinner) activity.findViewById(R.id.serversSpinner)).setSelection(5);
        // Lets the spinner report the selection after layout, which triggers the save.
        AppTestSupport.idle();
        PreferencesStore store = new PreferencesStore(ApplicationProvider.getApplicationContext());
        // The selection is stored under the server key, so a new activity can restore it.
        assertEquals("https://dev1.dev.corp.example/", store.getString("server"));

        // A new activity must show the stored choice, not the spinner's default.
        Activity again = Robolectric.buildActivity(DebugMenuActivity.class).setup().get();
        AppTestSupport.idle();
        assertEquals("Dev", ((Spinner) again.findViewById(R.id.serversSpinner)).getSelectedItem());
    }
}
