/*
 * Adapts ApiProvider's ChuckerInterceptor method to a Dagger Factory. The static helper accepts a
 * Context the caller already holds; get() first pulls the Context from its provider. Only the
 * module and provider references are stored.
 */
package app.chat.bank.di.module;

import android.content.Context;

import javax.inject.Provider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ChuckerInterceptor from ApiProvider.provideChuckerInterceptor with the injected Context, calling it
 * again on each get().
 */
public final class ProvideChuckerFactory implements Factory<ChuckerInterceptor> {
    private final Provider<Context> contextProvider;
    private final ApiProvider module;

    public ProvideChuckerFactory(ApiProvider module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static ProvideChuckerFactory create(ApiProvider module, Provider<Context> provider) {
        return new ProvideChuckerFactory(module, provider);
    }

    public static ChuckerInterceptor provideChucker(ApiProvider instance, Context context) {
        // A null interceptor from the module fails here with a NullPointerException instead of
        // reaching consumers such as ApiModule.provideChatApi.
        return Preconditions.checkNotNull(instance.provideChuckerInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChuckerInterceptor get() {
        // The Context is resolved before provideChuckerInterceptor is called, so a failing Context
        // provider stops creation before the module is reached.
        return provideChucker(this.module, this.contextProvider.get());
    }
}
