package app.chat.bank.start;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.testing.PushEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;

/**
 * The start command's run (see StartMain): the application and launcher activity the manifest
 * names, on the bank server whose address is set before anything of the app runs. Not a test of
 * the normal build: its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {PushEnvironment.FcmToken.class, PushEnvironment.FcmUpstream.class})
public class StartScreen {

    @Test
    public void start() throws Exception {
        // The bank server stand-in (stubs/bank-server/java) on the port of start.baseUrl; its address is the base URL.
        bankserver.BankServer.start(URI.create(System.getProperty("start.baseUrl", "http://127.0.0.1:8080/")).getPort());
        AbKeyUrls.baseUrl = bankserver.BankServer.baseUrl();
        androidkeystore.AndroidKeyStoreProvider.install(); // the device's AndroidKeyStore (stubs/android-keystore/java)

        Application application = ApplicationProvider.getApplicationContext();
        // The push server stand-in (stubs/push-server/java) on the port of the manifest's server list.
        StartPush.startServer(application);
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        StartSession session = new StartSession(application, System.out);
        if (!session.launch(launcher)) return;
        session.run(new BufferedReader(new InputStreamReader(System.in)),
                new File(System.getProperty("start.shot", "target/start-screen.png")));
    }
}
