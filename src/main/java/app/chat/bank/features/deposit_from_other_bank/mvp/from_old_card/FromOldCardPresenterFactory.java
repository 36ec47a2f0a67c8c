/*
 * Supplies from-old-card presenters for dependency injection. The get method reads the router
 * provider on each call and passes the router to newInstance, which builds the presenter. The
 * static create method wraps a router provider into a new factory.
 */
package app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card;

import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankRouter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FromOldCardPresenterFactory implements Factory<FromOldCardPresenter> {
  private final Provider<DepositFromOtherBankRouter> routerProvider;

  public FromOldCardPresenterFactory(Provider<DepositFromOtherBankRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public FromOldCardPresenter get() {
    return newInstance(routerProvider.get());
  }

  public static FromOldCardPresenterFactory create(
      Provider<DepositFromOtherBankRouter> routerProvider) {
    return new FromOldCardPresenterFactory(routerProvider);
  }

  /**
   * Builds a presenter from a router the caller already holds, bypassing the provider.
   */
  public static FromOldCardPresenter newInstance(DepositFromOtherBankRouter router) {
    return new FromOldCardPresenter(router);
  }
}
