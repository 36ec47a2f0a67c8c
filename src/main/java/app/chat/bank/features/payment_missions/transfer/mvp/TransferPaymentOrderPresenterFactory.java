/*
 * Builds transfer-order presenters for a given account id on demand. Each create call reads both
 * providers at that moment. It passes the id, the accounts repository and the session store to the
 * presenter constructor in that order.
 */
package app.chat.bank.features.payment_missions.transfer.mvp;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.client.SessionStore;
import javax.inject.Provider;

public final class TransferPaymentOrderPresenterFactory implements TransferPaymentOrderPresenter.PresenterFactory {

    private final Provider<AccountsRepository> interactorProvider;
    private final Provider<SessionStore> accountProvider;

    public TransferPaymentOrderPresenterFactory(
            Provider<AccountsRepository> interactorProvider,
            Provider<SessionStore> accountProvider) {
        this.interactorProvider = interactorProvider;
        this.accountProvider = accountProvider;
    }

    /**
     * Providers are read per call, not at construction, so each presenter gets whatever they
     * return at that time.
     */
    @Override
    public TransferPaymentOrderPresenter create(String singleAccountId) {
        return new TransferPaymentOrderPresenter(
                singleAccountId,
                interactorProvider.get(),
                accountProvider.get());
    }
}
