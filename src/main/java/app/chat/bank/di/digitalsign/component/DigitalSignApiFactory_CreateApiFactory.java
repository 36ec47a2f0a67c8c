/*
 * Supplies DigitalSignApi instances by passing the OkHttp client, Gson and session handler from
 * their providers to the module's createApi. get() resolves all three providers on every call and
 * keeps no result, so a caller that wants one shared API must wrap this factory, as
 * DaggerDigitalSignComponent does with DoubleCheck.
 */
package app.chat.bank.di.digitalsign.component;

import app.chat.bank.application.SessionHandler;
import app.chat.bank.di.digitalsign.domain.DigitalSignApi;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DigitalSignApiFactory_CreateApiFactory implements Factory<DigitalSignApi> {
    private final DigitalSignApiFactory module;
    private final Provider<OkHttpClient> okHttpProvider;

    private final Provider<Gson> gsonProvider;
    private final Provider<SessionHandler> sessionProvider;

    public DigitalSignApiFactory_CreateApiFactory(DigitalSignApiFactory module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<SessionHandler> sessionProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.gsonProvider = gsonProvider;
        this.sessionProvider = sessionProvider;
    }

    public static DigitalSignApiFactory_CreateApiFactory create(DigitalSignApiFactory module, Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider, Provider<SessionHandler> sessionProvider) {
        return new DigitalSignApiFactory_CreateApiFactory(module, okHttpProvider, gsonProvider, sessionProvider);
    }

    public static DigitalSignApi provideApi(DigitalSignApiFactory module, OkHttpClient okHttp, Gson gson, SessionHandler sessionProvider) {
        // If createApi returns null, a NullPointerException is thrown here and the null never
        // reaches the repository.
        return Preconditions.checkNotNull(module.createApi(okHttp,gson,sessionProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DigitalSignApi get() {
        // The providers are resolved in a fixed order (HTTP client, then Gson, then session
        // handler) before createApi runs.
        return provideApi(module, okHttpProvider.get(), gsonProvider.get(), sessionProvider.get());
    }
}
