package app.chat.bank.tools;

import android.content.Context;

/**
 * Each get() builds a new DeviceInfo from whatever Context the provider returns at that moment; no
 * instance is kept between calls.
 */
public final class ContextCacheFactory implements dagger.internal.b_2<DeviceInfo> {

    private final e.a.a<Context> contextProvider;

    public ContextCacheFactory(e.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextCacheFactory create(e.a.a<Context> contextProvider) {
        return new ContextCacheFactory(contextProvider);
    }

    public static DeviceInfo newInstance(Context context) {
        return new DeviceInfo(context);
    }

    @Override
    public DeviceInfo get() {
        return newInstance(contextProvider.get());
    }

}
