/*
 * Builds UserInfoCommand objects for Dagger, each constructed with a SessionStore. The factory
 * keeps a Provider instead of a store and resolves it only when get runs.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details.commands;

import app.chat.bank.di.client.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory<UserInfoCommand> {
    private final Provider<SessionStore> contextProvider;

    public DetailsPresenterFactory(Provider<SessionStore> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DetailsPresenterFactory create(Provider<SessionStore> contextProvider) {
        return new DetailsPresenterFactory(contextProvider);
    }

    public static UserInfoCommand newInstance(SessionStore context) {
        return new UserInfoCommand(context);
    }

    @Override
    public UserInfoCommand get() {
        // The provider is queried on every call, so each command receives whatever SessionStore
        // the provider returns at that moment.
        return newInstance(contextProvider.get());
    }
}
