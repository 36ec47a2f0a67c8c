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

    public ProvideGlobalDataSourceFactory(ApiProvider networkModule2, Provider<Retrofit> provider) {
        this.module = networkModule2;
        this.retrofitProvider = provider;
    }

    public static ProvideGlobalDataSourceFactory create(ApiProvider networkModule2, Provider<Retrofit> provider) {
        return new ProvideGlobalDataSourceFactory(networkModule2, provider);
    }

    /**
     * A null from provideGlobalDataApi throws NullPointerException with this message.
     */
    public static BicApi provideGlobalDataSource(ApiProvider networkModule2, Retrofit retrofit) {
        return Preconditions.checkNotNull(networkModule2.provideGlobalDataApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BicApi get() {
        return provideGlobalDataSource(this.module, this.retrofitProvider.get());
    }
}
