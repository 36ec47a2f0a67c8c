/*
 * Builds the object graph for the SbpQr screens and injects presenters or presenter factories into
 * their activity, fragments and bottom sheet. A Builder takes the parent AppComponent, whose
 * getters are wrapped by small Provider adapters. The constructor then runs initialize, which
 * chains these into repository, interactor, router and presenter providers. Four providers are
 * memoized with DoubleCheck, so one transfer interactor, one router, one OperationApi and one
 * operation interactor exist per component, and every presenter shares that router. Each inject
 * method hands its target either a stored presenter provider or a freshly built presenter factory.
 */
package app.chat.bank.sbp_by_qr.di;

import android.content.Context;

import app.chat.bank.data.sbp.operation.OperationApi;
import app.chat.bank.data.sbp.operation.OperationRepository;
import app.chat.bank.data.sbp.operation.SbpOrgRepository;
import app.chat.bank.data.sbp.operation.SbpQrApiFactory;
import app.chat.bank.data.sbp.operation.SbpQrStoreFactory;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.api.BankApiService;
import app.chat.bank.features.sbp_by_qr.domain.SbpByQrInteractorFactory;
import app.chat.bank.features.sbp_by_qr.domain.SbpQrOperationInteractor;
import app.chat.bank.features.sbp_by_qr.domain.SbpQrOperationInteractorFactory;
import app.chat.bank.features.sbp_by_qr.domain.SbpQrTransferInteractor;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowActivity;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowActivityMembersInjector;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowPresenter;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrFlowPresenterFactory;
import app.chat.bank.features.sbp_by_qr.flow.SbpQrRouter;
import app.chat.bank.features.sbp_by_qr.mvp.SbpQrFragment;
import app.chat.bank.features.sbp_by_qr.mvp.SbpQrFragmentMembersInjector;
import app.chat.bank.features.sbp_by_qr.mvp.SbpQrPresenter;
import app.chat.bank.features.sbp_by_qr.mvp.SbpQrPresenterFactory;
import app.chat.bank.features.sbp_by_qr.mvp.choose_tsp.ChooseTspFragment;
import app.chat.bank.features.sbp_by_qr.mvp.choose_tsp.ChooseTspFragmentMembersInjector;
import app.chat.bank.features.sbp_by_qr.mvp.choose_tsp.ChooseTspPresenterFactory;
import app.chat.bank.features.sbp_by_qr.mvp.filter.FilterSbpQrOperationsFragment;
import app.chat.bank.features.sbp_by_qr.mvp.filter.FilterSbpQrOperationsFragmentMembersInjector;
import app.chat.bank.features.sbp_by_qr.mvp.filter.FilterSbpQrOperationsPresenterFactory;
import app.chat.bank.features.sbp_by_qr.mvp.operation.SbpQrOperationFragment;
import app.chat.bank.features.sbp_by_qr.mvp.operation.SbpQrOperationFragmentBinder;
import app.chat.bank.features.sbp_by_qr.mvp.operation.SbpQrOperationPresenterFactory;
import app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation.ReturnConfirmationBottomSheet;
import app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation.ReturnConfirmationBottomSheetMembersInjector;
import app.chat.bank.features.sbp_by_qr.mvp.operation.return_confirmation.ReturnConfirmationPresenterFactoryImpl;
import app.chat.bank.features.sbp_by_qr.mvp.operations.SbpQrOperationsFragment;
import app.chat.bank.features.sbp_by_qr.mvp.operations.SbpQrOperationsFragmentMembersInjector;
import app.chat.bank.features.sbp_by_qr.mvp.operations.SbpQrOperationsPresenter;
import app.chat.bank.features.sbp_by_qr.mvp.operations.SbpQrOperationsPresenterFactory;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.SbpQrCodeFragment;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.SbpQrCodeFragmentMembersInjector;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.SbpQrCodePresenter;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.SbpQrCodePresenterFactory;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.close.SbpQrCodeCloseDialogFragment;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.close.SbpQrCodeCloseDialogFragmentMembersInjector;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.close.SbpQrCodeClosePresenter;
import app.chat.bank.features.sbp_by_qr.mvp.qr_code.close.SbpQrCodeClosePresenterFactory;
import app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferFragment;
import app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferFragmentMembersInjector;
import app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferPresenter;
import app.chat.bank.features.sbp_by_qr.mvp.transfer.SbpQrTransferPresenterFactory;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * All provider fields are assigned once, in initialize during construction, and never reassigned,
 * so the component is fully wired as soon as build returns.
 */
