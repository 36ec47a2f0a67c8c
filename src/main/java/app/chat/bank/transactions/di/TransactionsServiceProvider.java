/*
 * Produces the StatementApi by passing a Retrofit instance from its provider to
 * TransactionsModule.provideTransactionsApi. Nothing is cached here: each get() repeats both
 * steps. Sharing comes only from a wrapper, such as the DoubleCheck used in the transactions
 * component.
 */
package app.chat.bank.transactions.di;

import javax.inject.Provider;

import app.chat.bank.transactions.api.StatementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class TransactionsServiceProvider implements Factory<StatementApi> {
  private final TransactionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TransactionsServiceProvider(TransactionsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TransactionsServiceProvider create(TransactionsModule module, Provider<Retrofit> retrofitProvider) {
    return new TransactionsServiceProvider(module, retrofitProvider);
  }

  public static StatementApi provideService(TransactionsModule module, Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideTransactionsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StatementApi get() {
    return provideService(module, retrofitProvider.get());
  }
}
