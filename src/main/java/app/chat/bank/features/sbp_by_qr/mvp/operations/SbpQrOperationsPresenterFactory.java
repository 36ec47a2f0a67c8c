/*
 * Supplies SbpQrOperationsPresenter instances by taking a router and an operation interactor from
 * their providers and passing both to the presenter constructor. create wraps the providers in a
 * factory, newInstance builds a presenter from ready values, and get joins the two.
 */
package app.chat.bank.features.sbp_by_qr.mvp.operations;

import app.chat.bank.features.sbp_by_qr.domain.SbpQrOperationInteractor;

import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SbpQrOperationsPresenterFactory implements Factory<SbpQrOperationsPresenter> {
    private final Provider<SbpQrRouter> flowProvider;
    private final Provider<SbpQrOperationInteractor> interactorProvider;

    public SbpQrOperationsPresenterFactory(Provider<SbpQrRouter> flowProvider,
                                           Provider<SbpQrOperationInteractor> interactorProvider) {
        this.flowProvider = flowProvider;
        this.interactorProvider = interactorProvider;
    }

    public static SbpQrOperationsPresenterFactory create(Provider<SbpQrRouter> flowProvider, Provider<SbpQrOperationInteractor> interactorProvider) {
        return new SbpQrOperationsPresenterFactory(flowProvider, interactorProvider);
    }

    public static SbpQrOperationsPresenter newInstance(SbpQrRouter flow, SbpQrOperationInteractor interactor) {
        return new SbpQrOperationsPresenter(flow, interactor);
    }

    @Override
    public SbpQrOperationsPresenter get() {
        // Both providers are queried on every get, router first, and each call builds a new
        // presenter.
        return newInstance(flowProvider.get(), interactorProvider.get());
    }
}
