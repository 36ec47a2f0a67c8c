/*
 * Builds SfmInteractor objects for Dagger. get() pulls one SfmRepository and one PreferencesStore
 * from the two providers held since construction and passes them to newInstance, which calls the
 * constructor. The static create and newInstance let component code get the factory, or build an
 * interactor straight from dependencies it already has.
 */
package app.chat.bank.features.sfm.domain;

import app.chat.bank.sfm.data.SfmRepository;
import app.chat.bank.tools.utils.PreferencesStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SfmInteractorFactory implements Factory<SfmInteractor> {
  private final Provider<SfmRepository> repositoryProvider;

  private final Provider<PreferencesStore> utilsProvider;

  public SfmInteractorFactory(Provider<SfmRepository> repositoryProvider,
      Provider<PreferencesStore> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SfmInteractor get() {
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static SfmInteractorFactory create(Provider<SfmRepository> repositoryProvider,
      Provider<PreferencesStore> utilsProvider) {
    return new SfmInteractorFactory(repositoryProvider, utilsProvider);
  }

  public static SfmInteractor newInstance(SfmRepository repository,
      PreferencesStore utils) {
    return new SfmInteractor(repository, utils);
  }
}
