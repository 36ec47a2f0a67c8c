/*
 * Supplies the NotificationsApi for injection by asking AnnouncementApiProvider to build it from a
 * Retrofit instance pulled from a provider on each get. No caching happens here; the component
 * wraps this factory in DoubleCheck.
 */
package app.chat.bank.features.communication.announcement.wiring;

import app.chat.bank.features.communication.notifications.NotificationsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommunicationModule_ProvideApiFactory implements Factory<NotificationsApi> {
  private final AnnouncementApiProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public CommunicationModule_ProvideApiFactory(
      AnnouncementApiProvider module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    return proxyProvideApi(module, retrofitProvider.get());
  }

  public static CommunicationModule_ProvideApiFactory create(
      AnnouncementApiProvider module, Provider<Retrofit> retrofitProvider) {
    return new CommunicationModule_ProvideApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link AnnouncementApiProvider#provideApi(Retrofit)}. */
  public static NotificationsApi proxyProvideApi(AnnouncementApiProvider instance, Retrofit retrofit) {
    // Dagger's checkNotNull throws a NullPointerException with this message if provideApi returns
    // null, so null never reaches consumers.
    return Preconditions.checkNotNull(
        instance.provideApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
