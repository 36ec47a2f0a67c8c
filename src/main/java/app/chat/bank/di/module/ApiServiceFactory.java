/*
 * Adapts ApiProvider.provideMessagingApi to Dagger's Factory interface so a graph can obtain a
 * CredentialsApi on demand. Each get() pulls a Retrofit from retrofitProvider and hands it, with
 * the stored module, to the static provideApiService. That method rejects a null result.
 */
package app.chat.bank.di.module;

import app.chat.bank.credentials.CredentialsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies CredentialsApi through ApiProvider.provideMessagingApi, built from a Retrofit.
 */
public final class ApiServiceFactory implements Factory<CredentialsApi> {
  private final ApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so callers that already hold a Retrofit can skip the provider. A null from
   * provideMessagingApi raises NullPointerException carrying the message below.
   */
  public static CredentialsApi provideApiService(ApiProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMessagingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CredentialsApi get() {
    return provideApiService(module, retrofitProvider.get());
  }
}
