/*
 * Adapts UtilsModule.provideUtils to a Dagger Factory. get() pulls a Context from its provider and
 * the module wraps it in a new LocationTracker, so each request yields a separate tracker bound to
 * whichever Context the provider supplies.
 */
package app.chat.bank.di.module;

import android.content.Context;

import javax.inject.Provider;

import app.chat.bank.tools.utils.LocationTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUtilsFactory implements Factory<LocationTracker> {
    private final Provider<Context> contextProvider;
    private final UtilsModule module;

    public ProvideUtilsFactory(UtilsModule utilsModule, Provider<Context> provider) {
        this.module = utilsModule;
        this.contextProvider = provider;
    }

    public static ProvideUtilsFactory create(UtilsModule utilsModule, Provider<Context> provider) {
        return new ProvideUtilsFactory(utilsModule, provider);
    }

    public static LocationTracker provideUtils(UtilsModule utilsModule, Context context) {
        // A null LocationTracker from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(utilsModule.provideUtils(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocationTracker get() {
        // The Context is resolved first, so a failing Context provider prevents the module from
        // being called.
        return provideUtils(this.module, this.contextProvider.get());
    }
}
