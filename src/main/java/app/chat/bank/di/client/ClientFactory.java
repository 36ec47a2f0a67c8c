/*
 * Builds a SessionStore from a Gson instance and a PreferencesStore. create and the constructor
 * only store the providers, so no dependency is resolved until get runs. get then calls both
 * providers and passes the results to the static provideClient.
 */
package app.chat.bank.di.client;

import app.chat.bank.tools.utils.PreferencesStore;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientFactory implements Factory<SessionStore> {
    private final Provider<Gson> gsonProvider;

    private final Provider<PreferencesStore> utilsProvider;

    public ClientFactory(Provider<Gson> gsonProvider,
                         Provider<PreferencesStore> utilsProvider) {
        this.gsonProvider = gsonProvider;
        this.utilsProvider = utilsProvider;
    }

    public static ClientFactory create(Provider<Gson> gsonProvider, Provider<PreferencesStore> utilsProvider) {
        return new ClientFactory(gsonProvider, utilsProvider);
    }

    public static SessionStore provideClient(Gson gson, PreferencesStore utils) {
        return new SessionStore(gson, utils);
    }

    @Override
    public SessionStore get() {
        // Each call returns a new SessionStore.
        return provideClient(gsonProvider.get(), utilsProvider.get());
    }
}
