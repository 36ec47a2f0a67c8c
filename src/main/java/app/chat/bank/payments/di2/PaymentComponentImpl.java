/*
 * Wires the payment-mission screens by turning objects exposed by an AppComponent, plus a
 * PaymentApiModule, into a graph of javax.inject Providers. It then hands out presenters and
 * presenter factories that draw from that graph. Construction goes through
 * PaymentComponentBuilder: build() calls the private constructor, which runs initialize() once to
 * fill every Provider field. Many providers are wrapped in Dagger's DoubleCheck, so their object
 * is created on the first get() and then shared by every presenter this same component instance
 * builds. The presenter methods only read the fields that initialize() set and never change them.
 */
package app.chat.bank.payments.di2;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import app.chat.bank.data.global.BicRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.payments.domain.LargeAmountChecker;
import app.chat.bank.features.payment_missions.payments.domain.PaymentDetailsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentInteractorFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentLimitsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentModelFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentOptionsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentPresenterFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentProcessorFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowStateFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowStepFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowViewFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentDetails;
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentFlowNavigator;
import app.chat.bank.features.payment_missions.payments.flow.factory.TaxFieldsFragmentRouterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.g.SpecificTextRequestFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.f.SpecificViewStateUpdateFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.DetailsModelFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.CurrencyTransactionTypeCodePresenter;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.ResourcesPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate.SuggestionModelFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.correspondentAccount.CorrespondentAccountFactory;
import app.chat.bank.features.payment_missions.payments.mvp.identification.PaymentIdentificationPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.payer.SimplePaymentPayerPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.recipient.SimplePaymentRecipientPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.selectinn.SelectInnPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.selectinn.SelectInnPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep.TaxOtherPaymentFirstStepPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.taxOtherFirstStep.TaxOtherPaymentFirstStepPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.TaxFieldsPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.TaxFieldsPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.paymentbase.PaymentBaseDialogPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.taxfields.dialogs.status.StatusDialogPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.whoPaysFor.WhoPaysForPresenter;
import app.chat.bank.payment_missions.drafts.factory.DraftsModelFactory;
import app.chat.bank.payment_missions.drafts.factory.DraftsViewFactory;
import app.chat.bank.payment_missions.drafts.factory.ListItemFactory;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsPresenterFactory;
import app.chat.bank.payment_missions.drafts.factory.PresenterWithDepsFactory;
import app.chat.bank.payments.di.ApiServiceFactory;
import app.chat.bank.payments.di.PaymentApiModule;
import app.chat.bank.payments.di.SecondaryApiServiceFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Each public method implements an accessor of TaxPaymentComponent. Presenters are constructed
 * anew on each call, but the providers feeding them may return one cached object, so two
 * presenters from one component can share state such as the PaymentFormData behind
 * paymentFlowState.
 */
public final class PaymentComponentImpl implements TaxPaymentComponent {
    /**
     * Fields hold Providers, not values, and many field names do not describe the provided type,
     * so trace dependencies by the generic type parameter. Every field is null until initialize()
     * assigns it, and nothing assigns it again afterwards.
     */
    private Provider<app.chat.bank.accounts.AccountsRepository> clientConfigProvider;
    private Provider<app.chat.bank.data.global.ContractorRepository> globalDataProvider;
    private Provider<app.chat.bank.data.global.CurrencyTypeRepository> globalServiceProvider;
    private Provider<app.chat.bank.data.global.PaymentPriorityRepository> globalInfoProvider;
    private Provider<BicRepository> bicRepositoryProvider;
    private Provider<app.chat.bank.payment_missions.drafts.factory.PaymentMissionApi> apiProvider;
    private Provider<app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository> paymentRepositoryProvider;
    private Provider<app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesApi> paymentApiProvider;
    private Provider<app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository> paymentDataProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.flow.PaymentFormData> paymentFlowState;
    private Provider<app.chat.bank.features.payment_missions.payments.domain.ContractorSuggestionsLoader> paymentUseCaseProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.flow.PayerHolder> paymentFlowStarter;
    private Provider<app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor> paymentFlowDomainProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.flow.PaymentRecord> firstStepFlowProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate.DefaultFalseState> firstStepPresenterProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.mvp.firststep.SuggestionMapper> firstStepPresenterFactory;
    private Provider<Context> contextProvider;
    private Provider<app.chat.bank.tools.ResourceProvider> toolsProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.domain.PaymentRepositoryHolder> recipientDomainProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.mvp.details.commands.ResetViewCommand> detailsPresenterProvider;
    private Provider<app.chat.bank.di.client.SessionStore> clientSettingsProvider;
    private Provider<app.chat.bank.models.OperationState> modelsProvider;
    private Provider<app.chat.bank.application.PaymentScreenState> applicationProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.mvp.confirm.request.SpecificTextRequest> confirmPresenterFactory;
    private Provider<app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.SpecificViewStateUpdate> confirmDialogFactory;
    private Provider<app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor> confirmPaymentDomain;
    private Provider<app.chat.bank.features.payment_missions.payments.flow.factory.TaxFieldsFragmentRouter> flowStateProvider;
    private Provider<app.chat.bank.payment_missions.drafts.factory.PayerStatusMapper> paymentFeeCalculator;
    private Provider<app.chat.bank.payment_missions.drafts.factory.PaymentBaseMapper> paymentValidator;
    private Provider<LargeAmountChecker> paymentDomainProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.domain.PaymentRequestBuilder> paymentIdentificationDomain;
    private Provider<PaymentDetails> paymentFlowRouter;
    private Provider<Retrofit> retrofitProvider;
    private Provider<app.chat.bank.payment_missions.drafts.factory.PaymentLimitationsRepository> apiServiceProvider;
    private Provider<app.chat.bank.features.payment_missions.payments.domain.PaymentLimitationsValidator> statusDialogDomain;
    private Provider<RequestHeaders> utilsProvider;

