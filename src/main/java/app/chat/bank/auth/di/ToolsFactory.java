/*
 * Supplies a BiometricChecker: get() resolves a Context from its provider, and provideTools builds
 * the checker through AuthModule.provideContextHelper.
 */
package app.chat.bank.auth.di;

import android.content.Context;

import app.chat.bank.tools.BiometricChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsFactory implements Factory<BiometricChecker> {
    private final AuthModule module;
    private final Provider<Context> contextProvider;

    public ToolsFactory(AuthModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BiometricChecker get() {
        // A new Context lookup happens on each get(); DaggerAuthComponent wraps this factory in
        // DoubleCheck, so there it runs once.
        return provideTools(module, contextProvider.get());
    }

    public static ToolsFactory create(AuthModule module, Provider<Context> contextProvider) {
        return new ToolsFactory(module, contextProvider);
    }

    public static BiometricChecker provideTools(AuthModule instance, Context context) {
        // Null from the module aborts with NullPointerException.
        return Preconditions.checkNotNull(instance.provideContextHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
