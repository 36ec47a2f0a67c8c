/*
 * Supplies TransactionsInteractor instances to Dagger by combining an accounts repository, a
 * transactions repository and a flow router. get() reads each of the three providers once per call
 * and hands the results to newInstance, so every call yields a new interactor.
 */
package app.chat.bank.features.transactions.domain;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.transactions.api.TransactionsRepository;
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransactionsInteractorFactory implements Factory<TransactionsInteractor> {
    private final Provider<TransactionsFlowRouter> flowProvider;
    private final Provider<app.chat.bank.accounts.AccountsRepository> bankProvider;
    private final Provider<TransactionsRepository> repositoryProvider;


    /**
     * Parameters come in the order accounts, transactions, router, which differs from the field
     * declaration order; callers must follow this constructor order, not the fields.
     */
    public TransactionsInteractorFactory(Provider<AccountsRepository> bankProvider, Provider<TransactionsRepository> repositoryProvider, Provider<TransactionsFlowRouter> flowProvider) {
        this.bankProvider = bankProvider;
        this.repositoryProvider = repositoryProvider;
        this.flowProvider = flowProvider;
    }

    public static TransactionsInteractorFactory create(Provider<AccountsRepository> bankProvider, Provider<TransactionsRepository> repositoryProvider, Provider<TransactionsFlowRouter> flowProvider) {
        return new TransactionsInteractorFactory(bankProvider, repositoryProvider, flowProvider);
    }

    public static TransactionsInteractor newInstance(AccountsRepository bank, TransactionsRepository repositoryProvider, TransactionsFlowRouter flowRouter) {
        return new TransactionsInteractor(bank, repositoryProvider, flowRouter);
    }

    @Override
    public TransactionsInteractor get() {
        // All three dependencies are fetched here rather than in the constructor, so they are
        // resolved lazily, once per get() call.
        return newInstance(bankProvider.get(), repositoryProvider.get(), flowProvider.get());
    }
}
