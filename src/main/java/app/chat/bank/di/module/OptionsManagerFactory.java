/*
 * Exposes ManagerModule.provideOptionsManager as a Factory of OptionsManager. get() delegates to
 * the static provideOptionsManager, which throws NullPointerException with the given message on
 * null. The shown module builds a new OptionsManager on each call, and nothing is cached here.
 */
package app.chat.bank.di.module;

import app.chat.bank.managers.OptionsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionsManagerFactory implements Factory<OptionsManager> {
  private final ManagerModule module;

  public OptionsManagerFactory(ManagerModule module) {
    this.module = module;
  }

  public static OptionsManagerFactory create(ManagerModule module) {
    return new OptionsManagerFactory(module);
  }

  public static OptionsManager provideOptionsManager(ManagerModule instance) {
    return Preconditions.checkNotNull(instance.provideOptionsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OptionsManager get() {
    return provideOptionsManager(module);
  }
}
