/*
 * Static setters that write PaymentSelectorAdapter's package-private injected fields directly. A
 * context set here does not change the format string the constructor already read.
 */
package app.chat.bank.missions.ui;

import android.content.Context;

import app.chat.bank.models.progress.ProgressState;

public final class PaymentSelectorInjector {

    public static void setContext(PaymentSelectorAdapter adapter, Context context) {
        adapter.context = context;
    }

    public static void setListener(PaymentSelectorAdapter adapter, ProgressState listener) {
        adapter.listener = listener;
    }
}
