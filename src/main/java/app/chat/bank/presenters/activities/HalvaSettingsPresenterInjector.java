/*
 * Fills a HalvaSettingsPresenter's three dependencies by direct field writes: SessionState into
 * manager and BankApiService into service.
 */
package app.chat.bank.presenters.activities;

import app.chat.bank.managers.SessionState;
import app.chat.bank.models.OperationState;
import app.chat.bank.api.BankApiService;

public final class HalvaSettingsPresenterInjector {
  public static void setAccountManager(HalvaSettingsPresenter instance, SessionState arg) {
    instance.manager = arg;
  }

  /**
   * The OperationState is stored in the templateHelper field.
   */
  public static void setOperation(HalvaSettingsPresenter instance, OperationState arg) {
    instance.templateHelper = arg;
  }

  public static void setPaymentService(HalvaSettingsPresenter instance, BankApiService arg) {
    instance.service = arg;
  }
}
