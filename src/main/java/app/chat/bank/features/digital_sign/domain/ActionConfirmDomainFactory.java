/*
 * Supplies DigitalSignInteractor instances to Dagger. The static create wraps a repository
 * provider, and each get call asks that provider for a repository and hands it to newInstance,
 * which constructs the interactor.
 */
package app.chat.bank.features.digital_sign.domain;

import app.chat.bank.di.digitalsign.domain.DigitalSignRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionConfirmDomainFactory implements Factory<DigitalSignInteractor> {
  private final Provider<DigitalSignRepository> repositoryProvider;

  public ActionConfirmDomainFactory(Provider<DigitalSignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ActionConfirmDomainFactory create(Provider<DigitalSignRepository> repositoryProvider) {
    return new ActionConfirmDomainFactory(repositoryProvider);
  }

  public static DigitalSignInteractor newInstance(DigitalSignRepository value) {
    return new DigitalSignInteractor(value);
  }

  @Override
  public DigitalSignInteractor get() {
    // Nothing is cached here, so every call builds a new interactor; whether the repository is
    // shared depends on what its provider returns.
    return newInstance(repositoryProvider.get());
  }
}
