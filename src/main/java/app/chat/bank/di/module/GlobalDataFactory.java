/*
 * Turns ApiProvider.provideGlobalServiceApi into a Factory of ContractorApi. Each get() takes a
 * Retrofit from retrofitProvider and passes it along with the stored module. The factory holds no
 * result of its own.
 */
package app.chat.bank.di.module;

import app.chat.bank.data.global.ContractorApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ContractorApi by passing a Retrofit to ApiProvider.provideGlobalServiceApi.
 */
public final class GlobalDataFactory implements Factory<ContractorApi> {
  private final ApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public GlobalDataFactory(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GlobalDataFactory create(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    return new GlobalDataFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit. A null api is rejected with a
   * NullPointerException carrying the message below.
   */
  public static ContractorApi provideGlobalData(ApiProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGlobalServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContractorApi get() {
    return provideGlobalData(module, retrofitProvider.get());
  }
}
