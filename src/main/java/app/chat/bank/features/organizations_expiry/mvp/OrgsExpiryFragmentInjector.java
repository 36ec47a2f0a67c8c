/*
 * Assigns the given presenter provider to the organizations-expiry fragment's presenterProvider
 * field.
 */
package app.chat.bank.features.organizations_expiry.mvp;

import javax.inject.Provider;

public final class OrgsExpiryFragmentInjector {
  public static void injectFragment(OrgsExpiryFragment fragment, Provider<OrgsExpiryPresenter> presenterProvider) {
    fragment.presenterProvider = presenterProvider;
  }
}
