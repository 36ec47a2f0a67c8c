/*
 * Creates TransactionsFlowPresenter instances on demand, pairing the caller-supplied from string
 * with a router taken from the injected provider.
 */
package app.chat.bank.features.transactions.flow;

import javax.inject.Provider;

public final class TransactionsFlowPresenterFactoryImpl implements TransactionsFlowPresenter.PresenterFactory {
    private final Provider<TransactionsFlowRouter> sharedFlow;

    public TransactionsFlowPresenterFactoryImpl(Provider<TransactionsFlowRouter> sharedFlow) {
        this.sharedFlow = sharedFlow;
    }

    @Override
    public TransactionsFlowPresenter create(String from) {
        // The router is fetched anew on every create call.
        return new TransactionsFlowPresenter(from, sharedFlow.get());
    }
}
