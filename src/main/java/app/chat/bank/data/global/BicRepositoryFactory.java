/*
 * Dagger factory that keeps a Provider of BicApi and, on each get(), takes a BicApi from it and
 * wraps it in a new BicRepository. newInstance() builds the same thing for a caller that already
 * holds a BicApi.
 */
package app.chat.bank.data.global;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BicRepositoryFactory implements Factory<BicRepository> {
    private final Provider<BicApi> sessionStoreProvider;

    public BicRepositoryFactory(Provider<BicApi> provider) {
        this.sessionStoreProvider = provider;
    }

    public static BicRepositoryFactory create(Provider<BicApi> provider) {
        return new BicRepositoryFactory(provider);
    }

    public static BicRepository newInstance(BicApi bicApi) {
        return new BicRepository(bicApi);
    }

    @Override
    public BicRepository get() {
        return newInstance(this.sessionStoreProvider.get());
    }
}
