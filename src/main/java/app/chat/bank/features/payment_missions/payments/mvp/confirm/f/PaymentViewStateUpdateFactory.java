/*
 * Produces PaymentViewStateUpdate objects for Dagger. The factory keeps a provider of
 * PaymentDetails; get() pulls one value from it and hands it to newInstance(), which wraps it in a
 * new update on every call.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm.f;

import app.chat.bank.features.payment_missions.payments.flow.PaymentDetails;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.PaymentViewStateUpdate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentViewStateUpdateFactory implements Factory<PaymentViewStateUpdate> {
  private final Provider<PaymentDetails> infoHolderProvider;

  public PaymentViewStateUpdateFactory(Provider<PaymentDetails> infoHolderProvider) {
    this.infoHolderProvider = infoHolderProvider;
  }

  public static PaymentViewStateUpdateFactory create(Provider<PaymentDetails> infoHolderProvider) {
    return new PaymentViewStateUpdateFactory(infoHolderProvider);
  }

  /**
   * Callers that already hold a PaymentDetails can build the update through this method without
   * going through a provider.
   */
  public static PaymentViewStateUpdate newInstance(PaymentDetails infoHolder) {
    return new PaymentViewStateUpdate(infoHolder);
  }

  @Override
  public PaymentViewStateUpdate get() {
    return newInstance(infoHolderProvider.get());
  }
}
