/*
 * Builds RequestHeaders by resolving a Context, a SessionId, a SessionData and a DeviceInfo and
 * passing them to ApiProvider.provideNetworkUtils. GsonFactory takes a RequestHeaders as the first
 * input to provideGson. Nothing is cached, so each get() resolves all four providers again.
 */
package app.chat.bank.di.module;

import android.content.Context;

import app.chat.bank.models.SessionId;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.tools.utils.RequestHeaders;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds RequestHeaders from four dependencies through ApiProvider.provideNetworkUtils.
 */
public final class ToolsFactory implements Factory<RequestHeaders> {
  private final ApiProvider module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the SessionId argument. ModelsFactory is a Factory of that type.
   */
  private final Provider<SessionId> modelsProvider;

  /**
   * Supplies the SessionData argument, the third one passed to provideNetworkUtils.
   */
  private final Provider<SessionData> handlerProvider;

  /**
   * Supplies the DeviceInfo argument. ToolFactory is a Factory of that type.
   */
  private final Provider<DeviceInfo> toolsProvider;

  public ToolsFactory(ApiProvider module, Provider<Context> contextProvider,
      Provider<SessionId> modelsProvider, Provider<SessionData> handlerProvider,
      Provider<DeviceInfo> toolsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.modelsProvider = modelsProvider;
    this.handlerProvider = handlerProvider;
    this.toolsProvider = toolsProvider;
  }

  public static ToolsFactory create(ApiProvider module, Provider<Context> contextProvider,
      Provider<SessionId> modelsProvider, Provider<SessionData> handlerProvider,
      Provider<DeviceInfo> toolsProvider) {
    return new ToolsFactory(module, contextProvider, modelsProvider, handlerProvider, toolsProvider);
  }

  public static RequestHeaders provideTools(ApiProvider instance, Context context,
      SessionId models, SessionData handler, DeviceInfo tools) {
    return Preconditions.checkNotNull(instance.provideNetworkUtils(context, models, handler, tools), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestHeaders get() {
    // Providers are resolved left to right in the order provideNetworkUtils expects: Context,
    // SessionId, SessionData, DeviceInfo.
    return provideTools(module, contextProvider.get(), modelsProvider.get(), handlerProvider.get(), toolsProvider.get());
  }
}
