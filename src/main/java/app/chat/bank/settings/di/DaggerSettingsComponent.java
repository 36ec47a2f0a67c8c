/*
 * Wires the settings feature's objects on top of an AppComponent. The constructor stores the
 * AppComponent and calls initialize, which chains providers so that one SettingsRouter is built
 * lazily and then cached for the component's lifetime. Each presenter accessor builds a fresh
 * SettingsInteractor, plus fresh BiometricChecker or ResourceProvider objects where needed,
 * straight from AppComponent getters, but hands every presenter the same cached router. inject
 * gives a SettingsFlowFragment a SettingsFlowPresenterFactory that wraps the router provider. A
 * null from any AppComponent getter makes the calling method throw NullPointerException.
 */
package app.chat.bank.settings.di;

import app.chat.bank.api.BankApiService;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.settings.flow.SettingsFlowFragment;
import app.chat.bank.features.settings.flow.SettingsFlowFragmentMembersInjector;
import app.chat.bank.features.settings.flow.SettingsFlowPresenterFactory;
import app.chat.bank.features.settings.flow.SettingsRouter;
import app.chat.bank.features.settings.mvp.change_pay_password.SettingsChangePayPwdPresenter;
import app.chat.bank.features.settings.mvp.enter.SettingsEnterPresenter;
import app.chat.bank.features.settings.mvp.enter.change_enter_pwd.SettingsChangeEnterPwdPresenter;
import app.chat.bank.features.settings.mvp.enter.change_login.SettingsChangeLoginPresenter;
import app.chat.bank.features.settings.mvp.enter.change_pin.SettingsChangePinPresenter;
import app.chat.bank.features.settings.mvp.enter.confirm_pin.SettingsConfirmPinPresenter;
import app.chat.bank.features.settings.mvp.limits.SettingsLimitsPresenter;
import app.chat.bank.features.settings.mvp.main.SettingsMainPresenter;
import app.chat.bank.credentials.CredentialsRepository;
import app.chat.bank.limits.data.LimitsRepository;
import app.chat.bank.limits.data.SettingsRepositoryFactory;
import app.chat.bank.settings.domain.SettingsInteractor;
import app.chat.bank.settings.domain.SettingsInteractorFactory;
import app.chat.bank.tools.BiometricChecker;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
    private Provider<CredentialsRepository> dataSourceProvider;
    private Provider<BankApiService> bankApiProvider;
    private Provider<LimitsRepository> repositoryProvider;
    private Provider<SessionStore> configProvider;
    /**
     * Unscoped: every get() assembles a new SettingsInteractor from the three providers above;
     * only the router that consumes it is cached.
     */
    private Provider<SettingsInteractor> interactorProvider;
    private final AppComponent appComponent;
    /**
     * Wrapped in DoubleCheck, so the first get() builds the SettingsRouter and later calls return
     * that same instance; the flow fragment's factory and all presenters share it.
     */
    private Provider<SettingsRouter> flowPresenterProvider;

    public static SettingsComponentBuilder builder() { return new SettingsComponentBuilder(); }

    /**
     * Builds a new BiometricChecker on every call from the application Context; a null Context
     * throws NullPointerException.
     */
    private BiometricChecker newResourceProvider() {
        return new BiometricChecker(Preconditions.checkNotNull(appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
    }

    private ResourceProvider newErrorHandler() {
        return new ResourceProvider(Preconditions.checkNotNull(appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Passes the router provider itself, not a built router, so the factory holds the cached
     * DoubleCheck provider.
     */
    private SettingsFlowPresenterFactory newFlowDependencies() {
        return new SettingsFlowPresenterFactory(flowPresenterProvider);
    }

    /**
     * Assembles a fresh SettingsInteractor per call from getPreferences, a new LimitsRepository
     * and getCardStore, in the same argument order as the provider chain in initialize;
     * interactorProvider is not reused, so presenters and the router hold different interactor
     * instances.
     */
    private SettingsInteractor newInteractor() {
        return new SettingsInteractor(Preconditions.checkNotNull(appComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method"), newRepository(), Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps the object from getSessionStore in a new LimitsRepository each call, the same source
     * ApiProvider feeds into SettingsRepositoryFactory.
     */
    private LimitsRepository newRepository() {
        return new LimitsRepository(Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each factory keeps the provider references it is given at creation, so every provider must
     * be assigned before the factory that takes it; reordering would leave a null inside a factory
     * that fails on its first get(). Nothing is built here, only linked.
     */
    private void initialize(SettingsFlowModule settingsModule, AppComponent appCompArgument) {
        dataSourceProvider = new DataSourceProvider(appCompArgument);
        bankApiProvider = new ApiProvider(appCompArgument);
        repositoryProvider = SettingsRepositoryFactory.create(bankApiProvider);
        configProvider = new ConfigProvider(appCompArgument);
        interactorProvider = SettingsInteractorFactory.create(dataSourceProvider, repositoryProvider, configProvider);
        flowPresenterProvider = DoubleCheck.provider(SettingsRouterFactory.create(settingsModule, interactorProvider));
    }

    private SettingsFlowFragment injectFlowFragment(SettingsFlowFragment fragment) {
        SettingsFlowFragmentMembersInjector.injectPresenterFactory(fragment, newFlowDependencies());
        return fragment;
    }

    @Override
    public void inject(SettingsFlowFragment settingsFlowFragment) { injectFlowFragment(settingsFlowFragment); }

    @Override
    public SettingsChangePayPwdPresenter changePayPwdPresenter() {
        // Every call returns a distinct presenter built from the account model, card store, a new
        // interactor, the shared router and a new ResourceProvider.
        return new SettingsChangePayPwdPresenter(Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method"), newInteractor(), flowPresenterProvider.get(), newErrorHandler());
    }

    @Override
    public SettingsLimitsPresenter limitsPresenter() { return new SettingsLimitsPresenter(newInteractor(), newErrorHandler(), flowPresenterProvider.get()); }

    @Override
    public SettingsEnterPresenter enterPresenter() {
        return new SettingsEnterPresenter(newInteractor(), newResourceProvider(), newErrorHandler(), flowPresenterProvider.get());
    }

    @Override
    public SettingsChangeEnterPwdPresenter changeEnterPwdPresenter() {
        return new SettingsChangeEnterPwdPresenter(Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method"), newInteractor(), flowPresenterProvider.get(), newErrorHandler());
    }

    @Override
    public SettingsChangePinPresenter changePinPresenter() {
        return new SettingsChangePinPresenter(newInteractor(), flowPresenterProvider.get(), newErrorHandler());
    }

    @Override
    public SettingsConfirmPinPresenter confirmPinPresenter() {
        return new SettingsConfirmPinPresenter(newInteractor(), newErrorHandler(), flowPresenterProvider.get());
    }

    @Override
    public SettingsChangeLoginPresenter changeLoginPresenter() {
        return new SettingsChangeLoginPresenter(Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method"), newInteractor(), flowPresenterProvider.get(), newErrorHandler());
    }

    @Override
    public SettingsMainPresenter mainPresenter() {
        // Four AppComponent getters are checked in argument order, and a null from any of them
        // throws before the presenter exists; the first presenter request of any kind also
        // triggers the router's one-time construction.
        return new SettingsMainPresenter(Preconditions.checkNotNull(appComponent.getPushRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAuthStore(), "Cannot return null from a non-@Nullable component method"), newInteractor(), Preconditions.checkNotNull(appComponent.getCardModels(), "Cannot return null from a non-@Nullable component method"), newErrorHandler(), flowPresenterProvider.get());
    }

    private DaggerSettingsComponent(SettingsFlowModule settingsModule, AppComponent appCompArgument) {
        // Set before initialize so that the presenter methods, which read this field rather than
        // the argument, always find it assigned.
        this.appComponent = appCompArgument;
        initialize(settingsModule, appCompArgument);
    }

    public static final class SettingsComponentBuilder {
        private AppComponent appComponent;
        private SettingsFlowModule settingsModule;

        public SettingsComponentBuilder setAppComponent(AppComponent appComponent) {
            // Rejects null right away with NullPointerException instead of waiting for build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SettingsComponent build() {
            // The builder has no setter for the module, so this branch always runs and supplies a
            // default SettingsFlowModule.
            if (this.settingsModule == null) {
                this.settingsModule = new SettingsFlowModule();
            }
            // Throws IllegalStateException if setAppComponent was never called.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerSettingsComponent(this.settingsModule, this.appComponent);
        }

        private SettingsComponentBuilder() {}
    }

    /**
     * Reads getSessionStore again on each get() and returns it as the BankApiService, with no
     * caching of its own.
     */
    private static class ApiProvider implements Provider<BankApiService> {
        private final AppComponent appComponent;

        ApiProvider(AppComponent appCompArgument) { this.appComponent = appCompArgument; }

        @Override
        public BankApiService get() {
        return Preconditions.checkNotNull(this.appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns AppComponent's card store as the SessionStore argument of SettingsInteractor.
     */
    private static class ConfigProvider implements Provider<SessionStore> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appCompArgument) { this.appComponent = appCompArgument; }

        @Override
        public SessionStore get() {
            return Preconditions.checkNotNull(this.appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns AppComponent's preferences object as the CredentialsRepository argument of
     * SettingsInteractor.
     */
    private static class DataSourceProvider implements Provider<CredentialsRepository> {
        private final AppComponent appComponent;

        DataSourceProvider(AppComponent appCompArgument) { this.appComponent = appCompArgument; }

        @Override
        public CredentialsRepository get() {
            return Preconditions.checkNotNull(this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
