/*
 * Creates TransferInBankPresenter objects for a card number and an account number that the caller
 * supplies at runtime. The interactor, operation state, resource provider and flow router come
 * from injected providers. The router type is the same TransferInBankFlowRouter that
 * TransferInBankFlowPresenterFactoryImpl hands to the flow presenter.
 */
package app.chat.bank.features.transfers_in_bank.mvp.transfer;

import app.chat.bank.features.transfers_in_bank.domain.TransfersInBankInteractor;
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowRouter;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class TransferInBankPresenterFactoryImpl implements TransferInBankPresenter.PresenterFactory {
    private final Provider<TransfersInBankInteractor> interactorProvider;
    private final Provider<OperationState> modelsProvider;
    private final Provider<ResourceProvider> toolsProvider;
    private final Provider<TransferInBankFlowRouter> flowRouterProvider;

    public TransferInBankPresenterFactoryImpl(Provider<TransfersInBankInteractor> interactorProvider, Provider<OperationState> modelsProvider, Provider<ResourceProvider> toolsProvider, Provider<TransferInBankFlowRouter> flowRouterProvider) {
        this.interactorProvider = interactorProvider;
        this.modelsProvider = modelsProvider;
        this.toolsProvider = toolsProvider;
        this.flowRouterProvider = flowRouterProvider;
    }

    @Override
    public TransferInBankPresenter create(String cardNumber, String accountNumber) {
        // Each create call asks all four providers again; cardNumber and accountNumber go last, in
        // that order, matching the presenter's constructor.
        return new TransferInBankPresenter(this.interactorProvider.get(), this.modelsProvider.get(), this.toolsProvider.get(), this.flowRouterProvider.get(), cardNumber, accountNumber);
    }
}
