/*
 * Dagger component for the operations screens, built through Builder from an AppComponent. It
 * wires one presenter provider for both OperationsFragment and OnlyOperationsFragment. In
 * initialize, the Retrofit-backed TemplatesApi feeds a TemplatesRepository, which together with a
 * PreferencesStore feeds the catalog. The catalog, an item builder, a SessionStore and a
 * SessionState then feed the presenter factory. AppComponent values are fetched by small adapter
 * providers each time a downstream get() asks for them, and both inject methods hand over the same
 * presenter provider.
 */
package app.chat.bank.sections.operations.di;

import android.content.res.Resources;

import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.operations.domain.OperationsCatalog;
import app.chat.bank.features.operations.domain.OperationsInteractorFactory;
import app.chat.bank.features.operations.mvp.OnlyOperationsFragment;
import app.chat.bank.features.operations.mvp.OnlyOperationsFragmentInjector;
import app.chat.bank.features.operations.mvp.OperationItemsBuilder;
import app.chat.bank.features.operations.mvp.OperationsFragment;
import app.chat.bank.features.operations.mvp.OperationsFragmentInjector;
import app.chat.bank.features.operations.mvp.OperationsPresenter;
import app.chat.bank.features.operations.mvp.OperationsPresenterFactory;
import app.chat.bank.features.operations.mvp.OperationItemsBuilderFactory;
import app.chat.bank.managers.SessionState;
import app.chat.bank.templates.data.TemplatesApi;
import app.chat.bank.templates.data.TemplatesRepository;
import app.chat.bank.templates.di.TemplatesApiModule;
import app.chat.bank.templates.di.TemplatesComponent;
import app.chat.bank.tools.utils.PreferencesStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the operations tab (both of its fragments). The templates API and repository are held
 * once per component; every presenter get() builds a new presenter.
 */
public final class DaggerOperationsComponent implements TemplatesComponent {

    /**
     * DoubleCheck memoizes: the first get() calls the module with appComponent.getRetrofitAlt(),
     * and every later get() on this component returns that same TemplatesApi.
     */
    private Provider<TemplatesApi> templatesApiProvider;

    private Provider<TemplatesRepository> templatesRepositoryProvider;

    private Provider<OperationsCatalog> catalogProvider;

    private Provider<OperationItemsBuilder> itemsBuilderProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() goes through OperationsPresenterFactory with no
     * caching in this component.
     */
    private Provider<OperationsPresenter> presenterProvider;

    private DaggerOperationsComponent(final TemplatesApiModule apiModule, final AppComponent appComponent) {
        initialize(apiModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final TemplatesApiModule apiModule, final AppComponent appComponent) {
        this.templatesApiProvider = DoubleCheck.provider(new Provider<TemplatesApi>() {
            @Override
            public TemplatesApi get() {
                // Both checks throw NullPointerException with the given message if AppComponent or
                // the module returns null, so a null never reaches the repository.
                return Preconditions.checkNotNull(
                        apiModule.provideTemplatesApi(Preconditions.checkNotNull(appComponent.getRetrofitAlt(),
                                "Cannot return null from a non-@Nullable component method")),
                        "Cannot return null from a non-@Nullable @Provides method");
            }
        });
        this.templatesRepositoryProvider = DoubleCheck.provider(new Provider<TemplatesRepository>() {
            @Override
            public TemplatesRepository get() {
                // templatesApiProvider is read when this get() runs, not when the anonymous class
                // is created, so the memoized API from above is reused.
                return new TemplatesRepository(templatesApiProvider.get());
            }
        });
        // templatesRepositoryProvider is passed by value here, so it must already be assigned
        // above; if this line ran before it, the factory would receive null.
        this.catalogProvider = OperationsInteractorFactory.create(new PreferencesStoreProvider(appComponent), templatesRepositoryProvider);
        this.itemsBuilderProvider = OperationItemsBuilderFactory.create(new ResourcesProvider(appComponent));
        // catalogProvider and itemsBuilderProvider are captured here for the same reason, so both
        // must be assigned before this line.
        this.presenterProvider = OperationsPresenterFactory.create(new SessionStoreProvider(appComponent), catalogProvider,
                itemsBuilderProvider, new SessionStateProvider(appComponent));
    }

    @Override
    public void injectInto(OperationsFragment fragment) {
        // Hands the injector the presenter provider rather than a built presenter;
        // OnlyOperationsFragment gets the same provider below.
        OperationsFragmentInjector.injectPresenter(fragment, presenterProvider);
    }

    @Override
    public void injectOnly(OnlyOperationsFragment fragment) {
        OnlyOperationsFragmentInjector.injectPresenter(fragment, presenterProvider);
    }

    /**
     * Only appComponent can be set; templatesApiModule has no setter, so build() always creates a
     * new TemplatesApiModule.
     */
    public static final class Builder {
        private TemplatesApiModule templatesApiModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null right away with NullPointerException instead of failing later in
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TemplatesComponent build() {
            if (templatesApiModule == null) {
                this.templatesApiModule = new TemplatesApiModule();
            }
            // Throws IllegalStateException naming AppComponent when appComponent() was never
            // called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOperationsComponent(templatesApiModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.getStringProvider() to Provider<PreferencesStore>. Like the three
     * classes below, it calls the component on every get() and throws NullPointerException on
     * null.
     */
    private static class PreferencesStoreProvider implements Provider<PreferencesStore> {
        private final AppComponent appComponent;

        PreferencesStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PreferencesStore get() {
            return Preconditions.checkNotNull(appComponent.getStringProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ResourcesProvider implements Provider<Resources> {
        private final AppComponent appComponent;

        ResourcesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Resources get() {
            return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionStoreProvider implements Provider<SessionStore> {
        private final AppComponent appComponent;

        SessionStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStore get() {
            // The SessionStore comes from getCardStore().
            return Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SessionStateProvider implements Provider<SessionState> {
        private final AppComponent appComponent;

        SessionStateProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionState get() {
            // The SessionState comes from getSettingsManager().
            return Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
