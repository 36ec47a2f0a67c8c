/*
 * Gives Dagger TaxFieldsRouter objects through a lazily created singleton factory; the factory
 * keeps no state and get() returns a new router per call.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory;

import dagger.internal.Factory;

public final class TaxFieldsRouterFactory implements Factory<TaxFieldsRouter> {
  private static final class InstanceHolder {
    private static final TaxFieldsRouterFactory INSTANCE = new TaxFieldsRouterFactory();
  }

  public static TaxFieldsRouterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxFieldsRouter create() {
    return new TaxFieldsRouter();
  }

  @Override
  public TaxFieldsRouter get() {
    return create();
  }
}
