/*
 * Produces the FastPaymentsFlow by calling the module's provideFlow with an AccountsRepository
 * taken from the given provider on each get. The static provideFastPaymentsFlow holds the actual
 * call, so it can be used without a factory instance. It throws NullPointerException if
 * provideFlow returns null. The component wraps this factory in DoubleCheck, so there get runs
 * once per component.
 */
package app.chat.bank.di.fastpayments;

import app.chat.bank.accounts.AccountsRepository;
import javax.inject.Provider;

public final class FastPaymentsFlowFactory implements dagger.internal.Factory<app.chat.bank.features.fastPayments.flow.FastPaymentsFlow> {
  private final FastPaymentsModule module;

  private final Provider<AccountsRepository> apiProvider;

  public FastPaymentsFlowFactory(FastPaymentsModule module, Provider<AccountsRepository> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static FastPaymentsFlowFactory create(FastPaymentsModule module,
      Provider<AccountsRepository> apiProvider) {
    return new FastPaymentsFlowFactory(module, apiProvider);
  }

  public static app.chat.bank.features.fastPayments.flow.FastPaymentsFlow provideFastPaymentsFlow(
      FastPaymentsModule instance, AccountsRepository accountsRepository) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideFlow(accountsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public app.chat.bank.features.fastPayments.flow.FastPaymentsFlow get() {
    return provideFastPaymentsFlow(module, apiProvider.get());
  }
}
