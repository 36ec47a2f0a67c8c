/*
 * Dagger component for the announcement screen that wires Retrofit from the app component into a
 * chain: Retrofit, NotificationsApi, NotificationsRepository, HistoryLoader,
 * AnnouncementPresenter. initialize builds this provider graph once in the constructor, and attach
 * only hands the fragment the presenter provider. The API, repository and loader are each cached
 * per component instance, while presenters are created anew on every request.
 */
package app.chat.bank.features.communication.announcement.wiring;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.communication.announcement.mvp.AnnouncementFragment;
import app.chat.bank.features.communication.announcement.mvp.AnnouncementFragment_MembersInjector;
import app.chat.bank.features.communication.announcement.mvp.AnnouncementPresenter;
import app.chat.bank.features.communication.announcement.mvp.AnnouncementPresenter_Factory;
import app.chat.bank.features.communication.domain.CommunicationInteractor_Factory;
import app.chat.bank.features.communication.domain.HistoryLoader;
import app.chat.bank.features.communication.notifications.CommunicationRepository_Factory;
import app.chat.bank.features.communication.notifications.NotificationsApi;
import app.chat.bank.features.communication.notifications.NotificationsRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;

public final class DaggerCommunicationComponent implements AnnouncementCallback {
  private Provider<Retrofit> retrofitProvider;

  private Provider<NotificationsApi> apiProvider;

  private Provider<NotificationsRepository> repositoryProvider;

  private Provider<HistoryLoader> interactorProvider;

  private Provider<AnnouncementPresenter> presenterProvider;

  private DaggerCommunicationComponent(
      AnnouncementApiProvider announcementApiProviderParam, AppComponent appComponentParam) {

    initialize(announcementApiProviderParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AnnouncementApiProvider announcementApiProviderParam,
      final AppComponent appComponentParam) {
    // Delegates to the app component on each get; within this component it is read only through
    // the cached API provider below.
    this.retrofitProvider =
        new RetrofitProvider(appComponentParam);

    // DoubleCheck makes the first get build the API and return that same instance afterwards,
    // thread-safely.
    this.apiProvider =
        DoubleCheck.provider(
            CommunicationModule_ProvideApiFactory.create(announcementApiProviderParam, retrofitProvider));

    this.repositoryProvider =
        DoubleCheck.provider(
            CommunicationRepository_Factory.create(apiProvider));

    this.interactorProvider =
        DoubleCheck.provider(
            CommunicationInteractor_Factory.create(repositoryProvider));

    // Not wrapped in DoubleCheck, so each get yields a new presenter sharing the one cached
    // loader.
    this.presenterProvider =
        AnnouncementPresenter_Factory.create(interactorProvider);
  }

  @Override
  public void attach(AnnouncementFragment fragment) {
    injectAnnouncementFragment(fragment);
  }

  private AnnouncementFragment injectAnnouncementFragment(AnnouncementFragment instance) {
    // The fragment receives the provider itself; no presenter is built until something calls get
    // on it.
    AnnouncementFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    return instance;
  }

  public static final class Builder {
    private AnnouncementApiProvider announcementApiProvider;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AnnouncementCallback build() {
      // Nothing else in this builder assigns this field, so build always falls back to a new
      // default provider.
      if (announcementApiProvider == null) {
        this.announcementApiProvider = new AnnouncementApiProvider();
      }
      // Throws IllegalStateException if appComponent was never set, before any providers are
      // created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommunicationComponent(announcementApiProvider, appComponent);
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent component;

    RetrofitProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Retrofit get() {
      // Calls getRetrofitAlt on every get and throws NullPointerException with this message if it
      // returns null.
      return Preconditions.checkNotNull(component.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