    /**
     * Private, so the only way in is through the builder, which ensures appComponentParam was set
     * and paymentApiModuleParam is non-null before initialize() passes them to the providers.
     */
    private PaymentComponentImpl(PaymentApiModule paymentApiModuleParam, AppComponent appComponentParam) {
        this.initialize(paymentApiModuleParam, appComponentParam);
    }

    /**
     * The returned builder needs componentDependency(...) before build(); otherwise build()
     * throws.
     */
    public static PaymentComponentBuilder paymentComponentBuilder() {
        return new PaymentComponentBuilder();
    }

    /**
     * Builds a new PaymentDetailsPresenterFactory on every call and passes the Provider fields
     * themselves rather than their values, so nothing in the graph is resolved here.
     */
    private app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenterFactory createPaymentDetailsPresenterFactory() {
        // The raw (Provider) cast switches off generic checking for detailsPresenterProvider at
        // this call. The compiler therefore does not compare its ResetViewCommand element type
        // with the constructor's declared parameter type; a mismatch would only show at runtime,
        // when the value is used.
        return new app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenterFactory(paymentFlowState, paymentFlowDomainProvider, (Provider) detailsPresenterProvider, resourcesProvider, clientSettingsProvider);
    }

    private SelectInnPresenterFactory createSelectInnPresenterFactory() {
        return new SelectInnPresenterFactory(recipientDomainProvider);
    }

    /**
     * The confirmation screen factory receives nine providers. They include the raw-cast
     * confirmPresenterFactory and confirmDialogFactory, whose cached objects come from factories
     * given confirmPaymentDomain, paymentFlowState and firstStepFlowProvider, so the confirm
     * presenter and those helpers are handed the same underlying providers.
     */
    private SimplePaymentConfirmPresenterFactory createConfirmPresenterFactory() {
        return new SimplePaymentConfirmPresenterFactory(
                resourcesProvider, paymentFlowState, paymentFlowDomainProvider,
                statusDialogDomain, paymentDomainProvider, modelsProvider, (Provider) confirmPresenterFactory,
                (Provider) confirmDialogFactory, toolsProvider
        );
    }

    /**
     * CorrespondentAccountFactory.getInstance() is passed straight in rather than through a field,
     * so this component does not wrap it in DoubleCheck or cache it. The raw cast on
     * firstStepPresenterProvider has the same effect as in the details factory above.
     */
    private SimplePaymentFirstStepPresenterFactory firstStepPresenterFactory() {
        return new SimplePaymentFirstStepPresenterFactory(
                paymentFlowState, paymentFlowDomainProvider, paymentUseCaseProvider,
                firstStepFlowProvider, (Provider) firstStepPresenterProvider, firstStepPresenterFactory,
                toolsProvider, CorrespondentAccountFactory.getInstance()
        );
    }

    /**
     * The tax fields factory shares paymentFlowState and firstStepFlowProvider with the first-step
     * and confirm factories. It also receives paymentFlowStarter, which initialize() assigns last,
     * so this method relies on initialize() having finished; the private constructor guarantees
     * that.
     */
    private TaxFieldsPresenterFactory createTaxFieldsPresenterFactory() {
        return new TaxFieldsPresenterFactory(
                paymentFlowState, firstStepFlowProvider, paymentFlowStarter, toolsProvider,
                confirmPaymentDomain
        );
    }

