package app.chat.bank.features.transactions.domain;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.transactions.api.TransactionsRepository;
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter;
import dagger.internal.Factory;

public final class TransactionsInteractorFactory implements Factory<TransactionsInteractor> {
    private final e.a.a<TransactionsFlowRouter> flowProvider;
    private final e.a.a<app.chat.bank.accounts.AccountsRepository> bankProvider;
    private final e.a.a<TransactionsRepository> repositoryProvider;


    /**
     * Parameter order differs from field order. Callers of create must pass accounts, then
     * transactions, then router, as this signature lists them.
     */
    public TransactionsInteractorFactory(e.a.a<AccountsRepository> bankProvider, e.a.a<TransactionsRepository> repositoryProvider, e.a.a<TransactionsFlowRouter> flowProvider) {
        this.bankProvider = bankProvider;
        this.repositoryProvider = repositoryProvider;
        this.flowProvider = flowProvider;
    }

    public static TransactionsInteractorFactory create(e.a.a<AccountsRepository> bankProvider, e.a.a<TransactionsRepository> repositoryProvider, e.a.a<TransactionsFlowRouter> flowProvider) {
        return new TransactionsInteractorFactory(bankProvider, repositoryProvider, flowProvider);
    }

    /**
     * Arguments go to the TransactionsInteractor constructor in this same order, so reordering
     * either side breaks the wiring.
     */
    public static TransactionsInteractor newInstance(AccountsRepository bank, TransactionsRepository repositoryProvider, TransactionsFlowRouter flowRouter) {
        return new TransactionsInteractor(bank, repositoryProvider, flowRouter);
    }

    /**
     * Each call builds a new interactor and calls get() on all three held dependencies again.
     */
    @Override
    public TransactionsInteractor get() {
        return newInstance(bankProvider.get(), repositoryProvider.get(), flowProvider.get());
    }
}
