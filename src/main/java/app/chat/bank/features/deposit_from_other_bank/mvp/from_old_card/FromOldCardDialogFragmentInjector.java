package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card;

public final class FromOldCardDialogFragmentInjector {
  public static void inject(
      FromOldCardDialogFragment instance, e.a.a<FromOldCardPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