public final class DaggerSbpQrComponent implements SbpQrInjector {
    private Provider<BankApiService> profileProvider;

    private Provider<SbpOrgRepository> repositoryProvider;

    private Provider<AccountsRepository> cacheProvider;

    private Provider<SessionStore> settingsProvider;

    /**
     * Memoized with DoubleCheck, so the router, the transfer presenter and the QR code presenter
     * all receive one shared interactor.
     */
    private Provider<SbpQrTransferInteractor> domainProvider;

    private Provider<Context> contextProvider;

    private Provider<ResourceProvider> toolsProvider;

    /**
     * Memoized router passed into every presenter provider and every presenter factory below, so
     * all of them reach the same router instance.
     */
    private Provider<SbpQrRouter> flowRouterProvider;

    private Provider<SbpQrFlowPresenter> flowPresenterProvider;

    private Provider<SbpQrPresenter> presenterProvider;

    private Provider<SbpQrTransferPresenter> transferPresenterProvider;

    private Provider<SbpQrCodePresenter> qrCodePresenterProvider;

    private Provider<SbpQrCodeClosePresenter> qrCodeClosePresenterProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Memoized, so provideSbpQrApi runs once per component and the parent's Retrofit is read only
     * that one time.
     */
    private Provider<OperationApi> apiProvider;

    private Provider<RequestHeaders> utilsProvider;

    /**
     * Not memoized itself; its only consumer here is the memoized operation interactor provider.
     */
    private Provider<OperationRepository> storeProvider;

    private Provider<SbpQrOperationInteractor> operationInteractorProvider;

    private Provider<SbpQrOperationsPresenter> operationsPresenterProvider;

    /**
     * Assigned last in initialize, which is harmless because only operationPresenter reads it, and
     * that runs at injection time, after construction.
     */
    private Provider<OperationState> modelsProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new factory is built on each call, so every injected ChooseTspFragment gets its own
     * factory object, though all wrap the same router provider.
     */
    private ChooseTspPresenterFactory chooseTspPresenter() {

        return new ChooseTspPresenterFactory(flowRouterProvider);
    }

    private FilterSbpQrOperationsPresenterFactory filterPresenter() {

        return new FilterSbpQrOperationsPresenterFactory(flowRouterProvider);
    }

    private ReturnConfirmationPresenterFactoryImpl returnConfirmationPresenter() {

        return new ReturnConfirmationPresenterFactoryImpl(flowRouterProvider);
    }

    /**
     * Passes providers, not resolved values, so nothing is looked up here: the router, the
     * parent's OperationState and SessionStore, the memoized operation interactor and the
     * ResourceProvider chain are fetched only if the factory asks for them.
     */
    private SbpQrOperationPresenterFactory operationPresenter() {

        return new SbpQrOperationPresenterFactory(flowRouterProvider, modelsProvider, operationInteractorProvider, settingsProvider, toolsProvider);
    }

    /**
     * Adapts AppComponent.getAccountModel to a Provider; each get() asks the parent again, and a
     * null result throws NullPointerException with this message instead of entering the graph.
     */
    private static class ModelsProvider implements Provider<OperationState> {
        private final AppComponent component;

        ModelsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public OperationState get() {
            return dagger.internal.Preconditions.checkNotNull(component.getAccountModel(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter over getResourceHelper with the same null check; it feeds the RequestHeaders
     * argument of each OperationRepository.
     */
    private static class UtilsProvider implements Provider<RequestHeaders> {
        private final AppComponent component;

        UtilsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public RequestHeaders get() {
            return dagger.internal.Preconditions.checkNotNull(component.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter over getRetrofitAlt; its only consumer is the memoized OperationApi provider, so it
     * is read once per component.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent component;

        RetrofitProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Retrofit get() {
            return dagger.internal.Preconditions.checkNotNull(component.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter over getContext; used both by the ResourceProvider chain and by every
     * OperationRepository construction.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent component;

        ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Context get() {
            return dagger.internal.Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Order matters: each create call captures the field's current value, so a provider must be
     * assigned before any line that passes it on. For example, moving the domainProvider line
     * below the flowRouterProvider line would hand SbpQrFlowFactory a null provider.
     */
    private void initialize(final SbpQrFlowProvider sbpQrModule, final SbpQrApiProvider sharedModule, final AppComponent appComponent) {
        this.profileProvider = new ProfileProvider(appComponent);
        this.repositoryProvider = SbpQrApiFactory.create(this.profileProvider);
        this.cacheProvider = new CacheProvider(appComponent);
        this.settingsProvider = new SettingsProvider(appComponent);
        // DoubleCheck runs SbpByQrInteractorFactory once, on the first get(), and returns that
        // same instance afterwards.
        this.domainProvider = dagger.internal.DoubleCheck.provider(SbpByQrInteractorFactory.create(this.repositoryProvider, this.cacheProvider, this.settingsProvider));
        this.contextProvider = new ContextProvider(appComponent);
        // Not memoized, so each get() on the ResourceProvider goes through ContextStoreFactory and
        // the Context adapter again.
        this.toolsProvider = ContextStoreFactory.create(this.contextProvider);
        // The module object is passed directly, not as a provider, because SbpQrFlowFactory calls
        // createFlow on it.
        this.flowRouterProvider = dagger.internal.DoubleCheck.provider(SbpQrFlowFactory.create(sbpQrModule, this.domainProvider, this.toolsProvider));
        this.flowPresenterProvider = SbpQrFlowPresenterFactory.create(this.flowRouterProvider);
        this.presenterProvider = SbpQrPresenterFactory.create(this.flowRouterProvider);
        this.transferPresenterProvider = SbpQrTransferPresenterFactory.create(this.toolsProvider, this.domainProvider, this.flowRouterProvider);
        this.qrCodePresenterProvider = SbpQrCodePresenterFactory.create(this.toolsProvider, this.domainProvider, this.flowRouterProvider);
        this.qrCodeClosePresenterProvider = SbpQrCodeClosePresenterFactory.create(this.flowRouterProvider);
        this.retrofitProvider = new RetrofitProvider(appComponent);
        this.apiProvider = dagger.internal.DoubleCheck.provider(SbpQrApiModuleFactory.create(sharedModule, this.retrofitProvider));
        this.utilsProvider = new UtilsProvider(appComponent);
        this.storeProvider = SbpQrStoreFactory.create(this.apiProvider, this.utilsProvider, this.contextProvider);
        // Memoizing here means the unscoped store provider is consulted only when this interactor
        // is first created.
        this.operationInteractorProvider = dagger.internal.DoubleCheck.provider(SbpQrOperationInteractorFactory.create(this.storeProvider));
        this.operationsPresenterProvider = SbpQrOperationsPresenterFactory.create(this.flowRouterProvider, this.operationInteractorProvider);
        this.modelsProvider = new ModelsProvider(appComponent);
    }

    /**
     * Public SbpQrInjector entry points; each forwards to a private helper and discards the
     * instance it returns.
     */
    @Override
    public void injectFlow(SbpQrFlowActivity activity) {
        injectFlow2(activity);
    }

    @Override
    public void injectReturnConfirmation(ReturnConfirmationBottomSheet sheet) {
        injectReturnConfirmation2(sheet);
    }

    @Override
    public void injectOperation(SbpQrOperationFragment fragment) {
        injectOperation2(fragment);
    }

    @Override
    public void injectSbpQr(SbpQrFragment fragment) {
        injectSbpQr2(fragment);
    }

    @Override
    public void injectCodeCloseDialog(SbpQrCodeCloseDialogFragment fragment) {
        injectCodeClose(fragment);
    }

    @Override
    public void injectQrCode(SbpQrCodeFragment fragment) {
        injectQrCode2(fragment);
    }

    @Override
    public void injectTransfer(SbpQrTransferFragment fragment) {
        injectTransfer2(fragment);
    }

    @Override
    public void injectChooseTsp(ChooseTspFragment fragment) {
        injectChooseTsp2(fragment);
    }

    @Override
    public void injectOperations(SbpQrOperationsFragment fragment) {
        injectOperations2(fragment);
    }

    @Override
    public void injectFilter(FilterSbpQrOperationsFragment fragment) {
        injectFilter2(fragment);
    }

    /**
     * ChooseTsp, filter and return-confirmation targets receive a factory object rather than a
     * Provider, built fresh by the matching private method.
     */
    private ChooseTspFragment injectChooseTsp2(ChooseTspFragment instance) {
        ChooseTspFragmentMembersInjector.injectPresenterFactory(instance, this.chooseTspPresenter());
        return instance;
    }

    private FilterSbpQrOperationsFragment injectFilter2(FilterSbpQrOperationsFragment instance) {
        FilterSbpQrOperationsFragmentMembersInjector.injectPresenterFactory(instance, this.filterPresenter());
        return instance;
    }

    private ReturnConfirmationBottomSheet injectReturnConfirmation2(ReturnConfirmationBottomSheet instance) {
        ReturnConfirmationBottomSheetMembersInjector.injectPresenterFactory(instance, this.returnConfirmationPresenter());
        return instance;
    }

    private SbpQrCodeCloseDialogFragment injectCodeClose(SbpQrCodeCloseDialogFragment instance) {
        // The Provider itself is injected, so no presenter is created at injection time.
        SbpQrCodeCloseDialogFragmentMembersInjector.injectPresenter(instance, qrCodeClosePresenterProvider);
        return instance;
    }

    private SbpQrCodeFragment injectQrCode2(SbpQrCodeFragment instance) {
        SbpQrCodeFragmentMembersInjector.injectPresenter(instance, qrCodePresenterProvider);
        return instance;
    }

    private SbpQrFlowActivity injectFlow2(SbpQrFlowActivity instance) {
        SbpQrFlowActivityMembersInjector.injectPresenter(instance, flowPresenterProvider);
        return instance;
    }

    private SbpQrFragment injectSbpQr2(SbpQrFragment instance) {
        SbpQrFragmentMembersInjector.injectPresenter(instance, presenterProvider);
        return instance;
    }

    private SbpQrOperationFragment injectOperation2(SbpQrOperationFragment instance) {
        // Unlike the other targets, this fragment is filled through SbpQrOperationFragmentBinder,
        // and the factory it receives is new for each injection.
        SbpQrOperationFragmentBinder.setPresenterFactory(instance, this.operationPresenter());
        return instance;
    }

    private SbpQrOperationsFragment injectOperations2(SbpQrOperationsFragment instance) {
        SbpQrOperationsFragmentMembersInjector.injectPresenter(instance, operationsPresenterProvider);
        return instance;
    }

    private SbpQrTransferFragment injectTransfer2(SbpQrTransferFragment instance) {
        SbpQrTransferFragmentMembersInjector.injectPresenter(instance, transferPresenterProvider);
        return instance;
    }

    /**
     * Private, so instances come only from Builder.build, which makes sure all three arguments are
     * non-null.
     */
    private DaggerSbpQrComponent(final SbpQrFlowProvider sbpQrModule, final SbpQrApiProvider sharedModule, final AppComponent appComponent) {

        initialize(sbpQrModule, sharedModule, appComponent);
    }

    public static final class Builder {
        private SbpQrFlowProvider sbpQrModule;
        private SbpQrApiProvider sharedModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately with NullPointerException, so a missing parent surfaces here
         * rather than later in build.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Only the AppComponent can be supplied: the two module fields have no setters and start
         * null, so build creates default SbpQrFlowProvider and SbpQrApiProvider instances. If
         * setAppComponent was never called, checkBuilderRequirement throws IllegalStateException
         * before anything is constructed.
         */
        public SbpQrInjector build() {
            if (this.sbpQrModule == null) {
                this.sbpQrModule = new SbpQrFlowProvider();
            }
            if (this.sharedModule == null) {
                this.sharedModule = new SbpQrApiProvider();
            }
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSbpQrComponent(sbpQrModule, sharedModule, appComponent);
        }
    }

    /**
     * Adapter over getCardStore, typed as SessionStore; read by the transfer interactor factory
     * and the operation presenter factory.
     */
    private static class SettingsProvider implements Provider<SessionStore> {
        private final AppComponent component;

        SettingsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public SessionStore get() {
            return dagger.internal.Preconditions.checkNotNull(component.getCardStore(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter over getCommonStore, typed as AccountsRepository; its only consumer is
     * SbpByQrInteractorFactory.
     */
    private static class CacheProvider implements Provider<AccountsRepository> {
        private final AppComponent component;

        CacheProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public AccountsRepository get() {
            return dagger.internal.Preconditions.checkNotNull(component.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Adapter over getSessionStore, typed as BankApiService; it feeds SbpQrApiFactory, so each new
     * SbpOrgRepository asks the parent again.
     */
    private static class ProfileProvider implements Provider<BankApiService> {
        private final AppComponent component;

        ProfileProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public BankApiService get() {
            return dagger.internal.Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
