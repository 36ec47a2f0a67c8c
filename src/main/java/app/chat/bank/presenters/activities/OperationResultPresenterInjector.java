/*
 * Fills an OperationResultPresenter's three dependencies by direct field writes. The presenter's
 * constructor reads context right after inject returns, so the context must be set by then.
 */
package app.chat.bank.presenters.activities;

import android.content.Context;

import app.chat.bank.models.OperationState;
import app.chat.bank.api.BankApiService;

public final class OperationResultPresenterInjector {
  public static void setOperation(OperationResultPresenter instance, OperationState arg) {
    instance.operation = arg;
  }

  public static void setContext(OperationResultPresenter instance, Context arg) {
    instance.context = arg;
  }

  public static void setPaymentService(OperationResultPresenter instance, BankApiService arg) {
    instance.paymentService = arg;
  }
}