    /**
     * All three providers passed here are DoubleCheck-wrapped, so anything the factory resolves
     * from them is the same PayerHolder, PaymentFormData and PaymentRecord that the rest of this
     * component uses.
     */
    private TaxOtherPaymentFirstStepPresenterFactory taxOtherPaymentFirstStepPresenterFactory() {
        return new TaxOtherPaymentFirstStepPresenterFactory(
                paymentFlowStarter, paymentFlowState, firstStepFlowProvider
        );
    }

    // Providers are built in dependency order: each factory keeps the providers it is given.
    private void initialize(final PaymentApiModule paymentApiModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck.provider calls nothing when it wraps a factory. The factory runs on the
        // first get(), under a lock, and that result is returned from then on. For example,
        // whichever of recipientPresenter() and payerPresenter() runs first creates the
        // PaymentFormData, and the other receives that same object.
        this.paymentFlowState = DoubleCheck.provider(PaymentFlowStateFactory.getInstance());
        // These adapters query appComponentParam on every get() and cache nothing. They can be
        // created this early because their constructors only store the reference.
        this.clientConfigProvider = new GlobalInfoProvider(appComponentParam);
        this.globalDataProvider = new GlobalDataCacheProvider(appComponentParam);
        this.globalServiceProvider = new GlobalDataServiceProvider(appComponentParam);
        this.globalInfoProvider = new GlobalDataProvider(appComponentParam);
        this.bicRepositoryProvider = new BicRepositoryProvider(appComponentParam);
        // retrofitProvider has to exist before the two API service providers below. Both
        // apiProvider and paymentApiProvider are created from this same provider and the same
        // module.
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        // Cached, so one PaymentMissionApi exists per component. Both paymentRepositoryProvider
        // and apiServiceProvider are built on it.
        this.apiProvider = DoubleCheck.provider(SecondaryApiServiceFactory.create(paymentApiModuleParam, retrofitProvider));
        this.utilsProvider = new ToolsUtilsProvider(appComponentParam);
        // Needs apiProvider and utilsProvider to be assigned first. If this line moved above them,
        // the factory would keep a null Provider, and the first request for the repository would
        // throw a NullPointerException.
        this.paymentRepositoryProvider = DoubleCheck.provider(PresenterWithDepsFactory.create(apiProvider, utilsProvider));
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The widest dependency in initialize(): seven providers, six of which are plain
        // AppComponent adapters, plus the cached drafts repository. Every provider it relies on is
        // assigned above it.
        this.paymentFlowDomainProvider = DoubleCheck.provider(PaymentInteractorFactory.create(clientConfigProvider, globalDataProvider, globalServiceProvider, globalInfoProvider, bicRepositoryProvider, paymentRepositoryProvider, applicationProvider));
        // This is a second, separately cached API service over the same Retrofit provider. It
        // feeds paymentDataProvider, which recipientDomainProvider and paymentUseCaseProvider are
        // built from.
        this.paymentApiProvider = DoubleCheck.provider(ApiServiceFactory.create(paymentApiModuleParam, retrofitProvider));
        this.paymentDataProvider = DoubleCheck.provider(PaymentDraftsPresenterFactory.create(paymentApiProvider));
        // Not wrapped in DoubleCheck, so this component keeps no single
        // ContractorSuggestionsLoader; how many are made depends on the factory's own get(). The
        // same applies to firstStepPresenterFactory, toolsProvider, apiServiceProvider and
        // statusDialogDomain.
        this.paymentUseCaseProvider = PaymentLimitsFactory.create(paymentDataProvider);
        this.firstStepFlowProvider = DoubleCheck.provider(PaymentFlowViewFactory.getInstance());
        this.firstStepPresenterProvider = DoubleCheck.provider(SuggestionModelFactory.getInstance());
        this.resourcesProvider = new ResourcesProvider(appComponentParam);
        this.firstStepPresenterFactory = ResourcesPresenterFactory.create(resourcesProvider);
        this.contextProvider = new ContextProvider(appComponentParam);
        // Handed contextProvider, so it must be assigned after it.
        this.toolsProvider = ContextStoreFactory.create(contextProvider);
        this.flowStateProvider = DoubleCheck.provider(TaxFieldsFragmentRouterFactory.getInstance());
        this.recipientDomainProvider = DoubleCheck.provider(PaymentDetailsFactory.create(paymentDataProvider));
        this.detailsPresenterProvider = DoubleCheck.provider(DetailsModelFactory.getInstance());
        this.clientSettingsProvider = new ClientSettingsProvider(appComponentParam);
        // The PaymentLimitationsRepository and the drafts repository are given the same cached
        // PaymentMissionApi provider. statusDialogDomain then combines this provider with
        // clientSettingsProvider on the next line.
        this.apiServiceProvider = ListItemFactory.create(apiProvider);
        this.statusDialogDomain = PaymentProcessorFactory.create(apiServiceProvider, clientSettingsProvider);
        this.paymentDomainProvider = DoubleCheck.provider(PaymentModelFactory.getInstance());
        this.modelsProvider = new ModelsProvider(appComponentParam);
        this.paymentFeeCalculator = DoubleCheck.provider(DraftsModelFactory.instance());
        this.paymentValidator = DoubleCheck.provider(DraftsViewFactory.instance());
        // Combines the two cached mappers with paymentRepositoryProvider and applicationProvider.
        // Because the result is cached, one PaymentCreationInteractor reaches the status dialog,
        // the payment base dialog, the tax fields factory and confirmPresenterFactory.
        this.confirmPaymentDomain = DoubleCheck.provider(PaymentPresenterFactory.create(paymentFeeCalculator, paymentValidator, paymentRepositoryProvider, applicationProvider));
        // Both helpers depend on firstStepFlowProvider, which is assigned earlier. Moving that
        // assignment below this point would hand them a null provider.
        this.confirmPresenterFactory = DoubleCheck.provider(SpecificTextRequestFactory.create(confirmPaymentDomain, paymentFlowState, firstStepFlowProvider));
        this.confirmDialogFactory = DoubleCheck.provider(SpecificViewStateUpdateFactory.create(firstStepFlowProvider));
        this.paymentFlowRouter = DoubleCheck.provider(PaymentFlowFactory.getInstance());
        this.paymentIdentificationDomain = DoubleCheck.provider(PaymentOptionsFactory.create(paymentRepositoryProvider));
        // Assigned last because nothing inside initialize() depends on it. Only
        // whoPaysForPresenter() and the two tax factory methods use it, and all of them run after
        // construction.
        this.paymentFlowStarter = DoubleCheck.provider(PaymentFlowStepFactory.getInstance());
    }

