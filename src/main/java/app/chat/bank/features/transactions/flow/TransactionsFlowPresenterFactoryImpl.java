package app.chat.bank.features.transactions.flow;

public final class TransactionsFlowPresenterFactoryImpl implements TransactionsFlowPresenter.PresenterFactory {
    private final e.a.a<TransactionsFlowRouter> sharedFlow;

    public TransactionsFlowPresenterFactoryImpl(e.a.a<TransactionsFlowRouter> sharedFlow) {
        this.sharedFlow = sharedFlow;
    }

    /**
     * Each presenter gets the caller's from value and the router obtained when the presenter is
     * created.
     */
    @Override
    public TransactionsFlowPresenter create(String from) {
        return new TransactionsFlowPresenter(from, sharedFlow.get());
    }
}
