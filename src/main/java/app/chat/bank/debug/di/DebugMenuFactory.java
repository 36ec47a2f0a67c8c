/*
 * Produces the FeatureFlagsSource for the debug menu by passing a Context from its provider to
 * DebugModule.provideDebugPreferences. get() makes a fresh call each time; DebugMenuComponent
 * wraps this factory in DoubleCheck to keep one source per component.
 */
package app.chat.bank.debug.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import feature.flags.runtime.api.FeatureFlagsSource;

import javax.inject.Provider;

public final class DebugMenuFactory implements Factory<FeatureFlagsSource> {
    private final DebugModule module;
    private final Provider<Context> contextProvider;

    public DebugMenuFactory(DebugModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DebugMenuFactory create(DebugModule module, Provider<Context> contextProvider) {
        return new DebugMenuFactory(module, contextProvider);
    }

    public static FeatureFlagsSource newInstance(DebugModule instance, Context context) {
        // A null from the module method becomes a NullPointerException here rather than reaching
        // injected code.
        return Preconditions.checkNotNull(instance.provideDebugPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeatureFlagsSource get() {
        return newInstance(module, contextProvider.get());
    }
}
