/*
 * Turns ApiModule.provideChatApi into a Dagger Factory. get() pulls a ChuckerInterceptor from its
 * provider and hands it, together with the module, to the static helper, which rejects a null
 * result. Nothing is stored between calls, so each get() builds a whole new Retrofit and
 * OkHttpClient through the module.
 */
package app.chat.bank.di.module;

import javax.inject.Provider;

import app.chat.bank.api.ThreeDsApi;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideChatApiFactory implements Factory<ThreeDsApi> {
    private final Provider<ChuckerInterceptor> chuckerProvider;
    private final ApiModule module;

    public ProvideChatApiFactory(ApiModule apiModule, Provider<ChuckerInterceptor> provider) {
        this.module = apiModule;
        this.chuckerProvider = provider;
    }

    public static ProvideChatApiFactory create(ApiModule apiModule, Provider<ChuckerInterceptor> provider) {
        return new ProvideChatApiFactory(apiModule, provider);
    }

    public static ThreeDsApi provideChatApi(ApiModule apiModule, ChuckerInterceptor chuckerInterceptor) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(apiModule.provideChatApi(chuckerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThreeDsApi get() {
        return provideChatApi(this.module, this.chuckerProvider.get());
    }
}
