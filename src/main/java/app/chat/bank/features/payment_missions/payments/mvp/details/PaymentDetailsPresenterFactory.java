/*
 * Builds PaymentDetailsPresenter instances that need one value known only at run time, the
 * PaymentType, along with five injected dependencies. The constructor stores a provider for each
 * dependency. create(paymentType) then reads every provider and passes the presenter constructor
 * the type first, followed by the form data, interactor, view commands, Android Resources and
 * session store. Each create() call makes a new presenter, so presenters for different payment
 * types can exist side by side.
 */
package app.chat.bank.features.payment_missions.payments.mvp.details;

import android.content.res.Resources;

import app.chat.bank.di.client.SessionStore;
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.DetailsViewCommand;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import javax.inject.Provider;

public final class PaymentDetailsPresenterFactory implements PaymentDetailsPresenter.PresenterFactory {
  private final Provider<PaymentFormData> paymentFormDataProvider;

  private final Provider<PaymentMissionsInteractor> interactorProvider;

  private final Provider<DetailsViewCommand> commandsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SessionStore> sessionStoreProvider;

  public PaymentDetailsPresenterFactory(
          Provider<PaymentFormData> paymentFormDataProvider,
          Provider<PaymentMissionsInteractor> interactorProvider,
          Provider<DetailsViewCommand> commandsProvider,
          Provider<Resources> resourcesProvider,
          Provider<SessionStore> sessionStoreProvider) {
    this.paymentFormDataProvider = paymentFormDataProvider;
    this.interactorProvider = interactorProvider;
    this.commandsProvider = commandsProvider;
    this.resourcesProvider = resourcesProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * paymentType comes from the caller instead of a provider, which is why this factory exposes
   * create(PaymentType) rather than a get() with no arguments.
   */
  @Override
  public PaymentDetailsPresenter create(PaymentType paymentType) {
    // The five providers are read only at this point, each once per call. Each presenter gets
    // whatever instances those bindings supply when create() runs, and a provider that throws
    // stops the presenter from being built.
    return new PaymentDetailsPresenter(
        paymentType,
            paymentFormDataProvider.get(), interactorProvider.get(), commandsProvider.get(),
            resourcesProvider.get(), sessionStoreProvider.get());
  }
}
