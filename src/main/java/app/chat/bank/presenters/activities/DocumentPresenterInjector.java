/*
 * Writes the given BankApiService into a DocumentPresenter's documentService field by direct
 * assignment.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.api.BankApiService;

public final class DocumentPresenterInjector {
  public static void setPaymentService(DocumentPresenter instance, BankApiService arg) {
    instance.documentService = arg;
  }
}
