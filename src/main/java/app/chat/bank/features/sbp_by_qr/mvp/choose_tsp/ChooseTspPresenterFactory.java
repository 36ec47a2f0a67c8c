/*
 * Builds ChooseTspPresenter instances by combining a TspModel array supplied at call time with an
 * SbpQrRouter taken from the held Provider.
 */
package app.chat.bank.features.sbp_by_qr.mvp.choose_tsp;

import app.chat.bank.features.sbp_by_qr.domain.model.TspModel;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;

import javax.inject.Provider;

public final class ChooseTspPresenterFactory implements ChooseTspPresenter.Factory {
  private final Provider<SbpQrRouter> provider;

  public ChooseTspPresenterFactory(Provider<SbpQrRouter> provider) {
    this.provider = provider;
  }

  @Override
  public ChooseTspPresenter create(TspModel[] tspsSelect) {
    // The array is handed to the presenter as given, and the router is fetched from the provider
    // again on every call.
    return new ChooseTspPresenter(tspsSelect, this.provider.get());
  }
}
