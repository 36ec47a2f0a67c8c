/*
 * Creates ChatPresenter instances for dependency injection from a ChatInteractor, a Context and a
 * ConnectionRetryHelper. get() reads all three providers on each call and builds a new presenter,
 * while create and newInstance offer the same construction from providers or from ready objects.
 * Nothing is cached here, so whether presenters share an interactor depends on the provider passed
 * in.
 */
package app.chat.bank.features.communication.chat.mvp;

import android.content.Context;

import app.chat.bank.features.communication.domain2.ChatInteractor;
import app.chat.bank.managers.ConnectionRetryHelper;

import javax.inject.Provider;

public final class ChatPresenterFactory implements dagger.internal.Factory<ChatPresenter> {
  private final Provider<ChatInteractor> interactorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConnectionRetryHelper> managerProvider;

  public ChatPresenterFactory(
      Provider<ChatInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<ConnectionRetryHelper> managerProvider) {
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ChatPresenter get() {
    return newInstance(interactorProvider.get(), contextProvider.get(), managerProvider.get());
  }

  public static ChatPresenterFactory create(
      Provider<ChatInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<ConnectionRetryHelper> managerProvider) {
    return new ChatPresenterFactory(interactorProvider, contextProvider, managerProvider);
  }

  public static ChatPresenter newInstance(ChatInteractor interactor, Context context,
      ConnectionRetryHelper manager) {
    return new ChatPresenter(interactor, context, manager);
  }
}
