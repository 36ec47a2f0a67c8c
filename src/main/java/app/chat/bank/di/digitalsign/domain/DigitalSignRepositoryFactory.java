/*
 * Creates a DigitalSignRepository from a PaymentScreenState and a DigitalSignApi, both fetched
 * from the providers on each get(). No instance is kept, so each call returns a new repository. In
 * DaggerDigitalSignComponent the API provider passed here is wrapped in DoubleCheck, so those
 * repositories share one API.
 */
package app.chat.bank.di.digitalsign.domain;

import app.chat.bank.application.PaymentScreenState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalSignRepositoryFactory implements Factory<DigitalSignRepository> {
    private final Provider<PaymentScreenState> appProvider;
    /**
     * Supplies the DigitalSignApi that becomes the repository's second constructor argument.
     */
    private final Provider<DigitalSignApi> repositoryProvider;

    public DigitalSignRepositoryFactory(Provider<PaymentScreenState> appProvider, Provider<DigitalSignApi> repositoryProvider) {
        this.appProvider = appProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DigitalSignRepositoryFactory create(Provider<PaymentScreenState> appProvider, Provider<DigitalSignApi> repositoryProvider) {
        return new DigitalSignRepositoryFactory(appProvider, repositoryProvider);
    }

    public static DigitalSignRepository newInstance(PaymentScreenState appProvider, DigitalSignApi repositoryProvider) {
        return new DigitalSignRepository(appProvider, repositoryProvider);
    }

    @Override
    public DigitalSignRepository get() {
        return newInstance(appProvider.get(), repositoryProvider.get());
    }
}
