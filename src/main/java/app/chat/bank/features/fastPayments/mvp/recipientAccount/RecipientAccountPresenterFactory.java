/*
 * Dagger factory for RecipientAccountPresenter, built from a PayerAccountsProvider and a
 * FastPaymentsFlow, the same pair the payer-account factory uses. The constructor and create only
 * keep the providers. Each get call reads both and hands the values to newInstance, returning a
 * new presenter every time.
 */
package app.chat.bank.features.fastPayments.mvp.recipientAccount;

import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;
import app.chat.bank.fastpayments.accounts.PayerAccountsProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecipientAccountPresenterFactory
        implements Factory<RecipientAccountPresenter> {
    /**
     * Typed on PayerAccountsProvider rather than a recipient-specific source, so the recipient
     * screen draws from the same accounts type as the payer screen.
     */
    private final Provider<PayerAccountsProvider> accountsProvider;
    private final Provider<FastPaymentsFlow> flowProvider;

    public RecipientAccountPresenterFactory(Provider<PayerAccountsProvider> accountsProvider,
                                            Provider<FastPaymentsFlow> flowProvider) {
        this.accountsProvider = accountsProvider;
        this.flowProvider = flowProvider;
    }

    @Override
    public RecipientAccountPresenter get() {
        return newInstance(accountsProvider.get(), flowProvider.get());
    }

    public static RecipientAccountPresenterFactory create(
            Provider<PayerAccountsProvider> accountsProvider, Provider<FastPaymentsFlow> flowProvider) {
        return new RecipientAccountPresenterFactory(accountsProvider, flowProvider);
    }

    public static RecipientAccountPresenter newInstance(PayerAccountsProvider accounts,
                                                        FastPaymentsFlow flow) {
        return new RecipientAccountPresenter(accounts, flow);
    }
}
