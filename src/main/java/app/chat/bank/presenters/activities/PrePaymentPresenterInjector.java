/*
 * Fills a PrePaymentPresenter's four dependencies by direct field writes. The presenter reads
 * accountManager on first attach and context when formatting promo card text, so both must be set
 * before those points.
 */
package app.chat.bank.presenters.activities;

import android.content.Context;

import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.api.BankApiService;

public final class PrePaymentPresenterInjector {
  public static void setAccountManager(PrePaymentPresenter instance, SessionState arg) {
    instance.accountManager = arg;
  }

  public static void setOperation(PrePaymentPresenter instance, OperationState arg) {
    instance.operation = arg;
  }

  public static void setContext(PrePaymentPresenter instance, Context arg) {
    instance.context = arg;
  }

  public static void setPaymentService(PrePaymentPresenter instance, BankApiService arg) {
    instance.paymentService = arg;
  }
}
