package app.chat.bank.start;

import android.app.Application;
import android.content.Intent;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.testing.PushEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;

/**
 * The start command's run (see StartMain): the application and launcher activity the manifest
 * names, on the bank server whose address is set before anything of the app runs, on a common
 * phone's screen. Not a test of the normal build: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-w411dp-h891dp-xxhdpi", shadows = {PushEnvironment.FcmToken.class, PushEnvironment.FcmUpstream.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartScreen {

    @Test
    public void start() throws Exception {
        // Run by StartMain alone: a surefire run given a -Dtest pattern finds this class too.
        if (!Boolean.getBoolean("start.main")) return;
        // Standard output carries the screen alone; what the app and its libraries print goes to standard error.
        PrintStream screen = System.out;
        System.setOut(System.err);
        // The bank server stand-in (stubs/bank-server/java) on the port of start.baseUrl; its address is the base URL.
        bankserver.BankServer.start(URI.create(System.getProperty("start.baseUrl", "http://127.0.0.1:8080/")).getPort());
        AbKeyUrls.baseUrl = bankserver.BankServer.baseUrl();
        androidkeystore.AndroidKeyStoreProvider.install(); // the device's AndroidKeyStore (stubs/android-keystore/java)

        Application application = ApplicationProvider.getApplicationContext();
        // A phone's shared storage is mounted (Robolectric's starts unmounted): the app saves downloads there.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The push server stand-in (stubs/push-server/java) on the port of the manifest's server list.
        StartPush.startServer(application);
        // The manifest's startup provider, created as a device creates it, starts ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class, application.getPackageName() + ".androidx-startup");
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        StartSession session = new StartSession(application, screen);
        if (!session.launch(launcher)) return;
        session.run(new BufferedReader(new InputStreamReader(System.in)),
                new File(System.getProperty("start.shot", "target/start-screen.png")));
    }
}
