/*
 * Exposes AppModule.provideResources as a Factory of Resources. That method reads getResources()
 * from the module's own Context field rather than from an injected Context. A null result makes
 * the static provideResources throw NullPointerException with the given message.
 */
package app.chat.bank.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public ResourcesFactory(AppModule module) {
    this.module = module;
  }

  public static ResourcesFactory create(AppModule module) {
    return new ResourcesFactory(module);
  }

  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }
}
