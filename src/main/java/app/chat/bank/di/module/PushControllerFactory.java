/*
 * Supplies a PushController by passing a Context from contextProvider to
 * AppModule.providePushController, which returns PushController.getInstance(context). Whether
 * repeated get() calls share one controller therefore depends on getInstance, not on this factory,
 * which keeps no result.
 */
package app.chat.bank.di.module;

import android.content.Context;

import com.fenneno.android.push_lite.PushController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushControllerFactory implements Factory<PushController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PushControllerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static PushControllerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new PushControllerFactory(module, contextProvider);
  }

  /**
   * A null from getInstance is turned into a NullPointerException with the message below.
   */
  public static PushController providePushController(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePushController(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushController get() {
    return providePushController(module, contextProvider.get());
  }
}
