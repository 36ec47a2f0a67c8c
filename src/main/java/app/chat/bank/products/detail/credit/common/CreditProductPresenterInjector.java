/*
 * Static setters that write CreditProductPresenter's package-private dependency fields from within
 * the same package. The presenter's constructor reads context right after its inject call, so
 * setContext must have run by then.
 */
package app.chat.bank.products.detail.credit.common;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.binding.BindingPair;

/**
 * Sets the injected dependencies of CreditProductPresenter.
 */
public final class CreditProductPresenterInjector {

  public static void setManager(CreditProductPresenter target, SessionState manager) {
      target.manager = manager;
  }

  public static void setCreditStore(CreditProductPresenter target, AccountsRepository creditStore) {
      target.creditStore = creditStore;
  }

  public static void setContext(CreditProductPresenter target, Context context) {
      target.context = context;
  }

  public static void setAccountSource(CreditProductPresenter target, BindingPair accountSource) {
      target.accountSource = accountSource;
  }
}
