/*
 * Supplies a DepositApi by calling NetworkModule.createApiService with a Retrofit taken from the
 * stored provider on each get call. provideApiService wraps the result in
 * Preconditions.checkNotNull, so a null from the module throws a NullPointerException with the
 * given message instead of being returned.
 */
package app.chat.bank.di.network.primary;

import app.chat.bank.api.DepositApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModuleApiFactory implements Factory<DepositApi> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModuleApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static NetworkModuleApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModuleApiFactory(module, retrofitProvider);
    }

    public static DepositApi provideApiService(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.createApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DepositApi get() {
        return provideApiService(module, retrofitProvider.get());
    }
}
