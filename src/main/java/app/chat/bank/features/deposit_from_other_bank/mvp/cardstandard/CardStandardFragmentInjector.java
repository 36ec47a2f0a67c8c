/*
 * Gives a card-standard fragment its presenter provider by assigning the field directly, so that
 * field cannot be private.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard;

import javax.inject.Provider;

public final class CardStandardFragmentInjector {
  public static void inject(
      CardStandardFragment instance, Provider<CardStandardPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
