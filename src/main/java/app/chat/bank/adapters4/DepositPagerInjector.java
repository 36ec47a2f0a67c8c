/*
 * Static setters that write DepositPagerAdapter's injected context and deposit store fields
 * directly, reaching them from the same package.
 */
package app.chat.bank.adapters4;

import android.content.Context;

import app.chat.bank.models.deposit.DepositInfo;

public final class DepositPagerInjector {
  public static void injectContext(DepositPagerAdapter object, Context value) {
    object.context = value;
  }

  public static void injectDepositStore(DepositPagerAdapter object, DepositInfo value) {
    object.depositStore = value;
  }
}
