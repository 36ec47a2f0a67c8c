/*
 * Supplies DeliveredToolbarStrategy instances to Dagger, each built from a Context obtained
 * through an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.a;

import android.content.Context;

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.DeliveredToolbarStrategy;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeliveredToolbarStrategyFactory implements Factory<DeliveredToolbarStrategy> {
    private final Provider<Context> contextProvider;

    public DeliveredToolbarStrategyFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Static wiring entry point; it simply calls the constructor and keeps the provider
     * unresolved.
     */
    public static DeliveredToolbarStrategyFactory create(Provider<Context> provider) {
        return new DeliveredToolbarStrategyFactory(provider);
    }

    public static DeliveredToolbarStrategy newInstance(Context context) {
        return new DeliveredToolbarStrategy(context);
    }

    @Override
    public DeliveredToolbarStrategy get() {
        // A Context is requested on each call and a new strategy is constructed; no instance is
        // kept between calls.
        return newInstance(this.contextProvider.get());
    }
}
