/*
 * Turns ApiProvider.provideSession into a Factory of SessionId. get() needs no dependency beyond
 * the stored module. ToolsFactory takes a SessionId as one of its inputs to RequestHeaders.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.SessionId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SessionId through ApiProvider.provideSession.
 */
public final class ModelsFactory implements Factory<SessionId> {
  private final ApiProvider module;

  public ModelsFactory(ApiProvider module) {
    this.module = module;
  }

  public static ModelsFactory create(ApiProvider module) {
    return new ModelsFactory(module);
  }

  /**
   * A null SessionId causes a NullPointerException with the message below.
   */
  public static SessionId provideModels(ApiProvider instance) {
    return Preconditions.checkNotNull(instance.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionId get() {
    return provideModels(module);
  }
}
