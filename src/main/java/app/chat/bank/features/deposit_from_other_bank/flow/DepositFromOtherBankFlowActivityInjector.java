/*
 * Hands a flow activity its presenter factory by writing the field directly, so that field cannot
 * be private.
 */
package app.chat.bank.features.deposit_from_other_bank.flow;

public final class DepositFromOtherBankFlowActivityInjector {
  public static void inject(
      DepositFromOtherBankFlowActivity instance,
      DepositFromOtherBankFlowPresenter.PresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
