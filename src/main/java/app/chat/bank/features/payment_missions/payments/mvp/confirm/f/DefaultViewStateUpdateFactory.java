/*
 * Supplies DefaultViewStateUpdate objects to Dagger. create() returns one shared factory, and both
 * get() and newInstance() build a new DefaultViewStateUpdate with no arguments on each call.
 */
package app.chat.bank.features.payment_missions.payments.mvp.confirm.f;

import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.DefaultViewStateUpdate;
import dagger.internal.Factory;

public final class DefaultViewStateUpdateFactory implements Factory<DefaultViewStateUpdate> {
  public static DefaultViewStateUpdateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultViewStateUpdate newInstance() {
    return new DefaultViewStateUpdate();
  }

  @Override
  public DefaultViewStateUpdate get() {
    return newInstance();
  }

  /**
   * The shared factory is built only when create() first reads INSTANCE, because Java initializes
   * a nested class on first use.
   */
  private static final class InstanceHolder {
    private static final DefaultViewStateUpdateFactory INSTANCE =
            new DefaultViewStateUpdateFactory();
  }
}
