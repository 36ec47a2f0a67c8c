package app.chat.bank.features.payments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.digital_sign.mvp.DigitalSignDialogFragment;
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.testing.AppTestSupport;

import bankserver.BankServer;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ru.diftechsvc.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Payment-orders test support: opens the payment flow as the account screen does. */
public final class PaymentScreens {

    private PaymentScreens() {
    }

    /**
     * Loads the signed-in user's accounts and the bank's locals (payment purpose codes, payer
     * statuses ...) as the main screen does, and starts the payment flow of this type for the account with
     * the intent the account screen builds (PaymentActivity.createIntent).
     */
    public static PaymentActivity open(String account, PaymentType type) {
        return openController(account, type).get();
    }

    /** As {@link #open}, giving the activity's controller, to take it through its lifecycle. */
    public static org.robolectric.android.controller.ActivityController<PaymentActivity> openController(String account, PaymentType type) {
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        app.getCommonStore().loadAccounts().blockingAwait();
        app.getCacheStore().loadLocals(app.getCardStore().isCorporate()).blockingAwait();
        return Robolectric.buildActivity(PaymentActivity.class, PaymentActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), account, type, null)).setup();
    }

    /** The shown fragment of this class in the payment flow's navigation host, or null. */
    public static <T extends Fragment> T shownFragment(PaymentActivity activity, Class<T> type) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isResumed()) return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Taps "Оплатить" on the confirmation and signs in the digital-signing dialog it opens (the
     * app's digital_sign feature is on): types the SMS code and taps its confirm button.
     */
    public static void sign(PaymentActivity activity, String code) {
        AppTestSupport.click(activity, R.id.button_details_secondary);
        AppTestSupport.waitFor("the signing dialog", () -> shownFragment(activity, DigitalSignDialogFragment.class) != null);
        View dialog = shownFragment(activity, DigitalSignDialogFragment.class).getView();
        // the dialog's countdown reports the time left first a second after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ((TextView) dialog.findViewById(R.id.etSmsCode)).setText(code);
        AppTestSupport.idle();
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppTestSupport.idle();
    }

    /** Fills the first step's recipient (the INN through the INN screen) and goes on to the next step. */
    public static void recipient(PaymentActivity activity, String inn, String name, String account, String kpp, String bic) {
        AppTestSupport.waitFor("the first step", () -> AppTestSupport.shown(activity, R.id.bic));
        AppTestSupport.click(activity, R.id.inn);
        AppTestSupport.waitFor("the INN screen", () -> AppTestSupport.shown(activity, R.id.okButton));
        AppTestSupport.type(activity, R.id.inn, inn);
        AppTestSupport.click(activity, R.id.okButton);
        AppTestSupport.waitFor("the first step again", () -> AppTestSupport.shown(activity, R.id.bic));
        AppTestSupport.type(activity, R.id.contractor_name, name);
        AppTestSupport.type(activity, R.id.kpp, kpp);
        AppTestSupport.type(activity, R.id.bic, bic);
        AppTestSupport.type(activity, R.id.account_number, account);
        AppTestSupport.waitFor("continue enabled", () -> activity.findViewById(R.id.button_next).isEnabled());
        AppTestSupport.click(activity, R.id.button_next);
    }

    /** Shows this sheet over a bare activity of the app's theme and returns its list with this id. */
    static RecyclerView showSheet(DialogFragment sheet, int listId) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        sheet.show(host.setup().get().getSupportFragmentManager(), null);
        AppTestSupport.idle();
        return sheet.requireView().findViewById(listId);
    }

    /** Picks the row showing this text in the list of the bottom sheet the flow shows now. */
    static void pick(PaymentActivity activity, String text) {
        AppTestSupport.idle();
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (!(f instanceof DialogFragment) || f.getView() == null) continue;
                RecyclerView list = list(f.getView());
                if (list == null) continue;
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (showsText(list.getChildAt(i), text)) {
                        list.getChildAt(i).performClick();
                        AppTestSupport.idle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The error the text field's layout shows, or null. */
    static String error(PaymentActivity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /** The order the bank holds for this recipient INN, or null. */
    static JsonObject order(String recipientInn) {
        for (JsonElement order : BankServer.state().getAsJsonArray("orders")) {
            if (recipientInn.equals(order.getAsJsonObject().get("inn").getAsString())) return order.getAsJsonObject();
        }
        return null;
    }

    /** The orders the bank holds for this recipient INN with this status (draft, sign, bank). */
    static List<JsonObject> orders(String recipientInn, String status) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement order : BankServer.state().getAsJsonArray("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (recipientInn.equals(o.get("inn").getAsString()) && status.equals(o.get("status").getAsString())) found.add(o);
        }
        return found;
    }

    /** True when a shown text view under this view holds the text. */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view.isShown();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }
}
