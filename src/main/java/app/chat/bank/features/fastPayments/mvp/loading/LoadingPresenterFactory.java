/*
 * Builds LoadingPresenter instances for Dagger from two providers, a FastPaymentsFlow and a
 * SuitableAccountChecker. The constructor and create only store the providers. Each get call then
 * pulls a value from each provider and passes them through newInstance, so every call returns a
 * new presenter.
 */
package app.chat.bank.features.fastPayments.mvp.loading;

import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;
import app.chat.bank.fastpayments.accounts.SuitableAccountChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadingPresenterFactory implements Factory<LoadingPresenter> {
    private final Provider<FastPaymentsFlow> flowProvider;
    private final Provider<SuitableAccountChecker> interactorProvider;

    public LoadingPresenterFactory(Provider<FastPaymentsFlow> flowProvider, Provider<SuitableAccountChecker> interactorProvider) {
        this.flowProvider = flowProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LoadingPresenter get() {
        return newInstance(flowProvider.get(), interactorProvider.get());
    }

    public static LoadingPresenterFactory create(Provider<FastPaymentsFlow> flowProvider, Provider<SuitableAccountChecker> interactorProvider) {
        return new LoadingPresenterFactory(flowProvider, interactorProvider);
    }

    /**
     * Static path for callers that already hold both dependencies, skipping the providers
     * entirely.
     */
    public static LoadingPresenter newInstance(FastPaymentsFlow flow, SuitableAccountChecker interactor) {
        return new LoadingPresenter(flow, interactor);
    }
}
