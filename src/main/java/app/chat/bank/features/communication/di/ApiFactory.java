/*
 * Supplies ChatApi to the dependency graph by passing a Retrofit instance to
 * ChatApiModule.provideChatApi. get() asks retrofitProvider for a value on each call and builds a
 * new API unless wrapped in a caching provider.
 */
package app.chat.bank.features.communication.di;

import app.chat.bank.features.communication.chat.api.ChatApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiFactory implements dagger.internal.Factory<ChatApi> {
  private final ChatApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory(
      ChatApiModule module,
      Provider<Retrofit> retrofitProvider
  ) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiFactory create(
      ChatApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiFactory(module, retrofitProvider);
  }

  public static ChatApi provideApi(
    ChatApiModule instance,
    Retrofit retrofit) {
    // A null from provideChatApi becomes a NullPointerException with this message, so callers
    // never receive a null ChatApi.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideChatApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
