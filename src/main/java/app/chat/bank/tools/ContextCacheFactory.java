/*
 * Dagger factory that builds a new DeviceInfo from the injected Context each time get runs. create
 * wraps a Context provider, and newInstance lets generated code build one directly from a Context.
 */
package app.chat.bank.tools;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextCacheFactory implements Factory<DeviceInfo> {

    private final Provider<Context> contextProvider;

    public ContextCacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextCacheFactory create(Provider<Context> contextProvider) {
        return new ContextCacheFactory(contextProvider);
    }

    public static DeviceInfo newInstance(Context context) {
        return new DeviceInfo(context);
    }

    @Override
    public DeviceInfo get() {
        // Nothing is cached, so two calls give two separate DeviceInfo objects.
        return newInstance(contextProvider.get());
    }

}
