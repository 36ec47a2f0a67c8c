/*
 * Builds flow presenters on demand. Each create call takes an interactor and a router from their
 * providers and pairs them with a screen title that the caller passes in at run time. The
 * providers do not supply that title.
 */
package app.chat.bank.features.deposit_from_other_bank.flow;

import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor;
import javax.inject.Provider;

public final class DepositFromOtherBankFlowFactoryImpl
    implements DepositFromOtherBankFlowPresenter.PresenterFactory {

  private final Provider<DepositFromOtherBankInteractor> repositoryProvider;

  private final Provider<DepositFromOtherBankRouter> routerProvider;

  public DepositFromOtherBankFlowFactoryImpl(
      Provider<DepositFromOtherBankInteractor> repositoryProvider,
      Provider<DepositFromOtherBankRouter> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Both providers are read on every call. Whether two presenters share an interactor or a router
   * depends on how those providers are bound.
   */
  @Override
  public DepositFromOtherBankFlowPresenter create(String screenTitle) {
    return new DepositFromOtherBankFlowPresenter(
        repositoryProvider.get(), routerProvider.get(), screenTitle);
  }
}
