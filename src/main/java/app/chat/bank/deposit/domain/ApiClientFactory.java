/*
 * Builds a DepositFromOtherBankInteractor from a DepositFromOtherBankRepository and an
 * AccountsRepository, both pulled from the injected providers on each get() call. Nothing is kept
 * here, so every get() makes a new interactor, and any sharing of one instance depends on how a
 * caller wraps this factory.
 */
package app.chat.bank.deposit.domain;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.deposit.repository.DepositFromOtherBankRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<DepositFromOtherBankInteractor> {
    private final Provider<DepositFromOtherBankRepository> configProvider;
    private final Provider<AccountsRepository> storageProvider;

    public ApiClientFactory(Provider<DepositFromOtherBankRepository> configProvider, Provider<AccountsRepository> storageProvider) {
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
    }

    public static ApiClientFactory create(Provider<DepositFromOtherBankRepository> configProvider, Provider<AccountsRepository> storageProvider) {
        return new ApiClientFactory(configProvider, storageProvider);
    }

    /**
     * Static path that takes already resolved dependencies, so a caller can build the interactor
     * without providers; the repository comes first and the accounts repository second.
     */
    public static DepositFromOtherBankInteractor newInstance(DepositFromOtherBankRepository configProvider, AccountsRepository storageProvider) {
        return new DepositFromOtherBankInteractor(configProvider, storageProvider);
    }

    @Override
    public DepositFromOtherBankInteractor get() {
        return newInstance(configProvider.get(), storageProvider.get());
    }
}
