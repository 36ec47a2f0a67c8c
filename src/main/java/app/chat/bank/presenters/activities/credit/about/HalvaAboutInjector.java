/*
 * Static setters that put a Context, a BindingPair and a BankApiService into the package-private
 * fields of HalvaAboutPresenter before its constructor and first attach use them.
 */
package app.chat.bank.presenters.activities.credit.about;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.binding.BindingPair;

public final class HalvaAboutInjector {
  public static void setContext(HalvaAboutPresenter instance, Context context) {
    instance.context = context;
  }

  public static void setCredit(HalvaAboutPresenter instance, BindingPair credit) {
    instance.credit = credit;
  }

  public static void setInteractor(HalvaAboutPresenter instance, BankApiService value) {
    instance.interactor = value;
  }
}
