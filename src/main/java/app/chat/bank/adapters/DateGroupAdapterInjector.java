/*
 * Assigns the injected Context of a DateGroupAdapter from outside the class.
 */
package app.chat.bank.adapters;

import android.content.Context;

public final class DateGroupAdapterInjector {
    public static void injectContext(DateGroupAdapter dateGroupAdapter, Context context) {
        dateGroupAdapter.context = context;
    }
}
