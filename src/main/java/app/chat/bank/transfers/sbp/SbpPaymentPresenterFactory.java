/*
 * Dagger factory for SbpPaymentPresenter. create stores providers for the block-status interactor,
 * the accounts repository and the session state; get resolves each provider and hands the three
 * values to newInstance, which calls the presenter constructor with them in that same order.
 */
package app.chat.bank.transfers.sbp;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.managers.SessionState;
import app.chat.bank.transfers.sbp.domain.SbpBlockStatusInteractor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SbpPaymentPresenterFactory implements Factory<SbpPaymentPresenter> {
    private final Provider<SbpBlockStatusInteractor> domainProvider;
    private final Provider<AccountsRepository> bankProvider;
    private final Provider<SessionState> managersProvider;

    public SbpPaymentPresenterFactory(Provider<SbpBlockStatusInteractor> provider, Provider<AccountsRepository> bankProvider, Provider<SessionState> provider3) {
        this.domainProvider = provider;
        this.bankProvider = bankProvider;
        this.managersProvider = provider3;
    }

    @Override
    public SbpPaymentPresenter get() {
        // Each call pulls all three dependencies from their providers in constructor order and
        // builds a new presenter.
        return newInstance(domainProvider.get(), bankProvider.get(), managersProvider.get());
    }

    public static SbpPaymentPresenterFactory create(Provider<SbpBlockStatusInteractor> provider, Provider<AccountsRepository> bankProvider, Provider<SessionState> provider3) {
        return new SbpPaymentPresenterFactory(provider, bankProvider, provider3);
    }

    /**
     * Builds a presenter straight from already-resolved dependencies, without going through any
     * provider.
     */
    public static SbpPaymentPresenter newInstance(SbpBlockStatusInteractor sbpBlockStatusInteractor, AccountsRepository accountRepository, SessionState sessionState) {
        return new SbpPaymentPresenter(sbpBlockStatusInteractor, accountRepository, sessionState);
    }
}
