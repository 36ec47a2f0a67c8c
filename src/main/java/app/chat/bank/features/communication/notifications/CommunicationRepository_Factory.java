package app.chat.bank.features.communication.notifications;

import dagger.internal.Factory;
import e.a.a;

/**
 * The name says CommunicationRepository, but this produces NotificationsRepository. Each get()
 * asks for a NotificationsApi again and builds a new repository.
 */
public final class CommunicationRepository_Factory implements Factory<NotificationsRepository> {
  private final a<NotificationsApi> providerProvider;

  public CommunicationRepository_Factory(a<NotificationsApi> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationsRepository get() {
    return newInstance(providerProvider.get());
  }

  public static CommunicationRepository_Factory create(
      a<NotificationsApi> providerProvider) {
    return new CommunicationRepository_Factory(providerProvider);
  }

  /** Proxies {@link NotificationsRepository#NotificationsRepository(NotificationsApi)}. */
  public static NotificationsRepository newInstance(NotificationsApi provider) {
    return new NotificationsRepository(provider);
  }
}
