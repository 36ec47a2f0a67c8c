/*
 * Supplies a ContentResolver by asking AppModule.provideContentResolver, using a Context taken
 * from contextProvider. The Context is fetched afresh on each get(), so the resolver comes from
 * whatever Context that provider returns at that moment.
 */
package app.chat.bank.di.module;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContentResolverFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContentResolverFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ContentResolverFactory(module, contextProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below.
   */
  public static ContentResolver provideContentResolver(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideContentResolver(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module, contextProvider.get());
  }
}
