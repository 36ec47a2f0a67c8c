/*
 * Gives the from-old-card dialog its presenter provider by assigning the field directly, so that
 * field cannot be private.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card;

import javax.inject.Provider;

public final class FromOldCardDialogFragmentInjector {
  public static void inject(
      FromOldCardDialogFragment instance, Provider<FromOldCardPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
