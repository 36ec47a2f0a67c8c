/*
 * Implements SfmFlowPresenter.Factory so that a presenter is built from the runtime SfmData plus
 * four injected services. The providers are stored at construction and read only inside create, so
 * each create call asks them afresh for the SfmFlow, LogoutInteractor, ResourceProvider and
 * SfmInteractor.
 */
package app.chat.bank.features.sfm.flow;

import app.chat.bank.di.push.LogoutInteractor;
import app.chat.bank.features.sfm.domain.SfmInteractor;
import app.chat.bank.tools.ResourceProvider;

import javax.inject.Provider;

public final class SfmFlowPresenterFactory implements SfmFlowPresenter.Factory {
  private final Provider<SfmFlow> routerProvider;

  private final Provider<LogoutInteractor> settingsProvider;

  private final Provider<ResourceProvider> loggerProvider;

  private final Provider<SfmInteractor> interactorProvider;

  public SfmFlowPresenterFactory(Provider<SfmFlow> routerProvider,
      Provider<LogoutInteractor> settingsProvider, Provider<ResourceProvider> loggerProvider,
      Provider<SfmInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SfmFlowPresenter create(SfmData currentData) {
    // Argument order must match the SfmFlowPresenter constructor: data, SfmFlow, LogoutInteractor,
    // ResourceProvider, SfmInteractor.
    return new SfmFlowPresenter(currentData, routerProvider.get(), settingsProvider.get(), loggerProvider.get(), interactorProvider.get());
  }
}
