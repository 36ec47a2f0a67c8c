package app.chat.bank.features.organizations_expiry.mvp;

public final class OrgsExpiryFragmentInjector {
  /**
   * The field is written directly, so it cannot be private.
   */
  public static void injectFragment(OrgsExpiryFragment fragment, e.a.a<OrgsExpiryPresenter> presenterProvider) {
    fragment.presenterProvider = presenterProvider;
  }
}
