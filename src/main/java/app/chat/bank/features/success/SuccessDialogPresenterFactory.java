/*
 * Builds a SuccessDialogPresenter from the caller's needEvaluation flag and an EvaluationStorage
 * fetched from the provider on each create call, in that constructor order.
 */
package app.chat.bank.features.success;

import app.chat.bank.di.holders.EvaluationStorage;

import javax.inject.Provider;

public final class SuccessDialogPresenterFactory implements SuccessDialogPresenter.Factory {
  private final Provider<EvaluationStorage> repositoryProvider;

  public SuccessDialogPresenterFactory(Provider<EvaluationStorage> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuccessDialogPresenter create(boolean needEvaluation) {
    return new SuccessDialogPresenter(needEvaluation, repositoryProvider.get());
  }
}