    /**
     * Creates a new StatusDialogPresenter on each call but passes it the shared cached interactor,
     * so any state held in the interactor is shared across dialogs from this component.
     */
    @Override
    public StatusDialogPresenter statusDialogPresenter() {
        return new StatusDialogPresenter(confirmPaymentDomain.get());
    }

    @Override
    public WhoPaysForPresenter whoPaysForPresenter() {
        // Resolves the cached PayerHolder, which is the same object the tax factories get from
        // paymentFlowStarter.
        return new WhoPaysForPresenter(paymentFlowStarter.get());
    }

    /**
     * Returns a fresh factory on each call. A caller may keep it, because it holds providers
     * rather than resolved values.
     */
    @Override
    public SimplePaymentConfirmPresenter.Factory confirmPresenterFactory() {
        return createConfirmPresenterFactory();
    }

    /**
     * Unlike the presenter methods, this returns the cached TaxFieldsFragmentRouter itself, typed
     * as PaymentFlowNavigator, so every caller gets the same object.
     */
    @Override
    public PaymentFlowNavigator flowComponent() {
        return flowStateProvider.get();
    }

    @Override
    public PaymentBaseDialogPresenter paymentBaseDialogPresenter() {
        // Shares confirmPaymentDomain with statusDialogPresenter(), so both dialogs work on one
        // PaymentCreationInteractor.
        return new PaymentBaseDialogPresenter(confirmPaymentDomain.get());
    }

    @Override
    public SimplePaymentFirstStepPresenter.PresenterFactory presenterFactory() {
        return firstStepPresenterFactory();
    }

    @Override
    public SimplePaymentRecipientPresenter recipientPresenter() {
        // Calls get() immediately, so the PaymentFormData is created here if no earlier call has
        // created it.
        return new SimplePaymentRecipientPresenter(paymentFlowState.get());
    }

    @Override
    public SelectInnPresenter.Factory selectInnPresenterFactory() {
        return createSelectInnPresenterFactory();
    }

    @Override
    public TaxFieldsPresenter.TaxFieldsPresenterFactory taxFieldsPresenterFactory() {
        return createTaxFieldsPresenterFactory();
    }

    @Override
    public PaymentIdentificationPresenter paymentIdentificationPresenter() {
        // The first call runs PaymentFlowFactory and PaymentOptionsFactory once each through their
        // DoubleCheck wrappers. A second call builds a new PaymentIdentificationPresenter around
        // those same two objects.
        return new PaymentIdentificationPresenter(paymentFlowRouter.get(), paymentIdentificationDomain.get());
    }

