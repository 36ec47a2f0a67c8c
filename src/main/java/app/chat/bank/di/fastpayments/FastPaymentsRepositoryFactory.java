/*
 * Produces the FastPaymentApi by passing the Retrofit taken from the provider on each get to the
 * module's provideApi. It fails with NullPointerException if that call returns null. In the
 * component this factory is wrapped in DoubleCheck, so Retrofit is fetched and the API built only
 * once per component.
 */
package app.chat.bank.di.fastpayments;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class FastPaymentsRepositoryFactory implements dagger.internal.Factory<app.chat.bank.di.repositories.FastPaymentApi> {
  private final FastPaymentsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FastPaymentsRepositoryFactory(FastPaymentsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FastPaymentsRepositoryFactory create(FastPaymentsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FastPaymentsRepositoryFactory(module, retrofitProvider);
  }

  public static app.chat.bank.di.repositories.FastPaymentApi provideRepository(
      FastPaymentsModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public app.chat.bank.di.repositories.FastPaymentApi get() {
    return provideRepository(module, retrofitProvider.get());
  }
}
