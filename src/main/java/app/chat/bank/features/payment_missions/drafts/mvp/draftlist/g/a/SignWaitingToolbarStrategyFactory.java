/*
 * Supplies SignWaitingToolbarStrategy instances to Dagger, each built from a Context obtained
 * through an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.a;

import android.content.Context;

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.SignWaitingToolbarStrategy;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class SignWaitingToolbarStrategyFactory implements Factory<SignWaitingToolbarStrategy> {
    private final Provider<Context> contextProvider;

    public SignWaitingToolbarStrategyFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Static wiring entry point; it only wraps the provider and does not resolve it yet.
     */
    public static SignWaitingToolbarStrategyFactory create(Provider<Context> provider) {
        return new SignWaitingToolbarStrategyFactory(provider);
    }

    public static SignWaitingToolbarStrategy newInstance(Context context) {
        return new SignWaitingToolbarStrategy(context);
    }

    @Override
    public SignWaitingToolbarStrategy get() {
        // The provider is queried on each call and a new strategy is built; nothing is cached.
        return newInstance(this.contextProvider.get());
    }
}
