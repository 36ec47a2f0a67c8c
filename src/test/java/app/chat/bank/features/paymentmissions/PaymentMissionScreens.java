package app.chat.bank.features.paymentmissions;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.ChatApplication;

import bankserver.BankServer;

import com.google.gson.JsonElement;

import ru.diftechsvc.R;

/** Payment-order area test support: the accounts store the lists read, list rows and server state. */
final class PaymentMissionScreens {

    private PaymentMissionScreens() {
    }

    /** Loads the signed-in user's accounts into the app's accounts store, as the main screen does. */
    static void loadAccounts() {
        ChatApplication.getInstance().getAppComponent().getAppComponent().getCommonStore().loadAccounts().blockingAwait();
    }

    /** The list of a payment-mission list screen. */
    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** Rows the list shows now. */
    static int rows(Activity activity) {
        RecyclerView list = list(activity);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at this position. */
    static View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** How many records of this table the stand-in holds with this field value. */
    static int count(String table, String field, String value) {
        int n = 0;
        for (JsonElement e : BankServer.state().getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) n++;
        }
        return n;
    }
}
