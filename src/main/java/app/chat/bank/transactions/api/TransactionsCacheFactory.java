/*
 * Builds a TransactionsRepository around a TransactionsApi taken from the stored provider. Each
 * get() creates a fresh repository. Whether the api underneath is shared depends on the provider
 * passed in, which the transactions component wraps in DoubleCheck.
 */
package app.chat.bank.transactions.api;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TransactionsCacheFactory implements Factory<TransactionsRepository> {
  private final Provider<TransactionsApi> serviceProvider;

  public TransactionsCacheFactory(Provider<TransactionsApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static TransactionsCacheFactory create(Provider<TransactionsApi> serviceProvider) {
    return new TransactionsCacheFactory(serviceProvider);
  }

  public static TransactionsRepository newInstance(TransactionsApi api) {
    return new TransactionsRepository(api);
  }

  @Override
  public TransactionsRepository get() {
    return newInstance(serviceProvider.get());
  }
}
