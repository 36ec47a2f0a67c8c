/*
 * Hands Dagger PaymentIdentificationRouter objects; the single factory instance holds no state,
 * and get() delegates to the static create(), so each request yields a new, unshared router.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory;

import dagger.internal.Factory;

public final class PaymentIdentificationRouterFactory implements Factory<PaymentIdentificationRouter> {
  private static final class InstanceHolder {
    private static final PaymentIdentificationRouterFactory INSTANCE = new PaymentIdentificationRouterFactory();
  }

  public static PaymentIdentificationRouterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentIdentificationRouter create() {
    return new PaymentIdentificationRouter();
  }

  @Override
  public PaymentIdentificationRouter get() {
    return create();
  }
}
