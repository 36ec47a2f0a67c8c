/*
 * Static setters that put a Context, a BindingPair and a BankApiService into the package-private
 * fields of CreditAboutPresenter, which uses them when the view first attaches.
 */
package app.chat.bank.presenters.activities.credit.about;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.binding.BindingPair;

public final class CreditAboutInjector {
  public static void setContext(CreditAboutPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setCredit(CreditAboutPresenter instance, BindingPair credit) {
    instance.credit = credit;
  }

  public static void setProductInteractor(CreditAboutPresenter instance, BankApiService value) {
    instance.productInteractor = value;
  }
}
