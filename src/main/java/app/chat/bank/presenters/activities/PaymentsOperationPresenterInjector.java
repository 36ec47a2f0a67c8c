/*
 * Writes a SessionState into a PaymentsOperationPresenter's accountManager field and a SessionData
 * into its paymentDetails field, each by direct assignment.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.managers.SessionState;
import app.chat.bank.models.session.SessionData;

public final class PaymentsOperationPresenterInjector {
  public static void setAccountManager(PaymentsOperationPresenter instance, SessionState arg) {
    instance.accountManager = arg;
  }

  public static void setPaymentDetails(PaymentsOperationPresenter instance, SessionData arg) {
    instance.paymentDetails = arg;
  }
}
