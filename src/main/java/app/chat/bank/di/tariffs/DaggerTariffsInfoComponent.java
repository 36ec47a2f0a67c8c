/*
 * Wires the tariffs info screen: from an AppComponent and a TariffsApiProvider it builds a graph
 * of providers and uses it to set a presenter factory on a TariffsInfoActivity. All setup happens
 * once in initialize, which is called from the private constructor that only the builder reaches.
 * The tariffs chain (TariffsApi, then TariffsRepository, then TariffsInteractor) is cached per
 * component through DoubleCheck. The other dependencies are read from AppComponent through small
 * adapter providers on each request. Each bindActivity call creates a new
 * TariffsInfoPresenterFactory that shares these same providers.
 */
package app.chat.bank.di.tariffs;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.di.data.RepositoryFactory;
import app.chat.bank.di.data.TariffsApi;
import app.chat.bank.di.data.TariffsRepository;
import app.chat.bank.di.presenter.PresenterFactory;
import app.chat.bank.di.presenter.TariffsInteractor;
import app.chat.bank.credentials.CredentialsRepository;
import app.chat.bank.limits.data.LimitsRepository;
import app.chat.bank.limits.data.SettingsRepositoryFactory;
import app.chat.bank.settings.domain.SettingsInteractor;
import app.chat.bank.settings.domain.SettingsInteractorFactory;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.push.LogoutInteractor;
import app.chat.bank.tariffs.mvp.TariffsInfoActivity;
import app.chat.bank.tariffs.mvp.TariffsInfoInjector;
import app.chat.bank.tariffs.mvp.TariffsInfoPresenterFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.DoubleCheck;

public final class DaggerTariffsInfoComponent implements TariffsInfoActivityCallback {

    /**
     * Scoped: once first requested, it returns the same TariffsInteractor for the component's
     * lifetime, because initialize wraps it in DoubleCheck.
     */
    private Provider<TariffsInteractor> presenterProvider;


    /**
     * Cached through DoubleCheck, so the API is built from Retrofit at most once per component. It
     * is used only as an input to cacheRepositoryProvider.
     */
    private Provider<TariffsApi> repositoryProvider;


    /**
     * Not cached: each get calls AppComponent.getRetrofitAlt. In practice it is read only when
     * repositoryProvider first resolves.
     */
    private Provider<Retrofit> retrofitProvider;


    /**
     * Scoped repository behind the interactor. It combines the TariffsApi with the
     * AccountsRepository from storageProvider.
     */
    private Provider<TariffsRepository> cacheRepositoryProvider;


    private Provider<SessionState> managerProvider;


    private Provider<LogoutInteractor> paramsProvider;


    private Provider<SessionData> clientProvider;


    /**
     * Yields a ResourceProvider built from the Context that contextProvider supplies.
     */
    private Provider<ResourceProvider> tariffsProvider;


    /**
     * This field and the three below feed only tariffsPresenterProvider. None of them is passed to
     * the presenter factory directly.
     */
    private Provider<CredentialsRepository> contractProvider;


    private Provider<BankApiService> profileProvider;


    private Provider<LimitsRepository> cardProvider;


    private Provider<SessionStore> cardLimitProvider;


    /**
     * SettingsInteractor built from contractProvider, cardProvider and cardLimitProvider. It is
     * not wrapped in DoubleCheck, so no instance is cached here.
     */
    private Provider<SettingsInteractor> tariffsPresenterProvider;


    private Provider<Context> contextProvider;


    /**
     * Read by two consumers: the TariffsRepository factory and the presenter factory both take
     * their AccountsRepository through this provider.
     */
    private Provider<AccountsRepository> storageProvider;

    /**
     * Private, so instances come only from the builder, which ensures both arguments are non-null
     * before initialize runs.
     */
    private DaggerTariffsInfoComponent(
            TariffsApiProvider tariffsApiProvider,
            AppComponent appComponentParam) {

        initialize(tariffsApiProvider, appComponentParam);
    }

    public static DaggerTariffsInfoComponentBuilder builder() {
        return new DaggerTariffsInfoComponentBuilder();
    }

    /**
     * A new presenter factory is created for every injection, but it receives the same provider
     * objects, so the scoped tariffs chain is shared by every activity this component binds. The
     * argument order must match the factory's constructor parameters.
     */
    private TariffsInfoPresenterFactory createPresenter() {
        return new TariffsInfoPresenterFactory(
                presenterProvider,
                managerProvider,
                storageProvider,
                paramsProvider,
                clientProvider,
                tariffsProvider,
                tariffsPresenterProvider);
    }

    private void initialize(
            final TariffsApiProvider tariffsApiProvider,
            final AppComponent appComponentParam) {
        // Order matters: each create call below captures the current field values. A provider must
        // therefore be assigned before anything that depends on it; moving this line after
        // ApiFactory.create would pass null.
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        // DoubleCheck builds the TariffsApi on the first get and returns that same instance
        // afterwards, even across threads.
        this.repositoryProvider =
                DoubleCheck.provider(
                        ApiFactory.create(tariffsApiProvider, retrofitProvider));
        this.storageProvider = new StorageProvider(appComponentParam);
        this.cacheRepositoryProvider =
                DoubleCheck.provider(RepositoryFactory.create(repositoryProvider, this.storageProvider));
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(cacheRepositoryProvider));

