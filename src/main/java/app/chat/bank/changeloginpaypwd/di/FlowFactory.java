/*
 * Supplies ChangeLoginPayPwdRouter by delegating to ChangeLoginPayPwdModule.provideFlow and turns
 * a null result into a NullPointerException. It caches nothing; the component wraps it in
 * DoubleCheck to share one router.
 */
package app.chat.bank.changeloginpaypwd.di;

import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowFactory implements Factory<ChangeLoginPayPwdRouter> {
  private final ChangeLoginPayPwdModule module;

  public FlowFactory(ChangeLoginPayPwdModule module) {
    this.module = module;
  }

  public static FlowFactory create(ChangeLoginPayPwdModule module) {
    return new FlowFactory(module);
  }

  public static ChangeLoginPayPwdRouter provideFlow(ChangeLoginPayPwdModule module) {
    return Preconditions.checkNotNull(module.provideFlow(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChangeLoginPayPwdRouter get() {
    return provideFlow(module);
  }
}
