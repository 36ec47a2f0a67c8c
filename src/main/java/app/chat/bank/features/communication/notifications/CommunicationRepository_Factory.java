/*
 * Dagger factory that builds a NotificationsRepository around the NotificationsApi from its
 * provider; each get constructs a new repository, and the component caches the result with
 * DoubleCheck.
 */
package app.chat.bank.features.communication.notifications;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunicationRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationsApi> providerProvider;

  public CommunicationRepository_Factory(Provider<NotificationsApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationsRepository get() {
    // The API provider is read only when get is called, never in the constructor or create.
    return newInstance(providerProvider.get());
  }

  public static CommunicationRepository_Factory create(
      Provider<NotificationsApi> providerProvider) {
    return new CommunicationRepository_Factory(providerProvider);
  }

  /** Proxies {@link NotificationsRepository#NotificationsRepository(NotificationsApi)}. */
  public static NotificationsRepository newInstance(NotificationsApi provider) {
    return new NotificationsRepository(provider);
  }
}
