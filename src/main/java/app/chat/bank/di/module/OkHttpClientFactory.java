package app.chat.bank.di.module;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds OkHttpClient through ApiProvider.provideOkHttpClient, given a ChuckerInterceptor value.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiProvider module;

  private final Provider<ChuckerInterceptor> chuckerProvider;

  public OkHttpClientFactory(ApiProvider module, Provider<ChuckerInterceptor> chuckerProvider) {
    this.module = module;
    this.chuckerProvider = chuckerProvider;
  }

  public static OkHttpClientFactory create(ApiProvider module,
      Provider<ChuckerInterceptor> chuckerProvider) {
    return new OkHttpClientFactory(module, chuckerProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiProvider instance, ChuckerInterceptor chuckerInterceptor) {
    // The ChuckerInterceptor value is passed through unchanged. A null client throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(chuckerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // The ChuckerInterceptor provider is resolved on every get(); the client is not cached here.
    return provideOkHttpClient(module, chuckerProvider.get());
  }
}
