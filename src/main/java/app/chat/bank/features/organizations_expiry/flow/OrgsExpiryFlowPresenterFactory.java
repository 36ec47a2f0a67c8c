/*
 * Dagger factory that builds a flow presenter by taking a router from its provider and passing it
 * to the presenter constructor through newInstance.
 */
package app.chat.bank.features.organizations_expiry.flow;

import javax.inject.Provider;

public final class OrgsExpiryFlowPresenterFactory implements dagger.internal.Factory<OrgsExpiryFlowPresenter> {
  private final Provider<OrgsExpiryFlow> routerProvider;

  public OrgsExpiryFlowPresenterFactory(Provider<OrgsExpiryFlow> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public OrgsExpiryFlowPresenter get() {
    // Every get call asks for a router again and builds a new presenter, so nothing is cached here
    // and any sharing depends on the provider.
    return newInstance(routerProvider.get());
  }

  public static OrgsExpiryFlowPresenterFactory create(Provider<OrgsExpiryFlow> routerProvider) {
    return new OrgsExpiryFlowPresenterFactory(routerProvider);
  }

  public static OrgsExpiryFlowPresenter newInstance(OrgsExpiryFlow router) {
    return new OrgsExpiryFlowPresenter(router);
  }
}
