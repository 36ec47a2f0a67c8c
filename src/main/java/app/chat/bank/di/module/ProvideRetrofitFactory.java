/*
 * Adapts ApiProvider.provideRetrofit to a Dagger Factory that depends on an OkHttpClient, a Gson
 * and a SessionHandler. The static helper takes the three objects directly, while get() first
 * resolves each from its provider. Factories such as the ones for AccountsApi, BicApi,
 * TransactionsApi and CardApi take a Provider of Retrofit, so how often they rebuild depends on
 * how that provider is wired.
 */
package app.chat.bank.di.module;

import javax.inject.Provider;

import app.chat.bank.application.SessionHandler;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds Retrofit through ApiProvider from the client, e_2 and SessionHandler. Nothing is
 * cached, so each get() resolves all three providers again.
 */
public final class ProvideRetrofitFactory implements Factory<Retrofit> {
    /**
     * Read first in get(), so a client construction failure stops the call before the Gson and
     * SessionHandler providers run.
     */
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;
    private final ApiProvider module;
    /**
     * The constructor takes this provider as its fourth argument, after the client and Gson
     * providers.
     */
    private final Provider<SessionHandler> sessionHandlerProvider;

    public ProvideRetrofitFactory(ApiProvider module, Provider<OkHttpClient> provider, Provider<Gson> gsonProvider, Provider<SessionHandler> provider3) {
        this.module = module;
        this.clientProvider = provider;
        this.gsonProvider = gsonProvider;
        this.sessionHandlerProvider = provider3;
    }

    public static ProvideRetrofitFactory create(ApiProvider module, Provider<OkHttpClient> provider, Provider<Gson> gsonProvider, Provider<SessionHandler> provider3) {
        return new ProvideRetrofitFactory(module, provider, gsonProvider, provider3);
    }

    public static Retrofit provideRetrofit(ApiProvider instance, OkHttpClient okHttpClient, Gson gson, SessionHandler sessionHandler) {
        // A null Retrofit from the module fails fast here with a NullPointerException instead of
        // being injected into the API factories.
        return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, gson, sessionHandler), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // Java evaluates the arguments left to right, so the providers are called in the order
        // client, Gson, SessionHandler.
        return provideRetrofit(this.module, this.clientProvider.get(), this.gsonProvider.get(), this.sessionHandlerProvider.get());
    }
}
