/*
 * Static setter that writes TransactionsPagerAdapter's injected context field from the same
 * package.
 */
package app.chat.bank.adapters4;

import android.content.Context;

public final class TransactionsPagerInjector {
  public static void injectContext(TransactionsPagerAdapter object, Context value) {
    object.context = value;
  }
}
