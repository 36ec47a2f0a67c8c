package app.chat.bank.transfers;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.products.domain.ServerOptionsInteractor;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.Duration;

import ru.diftechsvc.R;

/** Transfers-area test support: the signed-in state the main screen leaves, and the confirm dialog. */
final class TransferScreens {

    private TransferScreens() {
    }

    /**
     * Signs the seeded user in and loads what the products list loads on the main screen before any
     * transfer screen opens: the admin texts (ab.var.ibandroid options), the options config and the
     * accounts.
     */
    static void signInToProducts(String login) {
        AppTestSupport.signIn(login);
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        ServerOptionsInteractor options = new ServerOptionsInteractor(app.getOptionsManager(), app.getSettingsStore());
        options.loadAdminTexts().andThen(options.loadOptionsConfig()).andThen(app.getCommonStore().loadAccounts()).blockingAwait();
    }

    /** Makes the seeded user sign with the SMS code alone (no pay password, reverse SMS or third factor). */
    static void signsWithSmsOnly(String login) {
        JsonObject confirm = AppTestSupport.user(login).getAsJsonObject("confirm");
        confirm.addProperty("pwd", 0);
        confirm.addProperty("backSms", 0);
        confirm.addProperty("sf3", 0);
    }

    /** Starts the activity with this intent (one the app built) and returns it, created and resumed. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The shown dialog fragment of this class, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** Waits for the confirm dialog, types the SMS code and taps "Подписать". */
    static void sign(FragmentActivity activity, String code) {
        waitFor("the confirm dialog", () -> dialog(activity, ActionConfirmDialog.class) != null);
        ActionConfirmDialog confirm = dialog(activity, ActionConfirmDialog.class);
        // the dialog's countdown reports the time left first a second after it opens; signing
        // before that counts as out of time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TextView field = confirm.getView().findViewById(R.id.smsCode);
        field.setText(code);
        idle();
        View button = AppTestSupport.withText(confirm.getView(), "Подписать");
        assertNotNull("no sign button", button);
        button.performClick();
        idle();
    }

    /** True when the activity shows a view whose text contains this text. */
    static boolean showsText(Activity activity, String text) {
        return AppTestSupport.withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** True when the activity has started an activity of this class since last asked. */
    static boolean started(Activity activity, Class<? extends Activity> type) {
        boolean found = false;
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found = true;
        }
        return found;
    }
}
