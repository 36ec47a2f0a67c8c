/*
 * Supplies a RestRepository built over a BankApiService. get reads the service from the stored
 * provider on each call and passes it to the static provideCache, which constructs a new
 * repository and does not cache it.
 */
package app.chat.bank.di.cache;

import app.chat.bank.api.BankApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheFactory implements Factory<RestRepository> {
    private final Provider<BankApiService> databaseProvider;

    public CacheFactory(Provider<BankApiService> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static CacheFactory create(Provider<BankApiService> databaseProvider) {
        return new CacheFactory(databaseProvider);
    }

    public static RestRepository provideCache(BankApiService database) {
        return new RestRepository(database);
    }

    @Override
    public RestRepository get() {
        return provideCache(databaseProvider.get());
    }
}
