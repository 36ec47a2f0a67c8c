/*
 * Produces SpecificViewStateUpdate objects for Dagger. The factory keeps a provider of
 * PaymentRecord; get() pulls one value from it and hands it to newInstance(), which wraps it in a
 * new update on every call.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm.f;

import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.SpecificViewStateUpdate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpecificViewStateUpdateFactory implements Factory<SpecificViewStateUpdate> {
  private final Provider<PaymentRecord> infoHolderProvider;

  public SpecificViewStateUpdateFactory(Provider<PaymentRecord> infoHolderProvider) {
    this.infoHolderProvider = infoHolderProvider;
  }

  public static SpecificViewStateUpdateFactory create(Provider<PaymentRecord> infoHolderProvider) {
    return new SpecificViewStateUpdateFactory(infoHolderProvider);
  }

  /**
   * Callers that already hold a PaymentRecord can build the update through this method without
   * going through a provider.
   */
  public static SpecificViewStateUpdate newInstance(PaymentRecord infoHolder) {
    return new SpecificViewStateUpdate(infoHolder);
  }

  @Override
  public SpecificViewStateUpdate get() {
    return newInstance(infoHolderProvider.get());
  }
}
