/*
 * Creates TaxFieldsPresenter instances for a given PaymentType, combining that argument with five
 * injected dependencies. The providers are stored at construction and queried only inside create,
 * so each call obtains its dependencies from them afresh and passes them on by position.
 */
package app.chat.bank.features.payment_missions.payments.mvp.taxfields;

import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor;
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import app.chat.bank.features.payment_missions.payments.mvp.model.PaymentType;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class TaxFieldsPresenterFactory implements TaxFieldsPresenter.TaxFieldsPresenterFactory {
  private final Provider<PaymentFormData> flowStoreProvider;

  private final Provider<PaymentRecord> flowStateProvider;

  private final Provider<PayerHolder> flowStarterProvider;

  private final Provider<ResourceProvider> resourceManagerProvider;

  private final Provider<PaymentCreationInteractor> fieldValidatorProvider;

  /**
   * Callers must pass the providers in this order: form data, record, payer holder, resources,
   * then interactor. This is a different order from the first-step factory.
   */
  public TaxFieldsPresenterFactory(
      Provider<PaymentFormData> flowStoreProvider,
      Provider<PaymentRecord> flowStateProvider,
      Provider<PayerHolder> flowStarterProvider,
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<PaymentCreationInteractor> fieldValidatorProvider) {
    this.flowStoreProvider = flowStoreProvider;
    this.flowStateProvider = flowStateProvider;
    this.flowStarterProvider = flowStarterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
  }

  @Override
  public TaxFieldsPresenter create(PaymentType paymentType) {
    // paymentType comes first, followed by one instance fetched from each provider on every create
    // call.
    return new TaxFieldsPresenter(
        paymentType,
        flowStoreProvider.get(),
        flowStateProvider.get(),
        flowStarterProvider.get(),
        resourceManagerProvider.get(),
        fieldValidatorProvider.get());
  }
}
