/*
 * Exposes NetworkModule.providePaymentDraft as a Factory of PaymentDraft. Each get() calls the
 * static providePaymentDraft, which rejects a null with a NullPointerException. The shown module
 * returns a new PaymentDraft every time, so drafts are not shared through this factory.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.state.draft.PaymentDraft;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelProviderFactory implements Factory<PaymentDraft> {
  private final NetworkModule module;

  public ModelProviderFactory(NetworkModule module) {
    this.module = module;
  }

  public static ModelProviderFactory create(NetworkModule module) {
    return new ModelProviderFactory(module);
  }

  public static PaymentDraft providePaymentDraft(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providePaymentDraft(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentDraft get() {
    return providePaymentDraft(module);
  }
}
