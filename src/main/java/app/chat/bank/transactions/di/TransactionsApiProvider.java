/*
 * Supplies the TransactionsApi by handing a Retrofit instance to
 * TransactionsModule.provideTransactionsService. get() fetches Retrofit from its provider on every
 * call and then delegates to the static provideApi, which can also be called directly with
 * explicit arguments.
 */
package app.chat.bank.transactions.di;

import javax.inject.Provider;

import app.chat.bank.transactions.api.TransactionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class TransactionsApiProvider implements Factory<TransactionsApi> {
  private final TransactionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TransactionsApiProvider(TransactionsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TransactionsApiProvider create(TransactionsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TransactionsApiProvider(module, retrofitProvider);
  }

  public static TransactionsApi provideApi(TransactionsModule module, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // null never reaches dependents.
    return Preconditions.checkNotNull(module.provideTransactionsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionsApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
