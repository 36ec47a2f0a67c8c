/*
 * Assembles SimpleTextRequest objects for Dagger from just two providers: a
 * PaymentMissionsInteractor and the PaymentFormData. The constructor and create() store the
 * providers. get() reads each provider once and hands both values to newInstance(), which builds a
 * new SimpleTextRequest per call. Unlike the other request factories here, it takes no
 * payment-specific holder.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm.g;

import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.SimpleTextRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimpleTextRequestFactory implements Factory<SimpleTextRequest> {
  private final Provider<PaymentMissionsInteractor> interactorProvider;

  private final Provider<PaymentFormData> generalInfoHolderProvider;

  public SimpleTextRequestFactory(
          Provider<PaymentMissionsInteractor> interactorProvider,
          Provider<PaymentFormData> generalInfoHolderProvider) {
    this.interactorProvider = interactorProvider;
    this.generalInfoHolderProvider = generalInfoHolderProvider;
  }

  public static SimpleTextRequestFactory create(
          Provider<PaymentMissionsInteractor> interactorProvider,
          Provider<PaymentFormData> generalInfoHolderProvider) {
    return new SimpleTextRequestFactory(interactorProvider, generalInfoHolderProvider);
  }

  /**
   * Calling this method directly with an interactor and form data skips the providers entirely.
   */
  public static SimpleTextRequest newInstance(PaymentMissionsInteractor interactor,
          PaymentFormData generalInfoHolder) {
    return new SimpleTextRequest(interactor, generalInfoHolder);
  }

  @Override
  public SimpleTextRequest get() {
    // The interactor is fetched before the form data. Both are fetched fresh on every call, so the
    // values come from the bindings as they stand at that moment.
    return newInstance(interactorProvider.get(), generalInfoHolderProvider.get());
  }
}
