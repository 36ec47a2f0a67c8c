/*
 * Dagger factory that makes a ResourceProvider from the Context provider. get reads the provider
 * and goes through newInstance, so a Context given directly and one taken from the provider are
 * wrapped the same way.
 */
package app.chat.bank.tools;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextStoreFactory implements Factory<ResourceProvider> {

    private final Provider<Context> contextProvider;

    public ContextStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextStoreFactory create(Provider<Context> contextProvider) {
        return new ContextStoreFactory(contextProvider);
    }

    public static ResourceProvider newInstance(Context context) {
        return new ResourceProvider(context);
    }

    @Override
    public ResourceProvider get() {
        // Nothing is cached here, so each call builds a new ResourceProvider.
        return newInstance(contextProvider.get());
    }

}
