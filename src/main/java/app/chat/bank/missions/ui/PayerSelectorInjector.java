/*
 * Static setters that write PayerSelectorAdapter's package-private injected fields directly. A
 * context set here does not change the format string the constructor already read.
 */
package app.chat.bank.missions.ui;

import android.content.Context;

import app.chat.bank.models.progress.ProgressState;

public final class PayerSelectorInjector {

    public static void setContext(PayerSelectorAdapter adapter, Context context) {
        adapter.context = context;
    }

    public static void setListener(PayerSelectorAdapter adapter, ProgressState listener) {
        adapter.listener = listener;
    }
}
