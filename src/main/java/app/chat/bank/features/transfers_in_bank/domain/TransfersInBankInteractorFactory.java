/*
 * Dagger factory that builds TransfersInBankInteractor instances from three providers: a transfer
 * repository, an accounts repository and a session store. The instance made through create
 * resolves the providers on each get, while the static newInstance builds an interactor from ready
 * values.
 */
package app.chat.bank.features.transfers_in_bank.domain;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.transfer.payments.TransferRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransfersInBankInteractorFactory implements Factory<TransfersInBankInteractor> {
    private final Provider<TransferRepository> repositoryProvider;
    private final Provider<AccountsRepository> bankProvider;
    private final Provider<SessionStore> cardProvider;

    public TransfersInBankInteractorFactory(Provider<TransferRepository> repositoryProvider, Provider<AccountsRepository> bankProvider, Provider<SessionStore> cardProvider) {
        this.repositoryProvider = repositoryProvider;
        this.bankProvider = bankProvider;
        this.cardProvider = cardProvider;
    }

    @Override
    public TransfersInBankInteractor get() {
        // Every call asks all three providers again and constructs a new interactor, so any reuse
        // or scoping depends on the providers, not on this class.
        return newInstance(this.repositoryProvider.get(), this.bankProvider.get(), this.cardProvider.get());
    }

    public static TransfersInBankInteractorFactory create(Provider<TransferRepository> repositoryProvider, Provider<AccountsRepository> bankProvider, Provider<SessionStore> cardProvider) {
        return new TransfersInBankInteractorFactory(repositoryProvider, bankProvider, cardProvider);
    }

    public static TransfersInBankInteractor newInstance(TransferRepository repository, AccountsRepository bank, SessionStore card) {
        return new TransfersInBankInteractor(repository, bank, card);
    }
}
