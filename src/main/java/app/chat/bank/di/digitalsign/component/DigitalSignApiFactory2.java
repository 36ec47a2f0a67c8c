package app.chat.bank.di.digitalsign.component;

import app.chat.bank.application.SessionHandler;
import app.chat.bank.di.digitalsign.domain.DigitalSignApi;

import com.google.gson.e_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.x;

/**
 * Obtains a DigitalSignApi from the module's createApi. It keeps no result, so each get() calls
 * createApi again with freshly fetched dependencies.
 */
public final class DigitalSignApiFactory2 implements Factory<DigitalSignApi> {
    private final DigitalSignApiFactory module;
    private final Provider<x> okHttpProvider;

    private final Provider<e_2> gsonProvider;
    private final Provider<SessionHandler> sessionProvider;

    public DigitalSignApiFactory2(DigitalSignApiFactory module, Provider<x> okHttpProvider, Provider<e_2> gsonProvider, Provider<SessionHandler> sessionProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.gsonProvider = gsonProvider;
        this.sessionProvider = sessionProvider;
    }

    public static DigitalSignApiFactory2 create(DigitalSignApiFactory module, Provider<x> okHttpProvider, Provider<e_2> gsonProvider, Provider<SessionHandler> sessionProvider) {
        return new DigitalSignApiFactory2(module, okHttpProvider, gsonProvider, sessionProvider);
    }

    public static DigitalSignApi provideApi(DigitalSignApiFactory module, x okHttp, e_2 gson, SessionHandler sessionProvider) {
        // A null from createApi becomes a NullPointerException with this message instead of
        // reaching dependents.
        return Preconditions.checkNotNull(module.createApi(okHttp,gson,sessionProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DigitalSignApi get() {
        // Dependencies are fetched in the order okHttp, gson, session, matching the parameters of
        // provideApi.
        return provideApi(module, okHttpProvider.get(), gsonProvider.get(), sessionProvider.get());
    }
}
