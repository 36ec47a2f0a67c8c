/*
 * Builds a RegistrationRepository around the RegistrationApi taken from the injected provider.
 */
package app.chat.bank.data.registration.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationDataFactory implements Factory<RegistrationRepository> {
    private final Provider<RegistrationApi> serviceProvider;

    public RegistrationDataFactory(Provider<RegistrationApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RegistrationRepository get() {
        // Asks the provider on every get(), so whether the API is shared depends on that provider;
        // the registration component passes a memoized one.
        return newInstance(serviceProvider.get());
    }

    /**
     * Returns a new factory on each call, because each factory captures its own provider.
     */
    public static RegistrationDataFactory create(Provider<RegistrationApi> serviceProvider) {
        return new RegistrationDataFactory(serviceProvider);
    }

    public static RegistrationRepository newInstance(RegistrationApi service) {
        return new RegistrationRepository(service);
    }
}
