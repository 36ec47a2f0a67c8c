/*
 * Supplies an AuthApi to the dependency graph: get() pulls a Retrofit instance from the injected
 * provider and hands it, with the module, to provideAuthData, which delegates to
 * AuthDataModule.provideAuthApi.
 */
package app.chat.bank.auth.di;

import app.chat.bank.features.auth.data.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthDataFactory implements Factory<AuthApi> {
    private final AuthDataModule module;
    private final Provider<Retrofit> retrofitProvider;

    public AuthDataFactory(AuthDataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthApi get() {
        return provideAuthData(module, retrofitProvider.get());
    }

    public static AuthDataFactory create(AuthDataModule module, Provider<Retrofit> retrofitProvider) {
        return new AuthDataFactory(module, retrofitProvider);
    }

    public static AuthApi provideAuthData(AuthDataModule instance, Retrofit retrofit) {
        // A null from the module method fails here with a NullPointerException instead of reaching
        // consumers.
        return Preconditions.checkNotNull(instance.provideAuthApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
