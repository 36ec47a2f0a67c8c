package app.chat.bank.di.module;

import app.chat.bank.models.SessionId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SessionId through NetworkModule2.provideSession.
 */
public final class ModelsFactory implements Factory<SessionId> {
  private final NetworkModule2 module;

  public ModelsFactory(NetworkModule2 module) {
    this.module = module;
  }

  public static ModelsFactory create(NetworkModule2 module) {
    return new ModelsFactory(module);
  }

  public static SessionId provideModels(NetworkModule2 instance) {
    // Throws NullPointerException if provideSession returns null.
    return Preconditions.checkNotNull(instance.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionId get() {
    // Delegates on each call; reuse depends on the module.
    return provideModels(module);
  }
}
