/*
 * Supplies a PushSubscriptionService wrapping a PushSubscriptionApi. Each get call reads the API
 * from the stored provider and passes it to the static provideRepository, which constructs a new
 * service. No instance is kept between calls, and create only wraps the constructor.
 */
package app.chat.bank.di.repository;

import app.chat.bank.api.PushSubscriptionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<PushSubscriptionService> {
    private final Provider<PushSubscriptionApi> repositoryProvider;

    public RepositoryFactory(Provider<PushSubscriptionApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(Provider<PushSubscriptionApi> repositoryProvider) {
        return new RepositoryFactory(repositoryProvider);
    }

    public static PushSubscriptionService provideRepository(PushSubscriptionApi repository) {
        return new PushSubscriptionService(repository);
    }

    @Override
    public PushSubscriptionService get() {
        return provideRepository(repositoryProvider.get());
    }
}
