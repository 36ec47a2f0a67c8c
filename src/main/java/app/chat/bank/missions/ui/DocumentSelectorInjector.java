/*
 * Static setters that write DocumentSelectorAdapter's package-private injected fields directly. A
 * context set here does not change the format string already read in the constructor.
 */
package app.chat.bank.missions.ui;

import android.content.Context;

import app.chat.bank.models.progress.ProgressState;

public final class DocumentSelectorInjector {

    public static void setContext(DocumentSelectorAdapter adapter, Context context) {
        adapter.context = context;
    }

    public static void setListener(DocumentSelectorAdapter adapter, ProgressState listener) {
        adapter.listener = listener;
    }
}
