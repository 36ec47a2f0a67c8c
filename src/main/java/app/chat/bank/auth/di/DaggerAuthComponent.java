/*
 * Assembles the authentication screen graph from an AppComponent and two modules, then hands out
 * presenters and a DemoSignInHelper. The constructor stores the AppComponent and runs initialize
 * once. initialize wires provider chains: Retrofit to AuthApi to AuthRepository to a cached
 * AuthInteractor to a cached AuthFlow; Retrofit through AlertsApi and AlertsRepository to a cached
 * TechnicalIssueAlertsInteractor; and a cached BiometricChecker. Each presenter accessor builds a
 * new presenter but reuses the cached interactor and flow, so the auth presenters from one
 * component share one AuthInteractor and one AuthFlow. Values taken straight from AppComponent go
 * through small adapter providers that reject null.
 */
package app.chat.bank.auth.di;

import android.content.Context;

import app.chat.bank.alerts.data.AlertsApi;
import app.chat.bank.alerts.data.AlertsRepository;
import app.chat.bank.alerts.data.MapperFactory;
import app.chat.bank.di.interactor.InteractorFactory;
import app.chat.bank.di.interactor.TechnicalIssueAlertsInteractor;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.auth.data.AuthApi;
import app.chat.bank.features.auth.data.AuthRepository;
import app.chat.bank.features.auth.data.AuthRepositoryFactory;
import app.chat.bank.features.auth.domain.AuthInteractor;
import app.chat.bank.features.auth.domain.AuthInteractorFactory;
import app.chat.bank.features.auth.flow.AuthFlow;
import app.chat.bank.features.auth.flow.AuthPresenter;
import app.chat.bank.features.auth.mvp.change_login_pwd.ChangeLoginPwdPresenter;
import app.chat.bank.features.auth.mvp.enter.EnterPresenter;
import app.chat.bank.features.auth.mvp.fingerprint.AuthFingerprintPresenter;
import app.chat.bank.features.auth.mvp.help.AuthHelpPresenter;
import app.chat.bank.features.auth.mvp.login.AuthLoginPresenter;
import app.chat.bank.features.auth.mvp.password.AuthPasswordPresenter;
import app.chat.bank.features.auth.mvp.pin.AuthEnterPinPresenter;
import app.chat.bank.features.auth.mvp.pin.AuthSetPinPresenter;
import app.chat.bank.features.auth.mvp.sms.AuthSmsCodePresenter;
import app.chat.bank.features.auth.mvp.support.SupportDialogPresenter;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.BiometricChecker;
import app.chat.bank.tools.ContextCacheFactory;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.media.DemoSignInHelper;
import app.chat.bank.tools.media.DemoSignInHelperFactory;
import app.chat.bank.tools.media.DemoSignInHelperInjector;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAuthComponent implements AuthComponent {
    /**
     * Kept for accessors that read AppComponent directly (context, card models, auth store) rather
     * than through a provider.
     */
    private final AppComponent appComponent;
    private Provider<Retrofit> retrofitProvider;
    private Provider<AuthApi> provideAuthDataProvider;
    private Provider<AuthRepository> authRepositoryProvider;
    private Provider<AuthInteractor> authInteractorProvider;
    /**
     * Yields the SessionStore from AppComponent.getCardStore; it feeds AuthInteractorFactory.
     */
    private Provider<SessionStore> provideConfigHelperProvider;
    private Provider<Context> contextProvider;
    private Provider<DeviceInfo> toolsProvider;
    private Provider<RequestHeaders> preferencesProvider;
    private Provider<SessionData> modelsProvider;
    private Provider<PreferencesStore> utilsProvider;
    private Provider<AuthFlow> routerProvider;
    private Provider<AlertsApi> provideRepositoryProvider;
    private Provider<AlertsRepository> mapperProvider;
    private Provider<TechnicalIssueAlertsInteractor> interactorProvider;
    private Provider<BiometricChecker> provideToolsProvider;

    private DaggerAuthComponent(AuthModule authModuleParam, AuthDataModule authDataModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(authModuleParam, authDataModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new ResourceProvider on each call, so every presenter that takes one gets its own
     * instance around the Context from AppComponent.
     */
    private ResourceProvider createTools() {
        return new ResourceProvider(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Assignment order matters: each factory captures the provider objects passed to it, so a
     * provider must be assigned before any line that hands it on; moving the retrofitProvider line
     * below the AuthDataFactory line, for example, would pass null into that factory.
     */
    private void initialize(final AuthModule authModuleParam, final AuthDataModule authDataModuleParam, final AppComponent appComponentParam) {
        this.provideConfigHelperProvider = new ConfigProvider(appComponentParam);
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        // DoubleCheck caches the first AuthApi, so Retrofit is read and the API built only once
        // per component.
        this.provideAuthDataProvider = DoubleCheck.provider(AuthDataFactory.create(authDataModuleParam, retrofitProvider));
        this.preferencesProvider = new PreferencesProvider(appComponentParam);
        this.modelsProvider = new ModelsProvider(appComponentParam);
        this.utilsProvider = new UtilsProvider(appComponentParam);
        this.contextProvider = new ContextProvider(appComponentParam);
        this.toolsProvider = ContextCacheFactory.create(contextProvider);
        // Not wrapped in DoubleCheck, so repeated get() calls on it are not cached here; it is
        // consumed only by AuthInteractorFactory.
        this.authRepositoryProvider = AuthRepositoryFactory.create(provideAuthDataProvider, preferencesProvider, modelsProvider, utilsProvider, toolsProvider);
        // Cached: the first get() builds the interactor, and every later presenter, injectBase and
        // the AuthFlow receive that same instance.
        this.authInteractorProvider = DoubleCheck.provider(AuthInteractorFactory.create(provideConfigHelperProvider, authRepositoryProvider));
        // Cached too, so every presenter from this component is handed the same AuthFlow instance.
        this.routerProvider = DoubleCheck.provider(AuthFlowFactory.create(authModuleParam, authInteractorProvider));
        // Alerts chain: AlertsApi comes from AuthDataModule.provideSessionApi on the same Retrofit
        // source, then AlertsRepository and the interactor, each cached.
        this.provideRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(authDataModuleParam, retrofitProvider));
        this.mapperProvider = DoubleCheck.provider(MapperFactory.create(provideRepositoryProvider));
        this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(mapperProvider));
        // Cached BiometricChecker built by AuthModule.provideContextHelper from the Context; only
        // setPinPresenter uses it.
        this.provideToolsProvider = DoubleCheck.provider(ToolsFactory.create(authModuleParam, contextProvider));
    }

    /**
     * Sets the session of DemoSignInHelper from AppComponent.getCardModels and its auth interactor
     * from the shared cached provider, then returns the same instance.
     */
    private DemoSignInHelper injectBase(DemoSignInHelper instance) {
        DemoSignInHelperInjector.injectSession(instance, Preconditions.checkNotNull(appComponent.getCardModels(), "Cannot return null from a non-@Nullable component method"));
        DemoSignInHelperInjector.injectAuthInteractor(instance, authInteractorProvider.get());
        return instance;
    }

    @Override
    public AuthSmsCodePresenter smsCodePresenter() {
        // Each call returns a new presenter; the interactor and flow are shared, while the
        // ResourceProvider is fresh.
        return new AuthSmsCodePresenter(authInteractorProvider.get(), createTools(), routerProvider.get());
    }

    @Override
    public AuthPasswordPresenter passwordPresenter() {
        return new AuthPasswordPresenter(authInteractorProvider.get(), createTools(), routerProvider.get());
    }

    @Override
    public AuthHelpPresenter helpPresenter() {
        // Built with no dependencies, so nothing from the graph is resolved for it.
        return new AuthHelpPresenter();
    }

    @Override
    public SupportDialogPresenter supportDialogPresenter() {
        return new SupportDialogPresenter();
    }

    @Override
    public AuthFingerprintPresenter fingerprintPresenter() {
        // Unlike most auth presenters, takes no ResourceProvider.
        return new AuthFingerprintPresenter(authInteractorProvider.get(), routerProvider.get());
    }

    @Override
    public ChangeLoginPwdPresenter changeLoginPwdPresenter() {
        return new ChangeLoginPwdPresenter(authInteractorProvider.get(), createTools(), routerProvider.get());
    }

    @Override
    public AuthLoginPresenter loginPresenter() {
        return new AuthLoginPresenter(authInteractorProvider.get(), createTools(), routerProvider.get());
    }

    @Override
    public AuthPresenter authPresenter() {
        return new AuthPresenter(authInteractorProvider.get(), routerProvider.get());
    }

    @Override
    public DemoSignInHelper demoSignInHelper() {
        // Creates a DemoSignInHelper from the component context, then fills its fields through
        // injectBase.
        return injectBase(DemoSignInHelperFactory.create(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public AuthEnterPinPresenter enterPinPresenter() {
        return new AuthEnterPinPresenter(authInteractorProvider.get(), createTools(), routerProvider.get());
    }

    @Override
    public EnterPresenter enterPresenter() {
        // Gets the TechnicalIssueAlertsInteractor rather than AuthInteractor; this is the only
        // consumer of that chain, so its first call is what builds the alerts API, repository and
        // interactor.
        return new EnterPresenter(interactorProvider.get(), createTools(), routerProvider.get());
    }

    @Override
    public AuthSetPinPresenter setPinPresenter() {
        // The only accessor using the biometric checker and AppComponent.getAuthStore; a null auth
        // store throws NullPointerException here.
        return new AuthSetPinPresenter(authInteractorProvider.get(), provideToolsProvider.get(), createTools(), Preconditions.checkNotNull(appComponent.getAuthStore(), "Cannot return null from a non-@Nullable component method"), routerProvider.get());
    }

    /**
     * Only the AppComponent can be set; the two modules have no setters, so build always falls
     * back to default instances.
     */
    public static final class Builder {
        private AppComponent component;
        private AuthModule module;
        private AuthDataModule injectModule;

        private Builder() {
        }

        public Builder setComponent(AppComponent component) {
            // Rejects null immediately, so the failure points at the caller rather than at
            // build().
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public AuthComponent build() {
            if(module == null) {
                this.module = new AuthModule();
            }
            if(injectModule == null) {
                this.injectModule = new AuthDataModule();
            }
            // Throws IllegalStateException if setComponent was never called, since every adapter
            // provider reads from the AppComponent.
            Preconditions.checkBuilderRequirement(component, AppComponent.class);
            return new DaggerAuthComponent(module, injectModule, component);
        }
    }

    /**
     * Each adapter below re-reads AppComponent on every get() with no caching, and turns a null
     * result into a NullPointerException carrying the message shown.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigProvider implements Provider<SessionStore> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionStore get() {
            return Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ModelsProvider implements Provider<SessionData> {
        private final AppComponent appComponent;

        ModelsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SessionData get() {
            return Preconditions.checkNotNull(appComponent.getCardModels(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PreferencesProvider implements Provider<RequestHeaders> {
        private final AppComponent appComponent;

        PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RequestHeaders get() {
            return Preconditions.checkNotNull(appComponent.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UtilsProvider implements Provider<PreferencesStore> {
        private final AppComponent appComponent;

        UtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PreferencesStore get() {
            return Preconditions.checkNotNull(appComponent.getStringProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // Uncached here, so each consumer that calls get() asks AppComponent again; the
            // DoubleCheck wrappers upstream limit how often that happens.
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
