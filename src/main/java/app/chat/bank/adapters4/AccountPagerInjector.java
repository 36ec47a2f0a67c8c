/*
 * Writes the adapter's injected Context field directly, bypassing the component.
 */
package app.chat.bank.adapters4;

import android.content.Context;

public final class AccountPagerInjector {
    public static void setContext(AccountPagerAdapter instance, Context value) {
        instance.context = value;
    }
}
