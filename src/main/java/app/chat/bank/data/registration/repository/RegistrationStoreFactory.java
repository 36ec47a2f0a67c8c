/*
 * Builds a RegistrationInteractor around a RegistrationRepository taken from the injected
 * provider, forming the last link of the API, repository and interactor chain.
 */
package app.chat.bank.data.registration.repository;

import app.chat.bank.data.registration.remote.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationStoreFactory implements Factory<RegistrationInteractor> {
    private final Provider<RegistrationRepository> dependencyProvider;

    public RegistrationStoreFactory(Provider<RegistrationRepository> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public RegistrationInteractor get() {
        // Each get() builds a new interactor; a memoized provider hands every one of them the same
        // repository.
        return newInstance(dependencyProvider.get());
    }

    public static RegistrationStoreFactory create(Provider<RegistrationRepository> dependencyProvider) {
        return new RegistrationStoreFactory(dependencyProvider);
    }

    /**
     * Static, so a caller that already holds a repository can build an interactor without any
     * provider.
     */
    public static RegistrationInteractor newInstance(RegistrationRepository dependency) {
        return new RegistrationInteractor(dependency);
    }
}
