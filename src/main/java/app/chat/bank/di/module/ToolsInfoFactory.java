/*
 * Supplies a ResourceProvider by passing a Context from contextProvider to
 * AppModule.provideResourceProvider, which wraps it in a new ResourceProvider. The Context is
 * fetched afresh on each get() and the factory keeps no result, so every call yields its own
 * object from the shown module.
 */
package app.chat.bank.di.module;

import android.content.Context;

import app.chat.bank.tools.ResourceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToolsInfoFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ToolsInfoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ToolsInfoFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ToolsInfoFactory(module, contextProvider);
  }

  /**
   * A null result throws NullPointerException with the message below.
   */
  public static ResourceProvider provideResourceProvider(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResourceProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, contextProvider.get());
  }
}