        // The plain adapters only forward to AppComponent. Their order is still constrained:
        // contextProvider must precede tariffsProvider, profileProvider must precede cardProvider,
        // and contractProvider, cardProvider and cardLimitProvider must precede
        // tariffsPresenterProvider.
        this.managerProvider = new ManagerProvider(appComponentParam);

        this.paramsProvider = new ParamsProvider(appComponentParam);

        this.clientProvider = new ClientProvider(appComponentParam);

        this.contextProvider = new ContextProvider(appComponentParam);

        this.tariffsProvider = ContextStoreFactory.create(contextProvider);

        this.contractProvider = new ContractProvider(appComponentParam);

        this.profileProvider = new ProfileProvider(appComponentParam);

        // Not cached here: each get of cardProvider goes through SettingsRepositoryFactory with
        // the BankApiService from profileProvider.
        this.cardProvider = SettingsRepositoryFactory.create(profileProvider);

        this.cardLimitProvider = new ContractProviderK(appComponentParam);

        this.tariffsPresenterProvider =
                SettingsInteractorFactory.create(
                        contractProvider, cardProvider, cardLimitProvider);


    }


    /**
     * Sets the presenter factory on the activity through TariffsInfoInjector and returns the same
     * instance. Nothing else on the activity is injected here.
     */
    private TariffsInfoActivity injectActivity(TariffsInfoActivity instance) {
        TariffsInfoInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    @Override
    public void bindActivity(TariffsInfoActivity activity) {
        // The return value is ignored because injection changes the passed activity in place.
        injectActivity(activity);
    }

    /**
     * Collects the component's inputs. Only AppComponent can be supplied; tariffsApiProvider has
     * no setter, so build always creates a new TariffsApiProvider.
     */
    public static final class DaggerTariffsInfoComponentBuilder {
        private TariffsApiProvider tariffsApiProvider;

        private AppComponent appComponent;

        private DaggerTariffsInfoComponentBuilder() {

        }


        public DaggerTariffsInfoComponentBuilder appComponent(AppComponent appComponent) {
            // A null is rejected at once with a NullPointerException rather than failing later in
            // build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TariffsInfoActivityCallback build() {
            if (tariffsApiProvider == null) {
                this.tariffsApiProvider = new TariffsApiProvider();
            }
            // Throws IllegalStateException if appComponent was never set, so a component cannot
            // exist without it.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTariffsInfoComponent(tariffsApiProvider, appComponent);
        }
    }


    /**
     * Exposes AppComponent.getRetrofitAlt as a Provider. Like every adapter below, it calls the
     * component on each get and caches nothing.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public Retrofit get() {
            // A null from AppComponent becomes a NullPointerException with this message at the
            // moment get is called, not at build time.
            return Preconditions.checkNotNull(appComponent.getRetrofitAlt(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AccountsRepository dependency from AppComponent.getCommonStore.
     */
    private static class StorageProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        StorageProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public AccountsRepository get() {
            return Preconditions.checkNotNull(appComponent.getCommonStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the SessionState dependency from AppComponent.getSettingsManager.
     */
    private static class ManagerProvider implements Provider<SessionState> {
        private final AppComponent appComponent;

        ManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public SessionState get() {
            return Preconditions.checkNotNull(appComponent.getSettingsManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the LogoutInteractor dependency from AppComponent.getAuthStore.
     */
    private static class ParamsProvider implements Provider<LogoutInteractor> {
        private final AppComponent appComponent;

        ParamsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public LogoutInteractor get() {
            return Preconditions.checkNotNull(appComponent.getAuthStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the SessionData dependency from AppComponent.getCardModels.
     */
    private static class ClientProvider implements Provider<SessionData> {
        private final AppComponent appComponent;

        ClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public SessionData get() {
            return Preconditions.checkNotNull(appComponent.getCardModels(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the CredentialsRepository dependency from AppComponent.getPreferences.
     */
    private static class ContractProvider implements Provider<CredentialsRepository> {
        private final AppComponent appComponent;

        ContractProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public CredentialsRepository get() {
            return Preconditions.checkNotNull(appComponent.getPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the BankApiService dependency from AppComponent.getSessionStore.
     */
    private static class ProfileProvider implements Provider<BankApiService> {
        private final AppComponent appComponent;

        ProfileProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public BankApiService get() {
            return Preconditions.checkNotNull(appComponent.getSessionStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the SessionStore dependency from AppComponent.getCardStore.
     */
    private static class ContractProviderK implements Provider<SessionStore> {
        private final AppComponent appComponent;

        ContractProviderK(AppComponent appComponent) {
            this.appComponent = appComponent;
        }


        @Override
        public SessionStore get() {
            return Preconditions.checkNotNull(appComponent.getCardStore(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
