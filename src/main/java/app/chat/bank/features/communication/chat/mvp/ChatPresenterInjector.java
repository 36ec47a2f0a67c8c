/*
 * Stores a presenter provider in ChatFragment's presenterProvider field, so the fragment can
 * create its presenter later.
 */
package app.chat.bank.features.communication.chat.mvp;

import javax.inject.Provider;

public final class ChatPresenterInjector {
  public static void injectPresenter(ChatFragment instance,
      Provider<ChatPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
