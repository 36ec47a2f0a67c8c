/*
 * Supplies a RequisitesRepository by wrapping the AccountRequisitesRepository obtained from its
 * provider.
 */
package app.chat.bank.di.requisites.repo;

import app.chat.bank.di.navigation.AccountRequisitesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequisitesRepositoryFactory implements Factory<RequisitesRepository> {
  private final Provider<AccountRequisitesRepository> repositoryProvider;

  public RequisitesRepositoryFactory(Provider<AccountRequisitesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequisitesRepository get() {
    // Not cached: every get() resolves the inner repository anew and constructs a fresh
    // RequisitesRepository around it.
    return provideRepository(repositoryProvider.get());
  }

  public static RequisitesRepositoryFactory create(
      Provider<AccountRequisitesRepository> repositoryProvider) {
    return new RequisitesRepositoryFactory(repositoryProvider);
  }

  public static RequisitesRepository provideRepository(AccountRequisitesRepository repository) {
    // No null check is needed here because a constructor call never yields null.
    return new RequisitesRepository(repository);
  }
}
