package app.chat.bank.templates;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.main.MainActivity;
import app.chat.bank.features.products.domain.ServerOptionsInteractor;
import app.chat.bank.testing.AppTestSupport;
import app.chat.bank.ui.activities.OperationResultActivity;
import app.chat.bank.ui.activities.transfers.TransferYourselfActivity;
import app.chat.bank.ui.dialogs.ActionConfirmDialog;
import app.chat.bank.ui.includes.AccountSelectorLayout;
import app.chat.bank.ui.fragments.operation.TemplatesFragment;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;

import ru.diftechsvc.R;

/** Templates-area test support: the templates tab, its list rows and the screens they open. */
final class TemplateScreens {

    private TemplateScreens() {
    }

    /**
     * Signs the user in to MainActivity, taps its Operations tab and there the templates page's tab
     * (TemplatesFragment); the accounts are loaded as the products tab loads them.
     */
    static FragmentActivity openTemplates(String login) {
        MainActivity main = AppTestSupport.signInToMain(login).get();
        ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().loadAccounts().blockingAwait();
        AppTestSupport.click(main, R.id.operations_nav_graph);
        AppTestSupport.waitFor("the operations tab's pages", () -> AppTestSupport.shown(main, R.id.result_tabs));
        ((TabLayout) main.findViewById(R.id.result_tabs)).getTabAt(1).view.performClick();
        AppTestSupport.waitFor("the templates page", () -> templates(main) != null);
        return main;
    }

    /** The shown templates page's view, or null. */
    static View templates(FragmentActivity activity) {
        java.util.ArrayDeque<Fragment> fragments = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!fragments.isEmpty()) {
            Fragment f = fragments.poll();
            if (f instanceof TemplatesFragment && f.getView() != null && f.getView().isShown()) return f.getView();
            fragments.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The templates list's row showing this text, once the list has loaded it. */
    static View row(FragmentActivity activity, String text) {
        RecyclerView list = templates(activity).findViewById(R.id.recycler_view);
        View[] found = new View[1];
        AppTestSupport.waitFor("the template " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (holds(list.getChildAt(i), text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row and starts the screen it opens, with the intent it built. */
    static <T extends Activity> T tapRow(FragmentActivity activity, String text, Class<T> screen) {
        row(activity, text).performClick();
        AppTestSupport.idle();
        Intent intent = AppTestSupport.waitForStarted(activity, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The dialog fragment of this class the activity shows now, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /**
     * Signs in the shown ActionConfirmDialog as the user does: waits for its countdown to start,
     * types the SMS code and taps "Подписать".
     */
    static void sign(FragmentActivity activity, String code) {
        View confirm = dialog(activity, ActionConfirmDialog.class).getView();
        TextView time = confirm.findViewById(R.id.time);
        AppTestSupport.waitFor("the signing countdown", () -> time.getText().length() > 0);
        ((TextView) confirm.findViewById(R.id.smsCode)).setText(code);
        AppTestSupport.idle();
        withText(confirm, "Подписать").performClick();
        AppTestSupport.idle();
    }

    /**
     * Signs petrova in (signing with the SMS code alone), loads what the main screen loads, moves
     * the amount from one of her accounts to another on the own-accounts transfer screen, signs it
     * and returns the result screen the app opens.
     */
    static OperationResultActivity transferToResult(String from, String to, String amount) {
        JsonObject confirm = AppTestSupport.user("petrova").getAsJsonObject("confirm");
        confirm.addProperty("pwd", 0);
        confirm.addProperty("backSms", 0);
        confirm.addProperty("sf3", 0);
        AppTestSupport.signIn("petrova");
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        ServerOptionsInteractor options = new ServerOptionsInteractor(app.getOptionsManager(), app.getSettingsStore());
        options.loadAdminTexts().andThen(options.loadOptionsConfig()).andThen(app.getCommonStore().loadAccounts()).blockingAwait();
        TransferYourselfActivity screen = Robolectric.buildActivity(TransferYourselfActivity.class,
                new Intent(ChatApplication.getInstance(), TransferYourselfActivity.class)).setup().get();
        AppTestSupport.idle();
        ((AccountSelectorLayout) screen.findViewById(R.id.selector_account_from)).setSelectedAccount(app.getCommonStore().findAccountByNumber(from));
        ((AccountSelectorLayout) screen.findViewById(R.id.selector_account_to)).setSelectedAccount(app.getCommonStore().findAccountByNumber(to));
        AppTestSupport.idle();
        AppTestSupport.type(screen, R.id.edit_amount_from, amount);
        AppTestSupport.click(screen, R.id.transfer);
        AppTestSupport.waitFor("the confirm dialog", () -> dialog(screen, ActionConfirmDialog.class) != null);
        sign(screen, "5678");
        OperationResultActivity result = Robolectric.buildActivity(OperationResultActivity.class,
                AppTestSupport.waitForStarted(screen, OperationResultActivity.class)).setup().get();
        AppTestSupport.idle();
        return result;
    }

    /** True when the view or one of its children shows this text. */
    static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shown view with this text (a button's label), or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
