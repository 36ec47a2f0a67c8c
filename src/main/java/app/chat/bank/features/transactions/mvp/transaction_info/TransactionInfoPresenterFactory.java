/*
 * Builds one TransactionInfoPresenter per TransactionInfo, pairing the transaction passed by the
 * caller with five dependencies held as javax.inject Providers. The constructor only stores the
 * providers and resolves nothing; create calls get on each one, in the argument order the
 * presenter constructor expects.
 */
package app.chat.bank.features.transactions.mvp.transaction_info;

import android.content.Context;

import app.chat.bank.features.transactions.domain.TransactionInfo;
import app.chat.bank.features.transactions.domain.StatementLoader;
import app.chat.bank.features.transactions.domain.TransactionsInteractor;
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter;
import app.chat.bank.tools.ResourceProvider;

import javax.inject.Provider;

public final class TransactionInfoPresenterFactory implements TransactionInfoPresenter.Factory {
    private final Provider<TransactionsInteractor> interactor;
    private final Provider<ResourceProvider> utils;
    private final Provider<TransactionsFlowRouter> flow;
    private final Provider<StatementLoader> repository;
    private final Provider<Context> context;

    public TransactionInfoPresenterFactory(
            Provider<TransactionsInteractor> interactor,
            Provider<ResourceProvider> utils,
            Provider<TransactionsFlowRouter> flow,
            Provider<StatementLoader> repository,
            Provider<Context> context) {
        this.interactor = interactor;
        this.utils = utils;
        this.flow = flow;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public TransactionInfoPresenter create(TransactionInfo transaction) {
        // Every create call asks each provider again, so whether two presenters share an
        // interactor, router or Context depends on how those providers are bound, not on this
        // factory.
        return new TransactionInfoPresenter(
                transaction,
                this.interactor.get(),
                this.utils.get(),
                this.flow.get(),
                this.repository.get(),
                this.context.get());
    }
}
