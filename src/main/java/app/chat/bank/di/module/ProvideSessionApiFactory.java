/*
 * Exposes ApiModule.provideSessionApi as a Dagger Factory. get() resolves a Retrofit from its
 * provider and passes it in, and the module creates a new CardApi proxy over that Retrofit each
 * time.
 */
package app.chat.bank.di.module;

import javax.inject.Provider;

import app.chat.bank.api.CardApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideSessionApiFactory implements Factory<CardApi> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ProvideSessionApiFactory(ApiModule apiModule, Provider<Retrofit> provider) {
        this.module = apiModule;
        this.retrofitProvider = provider;
    }

    public static ProvideSessionApiFactory create(ApiModule apiModule, Provider<Retrofit> provider) {
        return new ProvideSessionApiFactory(apiModule, provider);
    }

    public static CardApi provideSessionApi(ApiModule apiModule, Retrofit retrofit) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(apiModule.provideSessionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CardApi get() {
        // A new proxy is created per call even when the provider hands back the same Retrofit.
        return provideSessionApi(this.module, this.retrofitProvider.get());
    }
}
