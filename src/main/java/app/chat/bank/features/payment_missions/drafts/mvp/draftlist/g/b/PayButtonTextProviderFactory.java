/*
 * Supplies PayButtonTextProvider instances to Dagger, each built from a Context obtained through
 * an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.b;

import android.content.Context;

import javax.inject.Provider;

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.PayButtonTextProvider;
import dagger.internal.Factory;

public final class PayButtonTextProviderFactory implements Factory<PayButtonTextProvider> {
    private final Provider<Context> contextProvider;

    public PayButtonTextProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Static wiring entry point; it stores the provider without resolving it.
     */
    public static PayButtonTextProviderFactory create(Provider<Context> provider) {
        return new PayButtonTextProviderFactory(provider);
    }

    public static PayButtonTextProvider newInstance(Context context) {
        return new PayButtonTextProvider(context);
    }

    @Override
    public PayButtonTextProvider get() {
        // A Context is requested on every call and a new text provider is constructed; nothing is
        // cached between calls.
        return newInstance(this.contextProvider.get());
    }
}
