/*
 * Creates AnnouncementPresenter instances for dependency injection, taking the HistoryLoader each
 * one needs from a provider. The instance get method and the static newInstance both end in the
 * same constructor call.
 */
package app.chat.bank.features.communication.announcement.mvp;

import app.chat.bank.features.communication.domain.HistoryLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementPresenter_Factory implements Factory<AnnouncementPresenter> {
  private final Provider<HistoryLoader> interactorProvider;

  public AnnouncementPresenter_Factory(Provider<HistoryLoader> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AnnouncementPresenter get() {
    // Returns a new presenter on every call; whether it receives a fresh or a shared loader
    // depends on the provider given to create.
    return newInstance(interactorProvider.get());
  }

  public static AnnouncementPresenter_Factory create(
      Provider<HistoryLoader> interactorProvider) {
    return new AnnouncementPresenter_Factory(interactorProvider);
  }

  /** Proxies {@link AnnouncementPresenter#AnnouncementPresenter(HistoryLoader)}. */
  public static AnnouncementPresenter newInstance(HistoryLoader interactor) {
    return new AnnouncementPresenter(interactor);
  }
}
