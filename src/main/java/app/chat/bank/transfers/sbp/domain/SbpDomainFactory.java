/*
 * Builds an SbpBlockStatusInteractor for Dagger. get asks the provider for an SbpRepository on
 * each call and passes it to newInstance, which always constructs a new interactor. create and
 * newInstance let callers build the factory or an interactor directly without a Provider.
 */
package app.chat.bank.transfers.sbp.domain;

import app.chat.bank.transfers.sbp.data.SbpRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for {@link SbpBlockStatusInteractor}.
 */
public final class SbpDomainFactory implements Factory<SbpBlockStatusInteractor> {
    private final Provider<SbpRepository> sourceProvider;

    public SbpDomainFactory(Provider<SbpRepository> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SbpDomainFactory create(Provider<SbpRepository> sourceProvider) {
        return new SbpDomainFactory(sourceProvider);
    }

    public static SbpBlockStatusInteractor newInstance(SbpRepository SbpRepository) {
        return new SbpBlockStatusInteractor(SbpRepository);
    }

    @Override
    public SbpBlockStatusInteractor get() {
        return newInstance(sourceProvider.get());
    }
}
