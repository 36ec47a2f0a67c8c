/*
 * Implements the presenter's nested factory interface. It holds providers for the API service, the
 * accounts repository and the session state, and createPresenter combines them with a
 * caller-supplied flag to build an SbpTransferPresenter.
 */
package app.chat.bank.transfers.sbp;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.SessionState;

import javax.inject.Provider;

public final class SbpTransferPresenterFactory implements SbpTransferPresenter.SbpTransferPresenterFactory {
    private final Provider<BankApiService> paymentProvider;
    private final Provider<AccountsRepository> settingsProvider;
    private final Provider<SessionState> managersProvider;


    public SbpTransferPresenterFactory(Provider<BankApiService> provider, Provider<AccountsRepository> settingsProvider, Provider<SessionState> provider3) {
        this.paymentProvider = provider;
        this.settingsProvider = settingsProvider;
        this.managersProvider = provider3;
    }

    @Override
    public SbpTransferPresenter createPresenter(boolean current) {
        // Each call resolves all three providers again and builds a new presenter, passing the
        // current flag as the first argument.
        return new SbpTransferPresenter(current, paymentProvider.get(), settingsProvider.get(), managersProvider.get());
    }
}
