package app.chat.bank.features.payments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.chat.bank.ChatApplication;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.payments.flow.PaymentActivity;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;

import bankserver.BankServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

/** Payment-orders test support: opens the payment flow as the account screen does. */
final class PaymentScreens {

    private PaymentScreens() {
    }

    /**
     * Loads the signed-in user's accounts and the bank's locals (payment purpose codes, payer
     * statuses ...) as the main screen does, and starts the payment flow of this type for the account with
     * the intent the account screen builds (PaymentActivity.createIntent).
     */
    static PaymentActivity open(String account, PaymentType type) {
        AppComponent app = ChatApplication.getInstance().getAppComponent().getAppComponent();
        app.getCommonStore().loadAccounts().blockingAwait();
        app.getCacheStore().loadLocals(app.getCardStore().isCorporate()).blockingAwait();
        return Robolectric.buildActivity(PaymentActivity.class, PaymentActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), account, type, null)).setup().get();
    }

    /** The order the bank holds for this recipient INN, or null. */
    static JsonObject order(String recipientInn) {
        for (JsonElement order : BankServer.state().getAsJsonArray("orders")) {
            if (recipientInn.equals(order.getAsJsonObject().get("inn").getAsString())) return order.getAsJsonObject();
        }
        return null;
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
