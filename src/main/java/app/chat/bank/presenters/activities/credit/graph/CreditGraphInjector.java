/*
 * Static setters that put a Context, a BindingPair and a BankApiService into the package-private
 * fields of CreditGraphPresenter, which its constructor and first attach read.
 */
package app.chat.bank.presenters.activities.credit.graph;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.binding.BindingPair;

public final class CreditGraphInjector {
  public static void setContext(CreditGraphPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setCredit(CreditGraphPresenter instance, BindingPair credit) {
    instance.credit = credit;
  }

  public static void setInteractor(CreditGraphPresenter instance, BankApiService value) {
    instance.interactor = value;
  }
}
