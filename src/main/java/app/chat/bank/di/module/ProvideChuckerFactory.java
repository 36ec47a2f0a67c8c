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

    public ProvideChuckerFactory(ApiProvider networkModule2, Provider<Context> provider) {
        this.module = networkModule2;
        this.contextProvider = provider;
    }

    public static ProvideChuckerFactory create(ApiProvider networkModule2, Provider<Context> provider) {
        return new ProvideChuckerFactory(networkModule2, provider);
    }

    /**
     * A null from provideChuckerInterceptor throws NullPointerException, so consumers never
     * receive null.
     */
    public static ChuckerInterceptor provideChucker(ApiProvider networkModule2, Context context) {
        return Preconditions.checkNotNull(networkModule2.provideChuckerInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChuckerInterceptor get() {
        return provideChucker(this.module, this.contextProvider.get());
    }
}
