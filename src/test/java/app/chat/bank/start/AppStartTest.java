package app.chat.bank.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The app starts as its host starts it: the application class and the launcher activity are the
 * ones the manifest names, and the activity comes up without finishing.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void manifestApplicationAndLauncherActivityStart() throws Exception {
        AbKeyUrls.baseUrl = "http://127.0.0.1:9/";

        Application application = ApplicationProvider.getApplicationContext();
        String manifestApplication = application.getApplicationInfo().className;
        assertEquals("app.chat.bank.ChatApplication", manifestApplication);
        assertEquals(manifestApplication, application.getClass().getName());

        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull(launcher);
        assertEquals("app.chat.bank.features.auth.flow.AuthActivity", launcher.getComponent().getClassName());

        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        assertFalse(activity.isFinishing());
    }

    /** The start prints each toast the app shows, in order (the transfer to another client shows two on a negative amount), not only the last. */
    @Test
    public void startPrintsEachToast() throws Exception {
        Application application = AppTestSupport.startApp();
        Toast.makeText(application, "Вы ввели не корректную сумму", Toast.LENGTH_SHORT).show();
        Toast.makeText(application, "", Toast.LENGTH_SHORT).show();
        ByteArrayOutputStream screen = new ByteArrayOutputStream();
        new StartSession(application, new PrintStream(screen, true, "UTF-8"))
                .launch(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        assertTrue(screen.toString("UTF-8").contains("toast: Вы ввели не корректную сумму\ntoast: \n"));
    }
}
