/*
 * Supplies the AlertsApi used by the technical-issue alerts chain: get() reads Retrofit from its
 * provider, and provideRepository passes it to AuthDataModule.provideSessionApi.
 */
package app.chat.bank.auth.di;

import app.chat.bank.alerts.data.AlertsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryFactory implements Factory<AlertsApi> {
    private final AuthDataModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryFactory(AuthDataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AlertsApi get() {
        return provideRepository(module, retrofitProvider.get());
    }

    public static RepositoryFactory create(AuthDataModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryFactory(module, retrofitProvider);
    }

    public static AlertsApi provideRepository(AuthDataModule instance, Retrofit retrofit) {
        // Fails with NullPointerException if the module returns null; the surrounding DoubleCheck
        // in DaggerAuthComponent means that on success this runs once per component.
        return Preconditions.checkNotNull(instance.provideSessionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
