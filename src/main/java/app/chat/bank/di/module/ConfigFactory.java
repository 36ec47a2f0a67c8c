/*
 * Exposes ChatOptionModule.provideChatPreference as a Factory of PaymentForm. get() delegates to
 * the static provideConfig, which throws NullPointerException with the given message if the module
 * returns null. No instance is kept between calls.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.payment.PaymentForm;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<PaymentForm> {
  private final ChatOptionModule module;

  public ConfigFactory(ChatOptionModule module) {
    this.module = module;
  }

  public static ConfigFactory create(ChatOptionModule module) {
    return new ConfigFactory(module);
  }

  public static PaymentForm provideConfig(ChatOptionModule instance) {
    return Preconditions.checkNotNull(instance.provideChatPreference(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentForm get() {
    return provideConfig(module);
  }
}
