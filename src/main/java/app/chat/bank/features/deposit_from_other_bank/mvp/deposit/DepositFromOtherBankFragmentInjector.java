/*
 * Gives the deposit fragment its presenter provider by assigning the field directly, so that field
 * cannot be private.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.deposit;

import javax.inject.Provider;

public final class DepositFromOtherBankFragmentInjector {
  public static void inject(
      DepositFromOtherBankFragment instance,
      Provider<DepositFromOtherBankPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