    @Override
    public CurrencyTransactionTypeCodePresenter currencyTransactionTypeCodePresenter() {
        // Hands over the cached PaymentMissionsInteractor, the same provider's object given to the
        // details, first-step and confirm factories.
        return new CurrencyTransactionTypeCodePresenter(paymentFlowDomainProvider.get());
    }

    @Override
    public SimplePaymentPayerPresenter payerPresenter() {
        return new SimplePaymentPayerPresenter(paymentFlowState.get());
    }

    @Override
    public TaxOtherPaymentFirstStepPresenter.Factory taxOtherFirstStepPresenterFactory() {
        return taxOtherPaymentFirstStepPresenterFactory();
    }

    @Override
    public PaymentDetailsPresenter.PresenterFactory paymentDetailsPresenterFactory() {
        return createPaymentDetailsPresenterFactory();
    }

    /**
     * Every adapter class below has this shape: it stores the AppComponent and, on each get(),
     * calls one accessor. A null result becomes a NullPointerException carrying the given message,
     * instead of null travelling into the graph.
     */
    private static class ModelsProvider implements Provider<app.chat.bank.models.OperationState> {
        private final AppComponent appComponent;

        ModelsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.chat.bank.models.OperationState get() {
            // Accessor names do not match adapter or field names. This adapter serves
            // OperationState through getAccountModel(), and modelsProvider passes it to the
            // confirm factory.
            return Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ClientSettingsProvider implements Provider<app.chat.bank.di.client.SessionStore> {
        private final AppComponent appComponent;

        ClientSettingsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.chat.bank.di.client.SessionStore get() {
            return Preconditions.checkNotNull(appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method");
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

    private static class ApplicationProvider implements Provider<app.chat.bank.application.PaymentScreenState> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.chat.bank.application.PaymentScreenState get() {
            return Preconditions.checkNotNull(appComponent.getPaymentScreenState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ToolsUtilsProvider implements Provider<RequestHeaders> {
        private final AppComponent appComponent;

        ToolsUtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RequestHeaders get() {
            return Preconditions.checkNotNull(appComponent.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // Reads getRetrofitAlt() on each call. Both API services are created through this
            // provider, so they use whatever Retrofit the AppComponent returns.
            return Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BicRepositoryProvider implements Provider<BicRepository> {
        private final AppComponent appComponent;

        BicRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public BicRepository get() {
            return Preconditions.checkNotNull(appComponent.getBicRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GlobalDataProvider implements Provider<app.chat.bank.data.global.PaymentPriorityRepository> {
        private final AppComponent appComponent;

        GlobalDataProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.chat.bank.data.global.PaymentPriorityRepository get() {
            return Preconditions.checkNotNull(appComponent.getDataStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GlobalDataServiceProvider implements Provider<app.chat.bank.data.global.CurrencyTypeRepository> {
        private final AppComponent appComponent;

        GlobalDataServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.chat.bank.data.global.CurrencyTypeRepository get() {
            return Preconditions.checkNotNull(appComponent.getGlobalStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GlobalDataCacheProvider implements Provider<app.chat.bank.data.global.ContractorRepository> {
        private final AppComponent appComponent;

        GlobalDataCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.chat.bank.data.global.ContractorRepository get() {
            return Preconditions.checkNotNull(appComponent.getBankRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GlobalInfoProvider implements Provider<app.chat.bank.accounts.AccountsRepository> {
        private final AppComponent appComponent;

        GlobalInfoProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public app.chat.bank.accounts.AccountsRepository get() {
            return Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the two inputs. componentDependency must be called; the API module is filled in by
     * build().
     */
    public static final class PaymentComponentBuilder {
        private PaymentApiModule paymentApiModule;
        private AppComponent appComponent;

        private PaymentComponentBuilder() {
        }

        public PaymentComponentBuilder componentDependency(AppComponent appComponent) {
            // Rejects null at once, so a missing dependency fails here rather than inside a
            // provider's get() later. Returns this so calls can be chained.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each build() makes a new component with its own DoubleCheck caches, so cached objects
         * are not shared between components. A second build() on the same builder reuses the
         * module created by the first.
         */
        public TaxPaymentComponent build() {
            if (this.paymentApiModule == null) {
                this.paymentApiModule = new PaymentApiModule();
            }
            // Throws IllegalStateException naming AppComponent when componentDependency was never
            // called.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new PaymentComponentImpl(paymentApiModule, appComponent);
        }
    }
}
