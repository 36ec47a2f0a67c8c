/*
 * Supplies ActiveAccountsProvider instances for injection: get() takes an AccountsRepository from
 * its provider and wraps it in a new ActiveAccountsProvider, with no caching in this factory.
 */
package app.chat.bank.correspondence.usecase;

import app.chat.bank.accounts.AccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ActiveAccountsProvider> {
    private final Provider<AccountsRepository> accountRepositoryProvider;

    public ServiceFactory(Provider<AccountsRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static ServiceFactory create(Provider<AccountsRepository> accountRepositoryProvider) {
        return new ServiceFactory(accountRepositoryProvider);
    }

    /**
     * Static path for callers that already hold the repository and want to skip the provider.
     */
    public static ActiveAccountsProvider newInstance(AccountsRepository accountRepository) {
        return new ActiveAccountsProvider(accountRepository);
    }

    @Override
    public ActiveAccountsProvider get() {
        return newInstance(accountRepositoryProvider.get());
    }
}
