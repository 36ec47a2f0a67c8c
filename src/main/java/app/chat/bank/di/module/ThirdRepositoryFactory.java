/*
 * Adapts ApiProvider.provideBankApiService to a Factory of BankApiService. Each get() pulls a
 * Retrofit from retrofitProvider and passes it with the stored module to the static
 * provideThirdRepository. No api is kept between calls.
 */
package app.chat.bank.di.module;

import app.chat.bank.api.BankApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies BankApiService through ApiProvider.provideBankApiService. ConnectionRetryHelper also
 * takes this type.
 */
public final class ThirdRepositoryFactory implements Factory<BankApiService> {
  private final ApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdRepositoryFactory(ApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ThirdRepositoryFactory create(ApiProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ThirdRepositoryFactory(module, retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is at hand. A null result raises NullPointerException with the
   * message below.
   */
  public static BankApiService provideThirdRepository(ApiProvider instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBankApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankApiService get() {
    return provideThirdRepository(module, retrofitProvider.get());
  }
}
