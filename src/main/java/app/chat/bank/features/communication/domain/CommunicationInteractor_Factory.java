/*
 * Dagger factory that makes a HistoryLoader from the NotificationsRepository supplied by its
 * provider. The component wraps it in DoubleCheck, so there it runs once; on its own, each get
 * builds a new loader.
 */
package app.chat.bank.features.communication.domain;

import app.chat.bank.features.communication.notifications.NotificationsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunicationInteractor_Factory implements Factory<HistoryLoader> {
  private final Provider<NotificationsRepository> providerProvider;

  public CommunicationInteractor_Factory(Provider<NotificationsRepository> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public HistoryLoader get() {
    // Resolves the repository at call time, not when the factory is created.
    return newInstance(providerProvider.get());
  }

  public static CommunicationInteractor_Factory create(
      Provider<NotificationsRepository> providerProvider) {
    return new CommunicationInteractor_Factory(providerProvider);
  }

  /** Proxies {@link HistoryLoader#HistoryLoader(NotificationsRepository)}. */
  public static HistoryLoader newInstance(NotificationsRepository provider) {
    return new HistoryLoader(provider);
  }
}
