/*
 * Assembles PaymentTextRequest objects for Dagger from three providers: a PaymentRequestBuilder,
 * the PaymentFormData and a PaymentDetails. The constructor and create() only keep the providers.
 * get() reads one value from each and passes them to newInstance(), which calls the
 * PaymentTextRequest constructor with the arguments in the same order. A new request is therefore
 * made on each get().
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm.g;

import app.chat.bank.features.payment_missions.payments.domain.PaymentRequestBuilder;
import app.chat.bank.features.payment_missions.payments.flow.PaymentDetails;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.PaymentTextRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentTextRequestFactory implements Factory<PaymentTextRequest> {
  /**
   * Although it is named interactorProvider, this provider yields a PaymentRequestBuilder. That
   * value becomes the first constructor argument of every request.
   */
  private final Provider<PaymentRequestBuilder> interactorProvider;

  private final Provider<PaymentFormData> generalInfoHolderProvider;

  private final Provider<PaymentDetails> specificInfoHolderProvider;

  public PaymentTextRequestFactory(
          Provider<PaymentRequestBuilder> interactorProvider,
          Provider<PaymentFormData> generalInfoHolderProvider,
          Provider<PaymentDetails> specificInfoHolderProvider) {
    this.interactorProvider = interactorProvider;
    this.generalInfoHolderProvider = generalInfoHolderProvider;
    this.specificInfoHolderProvider = specificInfoHolderProvider;
  }

  public static PaymentTextRequestFactory create(
          Provider<PaymentRequestBuilder> interactorProvider,
          Provider<PaymentFormData> generalInfoHolderProvider,
          Provider<PaymentDetails> specificInfoHolderProvider) {
    return new PaymentTextRequestFactory(
            interactorProvider, generalInfoHolderProvider, specificInfoHolderProvider);
  }

  public static PaymentTextRequest newInstance(
          PaymentRequestBuilder interactor,
          PaymentFormData generalInfoHolder,
          PaymentDetails specificInfoHolder) {
    // The argument order is builder, general form data, specific details. It must match the
    // PaymentTextRequest constructor.
    return new PaymentTextRequest(interactor, generalInfoHolder, specificInfoHolder);
  }

  @Override
  public PaymentTextRequest get() {
    // The providers are read in field order at call time. If one of them throws, the request is
    // not built and the exception reaches the caller of get().
    return newInstance(
            interactorProvider.get(),
            generalInfoHolderProvider.get(),
            specificInfoHolderProvider.get());
  }
}
