package app.chat.bank.features.sbp_by_qr.mvp.operation;

import app.chat.bank.di.client.SessionStore;
import app.chat.bank.features.sbp_by_qr.domain.SbpQrOperationInteractor;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;

public final class SbpQrOperationPresenterFactory implements SbpQrOperationPresenter.Factory {

  private final e.a.a<SbpQrRouter> flowProvider;

  private final e.a.a<OperationState> modelsProvider;

  private final e.a.a<SbpQrOperationInteractor> interactorProvider;

  private final e.a.a<SessionStore> analyticsProvider;

  private final e.a.a<ResourceProvider> stringResolverProvider;

  public SbpQrOperationPresenterFactory(e.a.a<SbpQrRouter> flowProvider,
      e.a.a<OperationState> modelsProvider,
      e.a.a<SbpQrOperationInteractor> interactorProvider,
      e.a.a<SessionStore> analyticsProvider,
      e.a.a<ResourceProvider> stringResolverProvider) {
    this.flowProvider = flowProvider;
    this.modelsProvider = modelsProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Each call asks every provider for a value anew; only operationId comes from the caller.
   */
  @Override public SbpQrOperationPresenter createPresenter(long operationId) {
    // Arguments must keep the presenter constructor's order: router, OperationState, interactor,
    // SessionStore, ResourceProvider. The field names do not match these types.
    return new SbpQrOperationPresenter(operationId, flowProvider.get(), modelsProvider.get(),
        interactorProvider.get(), analyticsProvider.get(), stringResolverProvider.get());
  }
}
