/*
 * Builds a StatementRepository around a StatementApi taken from the supplied provider. Each get()
 * asks the provider again and wraps the result in a new repository, so this factory keeps no
 * instance of its own.
 */
package app.chat.bank.transactions.api;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TransactionsApiServiceFactory implements Factory<StatementRepository> {
  private final Provider<StatementApi> apiProvider;

  public TransactionsApiServiceFactory(Provider<StatementApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static TransactionsApiServiceFactory create(Provider<StatementApi> apiProvider) {
    return new TransactionsApiServiceFactory(apiProvider);
  }

  public static StatementRepository newInstance(StatementApi apiService) {
    return new StatementRepository(apiService);
  }

  @Override
  public StatementRepository get() {
    return newInstance(apiProvider.get());
  }
}
