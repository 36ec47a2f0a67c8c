/*
 * Dagger factory that builds a SessionHandler from a Context and a SessionData, each taken from
 * its own Provider. create() makes a new factory on every call, and get() asks both providers
 * again each time, so every get() yields a fresh SessionHandler.
 */
package app.chat.bank.application;

import android.content.Context;

import app.chat.bank.models.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionHandlerFactory implements Factory<SessionHandler> {
    private final Provider<Context> contextProvider;

    private final Provider<SessionData> storeProvider;

    public SessionHandlerFactory(Provider<Context> provider, Provider<SessionData> storeProvider) {
        this.contextProvider = provider;
        this.storeProvider = storeProvider;
    }

    public static SessionHandlerFactory create(Provider<Context> provider, Provider<SessionData> storeProvider) {
        return new SessionHandlerFactory(provider, storeProvider);
    }

    public static SessionHandler newInstance(Context context, SessionData sessionData) {
        return new SessionHandler(context, sessionData);
    }

    @Override
    public SessionHandler get() {
        // Java evaluates arguments left to right, so the Context is fetched before the
        // SessionData.
        return newInstance(this.contextProvider.get(), this.storeProvider.get());
    }
}
