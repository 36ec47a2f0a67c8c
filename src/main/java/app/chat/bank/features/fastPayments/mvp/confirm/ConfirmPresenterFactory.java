/*
 * Creates ConfirmPresenter instances for Dagger from five providers: the fast payment interactor,
 * the payments flow, the UI mapper, the operation state and the resource provider. get() resolves
 * each provider once per call, in that order, and passes the results to newInstance. newInstance
 * calls the presenter constructor with the same argument order, so every get() returns a new
 * presenter.
 */
package app.chat.bank.features.fastPayments.mvp.confirm;

import app.chat.bank.fastpayments.accounts.FastPaymentInteractor;
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmPresenterFactory implements Factory<ConfirmPresenter> {

    private final Provider<FastPaymentInteractor> interactorProvider;
    private final Provider<FastPaymentsFlow> flowProvider;
    /**
     * infoFactoryProvider yields the ConfirmUiMapper that is passed as the third constructor
     * argument.
     */
    private final Provider<ConfirmUiMapper> infoFactoryProvider;
    private final Provider<OperationState> modelsProvider;
    private final Provider<ResourceProvider> toolsProvider;

    public ConfirmPresenterFactory(Provider<FastPaymentInteractor> interactorProvider,
                                   Provider<FastPaymentsFlow> flowProvider,
                                   Provider<ConfirmUiMapper> infoFactoryProvider,
                                   Provider<OperationState> modelsProvider,
                                   Provider<ResourceProvider> toolsProvider) {
        this.interactorProvider = interactorProvider;
        this.flowProvider = flowProvider;
        this.infoFactoryProvider = infoFactoryProvider;
        this.modelsProvider = modelsProvider;
        this.toolsProvider = toolsProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called, so a provider that
     * fails surfaces then, not here.
     */
    public static ConfirmPresenterFactory create(Provider<FastPaymentInteractor> interactorProvider,
                                                 Provider<FastPaymentsFlow> flowProvider,
                                                 Provider<ConfirmUiMapper> infoFactoryProvider,
                                                 Provider<OperationState> modelsProvider,
                                                 Provider<ResourceProvider> toolsProvider) {
        return new ConfirmPresenterFactory(interactorProvider, flowProvider, infoFactoryProvider, modelsProvider, toolsProvider);
    }

    /**
     * Builds a presenter directly from already resolved dependencies, without going through the
     * providers.
     */
    public static ConfirmPresenter newInstance(FastPaymentInteractor interactor,
                                               FastPaymentsFlow flow, ConfirmUiMapper infoFactory,
                                               OperationState models, ResourceProvider tools) {
        return new ConfirmPresenter(interactor, flow, infoFactory, models, tools);
    }

    @Override
    public ConfirmPresenter get() {
        return newInstance(interactorProvider.get(), flowProvider.get(), infoFactoryProvider.get(), modelsProvider.get(), toolsProvider.get());
    }
}
