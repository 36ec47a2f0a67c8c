package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard;

public final class CardStandardFragmentInjector {
  /**
   * Assigns the field directly, so presenterProvider must stay non-private in
   * CardStandardFragment.
   */
  public static void inject(
      CardStandardFragment instance, e.a.a<CardStandardPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
