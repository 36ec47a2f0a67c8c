/*
 * Builds a LocalsRepository from a LocalsApi, a PaymentScreenState and a Gson instance. Only
 * providers are stored at construction, so each dependency is resolved when get runs, once per
 * call and in the order api, screen state, Gson. The static provideStorage constructs a new
 * repository from the three values without caching it, so two get calls yield two repositories.
 */
package app.chat.bank.di.storage;

import app.chat.bank.api.LocalsApi;
import app.chat.bank.application.PaymentScreenState;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<LocalsRepository> {
    private final Provider<LocalsApi> apiProvider;

    private final Provider<PaymentScreenState> appProvider;

    private final Provider<Gson> gsonProvider;

    public StorageFactory(Provider<LocalsApi> apiProvider, Provider<PaymentScreenState> appProvider, Provider<Gson> gsonProvider) {
        this.apiProvider = apiProvider;
        this.appProvider = appProvider;
        this.gsonProvider = gsonProvider;
    }

    public static StorageFactory create(Provider<LocalsApi> apiProvider, Provider<PaymentScreenState> appProvider, Provider<Gson> gsonProvider) {
        return new StorageFactory(apiProvider, appProvider, gsonProvider);
    }

    public static LocalsRepository provideStorage(LocalsApi api, PaymentScreenState application, Gson gson) {
        return new LocalsRepository(api, application, gson);
    }

    @Override
    public LocalsRepository get() {
        return provideStorage(apiProvider.get(), appProvider.get(), gsonProvider.get());
    }
}
