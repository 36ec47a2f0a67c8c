/*
 * Creates SbpQrOperationPresenter objects for an operation id, keeping Providers for the router,
 * operation state, interactor, session store and resource provider and resolving them only when a
 * presenter is requested.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operation;

import app.chat.bank.di.client.SessionStore;
import app.chat.bank.features.sbp_by_qr.domain.SbpQrOperationInteractor;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class SbpQrOperationPresenterFactory implements SbpQrOperationPresenter.Factory {

  private final Provider<SbpQrRouter> flowProvider;

  private final Provider<OperationState> modelsProvider;

  private final Provider<SbpQrOperationInteractor> interactorProvider;

  private final Provider<SessionStore> analyticsProvider;

  private final Provider<ResourceProvider> stringResolverProvider;

  public SbpQrOperationPresenterFactory(Provider<SbpQrRouter> flowProvider,
      Provider<OperationState> modelsProvider,
      Provider<SbpQrOperationInteractor> interactorProvider,
      Provider<SessionStore> analyticsProvider,
      Provider<ResourceProvider> stringResolverProvider) {
    this.flowProvider = flowProvider;
    this.modelsProvider = modelsProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Calls get on all five Providers here, once per created presenter rather than in the
   * constructor, and passes the results after operationId in the presenter constructor's order:
   * router, state, interactor, session store, resource provider.
   */
  @Override public SbpQrOperationPresenter create(long operationId) {
    return new SbpQrOperationPresenter(operationId, flowProvider.get(), modelsProvider.get(),
        interactorProvider.get(), analyticsProvider.get(), stringResolverProvider.get());
  }
}
