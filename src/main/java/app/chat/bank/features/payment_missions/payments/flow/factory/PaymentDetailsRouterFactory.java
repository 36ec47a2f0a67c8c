/*
 * Supplies Dagger with PaymentDetailsRouter objects through one shared, stateless factory whose
 * get() builds a fresh router on every call.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory;

import dagger.internal.Factory;

public final class PaymentDetailsRouterFactory implements Factory<PaymentDetailsRouter> {
  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first getInstance() call.
   */
  private static final class InstanceHolder {
    private static final PaymentDetailsRouterFactory INSTANCE = new PaymentDetailsRouterFactory();
  }

  public static PaymentDetailsRouterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentDetailsRouter create() {
    return new PaymentDetailsRouter();
  }

  @Override
  public PaymentDetailsRouter get() {
    return create();
  }
}
