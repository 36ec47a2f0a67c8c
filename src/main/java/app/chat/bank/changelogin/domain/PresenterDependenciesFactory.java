/*
 * Builds a LoginChangeUseCase for dependency injection: get pulls a SessionStore, an
 * AccountsRepository and a CredentialsRepository from its three providers and passes them, in that
 * order, to the use case constructor.
 */
package app.chat.bank.changelogin.domain;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.credentials.CredentialsRepository;
import app.chat.bank.di.client.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterDependenciesFactory implements Factory<LoginChangeUseCase> {
  private final Provider<SessionStore> repository;

  private final Provider<AccountsRepository> service;

  private final Provider<CredentialsRepository> api;

  public PresenterDependenciesFactory(
      Provider<SessionStore> repository,
      Provider<AccountsRepository> service,
      Provider<CredentialsRepository> api) {
    this.repository = repository;
    this.service = service;
    this.api = api;
  }

  public static PresenterDependenciesFactory create(
      Provider<SessionStore> repository,
      Provider<AccountsRepository> service,
      Provider<CredentialsRepository> api) {
    return new PresenterDependenciesFactory(repository, service, api);
  }

  public static LoginChangeUseCase newInstance(
      SessionStore repository, AccountsRepository service, CredentialsRepository api) {
    return new LoginChangeUseCase(repository, service, api);
  }

  @Override
  public LoginChangeUseCase get() {
    // Every provider is called on each get and nothing is cached, so each call yields a new use
    // case. Whether the dependencies themselves are shared depends on the providers passed in.
    return newInstance(repository.get(), service.get(), api.get());
  }
}
