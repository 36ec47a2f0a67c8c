package app.chat.bank.di.module;

import app.chat.bank.api.BankApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies BankApiService through NetworkModule2.provideBankApiService. ConnectionRetryHelper also
 * takes this type.
 */
public final class ThirdRepositoryFactory implements Factory<BankApiService> {
  private final NetworkModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public ThirdRepositoryFactory(NetworkModule2 module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ThirdRepositoryFactory create(NetworkModule2 module,
      Provider<Retrofit> retrofitProvider) {
    return new ThirdRepositoryFactory(module, retrofitProvider);
  }

  public static BankApiService provideThirdRepository(NetworkModule2 instance, Retrofit retrofit) {
    // A null service throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBankApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BankApiService get() {
    // The Retrofit provider is resolved on every get(); nothing is cached.
    return provideThirdRepository(module, retrofitProvider.get());
  }
}
