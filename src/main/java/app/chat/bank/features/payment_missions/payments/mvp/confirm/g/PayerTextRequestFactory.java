/*
 * Assembles PayerTextRequest objects for Dagger from four providers: a PaymentCreationInteractor,
 * the PaymentFormData, a PaymentRecord and a PayerHolder. The constructor and create() only store
 * the providers, and nothing is fetched until get(). get() reads all four providers and passes the
 * values to newInstance(), which forwards them unchanged to the PayerTextRequest constructor, so
 * each get() yields a new request. Two of the holder types, PaymentRecord and PaymentFormData, are
 * the same ones injected into the other request and view-state factories in this package.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm.g;

import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor;
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.PayerTextRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayerTextRequestFactory implements Factory<PayerTextRequest> {
  private final Provider<PaymentCreationInteractor> interactorProvider;

  private final Provider<PaymentFormData> generalInfoHolderProvider;

  private final Provider<PaymentRecord> specificInfoHolderProvider;

  private final Provider<PayerHolder> payerInfoHolderProvider;

  public PayerTextRequestFactory(
          Provider<PaymentCreationInteractor> interactorProvider,
          Provider<PaymentFormData> generalInfoHolderProvider,
          Provider<PaymentRecord> specificInfoHolderProvider,
          Provider<PayerHolder> payerInfoHolderProvider) {
    this.interactorProvider = interactorProvider;
    this.generalInfoHolderProvider = generalInfoHolderProvider;
    this.specificInfoHolderProvider = specificInfoHolderProvider;
    this.payerInfoHolderProvider = payerInfoHolderProvider;
  }

  public static PayerTextRequestFactory create(
          Provider<PaymentCreationInteractor> interactorProvider,
          Provider<PaymentFormData> generalInfoHolderProvider,
          Provider<PaymentRecord> specificInfoHolderProvider,
          Provider<PayerHolder> payerInfoHolderProvider) {
    return new PayerTextRequestFactory(
            interactorProvider,
            generalInfoHolderProvider,
            specificInfoHolderProvider,
            payerInfoHolderProvider);
  }

  /**
   * The arguments reach the PayerTextRequest constructor in this order: interactor, general form
   * data, specific record, payer holder. Any change to that constructor's parameters must be
   * mirrored here and in get().
   */
  public static PayerTextRequest newInstance(PaymentCreationInteractor interactor,
          PaymentFormData generalInfoHolder, PaymentRecord specificInfoHolder,
          PayerHolder payerInfoHolder) {
    return new PayerTextRequest(interactor, generalInfoHolder, specificInfoHolder, payerInfoHolder);
  }

  @Override
  public PayerTextRequest get() {
    // Each provider is called exactly once per get(). If any provider throws, no request is built
    // and the exception propagates to the caller.
    return newInstance(
            interactorProvider.get(),
            generalInfoHolderProvider.get(),
            specificInfoHolderProvider.get(),
            payerInfoHolderProvider.get());
  }
}
