/*
 * Builds PayerViewStateUpdate objects for Dagger from two providers, one of PaymentRecord and one
 * of PayerHolder. create() and the constructor only store the providers. get() asks each provider
 * for a value at call time and passes both to newInstance(), which calls the constructor directly,
 * so every get() makes a new update object.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm.f;

import app.chat.bank.features.payment_missions.payments.flow.PayerHolder;
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.PayerViewStateUpdate;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayerViewStateUpdateFactory implements Factory<PayerViewStateUpdate> {
  private final Provider<PaymentRecord> infoHolderProvider;

  private final Provider<PayerHolder> payerInfoHolderProvider;

  public PayerViewStateUpdateFactory(
          Provider<PaymentRecord> infoHolderProvider,
          Provider<PayerHolder> payerInfoHolderProvider) {
    this.infoHolderProvider = infoHolderProvider;
    this.payerInfoHolderProvider = payerInfoHolderProvider;
  }

  public static PayerViewStateUpdateFactory create(Provider<PaymentRecord> infoHolderProvider,
          Provider<PayerHolder> payerInfoHolderProvider) {
    return new PayerViewStateUpdateFactory(infoHolderProvider, payerInfoHolderProvider);
  }

  public static PayerViewStateUpdate newInstance(PaymentRecord infoHolder,
          PayerHolder payerInfoHolder) {
    return new PayerViewStateUpdate(infoHolder, payerInfoHolder);
  }

  @Override
  public PayerViewStateUpdate get() {
    // The providers are read here rather than in the constructor. Whether two calls share the same
    // record and payer holder therefore depends on how those bindings are scoped.
    return newInstance(infoHolderProvider.get(), payerInfoHolderProvider.get());
  }
}
