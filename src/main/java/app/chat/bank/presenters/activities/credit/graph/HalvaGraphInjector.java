/*
 * Static setters that put a Context, a BindingPair and a BankApiService into the package-private
 * fields of HalvaGraphPresenter, read in its constructor and first attach.
 */
package app.chat.bank.presenters.activities.credit.graph;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.binding.BindingPair;

public final class HalvaGraphInjector {
  public static void setContext(HalvaGraphPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setCredit(HalvaGraphPresenter instance, BindingPair credit) {
    instance.credit = credit;
  }

  public static void setInteractor(HalvaGraphPresenter instance, BankApiService value) {
    instance.interactor = value;
  }
}
