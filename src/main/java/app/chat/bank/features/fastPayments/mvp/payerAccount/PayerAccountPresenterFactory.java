/*
 * Dagger factory for PayerAccountPresenter that combines a PayerAccountsProvider and a
 * FastPaymentsFlow. Each get call reads both providers and forwards the values to newInstance,
 * giving a new presenter per call.
 */
package app.chat.bank.features.fastPayments.mvp.payerAccount;

import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;
import app.chat.bank.fastpayments.accounts.PayerAccountsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayerAccountPresenterFactory implements Factory<PayerAccountPresenter> {
    /**
     * This field is a javax Provider that wraps the PayerAccountsProvider dependency, not the
     * dependency itself.
     */
    private final Provider<PayerAccountsProvider> accountsProvider;
    private final Provider<FastPaymentsFlow> flowProvider;

    public PayerAccountPresenterFactory(Provider<PayerAccountsProvider> accountsProvider, Provider<FastPaymentsFlow> flowProvider) {
        this.accountsProvider = accountsProvider;
        this.flowProvider = flowProvider;
    }

    @Override
    public PayerAccountPresenter get() {
        return newInstance(accountsProvider.get(), flowProvider.get());
    }

    public static PayerAccountPresenterFactory create(Provider<PayerAccountsProvider> accountsProvider, Provider<FastPaymentsFlow> flowProvider) {
        return new PayerAccountPresenterFactory(accountsProvider, flowProvider);
    }

    /**
     * Argument order mirrors the presenter constructor: accounts before flow.
     */
    public static PayerAccountPresenter newInstance(PayerAccountsProvider accounts, FastPaymentsFlow flow) {
        return new PayerAccountPresenter(accounts, flow);
    }
}
