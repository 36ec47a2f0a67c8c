/*
 * Static setters that write TemplatePayPresenter's four injected dependencies into its
 * package-visible fields. Two different OperationState types are involved. setConfirmation takes
 * the app.chat.bank.models one for the confirmation model, and setTemplateCart takes the
 * app.chat.bank.models.operation one for the cart.
 */
package app.chat.bank.presenters.dialogs;

import app.chat.bank.api.BankApiService;
import app.chat.bank.api.TemplatesApi;
import app.chat.bank.models.OperationState;

public final class TemplatePayPresenterInjector {
  public static void setConfirmation(TemplatePayPresenter instance, OperationState confirmation) {
    instance.confirmation = confirmation;
  }

  public static void setPaymentService(TemplatePayPresenter instance, BankApiService paymentService) {
    instance.paymentService = paymentService;
  }

  public static void setTemplateService(TemplatePayPresenter instance, TemplatesApi templateService) {
    instance.templateService = templateService;
  }

  public static void setTemplateCart(TemplatePayPresenter instance, app.chat.bank.models.operation.OperationState templateCart) {
    instance.templateCart = templateCart;
  }
}
