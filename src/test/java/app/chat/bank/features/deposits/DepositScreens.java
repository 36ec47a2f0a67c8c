package app.chat.bank.features.deposits;

import static app.chat.bank.testing.AppTestSupport.idle;
import static app.chat.bank.testing.AppTestSupport.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.models.account2.Account;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import ru.diftechsvc.R;

/** Deposits-area test support: the deposit as the current product, the confirm dialog, server state. */
final class DepositScreens {

    static final String DEPOSIT = "42305810000000003003";

    private DepositScreens() {
    }

    /**
     * Signs petrova in with the SMS code as her only signing factor, loads her accounts into the
     * app's store and makes the account with this number the current product, as the deposit card
     * does before it opens an action screen.
     */
    static Account signInAndChoose(String number) {
        AppTestSupport.signIn("petrova");
        JsonObject confirm = AppTestSupport.user("petrova").getAsJsonObject("confirm");
        confirm.addProperty("pwd", 0);
        confirm.addProperty("backSms", 0);
        confirm.addProperty("sf3", 0);
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        AccountsRepository accounts = app.getCommonStore();
        accounts.loadAccounts().blockingAwait();
        Account account = accounts.findAccountByNumber(number);
        app.getSettingsManager().setAccount(account);
        return account;
    }

    /** Starts a deposit screen with the plain intent the deposit card starts it with. */
    static <T extends Activity> T open(Class<T> screen) {
        Context context = ApplicationProvider.getApplicationContext();
        T activity = Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
        idle();
        return activity;
    }

    /** Waits for the confirm dialog, types the SMS code and taps "Подписать". */
    static void sign(FragmentActivity activity, String code) {
        waitFor("the confirm dialog", () -> dialog(activity) != null);
        ActionConfirmDialog confirm = dialog(activity);
        // the dialog takes a code once its 3-minute countdown has started
        waitFor("the countdown", () -> AppTestSupport.withText(confirm.getView(), "02:5") != null);
        TextView field = confirm.getView().findViewById(R.id.smsCode);
        field.setText(code);
        idle();
        AppTestSupport.withText(confirm.getView(), "Подписать").performClick();
        idle();
    }

    static ActionConfirmDialog dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionConfirmDialog && f.getView() != null) return (ActionConfirmDialog) f;
        }
        return null;
    }
}
