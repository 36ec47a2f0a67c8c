/*
 * Wraps ApiProvider's BicApi method in a Dagger Factory. The static helper serves callers that
 * already have a Retrofit, while get() adds the provider lookup first.
 */
package app.chat.bank.di.module;

import javax.inject.Provider;

import app.chat.bank.data.global.BicApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * BicApi is created by ApiProvider.provideGlobalDataApi over the injected Retrofit, which is
 * resolved again on every get().
 */
public final class ProvideGlobalDataSourceFactory implements Factory<BicApi> {
    private final ApiProvider module;
    private final Provider<Retrofit> retrofitProvider;

    public ProvideGlobalDataSourceFactory(ApiProvider module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    public static ProvideGlobalDataSourceFactory create(ApiProvider module, Provider<Retrofit> provider) {
        return new ProvideGlobalDataSourceFactory(module, provider);
    }

    public static BicApi provideGlobalDataSource(ApiProvider instance, Retrofit retrofit) {
        // If provideGlobalDataApi returns null, this throws NullPointerException with the given
        // message.
        return Preconditions.checkNotNull(instance.provideGlobalDataApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BicApi get() {
        // Argument evaluation resolves the Retrofit before the module call, so any Retrofit
        // construction error surfaces ahead of provideGlobalDataApi.
        return provideGlobalDataSource(this.module, this.retrofitProvider.get());
    }
}
