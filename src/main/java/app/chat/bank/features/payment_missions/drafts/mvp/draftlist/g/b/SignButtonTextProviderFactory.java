/*
 * Supplies SignButtonTextProvider instances to Dagger, each built from a Context obtained through
 * an injected Provider.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.draftlist.g.b;

import android.content.Context;

import javax.inject.Provider;

import app.chat.bank.features.payment_missions.drafts.mvp.draftlist.strategy.button.SignButtonTextProvider;
import dagger.internal.Factory;

public final class SignButtonTextProviderFactory implements Factory<SignButtonTextProvider> {
    private final Provider<Context> contextProvider;

    public SignButtonTextProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Static wiring entry point; it stores the provider without resolving it.
     */
    public static SignButtonTextProviderFactory create(Provider<Context> provider) {
        return new SignButtonTextProviderFactory(provider);
    }

    public static SignButtonTextProvider newInstance(Context context) {
        return new SignButtonTextProvider(context);
    }

    @Override
    public SignButtonTextProvider get() {
        // A Context is requested on every call and a new text provider is constructed each time;
        // no instance is reused across calls.
        return newInstance(this.contextProvider.get());
    }
}
