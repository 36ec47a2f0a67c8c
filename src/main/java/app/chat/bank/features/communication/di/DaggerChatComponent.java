/*
 * Wires the chat screen's object graph: it turns AppComponent getters into providers, layers the
 * chat API, repository and interactor on top of them and hands a presenter provider to
 * ChatFragment. initialize builds the providers in dependency order, since each factory takes the
 * providers it needs when it is created. ChatApi, ChatRepository and ChatInteractor go through
 * DoubleCheck, so each is made on its first get() and then shared by every presenter this
 * component creates. Callers use builder(), set an AppComponent, call build(), then inject the
 * fragment.
 */
package app.chat.bank.features.communication.di;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.communication.chat.mvp.ChatFragment;
import app.chat.bank.features.communication.chat.mvp.ChatPresenter;
import app.chat.bank.features.communication.chat.mvp.ChatPresenterFactory;
import app.chat.bank.features.communication.chat.mvp.ChatPresenterInjector;
import app.chat.bank.features.communication.chat.api.ChatRepository_Factory;
import app.chat.bank.features.communication.chat.api.ChatApi;
import app.chat.bank.features.communication.chat.api.ChatRepository;
import app.chat.bank.features.communication.domain2.ChatInteractor;
import app.chat.bank.features.communication.domain2.InteractorFactory;
import app.chat.bank.managers.ConnectionRetryHelper;
import app.chat.bank.models.session.SessionData;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;

public final class DaggerChatComponent implements ChatFragmentInjector {
  private Provider<ConnectionRetryHelper> managerProvider;

  private Provider<ChatPresenter> chatPresenterProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ChatApi> apiProvider;

  private Provider<SessionData> chatRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<ChatRepository> interactorProvider;

  private Provider<AccountsRepository> storageProvider;

  private Provider<ChatInteractor> presenterDependencyProvider;

  private DaggerChatComponent(final ChatApiModule configModule, final AppComponent appComponent) {

    initialize(configModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChatApiModule configModule, final AppComponent appComponent) {
    // retrofitProvider is assigned inline so ApiFactory receives it; DoubleCheck makes
    // ApiFactory.get, and so provideChatApi, run at most once for this component.
    this.apiProvider = DoubleCheck.provider(ApiFactory.create(configModule, retrofitProvider = new RetrofitProvider(appComponent)));
    this.chatRepositoryProvider = new ChatRepositoryProvider(appComponent);
    this.contextProvider = new ContextProvider(appComponent);
    // Needs apiProvider, chatRepositoryProvider and contextProvider to be set already; a field
    // still null at this point would be handed to the factory as null.
    this.interactorProvider = DoubleCheck.provider(ChatRepository_Factory.create(apiProvider, chatRepositoryProvider, contextProvider));
    this.storageProvider = new StorageProvider(appComponent);
    // The interactor is cached too, so every ChatPresenter built later receives the same
    // ChatInteractor instance.
    this.presenterDependencyProvider = DoubleCheck.provider(InteractorFactory.create(interactorProvider, storageProvider));
    this.managerProvider = new ManagerProvider(appComponent);
    // Unlike the providers above, this factory is not passed through DoubleCheck.provider. Each
    // get() therefore builds a new ChatPresenter.
    this.chatPresenterProvider = ChatPresenterFactory.create(presenterDependencyProvider, contextProvider, managerProvider);
  }

  private ChatFragment injectFragment(ChatFragment instance) {
    // Only the provider is stored in the fragment; no presenter exists until the fragment calls
    // get().
    ChatPresenterInjector.injectPresenter(instance, chatPresenterProvider);
    return instance;
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    injectFragment(chatFragment);
  }

  public static final class Builder {
    private ChatApiModule configModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public ChatFragmentInjector build() {
      // The Builder has no setter for configModule, so build always creates a new ChatApiModule
      // here.
      if (configModule == null) {
        this.configModule = new ChatApiModule();
      }
      // Throws IllegalStateException if setAppComponent was never called, so the component cannot
      // be built without one.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new app.chat.bank.features.communication.di.DaggerChatComponent(configModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException instead of failing later in build.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each AppComponent-backed provider queries the AppComponent on every get() without caching, and
   * throws a NullPointerException with the given message if the getter returns null.
   */
  private static class ChatRepositoryProvider implements Provider<SessionData> {
    private final AppComponent appComponent;

    ChatRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getCardModels(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ManagerProvider implements Provider<ConnectionRetryHelper> {
    private final AppComponent appComponent;

    ManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConnectionRetryHelper get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getFundsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StorageProvider implements Provider<AccountsRepository> {
    private final AppComponent appComponent;

    StorageProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountsRepository get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
