/*
 * Provides SettingsInteractor by pulling a credentials repository, a limits repository and a
 * session store from three held providers on each get() and passing them to the constructor. No
 * result is cached, so every get() returns a new interactor and runs all three providers again,
 * which in DaggerSettingsComponent also means a new LimitsRepository each time.
 */
package app.chat.bank.settings.domain;

import app.chat.bank.di.client.SessionStore;
import app.chat.bank.credentials.CredentialsRepository;
import app.chat.bank.limits.data.LimitsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsInteractorFactory implements Factory<SettingsInteractor> {
    private final Provider<CredentialsRepository> dataSourceProvider;
    private final Provider<LimitsRepository> repositoryProvider;
    private final Provider<SessionStore> configProvider;

    public SettingsInteractorFactory(Provider<CredentialsRepository> dataSourceProvider, Provider<LimitsRepository> repositoryProvider, Provider<SessionStore> configProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static SettingsInteractorFactory create(Provider<CredentialsRepository> dataSourceProvider, Provider<LimitsRepository> repositoryProvider, Provider<SessionStore> configProvider) {
        return new SettingsInteractorFactory(dataSourceProvider, repositoryProvider, configProvider);
    }

    public static SettingsInteractor newInstance(CredentialsRepository credentialsRepository, LimitsRepository limitsRepository, SessionStore sessionStore) {
        // Argument order is credentials, limits, session store, the same order in which get()
        // reads the providers.
        return new SettingsInteractor(credentialsRepository, limitsRepository, sessionStore);
    }

    @Override
    public SettingsInteractor get() {
        return newInstance(dataSourceProvider.get(), repositoryProvider.get(), configProvider.get());
    }
}
