/*
 * Assembles a Retrofit by resolving an OkHttpClient, a Gson and a SessionHandler and passing them
 * to ApiProvider.provideSimpleRetrofit. The api factories in this package, for CredentialsApi,
 * ContractorApi, LocalsApi, PushSubscriptionApi, BankApiService and SbpApi, each take a Provider
 * of Retrofit. The factory caches nothing, so each get() resolves all three dependencies again.
 */
package app.chat.bank.di.module;

import app.chat.bank.application.SessionHandler;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies Retrofit through ApiProvider.provideSimpleRetrofit, built from a client, a Gson and
 * a SessionHandler.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final ApiProvider module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionHandler> sessionProvider;

  public RetrofitFactory(ApiProvider module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<SessionHandler> sessionProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.sessionProvider = sessionProvider;
  }

  public static RetrofitFactory create(ApiProvider module, Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<SessionHandler> sessionProvider) {
    return new RetrofitFactory(module, clientProvider, gsonProvider, sessionProvider);
  }

  public static Retrofit provideRetrofit(ApiProvider instance, OkHttpClient client, Gson gson,
      SessionHandler session) {
    return Preconditions.checkNotNull(instance.provideSimpleRetrofit(client, gson, session), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right, client, then Gson, then SessionHandler, matching the
    // argument order of provideSimpleRetrofit.
    return provideRetrofit(module, clientProvider.get(), gsonProvider.get(), sessionProvider.get());
  }
}
