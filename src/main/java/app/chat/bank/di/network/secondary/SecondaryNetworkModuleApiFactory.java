/*
 * Supplies a TemplatesApi by calling SecondaryNetworkModule.createApiService with a Retrofit read
 * from the stored provider each time get runs. The module instance is fixed at construction and
 * shared across calls, while Retrofit is resolved per call. provideApiService checks the result
 * with Preconditions.checkNotNull, so a null from the module throws a NullPointerException
 * carrying the given message.
 */
package app.chat.bank.di.network.secondary;

import app.chat.bank.api.TemplatesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SecondaryNetworkModuleApiFactory implements Factory<TemplatesApi> {
    private final SecondaryNetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SecondaryNetworkModuleApiFactory(SecondaryNetworkModule module,
                                            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static SecondaryNetworkModuleApiFactory create(SecondaryNetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new SecondaryNetworkModuleApiFactory(module, retrofitProvider);
    }

    public static TemplatesApi provideApiService(SecondaryNetworkModule instance,
                                                 Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.createApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TemplatesApi get() {
        return provideApiService(module, retrofitProvider.get());
    }
}
