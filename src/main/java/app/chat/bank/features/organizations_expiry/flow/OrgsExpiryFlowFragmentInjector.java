package app.chat.bank.features.organizations_expiry.flow;

public final class OrgsExpiryFlowFragmentInjector {
  /**
   * The field is written directly, so it cannot be private.
   */
  public static void injectFragment(OrgsExpiryFlowFragment fragment, e.a.a<OrgsExpiryFlowPresenter> presenterProvider) {
    fragment.presenterProvider = presenterProvider;
  }
}
