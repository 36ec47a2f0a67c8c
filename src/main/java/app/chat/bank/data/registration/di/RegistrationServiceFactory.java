/*
 * Supplies the registration API by calling createRegistrationApi on RegistrationModule.INSTANCE,
 * and throws NullPointerException with the given message if it returns null.
 */
package app.chat.bank.data.registration.di;

import app.chat.bank.data.registration.remote.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationServiceFactory implements Factory<RegistrationApi> {
    @Override
    public RegistrationApi get() {
        // Returns whatever the module produces on each call; the registration component wraps this
        // factory in DoubleCheck to keep one instance.
        return provideService();
    }

    private static final class SingletonHolder {
        private static final RegistrationServiceFactory instance = new RegistrationServiceFactory();
    }

    /**
     * Always returns the one shared factory, which is built lazily by the holder class.
     */
    public static RegistrationServiceFactory create() {
        return RegistrationServiceFactory.SingletonHolder.instance;
    }

    public static RegistrationApi provideService() {
        return Preconditions.checkNotNull(RegistrationModule.INSTANCE.createRegistrationApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
