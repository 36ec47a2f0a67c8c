/*
 * Creates card-standard presenters for dependency injection. The get method reads the interactor,
 * resource provider and router from their providers on each call and hands them to newInstance,
 * which calls the constructor. The static create method wraps a set of providers into a factory,
 * and newInstance lets code build a presenter from instances it already has.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard;

import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankRouter;
import app.chat.bank.tools.ResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CardStandardPresenterFactory implements Factory<CardStandardPresenter> {
  private final Provider<DepositFromOtherBankInteractor> repositoryProvider;

  private final Provider<ResourceProvider> toolsProvider;

  private final Provider<DepositFromOtherBankRouter> routerProvider;

  public CardStandardPresenterFactory(
      Provider<DepositFromOtherBankInteractor> repositoryProvider,
      Provider<ResourceProvider> toolsProvider,
      Provider<DepositFromOtherBankRouter> routerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toolsProvider = toolsProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Each call builds a new presenter. The three providers are read in the constructor's argument
   * order: interactor, resources, then router.
   */
  @Override
  public CardStandardPresenter get() {
    return newInstance(repositoryProvider.get(), toolsProvider.get(), routerProvider.get());
  }

  public static CardStandardPresenterFactory create(
      Provider<DepositFromOtherBankInteractor> repositoryProvider,
      Provider<ResourceProvider> toolsProvider,
      Provider<DepositFromOtherBankRouter> routerProvider) {
    return new CardStandardPresenterFactory(repositoryProvider, toolsProvider, routerProvider);
  }

  /**
   * Builds a presenter from ready instances and bypasses the providers entirely.
   */
  public static CardStandardPresenter newInstance(
      DepositFromOtherBankInteractor repository,
      ResourceProvider tools,
      DepositFromOtherBankRouter router) {
    return new CardStandardPresenter(repository, tools, router);
  }
}
