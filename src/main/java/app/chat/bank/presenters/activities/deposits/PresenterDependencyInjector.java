/*
 * Static helpers that give an IssueDepositPresenter its dependencies by plain field assignment,
 * one helper per field. Nothing checks for null, and a later call for the same field overwrites
 * the earlier value.
 */
package app.chat.bank.presenters.activities.deposits;

import android.content.Context;

import app.chat.bank.api.DepositApi;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.deposit.DepositInfo;

public final class PresenterDependencyInjector {

  /**
   * Each helper writes a field of IssueDepositPresenter directly, so this class has to stay in the
   * presenter's package for those fields to be reachable.
   */
  public static void injectPaymentModel(IssueDepositPresenter target, OperationState paymentModel) {
    target.notifier = paymentModel;
  }

  public static void injectContext(IssueDepositPresenter target, Context context) {
    target.context = context;
  }

  public static void injectSessionStore(IssueDepositPresenter target, DepositApi sessionStore) {
    target.depositService = sessionStore;
  }

  public static void injectClientInfo(IssueDepositPresenter target, DepositInfo clientInfo) {
    target.depositState = clientInfo;
  }

  public static void injectOptionsManager(IssueDepositPresenter target,
      OptionsManager optionsManager) {
    target.optionsManager = optionsManager;
  }

  public static void injectAccountsStore(IssueDepositPresenter target,
      AccountsRepository accountsStore) {
    target.accountStorage = accountsStore;
  }
}
