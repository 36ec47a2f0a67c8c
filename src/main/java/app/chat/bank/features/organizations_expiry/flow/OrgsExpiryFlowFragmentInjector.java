/*
 * Assigns the given presenter provider to the flow fragment's presenterProvider field for the
 * fragment to use.
 */
package app.chat.bank.features.organizations_expiry.flow;

import javax.inject.Provider;

public final class OrgsExpiryFlowFragmentInjector {
  public static void injectFragment(OrgsExpiryFlowFragment fragment, Provider<OrgsExpiryFlowPresenter> presenterProvider) {
    fragment.presenterProvider = presenterProvider;
  }
}
