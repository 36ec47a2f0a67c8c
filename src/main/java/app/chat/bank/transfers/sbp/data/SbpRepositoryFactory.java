/*
 * Builds an SbpRepository for Dagger. get pulls an SbpApi from the provider on every call and
 * hands it to newInstance, which constructs a new repository each time. Only the SbpApi instance
 * may be shared, depending on what the provider returns.
 */
package app.chat.bank.transfers.sbp.data;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for {@link SbpRepository}.
 */
public final class SbpRepositoryFactory implements Factory<SbpRepository> {
    private final Provider<SbpApi> sourceProvider;

    public SbpRepositoryFactory(Provider<SbpApi> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SbpRepositoryFactory create(Provider<SbpApi> sourceProvider) {
        return new SbpRepositoryFactory(sourceProvider);
    }

    public static SbpRepository newInstance(SbpApi SbpApi) {
        return new SbpRepository(SbpApi);
    }

    @Override
    public SbpRepository get() {
        return newInstance(sourceProvider.get());
    }
}
