/*
 * Builds DeclinedPaymentsPresenter objects. It combines the per-screen arguments given to create
 * (accounts, sign date, block date, lifted flag) with an SfmInteractor and an SfmFlow taken from
 * the providers on each call.
 */
package app.chat.bank.features.sfm.mvp.declined_payments;

import app.chat.bank.features.sfm.domain.SfmInteractor;
import app.chat.bank.features.sfm.flow.SfmFlow;
import app.chat.bank.features.sfm.mvp.model.DeclinedPaymentsAccount;

import java.util.List;

import javax.inject.Provider;

public final class DeclinedPaymentsPresenterFactory implements
    DeclinedPaymentsPresenter.DeclinedPaymentsPresenterFactory {
  private final Provider<SfmInteractor> interactorProvider;

  private final Provider<SfmFlow> routerProvider;

  public DeclinedPaymentsPresenterFactory(Provider<SfmInteractor> interactorProvider,
      Provider<SfmFlow> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DeclinedPaymentsPresenter create(List<DeclinedPaymentsAccount> accounts, String signDate,
      String blockDate, boolean isLifted) {
    // The two provider values go last, after the four caller arguments, to match the presenter
    // constructor's parameter order.
    return new DeclinedPaymentsPresenter(accounts, signDate, blockDate, isLifted, interactorProvider.get(), routerProvider.get());
  }
}
