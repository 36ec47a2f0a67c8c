/*
 * Builds TaxFieldsFragmentRouter objects for Dagger; getInstance() returns one shared factory,
 * while create() and get() make a new router each time, never reusing one.
 */
package app.chat.bank.features.payment_missions.payments.flow.factory;

import dagger.internal.Factory;

public final class TaxFieldsFragmentRouterFactory implements Factory<TaxFieldsFragmentRouter> {
  private static final class InstanceHolder {
    private static final TaxFieldsFragmentRouterFactory INSTANCE = new TaxFieldsFragmentRouterFactory();
  }

  public static TaxFieldsFragmentRouterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static TaxFieldsFragmentRouter create() {
    return new TaxFieldsFragmentRouter();
  }

  @Override
  public TaxFieldsFragmentRouter get() {
    return create();
  }
}
