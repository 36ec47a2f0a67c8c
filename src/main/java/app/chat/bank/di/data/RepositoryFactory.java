/*
 * Factory that produces a TariffsRepository from a TariffsApi and an AccountsRepository, each
 * pulled from its own provider. create only stores the providers, and nothing is resolved until
 * get runs. newInstance builds the repository from objects that already exist, without going
 * through providers.
 */
package app.chat.bank.di.data;

import app.chat.bank.accounts.AccountsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<TariffsRepository> {
    private final Provider<TariffsApi> dataSourceProvider;

    private final Provider<AccountsRepository> storageProvider;


    public RepositoryFactory(Provider<TariffsApi> dataSourceProvider, Provider<AccountsRepository> storageProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.storageProvider = storageProvider;
    }


    public static RepositoryFactory create(Provider<TariffsApi> dataSourceProvider, Provider<AccountsRepository> storageProvider) {
        return new RepositoryFactory(dataSourceProvider, storageProvider);
    }

    public static TariffsRepository newInstance(TariffsApi dataSource,
                                                AccountsRepository commonStore) {
        return new TariffsRepository(dataSource, commonStore);
    }


    @Override
    public TariffsRepository get() {
        // Both providers are queried on every call, so whether the two dependencies are shared
        // depends on how the caller wrapped those providers.
        return newInstance(dataSourceProvider.get(), storageProvider.get());
    }


}
