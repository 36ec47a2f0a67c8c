/*
 * Builds an AccountsRepository from a PaymentScreenState and an AccountsApi in the Dagger Factory
 * style. create and the constructor only store the two providers. get pulls one value from each
 * provider and passes both to the static provideSessionManager, which constructs the repository.
 */
package app.chat.bank.accounts;

import app.chat.bank.application.PaymentScreenState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<AccountsRepository> {
    private final Provider<PaymentScreenState> appProvider;

    private final Provider<AccountsApi> storageProvider;

    public SessionManagerFactory(Provider<PaymentScreenState> appProvider,
                                 Provider<AccountsApi> storageProvider) {
        this.appProvider = appProvider;
        this.storageProvider = storageProvider;
    }

    public static SessionManagerFactory create(Provider<PaymentScreenState> application,
                                               Provider<AccountsApi> provider) {
        return new SessionManagerFactory(application, provider);
    }

    public static AccountsRepository provideSessionManager(PaymentScreenState application,
                                                           AccountsApi api) {
        return new AccountsRepository(application, api);
    }

    @Override
    public AccountsRepository get() {
        // Nothing is cached here, so each get call constructs a new AccountsRepository and calls
        // both providers once.
        return provideSessionManager(appProvider.get(), storageProvider.get());
    }
}
