/*
 * Exposes AppModule.provideValueHolder as a Factory of ValueHolder. get() delegates to the static
 * provideValueHolder, which throws NullPointerException with the given message on null. The shown
 * module builds a new ValueHolder per call, and nothing is cached.
 */
package app.chat.bank.di.module;

import app.chat.bank.models.session.ValueHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueHolderFactory implements Factory<ValueHolder> {
  private final AppModule module;

  public ValueHolderFactory(AppModule module) {
    this.module = module;
  }

  public static ValueHolderFactory create(AppModule module) {
    return new ValueHolderFactory(module);
  }

  public static ValueHolder provideValueHolder(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideValueHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ValueHolder get() {
    return provideValueHolder(module);
  }
}
