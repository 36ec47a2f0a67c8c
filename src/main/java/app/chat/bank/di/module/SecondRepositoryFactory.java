/*
 * Adapts ApiProvider.providePushSubscriptionApi to a Factory of PushSubscriptionApi. On every
 * get(), a Retrofit is pulled from retrofitProvider and passed with the stored module to the
 * static provideSecondRepository. The factory itself holds no api between calls.
 */
package app.chat.bank.di.module;

import app.chat.bank.api.PushSubscriptionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies PushSubscriptionApi through ApiProvider.providePushSubscriptionApi, using the given
 * Retrofit.
 */
public final class SecondRepositoryFactory implements Factory<PushSubscriptionApi> {
  private final ApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public SecondRepositoryFactory(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SecondRepositoryFactory create(ApiProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new SecondRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Callers that hold a Retrofit can call this directly. A null api raises NullPointerException
   * with the message below.
   */
  public static PushSubscriptionApi provideSecondRepository(ApiProvider instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePushSubscriptionApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushSubscriptionApi get() {
    return provideSecondRepository(module, retrofitProvider.get());
  }
}
