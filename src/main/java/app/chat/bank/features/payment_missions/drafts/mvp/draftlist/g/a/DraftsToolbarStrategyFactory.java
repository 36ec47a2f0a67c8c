/*
 * Supplies DraftsToolbarStrategy instances to Dagger, each built from a Context obtained through
 * an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.a;

import android.content.Context;

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.toolbar.DraftsToolbarStrategy;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DraftsToolbarStrategyFactory implements Factory<DraftsToolbarStrategy> {
    private final Provider<Context> contextProvider;

    public DraftsToolbarStrategyFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DraftsToolbarStrategyFactory create(Provider<Context> provider) {
        return new DraftsToolbarStrategyFactory(provider);
    }

    public static DraftsToolbarStrategy newInstance(Context context) {
        return new DraftsToolbarStrategy(context);
    }

    @Override
    public DraftsToolbarStrategy get() {
        // The Context lookup happens here on each call, not in the constructor, and every call
        // yields a new strategy object.
        return newInstance(this.contextProvider.get());
    }
}
