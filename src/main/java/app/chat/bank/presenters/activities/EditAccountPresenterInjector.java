/*
 * Fills an EditAccountPresenter's dependencies by direct field writes; the BankApiService passed
 * to setPaymentService lands in the accountService field.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.managers.SessionState;
import app.chat.bank.api.BankApiService;

public final class EditAccountPresenterInjector {
  public static void setAccountManager(EditAccountPresenter instance, SessionState arg) {
    instance.manager = arg;
  }

  public static void setPaymentService(EditAccountPresenter instance, BankApiService arg) {
    instance.accountService = arg;
  }
}
