/*
 * Dagger factory for the organizations-expiry presenter. get takes the flow, the expiry interactor
 * and the resource provider from their providers and hands all three to the presenter constructor
 * through newInstance.
 */
package app.chat.bank.features.organizations_expiry.mvp;

import app.chat.bank.features.organizations_expiry.flow.OrgsExpiryFlow;
import app.chat.bank.orgsexpiry.model.OrganizationExpiryInteractor;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class OrgsExpiryPresenterFactory implements dagger.internal.Factory<OrgsExpiryPresenter> {
  private final Provider<OrgsExpiryFlow> flowProvider;

  private final Provider<OrganizationExpiryInteractor> dataProvider;

  private final Provider<ResourceProvider> toolsProvider;

  public OrgsExpiryPresenterFactory(Provider<OrgsExpiryFlow> flowProvider,
      Provider<OrganizationExpiryInteractor> dataProvider,
      Provider<ResourceProvider> toolsProvider) {
    this.flowProvider = flowProvider;
    this.dataProvider = dataProvider;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public OrgsExpiryPresenter get() {
    // Each call asks every provider again and builds a new presenter, so any scoping or sharing
    // lives in the providers, not here.
    return newInstance(flowProvider.get(), dataProvider.get(), toolsProvider.get());
  }

  public static OrgsExpiryPresenterFactory create(Provider<OrgsExpiryFlow> flowProvider,
      Provider<OrganizationExpiryInteractor> dataProvider,
      Provider<ResourceProvider> toolsProvider) {
    return new OrgsExpiryPresenterFactory(flowProvider, dataProvider, toolsProvider);
  }

  /**
   * Can be called directly with ready objects, bypassing the providers; the argument order must
   * match the presenter constructor: flow, interactor, resources.
   */
  public static OrgsExpiryPresenter newInstance(OrgsExpiryFlow flow,
      OrganizationExpiryInteractor data, ResourceProvider tools) {
    return new OrgsExpiryPresenter(flow, data, tools);
  }
}
