/*
 * Exposes AppModule.provideTitleHolder as a Factory of TitleHolder. The shown module constructs a
 * new TitleHolder each time and this factory caches nothing, so every get() yields a fresh object.
 * A null result would throw NullPointerException with the given message.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.session.TitleHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerFactory implements Factory<TitleHolder> {
  private final AppModule module;

  public HandlerFactory(AppModule module) {
    this.module = module;
  }

  public static HandlerFactory create(AppModule module) {
    return new HandlerFactory(module);
  }

  public static TitleHolder provideTitleHolder(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideTitleHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TitleHolder get() {
    return provideTitleHolder(module);
  }
}
