/*
 * Builds ChatInteractor from a ChatRepository and an AccountsRepository for the dependency graph.
 * get() pulls one value from each provider per call and passes them to newInstance, so any caching
 * comes from the providers given, such as the DoubleCheck-wrapped repository provider in
 * DaggerChatComponent.
 */
package app.chat.bank.features.communication.domain2;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.features.communication.chat.api.ChatRepository;

import javax.inject.Provider;

public final class InteractorFactory implements dagger.internal.Factory<ChatInteractor> {
  private final Provider<ChatRepository> interactorProvider;

  private final Provider<AccountsRepository> storageProvider;

  public InteractorFactory(
      Provider<ChatRepository> interactorProvider,
      Provider<AccountsRepository> storageProvider) {
    this.interactorProvider = interactorProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ChatInteractor get() {
    return newInstance(interactorProvider.get(), storageProvider.get());
  }

  public static InteractorFactory create(
      Provider<ChatRepository> interactorProvider,
      Provider<AccountsRepository> storageProvider) {
    return new InteractorFactory(interactorProvider, storageProvider);
  }

  /**
   * Lets callers construct the interactor straight from ready objects, without going through
   * providers.
   */
  public static ChatInteractor newInstance(
      ChatRepository interactor, AccountsRepository storage) {
    return new ChatInteractor(interactor, storage);
  }
}
