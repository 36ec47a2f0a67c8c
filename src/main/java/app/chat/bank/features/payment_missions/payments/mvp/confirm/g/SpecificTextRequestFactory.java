/*
 * Assembles SpecificTextRequest objects for Dagger from three providers: a
 * PaymentCreationInteractor, the PaymentFormData and a PaymentRecord. The constructor and create()
 * only store the providers. get() reads one value from each and passes them to newInstance(),
 * which forwards them to the SpecificTextRequest constructor. Each get() makes a new request. The
 * same three providers, plus a PayerHolder, feed PayerTextRequestFactory.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm.g;

import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.SpecificTextRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpecificTextRequestFactory implements Factory<SpecificTextRequest> {
  private final Provider<PaymentCreationInteractor> interactorProvider;

  private final Provider<PaymentFormData> generalInfoHolderProvider;

  private final Provider<PaymentRecord> specificInfoHolderProvider;

  public SpecificTextRequestFactory(
          Provider<PaymentCreationInteractor> interactorProvider,
          Provider<PaymentFormData> generalInfoHolderProvider,
          Provider<PaymentRecord> specificInfoHolderProvider) {
    this.interactorProvider = interactorProvider;
    this.generalInfoHolderProvider = generalInfoHolderProvider;
    this.specificInfoHolderProvider = specificInfoHolderProvider;
  }

  public static SpecificTextRequestFactory create(
          Provider<PaymentCreationInteractor> interactorProvider,
          Provider<PaymentFormData> generalInfoHolderProvider,
          Provider<PaymentRecord> specificInfoHolderProvider) {
    return new SpecificTextRequestFactory(
            interactorProvider, generalInfoHolderProvider, specificInfoHolderProvider);
  }

  /**
   * The argument order is interactor, general form data, specific record. It must match the
   * SpecificTextRequest constructor.
   */
  public static SpecificTextRequest newInstance(PaymentCreationInteractor interactor,
          PaymentFormData generalInfoHolder, PaymentRecord specificInfoHolder) {
    return new SpecificTextRequest(interactor, generalInfoHolder, specificInfoHolder);
  }

  @Override
  public SpecificTextRequest get() {
    // Each provider is called once per get(). If any of them throws, no request is built and the
    // exception propagates.
    return newInstance(
            interactorProvider.get(),
            generalInfoHolderProvider.get(),
            specificInfoHolderProvider.get());
  }
}
