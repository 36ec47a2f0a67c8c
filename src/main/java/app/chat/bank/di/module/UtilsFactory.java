/*
 * Supplies a PreferencesStore by passing a Context from contextProvider to
 * AppModule.providePreferencesStore, which constructs a new store around it. Because the factory
 * caches nothing, each get() builds a separate PreferencesStore from the shown module.
 */
package app.chat.bank.di.module;

import android.content.Context;

import app.chat.bank.tools.utils.PreferencesStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilsFactory implements Factory<PreferencesStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public UtilsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static UtilsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new UtilsFactory(module, contextProvider);
  }

  /**
   * A null store raises NullPointerException with the message below.
   */
  public static PreferencesStore providePreferencesStore(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePreferencesStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreferencesStore get() {
    return providePreferencesStore(module, contextProvider.get());
  }
}
