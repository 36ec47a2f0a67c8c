/*
 * Wires the overnight deposit screens and hands out their presenters. The builder requires an
 * AppComponent and creates a default OvernightModule; initialize then links providers that read
 * shared objects from the AppComponent with module and factory providers. DoubleCheck wrapping
 * makes the navigator, deposit API, deposit repository and interactor single instances for each
 * component. The three getters build a fresh presenter on each call, but every presenter receives
 * the same navigator, and the deposit presenter also receives the same interactor.
 */
package app.chat.bank.overnight.di;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.overnight.flow.OvernightDepositsFlowPresenter;
import app.chat.bank.features.overnight.flow.OvernightDepositsNavigator;
import app.chat.bank.features.overnight.mvp.deposit.OvernightDepositPresenter;
import app.chat.bank.features.overnight.mvp.error.OvernightDepositErrorPresenter;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.overnight.api.DepositRepositoryFactory;
import app.chat.bank.overnight.api.OvernightDepositApi;
import app.chat.bank.overnight.api.OvernightDepositRepository;
import app.chat.bank.overnight.interactor.OvernightInteractor;
import app.chat.bank.overnight.interactor.OvernightPresenterFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OvernightComponentImpl implements OvernightPresenters {
    /**
     * Kept after construction because getDepositPresenter and provideHelper read from it directly
     * instead of going through the providers.
     */
    private final AppComponent appComponent;

    private Provider<Retrofit> retrofitProvider;

    private Provider<OvernightDepositApi> depositApiProvider;

    private Provider<RequestHeaders> preferencesProvider;

    private Provider<OvernightDepositRepository> depositStoreProvider;

    private Provider<OptionsManager> optionsManagerProvider;

    private Provider<AccountsRepository> bankDataProvider;

    private Provider<OvernightInteractor> presenterProvider;

    private Provider<OvernightDepositsNavigator> flowProvider;

    /**
     * Private: instances are created only through OvernightComponentBuilder.build, which has
     * already checked that appComponent is set.
     */
    private OvernightComponentImpl(OvernightModule overnightModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(overnightModule, appComponent);
    }

    public static OvernightComponentBuilder builder() {
        return new OvernightComponentBuilder();
    }

    /**
     * Builds a new ResourceProvider on each call from the application Context and throws
     * NullPointerException if getContext returns null.
     */
    private ResourceProvider provideHelper() {
        return new ResourceProvider(Preconditions.checkNotNull(this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private void initialize(final OvernightModule overnightModule, final AppComponent appComponent) {
        // Wrapped in DoubleCheck, so every presenter from this component receives one shared
        // OvernightDepositsNavigator.
        this.flowProvider = DoubleCheck.provider(OvernightFlowFactory.create(overnightModule));
        this.optionsManagerProvider = new OvernightOptionsProvider(appComponent);
        this.bankDataProvider = new OvernightBankDataProvider(appComponent);
        this.retrofitProvider = new OvernightRetrofitProvider(appComponent);
        // Must come after retrofitProvider is assigned, because create captures the current field
        // value; moved earlier, it would capture null and fail on first use.
        this.depositApiProvider = DoubleCheck.provider(DepositApiFactory.create(overnightModule, this.retrofitProvider));
        this.preferencesProvider = new OvernightPreferencesProvider(appComponent);
        // Depends on the two providers above, so the assignment order matters here too;
        // DoubleCheck keeps one repository per component.
        this.depositStoreProvider = DoubleCheck.provider(DepositRepositoryFactory.create(this.depositApiProvider, this.preferencesProvider));
        // The interactor is built once from options, account data and the deposit repository, then
        // reused by every deposit presenter.
        this.presenterProvider = DoubleCheck.provider(OvernightPresenterFactory.create(this.optionsManagerProvider, this.bankDataProvider, this.depositStoreProvider));
    }

    @Override
    public OvernightDepositErrorPresenter getDepositErrorPresenter() {
        return new OvernightDepositErrorPresenter(this.flowProvider.get());
    }

    @Override
    public OvernightDepositPresenter getDepositPresenter() {
        // The options manager and account model come straight from appComponent, not from
        // optionsManagerProvider; either one being null throws NullPointerException before the
        // presenter is built.
        return new OvernightDepositPresenter(Preconditions.checkNotNull(this.appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method"), provideHelper(), Preconditions.checkNotNull(this.appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method"), this.presenterProvider.get(), this.flowProvider.get());
    }

    @Override
    public OvernightDepositsFlowPresenter getDepositsFlowPresenter() {
        return new OvernightDepositsFlowPresenter(this.flowProvider.get());
    }

    public static final class OvernightComponentBuilder {
        private OvernightModule overnightModule;

        private AppComponent appComponent;

        private OvernightComponentBuilder() {
        }

        public OvernightComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Creates a default OvernightModule if none is held yet, so a second build on the same
         * builder reuses it. checkBuilderRequirement throws IllegalStateException if appComponent
         * was never set.
         */
        public OvernightPresenters build() {
            if (this.overnightModule == null)
                this.overnightModule = new OvernightModule();
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new OvernightComponentImpl(this.overnightModule, this.appComponent);
        }
    }

    /**
     * Forwards to AppComponent.getCommonStore on each get() and keeps nothing, so the AppComponent
     * decides whether the repository is shared.
     */
    private static class OvernightBankDataProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        OvernightBankDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountsRepository get() {
            return Preconditions.checkNotNull(this.appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the OptionsManager from the AppComponent on each get() and fails fast if it is null.
     */
    private static class OvernightOptionsProvider implements Provider<OptionsManager> {
        private final AppComponent appComponent;

        OvernightOptionsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OptionsManager get() {
            return Preconditions.checkNotNull(this.appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Serves the AppComponent's getResourceHelper result as the RequestHeaders that the deposit
     * repository consumes.
     */
    private static class OvernightPreferencesProvider implements Provider<RequestHeaders> {
        private final AppComponent appComponent;

        OvernightPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RequestHeaders get() {
            return Preconditions.checkNotNull(this.appComponent.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Uses the AppComponent's getRetrofitAlt instance, which DepositApiFactory turns into the
     * deposit API.
     */
    private static class OvernightRetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        OvernightRetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(this.appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
