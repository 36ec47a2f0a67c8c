/*
 * Fills a ContractConditionPresenter's dependencies by direct field writes: the SessionState goes
 * into manager and the BankApiService into service.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.managers.SessionState;
import app.chat.bank.api.BankApiService;

public final class ContractConditionPresenterInjector {
  public static void setAccountManager(ContractConditionPresenter instance, SessionState arg) {
    instance.manager = arg;
  }

  public static void setPaymentService(ContractConditionPresenter instance, BankApiService arg) {
    instance.service = arg;
  }
}
