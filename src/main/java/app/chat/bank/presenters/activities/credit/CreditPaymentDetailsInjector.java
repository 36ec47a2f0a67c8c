/*
 * Static setters that write a Context and a BindingPair straight into the package-private fields
 * of CreditPaymentDetailsPresenter, whose constructor reads both.
 */
package app.chat.bank.presenters.activities.credit;

import android.content.Context;

import app.chat.bank.models.binding.BindingPair;

public final class CreditPaymentDetailsInjector {
  public static void setContext(CreditPaymentDetailsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setCredit(CreditPaymentDetailsPresenter instance, BindingPair credit) {
    instance.credit = credit;
  }
}
