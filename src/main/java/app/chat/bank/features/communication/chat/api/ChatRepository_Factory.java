/*
 * Dagger factory that builds a ChatRepository from a chat API, the session data and an application
 * Context, each taken from its own provider. get resolves all three providers and calls the
 * constructor through newInstance; nothing is cached, so each get yields a new repository.
 */
package app.chat.bank.features.communication.chat.api;

import android.content.Context;
import app.chat.bank.models.session.SessionData;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatApi> chatApiProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Context> appContextProvider;

  public ChatRepository_Factory(
      Provider<ChatApi> chatApiProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Context> appContextProvider) {
    this.chatApiProvider = chatApiProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ChatRepository get() {
    // Providers are read in constructor order: chat API, session data, then context.
    return newInstance(
        chatApiProvider.get(), sessionDataProvider.get(), appContextProvider.get());
  }

  public static ChatRepository_Factory create(
      Provider<ChatApi> chatApiProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Context> appContextProvider) {
    return new ChatRepository_Factory(
        chatApiProvider, sessionDataProvider, appContextProvider);
  }

  /**
   * Proxies {@link ChatRepository#ChatRepository(ChatApi, SessionData, Context)}.
   */
  public static ChatRepository newInstance(
      ChatApi chatApi, SessionData sessionData, Context appContext) {
    // Static path used when the caller already holds the three dependencies.
    return new ChatRepository(chatApi, sessionData, appContext);
  }
}
