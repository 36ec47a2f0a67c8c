/*
 * Builds and holds the object graph for depositing from another bank's card. The builder takes an
 * AppComponent, from which Retrofit, the Chucker interceptor, the accounts repository and the
 * Context are read on demand. initialize then chains module factories into CardApi and ThreeDsApi
 * clients, a repository, an interactor and a router. Four inject methods hand presenter providers
 * to the card-standard, deposit and old-card fragments, and a flow factory built from the
 * interactor and router to the flow activity. Presenters and the flow factory all draw on the
 * interactor and router cached here.
 */
package app.chat.bank.deposit.di;

import android.content.Context;

import app.chat.bank.api.CardApi;
import app.chat.bank.api.ThreeDsApi;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivity;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowActivityInjector;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankFlowFactoryImpl;
import app.chat.bank.features.deposit_from_other_bank.flow.DepositFromOtherBankRouter;
import app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard.CardStandardFragment;
import app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard.CardStandardFragmentInjector;
import app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard.CardStandardPresenter;
import app.chat.bank.features.deposit_from_other_bank.mvp.cardstandard.CardStandardPresenterFactory;
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.DepositFromOtherBankFragment;
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.DepositFromOtherBankFragmentInjector;
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.DepositFromOtherBankPresenter;
import app.chat.bank.features.deposit_from_other_bank.mvp.deposit.DepositFromOtherBankPresenterFactory;
import app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card.FromOldCardDialogFragment;
import app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card.FromOldCardDialogFragmentInjector;
import app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card.FromOldCardPresenter;
import app.chat.bank.features.deposit_from_other_bank.mvp.from_old_card.FromOldCardPresenterFactory;
import app.chat.bank.deposit.domain.ApiClientFactory;
import app.chat.bank.deposit.domain.DepositFromOtherBankInteractor;
import app.chat.bank.deposit.repository.DepositFromOtherBankRepository;
import app.chat.bank.deposit.repository.RepositoryFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepositFromOtherBankComponent implements DepositFromOtherBankInjector {
    private Provider<CardApi> apiServiceProvider;
    /**
     * Supplies the deposit repository despite its name; it is unscoped, so each get() builds a new
     * repository around the shared CardApi and ThreeDsApi.
     */
    private Provider<DepositFromOtherBankRepository> interceptorProvider;
    /**
     * Supplies the interactor; DoubleCheck scoping makes it the single instance shared by the
     * router, the presenters and the flow factory.
     */
    private Provider<DepositFromOtherBankInteractor> flowDataProvider;
    /**
     * Supplies the router, scoped once per component and built from the shared interactor.
     */
    private Provider<DepositFromOtherBankRouter> flowProvider;
    private Provider<DepositFromOtherBankPresenter> depositPresenter;
    private Provider<FromOldCardPresenter> fromOldCardPresenter;
    private Provider<CardStandardPresenter> cardStandardPresenter;
    private Provider<Retrofit> retrofitProvider;
    /**
     * Supplies ThreeDsApi despite its name; scoped to this component.
     */
    private Provider<ThreeDsApi> repositoryProvider;
    /**
     * Supplies AccountsRepository straight from the AppComponent on each get().
     */
    private Provider<AccountsRepository> serviceProvider;
    private Provider<Context> contextProvider;
    private Provider<ChuckerInterceptor> chuckerProvider;
    /**
     * Supplies the ResourceProvider given to the deposit and card-standard presenters; not scoped
     * here.
     */
    private Provider<ResourceProvider> dialogProvider;

    private DepositFromOtherBankComponent(DepositFromOtherBankModule depositModule, AppComponent appComponent) {
        initialize(depositModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new flow factory on every activity injection; it receives the scoped providers, so
     * all flow factories see the same interactor and router.
     */
    private DepositFromOtherBankFlowFactoryImpl createFlow() {
        return new DepositFromOtherBankFlowFactoryImpl(flowDataProvider, flowProvider);
    }

    // APIs, interactor and router are scoped to this component, presenters are created anew on each request.
    private void initialize(final DepositFromOtherBankModule depositModule, final AppComponent appComponent) {
        // Steps run in dependency order: each provider is assigned before a later factory captures
        // it, and reordering would hand a null provider to the next create call.
        this.retrofitProvider = new RetrofitProvider(appComponent);
        this.apiServiceProvider = DoubleCheck
                .provider(RetrofitServiceFactory.create(depositModule, retrofitProvider));
        this.chuckerProvider = new ChuckerClientProvider(appComponent);
        this.repositoryProvider = DoubleCheck
                .provider(ChuckerRepositoryFactory.create(depositModule, chuckerProvider));
        // Reads the scoped CardApi and ThreeDsApi, so every repository instance shares one pair of
        // API clients per component.
        this.interceptorProvider = RepositoryFactory.create(apiServiceProvider, repositoryProvider);
        this.serviceProvider = new ServiceProvider(appComponent);
        // Cached after the first get(), so every presenter, the router and the flow factory in
        // this component share one interactor.
        this.flowDataProvider = DoubleCheck
                .provider(ApiClientFactory.create(interceptorProvider, serviceProvider));
        // The router depends on the interactor, so it must be set up after it; DoubleCheck keeps
        // one router per component.
        this.flowProvider = DoubleCheck
                .provider(FlowFactory.create(depositModule, flowDataProvider));
        // The Context feeds only the ResourceProvider factory here.
        this.contextProvider = new ContextProvider(appComponent);
        this.dialogProvider = ContextStoreFactory.create(contextProvider);
        // The deposit and card-standard presenters take the same three inputs: interactor,
        // resources and router.
        this.depositPresenter =
                DepositFromOtherBankPresenterFactory.create(flowDataProvider, dialogProvider, flowProvider);
        // The old-card presenter depends only on the router.
        this.fromOldCardPresenter =
                FromOldCardPresenterFactory.create(flowProvider);
        this.cardStandardPresenter =
                CardStandardPresenterFactory.create(flowDataProvider, dialogProvider, flowProvider);
    }

    private CardStandardFragment injectCardStandard(CardStandardFragment instance) {
        CardStandardFragmentInjector
                .inject(instance, cardStandardPresenter);
        return instance;
    }

    private DepositFromOtherBankFlowActivity injectFlowActivity(DepositFromOtherBankFlowActivity instance) {
        // Unlike the fragments, the activity gets a freshly built flow factory rather than a
        // presenter provider.
        DepositFromOtherBankFlowActivityInjector
                .inject(instance, createFlow());
        return instance;
    }

    private DepositFromOtherBankFragment injectDepositFragment(DepositFromOtherBankFragment instance) {
        DepositFromOtherBankFragmentInjector
                .inject(instance, depositPresenter);
        return instance;
    }

    private FromOldCardDialogFragment injectFromOldCard(FromOldCardDialogFragment instance) {
        FromOldCardDialogFragmentInjector
                .inject(instance, fromOldCardPresenter);
        return instance;
    }

    @Override
    public void injectCardStandardFragment(CardStandardFragment cardStandardFragment) {
        injectCardStandard(cardStandardFragment);
    }

    @Override
    public void injectDepositFromOtherBankFragment(DepositFromOtherBankFragment depositFromOtherBankFragment) {
        injectDepositFragment(depositFromOtherBankFragment);
    }

    @Override
    public void injectFromOldCardDialogFragment(FromOldCardDialogFragment fromOldCardDialogFragment) {
        injectFromOldCard(fromOldCardDialogFragment);
    }

    @Override
    public void injectDepositFromOtherBankFlowActivity(DepositFromOtherBankFlowActivity activity) {
        injectFlowActivity(activity);
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // Uses getRetrofitAlt on the AppComponent; it is read once per component because the
            // CardApi built from it is scoped.
            return Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ServiceProvider implements Provider<AccountsRepository> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountsRepository get() {
            // Called on each get() because this provider is not scoped; a null result throws
            // NullPointerException.
            return Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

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

    private static class ChuckerClientProvider implements Provider<ChuckerInterceptor> {
        private final AppComponent appComponent;

        ChuckerClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ChuckerInterceptor get() {
            // Read only while building the scoped ThreeDsApi, so once per component.
            return Preconditions.checkNotNull(appComponent.getChucker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private DepositFromOtherBankModule depositModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DepositFromOtherBankInjector build() {
            // The builder has no setter for the module, so it is always constructed here.
            if (depositModule == null) {
                depositModule = new DepositFromOtherBankModule();
            }
            // Throws IllegalStateException when setAppComponent was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DepositFromOtherBankComponent(depositModule, appComponent);
        }
    }
}
