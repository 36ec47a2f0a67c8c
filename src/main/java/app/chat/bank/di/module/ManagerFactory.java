/*
 * Exposes ManagerModule.provideSessionState as a Factory of SessionState. The shown module builds
 * a new SessionState per call and this factory keeps no instance, so each get() returns a distinct
 * object.
 */
package app.chat.bank.di.module;

import app.chat.bank.managers.SessionState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerFactory implements Factory<SessionState> {
  private final ManagerModule module;

  public ManagerFactory(ManagerModule module) {
    this.module = module;
  }

  public static ManagerFactory create(ManagerModule module) {
    return new ManagerFactory(module);
  }

  public static SessionState provideSessionState(ManagerModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionState get() {
    return provideSessionState(module);
  }
}
