/*
 * Injects WhatImproveFragment with a provider of WhatImprovePresenter assembled from three
 * strands. The first is a chat interactor built from a ChatApi over Retrofit, a ChatRepository and
 * an AccountsRepository. The second is the AppComponent's Resources, and the third an
 * EvaluationStorage built over the PreferencesStore. The private constructor runs initialize
 * before any inject call can happen. The builder requires an AppComponent and creates a default
 * ChatApiModule. Each cached provider builds its object on first get() and reuses it for the life
 * of this component.
 */
package app.chat.bank.di.evaluation.component;

import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.holders.EvaluationStorage;
import app.chat.bank.di.holders.SessionHolderFactory;
import app.chat.bank.features.communication.chat.api.ChatRepository_Factory;
import app.chat.bank.features.communication.chat.api.ChatApi;
import app.chat.bank.features.communication.chat.api.ChatRepository;
import app.chat.bank.features.communication.di.ApiFactory;
import app.chat.bank.features.communication.di.ChatApiModule;
import app.chat.bank.features.communication.domain2.ChatInteractor;
import app.chat.bank.features.communication.domain2.InteractorFactory;
import app.chat.bank.features.evaluation.mvp.WhatImproveFragment;
import app.chat.bank.features.evaluation.mvp.WhatImproveFragmentInjector;
import app.chat.bank.features.evaluation.mvp.WhatImprovePresenter;
import app.chat.bank.features.evaluation.mvp.WhatImprovePresenterFactory;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.utils.PreferencesStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;

public final class DaggerWhatImproveComponent implements WhatImproveInjector {
    private Provider<Retrofit> retrofitProvider;

    private Provider<ChatApi> communicationProvider;

    private Provider<SessionData> cacheProvider;

    private Provider<Context> contextProvider;

    private Provider<ChatRepository> serviceProvider;

    private Provider<AccountsRepository> storageProvider;

    private Provider<ChatInteractor> chatRepositoryProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<PreferencesStore> utilsProvider;

    private Provider<EvaluationStorage> evaluationRepositoryProvider;

    private Provider<WhatImprovePresenter> presenterProvider;

    public static WhatImproveBuilder builder() {
        return new WhatImproveBuilder();
    }

  /**
   * Dependency order: chat API before repository; repository and storage before interactor;
   * interactor, resources and evaluation storage before presenter. Each create call receives the
   * field's current value, so reordering would pass null.
   */
  private void initialize(final ChatApiModule chatApiModule, final AppComponent appComponent) {
    // The ChatApi is created from whatever Retrofit instance the AppComponent returns from
    // getRetrofitAlt().
    this.retrofitProvider = new RetrofitProvider(appComponent);
    // communicationProvider, serviceProvider and chatRepositoryProvider go through
    // DoubleCheck.provider. evaluationRepositoryProvider and presenterProvider do not.
    this.communicationProvider = DoubleCheck.provider(ApiFactory.create(chatApiModule, retrofitProvider));
    // Session data is read through the AppComponent's getCardModels() on every get().
    this.cacheProvider = new CacheProvider(appComponent);
    this.contextProvider = new ContextProvider(appComponent);
    // Argument order must match ChatRepository_Factory.create: API, then session data, then
    // context.
    this.serviceProvider =
        DoubleCheck.provider(
            ChatRepository_Factory.create(
                communicationProvider, cacheProvider, contextProvider));
    this.storageProvider = new StorageProvider(appComponent);
    // DoubleCheck makes the first get() build the interactor, and later calls return that same
    // instance for this component.
    this.chatRepositoryProvider = DoubleCheck.provider(InteractorFactory.create(serviceProvider, storageProvider));
    this.resourcesProvider = new ResourcesProvider(appComponent);
    this.utilsProvider = new TextUtilsProvider(appComponent);
    // A separate SessionHolderFactory instance from the one in DaggerEvaluationComponent, so the
    // two components do not share an EvaluationStorage provider.
    this.evaluationRepositoryProvider = SessionHolderFactory.create(utilsProvider);
    // Argument order follows WhatImprovePresenterFactory.create: interactor, then resources, then
    // evaluation storage.
    this.presenterProvider =
        WhatImprovePresenterFactory.create(
            chatRepositoryProvider, resourcesProvider, evaluationRepositoryProvider);
  }

    private WhatImproveFragment injectFragment(WhatImproveFragment instance) {
        // Hands over the provider rather than a presenter, so the fragment decides when the
        // presenter is obtained.
        WhatImproveFragmentInjector.injectPresenter(instance, presenterProvider);

        return instance;
    }

    @Override
    public void inject(WhatImproveFragment fragment) {
        injectFragment(fragment);
    }

    private DaggerWhatImproveComponent(ChatApiModule chatApiModule, AppComponent appComponent) {
        initialize(chatApiModule, appComponent);
    }

    /**
     * Each nested provider below forwards one AppComponent getter on every get(), caches nothing,
     * and throws NullPointerException if that getter returns null.
     */
    private static class CacheProvider implements Provider<SessionData> {
        private final AppComponent component;

        CacheProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SessionData get() {
            return Preconditions.checkNotNull(component.getCardModels(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppComponent component;

        ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResourcesProvider implements Provider<Resources> {
        private final AppComponent component;

        ResourcesProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Resources get() {
            return Preconditions.checkNotNull(component.getResources(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent component;

        RetrofitProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(component.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class StorageProvider implements Provider<AccountsRepository> {
        private final AppComponent component;

        StorageProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AccountsRepository get() {
            return Preconditions.checkNotNull(component.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class TextUtilsProvider implements Provider<PreferencesStore> {
        private final AppComponent component;

        TextUtilsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public PreferencesStore get() {
            return Preconditions.checkNotNull(component.getStringProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * module has no setter, so build() always supplies a new ChatApiModule before constructing the
     * component.
     */
    public static final class WhatImproveBuilder {
        private ChatApiModule module;

        private AppComponent component;

        public WhatImproveBuilder component(AppComponent component) {
            // A null AppComponent is rejected here with NullPointerException, before build() is
            // reached.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public WhatImproveInjector build() {
            if (module == null) {
                this.module = new ChatApiModule();
            }
            // Throws IllegalStateException if component(...) was never called; the module default
            // is applied first, so the AppComponent is the only thing that can be missing.
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DaggerWhatImproveComponent(module, component);
        }

        private WhatImproveBuilder() {
        }
    }
}
