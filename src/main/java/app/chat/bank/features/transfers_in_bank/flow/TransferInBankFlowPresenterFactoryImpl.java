/*
 * Builds TransferInBankFlowPresenter objects that need a card number known only at runtime,
 * combining it with an interactor, a resource provider and a flow router taken from injected
 * providers.
 */
package app.chat.bank.features.transfers_in_bank.flow;

import app.chat.bank.features.transfers_in_bank.domain.TransfersInBankInteractor;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class TransferInBankFlowPresenterFactoryImpl implements TransferInBankFlowPresenter.PresenterFactory {
    private final Provider<TransfersInBankInteractor> interactorProvider;
    private final Provider<ResourceProvider> toolsProvider;
    private final Provider<TransferInBankFlowRouter> routerProvider;

    public TransferInBankFlowPresenterFactoryImpl(Provider<TransfersInBankInteractor> interactorProvider, Provider<ResourceProvider> toolsProvider, Provider<TransferInBankFlowRouter> routerProvider) {
        this.interactorProvider = interactorProvider;
        this.toolsProvider = toolsProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public TransferInBankFlowPresenter create(String cardNumber) {
        // The three providers are asked on every create call, and cardNumber is passed through
        // unchanged as the last argument.
        return new TransferInBankFlowPresenter(this.interactorProvider.get(), this.toolsProvider.get(), this.routerProvider.get(), cardNumber);
    }
}
