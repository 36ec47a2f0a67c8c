/*
 * Supplies a DeviceInfo by passing a Context from contextProvider to AppModule.provideDeviceInfo,
 * which constructs a new DeviceInfo around it. The Context is fetched on each get() and nothing is
 * cached, so every call yields a separate DeviceInfo from the shown module.
 */
package app.chat.bank.di.module;

import android.content.Context;

import app.chat.bank.tools.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToolFactory implements Factory<DeviceInfo> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ToolFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ToolFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ToolFactory(module, contextProvider);
  }

  /**
   * Rejects a null with a NullPointerException carrying the message below.
   */
  public static DeviceInfo provideDeviceInfo(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDeviceInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, contextProvider.get());
  }
}
