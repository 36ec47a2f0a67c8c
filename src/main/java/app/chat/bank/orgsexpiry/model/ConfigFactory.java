/*
 * Builds OrganizationExpiryInteractor instances for Dagger from three providers: a SessionStore,
 * an AccountsRepository and a PaymentScreenState. get() draws one value from each provider and
 * passes them to newInstance, which calls the interactor constructor in that same order. This
 * factory keeps no instance of its own, so each get() builds a new interactor.
 */
package app.chat.bank.orgsexpiry.model;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.di.client.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<OrganizationExpiryInteractor> {
    private final Provider<SessionStore> settingsProvider;

    private final Provider<AccountsRepository> storageProvider;

    private final Provider<PaymentScreenState> applicationProvider;

    public ConfigFactory(Provider<SessionStore> provider, Provider<AccountsRepository> storageProvider, Provider<PaymentScreenState> provider3) {
        this.settingsProvider = provider;
        this.storageProvider = storageProvider;
        this.applicationProvider = provider3;
    }

    public static ConfigFactory create(Provider<SessionStore> provider, Provider<AccountsRepository> storageProvider, Provider<PaymentScreenState> provider3) {
        return new ConfigFactory(provider, storageProvider, provider3);
    }

    /**
     * Lets callers that already hold the three dependencies skip the providers; the argument order
     * must match the interactor constructor's parameter order.
     */
    public static OrganizationExpiryInteractor newInstance(SessionStore sessionStore, AccountsRepository commonStore, PaymentScreenState stateStore) {
        return new OrganizationExpiryInteractor(sessionStore, commonStore, stateStore);
    }

    @Override
    public OrganizationExpiryInteractor get() {
        // Each provider is asked again on every call. Whether the same SessionStore, repository or
        // state object comes back depends on how those providers were built, not on this factory.
        return newInstance(this.settingsProvider.get(), this.storageProvider.get(), this.applicationProvider.get());
    }
}
