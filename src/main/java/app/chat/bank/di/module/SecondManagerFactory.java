/*
 * Builds a ConnectionRetryHelper through ManagerModule.provideConnectionRetryHelper, which passes
 * a BankApiService and a SessionData straight to the helper's constructor. get() resolves
 * presenterProvider before modelsProvider and keeps no instance, so each call yields a new helper
 * from the shown module.
 */
package app.chat.bank.di.module;

import app.chat.bank.api.BankApiService;
import app.chat.bank.managers.ConnectionRetryHelper;
import app.chat.bank.models.session.SessionData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecondManagerFactory implements Factory<ConnectionRetryHelper> {
  private final ManagerModule module;

  /**
   * Supplies the BankApiService argument. ThirdRepositoryFactory is a Factory of that type.
   */
  private final Provider<BankApiService> presenterProvider;

  /**
   * Supplies the SessionData argument, the second one passed to the module.
   */
  private final Provider<SessionData> modelsProvider;

  public SecondManagerFactory(ManagerModule module, Provider<BankApiService> presenterProvider,
      Provider<SessionData> modelsProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.modelsProvider = modelsProvider;
  }

  public static SecondManagerFactory create(ManagerModule module,
      Provider<BankApiService> presenterProvider, Provider<SessionData> modelsProvider) {
    return new SecondManagerFactory(module, presenterProvider, modelsProvider);
  }

  /**
   * A null helper becomes a NullPointerException with the message below.
   */
  public static ConnectionRetryHelper provideConnectionRetryHelper(ManagerModule instance,
      BankApiService presenter, SessionData models) {
    return Preconditions.checkNotNull(instance.provideConnectionRetryHelper(presenter, models), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConnectionRetryHelper get() {
    return provideConnectionRetryHelper(module, presenterProvider.get(), modelsProvider.get());
  }
}
