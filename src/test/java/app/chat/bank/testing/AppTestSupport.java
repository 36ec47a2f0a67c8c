package app.chat.bank.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.constants.AbKeyUrls;
import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.features.main.MainActivity;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ru.diftechsvc.R;

/**
 * Shared support of the app's Robolectric tests. A test class using it runs with
 * {@code @LazyApplication(LazyApplication.LazyLoad.ON)}, so that {@link #startApp()} sets the base
 * URL before ChatApplication starts.
 */
public final class AppTestSupport {

    private static boolean serverStarted;

    private AppTestSupport() {
    }

    /**
     * Starts the bank server stand-in (once; later calls put it back to its seed), points the app's
     * base URL at it, registers the AndroidKeyStore stand-in (stubs/android-keystore), lets
     * Schedulers.io work run on the calling thread, and starts ChatApplication.
     * FileProvider's static cache of roots is emptied: it would outlive the earlier test's files folder.
     */
    public static ChatApplication startApp() throws IOException {
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (serverStarted) {
            BankServer.reset();
        } else {
            BankServer.start(0);
            serverStarted = true;
        }
        AbKeyUrls.baseUrl = BankServer.baseUrl();
        androidkeystore.AndroidKeyStoreProvider.install();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        return ApplicationProvider.getApplicationContext();
    }

    /** The seeded user with this login, as the stand-in holds it now (password, sms, phone ...). */
    public static JsonObject user(String login) {
        for (JsonElement user : BankServer.state().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("login").getAsString().equals(login)) return user.getAsJsonObject();
        }
        throw new IllegalArgumentException("no seeded user " + login);
    }

    /**
     * Signs the seeded user in through the sign-in screens (login, password, SMS code). Returns the
     * sign-in activity, on the screen that follows the SMS code (new PIN, or forced login and
     * password change); the app's session is live from then on.
     */
    public static ActivityController<AuthActivity> signIn(String login) {
        JsonObject user = user(login);
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();
        Activity activity = auth.get();
        idle();
        click(activity, R.id.enter_login);
        type(activity, R.id.edit_login, login);
        click(activity, R.id.btn_next);
        waitFor("the password screen", () -> shown(activity, R.id.edit_password));
        type(activity, R.id.edit_password, user.get("password").getAsString());
        click(activity, R.id.btn_next);
        waitFor("the SMS code screen", () -> shown(activity, R.id.edit_sms));
        type(activity, R.id.edit_sms, user.get("sms").getAsString());
        waitFor("the screen after the SMS code", () -> !shown(activity, R.id.edit_sms));
        return auth;
    }

    /**
     * Signs the seeded user in (see {@link #signIn}), sets the PIN 1234 on the new-PIN screen and
     * declines fingerprint sign-in where the app offers it. Returns the intent the sign-in activity
     * starts MainActivity with; the session is live and the PIN stored at the server.
     */
    public static Intent signInWithPin(String login) {
        Activity auth = signIn(login).get();
        waitFor("the new PIN screen", () -> shown(auth, R.id.keyboard));
        pin(auth, "1234");
        pin(auth, "1234");
        waitFor("the fingerprint offer or MainActivity", () -> shown(auth, R.id.btn_close)
                || shadowOf(auth).peekNextStartedActivity() != null && !shown(auth, R.id.keyboard));
        if (shown(auth, R.id.btn_close)) click(auth, R.id.btn_close);
        return waitForStarted(auth, MainActivity.class);
    }

    /** Taps the digits on the shown PIN keyboard (R.id.button_0 ... button_9). */
    public static void pin(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            click(activity, activity.getResources().getIdentifier("button_" + digit, "id", activity.getPackageName()));
        }
    }

    /** Waits until the activity has started an activity of this class and returns its intent. */
    public static Intent waitForStarted(Activity activity, Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(type.getName()))) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    /** Runs what the main looper has queued, now and due within the next 100 ms. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles the main looper until the condition holds; fails after 30 s (a loaded machine is slow). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** True when the activity shows a view with this id. */
    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Types into the shown text field with this id, as the user does. */
    public static void type(Activity activity, int id, String text) {
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), shown(activity, id));
        TextView field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** Clicks the shown, enabled view with this id. */
    public static void click(Activity activity, int id) {
        String name = activity.getResources().getResourceEntryName(id);
        assertTrue("not shown: " + name, shown(activity, id));
        View view = activity.findViewById(id);
        assertTrue("not enabled: " + name, view.isEnabled());
        view.performClick();
        idle();
    }

    /** The first shown text view under root whose text contains this text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The balance the bank server stand-in now holds for this account. */
    public static double balance(String number) {
        for (com.google.gson.JsonElement a : bankserver.BankServer.state().getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("account").getAsString().equals(number)) return a.getAsJsonObject().get("sum").getAsDouble();
        }
        throw new IllegalArgumentException(number);
    }

    /**
     * Signs the seeded user in with the PIN 1234 (see {@link #signInWithPin}) and starts MainActivity
     * with the intent the sign-in screen starts it with; returns it once its first tab (the products
     * screen) shows. A user of several organisations is then asked to choose one.
     */
    public static ActivityController<MainActivity> signInToMain(String login) {
        Intent intent = signInWithPin(login);
        // From here io work runs on RxJava's own io threads, as on a device: the products screen
        // starts its account load and then listens for its end; run on the calling thread, the
        // load would end before anything listens.
        RxJavaPlugins.setIoSchedulerHandler(null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitFor("the products screen", () -> shown(main.get(), R.id.selector));
        return main;
    }
}
