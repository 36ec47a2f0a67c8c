package app.chat.bank.tools;

import android.content.Context;

/**
 * Each get() builds a new ResourceProvider from the Context the provider returns at that moment;
 * no instance is kept between calls.
 */
public final class ContextStoreFactory implements dagger.internal.b_2<ResourceProvider> {

    private final e.a.a<Context> contextProvider;

    public ContextStoreFactory(e.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextStoreFactory create(e.a.a<Context> contextProvider) {
        return new ContextStoreFactory(contextProvider);
    }

    public static ResourceProvider newInstance(Context context) {
        return new ResourceProvider(context);
    }

    @Override
    public ResourceProvider get() {
        return newInstance(contextProvider.get());
    }

}
