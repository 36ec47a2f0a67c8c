/*
 * Adapts ApiProvider.provideLocalsApi to a Factory of LocalsApi. Every get() fetches a Retrofit
 * from retrofitProvider and passes it with the stored module. No api is cached here.
 */
package app.chat.bank.di.module;

import app.chat.bank.api.LocalsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies LocalsApi through ApiProvider.provideLocalsApi, using the given Retrofit.
 */
public final class RepositoryFactory implements Factory<LocalsApi> {
  private final ApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryFactory(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RepositoryFactory create(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit. A null LocalsApi raises
   * NullPointerException with the message below.
   */
  public static LocalsApi provideRepository(ApiProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLocalsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalsApi get() {
    return provideRepository(module, retrofitProvider.get());
  }
}
