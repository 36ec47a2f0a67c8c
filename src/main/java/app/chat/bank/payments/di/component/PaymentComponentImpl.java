/*
 * Builds the payment feature's object graph from an AppComponent and a PaymentApiModule, then
 * hands out presenters, presenter factories and a router drawn from that graph. Callers go through
 * builder().appDependency(...).build(). The constructor runs initialize, which wires every
 * provider field before any accessor can be called. Providers wrapped in DoubleCheck yield one
 * instance per component, so every presenter created from the same component shares the same form
 * data, flow state, interactors, repositories and API services. The other providers either
 * delegate to AppComponent on each get() or are left uncached.
 */
package app.chat.bank.payments.di.component;

import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.data.global.ContractorRepository;
import app.chat.bank.data.global.CurrencyTypeRepository;
import app.chat.bank.data.global.PaymentPriorityRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.payments.domain.ContractorSuggestionsLoader;
import app.chat.bank.features.payment_missions.payments.domain.LargeAmountChecker;
import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor;
import app.chat.bank.features.payment_missions.payments.domain.PaymentDetailsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentInteractorFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentLimitationsValidator;
import app.chat.bank.features.payment_missions.payments.domain.PaymentLimitsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentModelFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor;
import app.chat.bank.features.payment_missions.payments.domain.PaymentOptionsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentPresenterFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentProcessorFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentRepositoryHolder;
import app.chat.bank.features.payment_missions.payments.domain.PaymentRequestBuilder;
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder;
import app.chat.bank.features.payment_missions.payments.flow.PaymentDetails;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowStateFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowStepFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowViewFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentFlowNavigator;
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentIdentificationRouterFactory;
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentIdentificationRouter;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.PaymentTextRequest;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.g.PaymentTextRequestFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.PaymentViewStateUpdate;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.f.PaymentViewStateUpdateFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.DetailsStateFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.ReloadViewCommand;
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.CurrencyTransactionTypeCodePresenter;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.ResourcesPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SuggestionMapper;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate.SuggestionFactory;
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
import app.chat.bank.models.OperationState;
import app.chat.bank.payment_missions.drafts.factory.DraftsModelFactory;
import app.chat.bank.payment_missions.drafts.factory.DraftsViewFactory;
import app.chat.bank.payment_missions.drafts.factory.ListItemFactory;
import app.chat.bank.payment_missions.drafts.factory.PayerStatusMapper;
import app.chat.bank.payment_missions.drafts.factory.PaymentBaseMapper;
import app.chat.bank.payment_missions.drafts.factory.PaymentLimitationsRepository;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsPresenterFactory;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository;
import app.chat.bank.payment_missions.drafts.factory.PaymentMissionApi;
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesApi;
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository;
import app.chat.bank.payment_missions.drafts.factory.PresenterWithDepsFactory;
import app.chat.bank.payments.di.ApiServiceFactory;
import app.chat.bank.payments.di.PaymentApiModule;
import app.chat.bank.payments.di.SecondaryApiServiceFactory;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentComponentImpl implements ConfirmPaymentComponent {
    /**
     * Every provider field is assigned exactly once, in initialize, and the accessors only read
     * them afterwards. Nothing is resolved until some get() runs.
     */
    private Provider<Context> contextProvider;
    private Provider<ResourceProvider> formatterProvider;
    private Provider<ContractorRepository> dataStoreProvider;
    private Provider<CurrencyTypeRepository> userRepositoryProvider;
    private Provider<PaymentPriorityRepository> settingsProvider;
    private Provider<BicRepository> bicRepositoryProvider;
    private Provider<AccountsRepository> analyticsProvider;
    private Provider<SessionStore> featureProvider;
    private Provider<PaymentScreenState> applicationProvider;
    /**
     * Holds the single PaymentFormData of this component, because initialize wraps it in
     * DoubleCheck. The payer, recipient, tax-fields, confirm, tax-other, details and first-step
     * paths all read and write this same instance.
     */
    private Provider<PaymentFormData> flowControllerProvider;
    private Provider<PaymentIdentificationRouter> flowFactoryProvider;
    private Provider<PaymentRecord> flowHolderProvider;
    private Provider<SuggestionMapper> firstStepPresenterProvider;
    private Provider<PaymentRepositoryHolder> recipientUseCaseProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<PaymentMissionApi> paymentApiProvider;
    private Provider<PaymentDraftsRepository> repositoryProvider;
    private Provider<PaymentMissionsInteractor> paymentUseCaseProvider;
    private Provider<PaymentLimitationsValidator> paymentRequestProvider;
    private Provider<ReloadViewCommand> detailsPresenterProvider;
    private Provider<OperationState> clientModelProvider;
    private Provider<RequestHeaders> utilsProvider;
    private Provider<ContractorSuggestionsLoader> accountProvider;
    private Provider<PayerHolder> flowStateProvider;
    private Provider<PaymentRequestBuilder> paymentCalculatorProvider;
    private Provider<PaymentDetails> paymentFlowProvider;
    private Provider<PaymentRequisitesApi> serviceProvider;
    private Provider<PaymentRequisitesRepository> apiProvider;
    private Provider<LargeAmountChecker> paymentInteractorProvider;
    private Provider<PaymentTextRequest> confirmPresenterBuilderProvider;
    private Provider<PaymentViewStateUpdate> confirmViewBuilderProvider;
    private Provider<PaymentBaseMapper> dataMapperProvider;
    private Provider<PaymentCreationInteractor> dialogPresenterProvider;
    private Provider<PayerStatusMapper> bankDataProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<PaymentLimitationsRepository> mapperProvider;

    /**
     * Private, so Builder.build is the only way in, and initialize completes before the instance
     * escapes.
     */
    private PaymentComponentImpl(PaymentApiModule module, AppComponent appDependency) {
        initialize(module, appDependency);
    }

    /**
     * Call appDependency before build. Otherwise build throws IllegalStateException.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the same PaymentIdentificationRouter on every call to this component, because its
     * provider is DoubleCheck-wrapped.
     */
    @Override
    public PaymentIdentificationRouter flowComponent() {
        return flowFactoryProvider.get();
    }

    /**
     * Creates a new presenter on each call, but it gets the component's shared PaymentFormData, so
     * the recipient presenter and the other factories see the same object.
     */
    @Override
    public SimplePaymentPayerPresenter payerPresenter() {
        return new SimplePaymentPayerPresenter(flowControllerProvider.get());
    }

    @Override
    public TaxFieldsPresenter.TaxFieldsPresenterFactory taxFieldsPresenterFactory() {
        return createTaxFieldsPresenter();
    }

    /**
     * Returns a new factory each time. Because it receives providers rather than values,
     * dependencies are resolved only when the factory builds a presenter, and scoped ones such as
     * PaymentFormData and PaymentCreationInteractor stay shared.
     */
    private TaxFieldsPresenterFactory createTaxFieldsPresenter() {
        return new TaxFieldsPresenterFactory(flowControllerProvider, flowHolderProvider, flowStateProvider, formatterProvider, dialogPresenterProvider);
    }

    @Override
    public SimplePaymentConfirmPresenter.Factory confirmPresenterFactory() {
        return createConfirmPresenter();
    }

    private SimplePaymentConfirmPresenterFactory createConfirmPresenter() {
        // The raw Provider casts drop compile-time generic checking for the PaymentTextRequest and
        // PaymentViewStateUpdate providers. A type mismatch would only show up at runtime.
        return new SimplePaymentConfirmPresenterFactory(resourcesProvider, flowControllerProvider, paymentUseCaseProvider, paymentRequestProvider, paymentInteractorProvider, clientModelProvider, (Provider) confirmPresenterBuilderProvider, (Provider) confirmViewBuilderProvider, formatterProvider);
    }

    @Override
    public TaxOtherPaymentFirstStepPresenter.Factory taxOtherFirstStepPresenterFactory() {
        return createTaxOtherPresenter();
    }

    private TaxOtherPaymentFirstStepPresenterFactory createTaxOtherPresenter() {
        return new TaxOtherPaymentFirstStepPresenterFactory(flowStateProvider, flowControllerProvider, flowHolderProvider);
    }

    @Override
    public CurrencyTransactionTypeCodePresenter currencyTransactionTypeCodePresenter() {
        // Gets the scoped PaymentMissionsInteractor, the same instance the first-step, details and
        // confirm factories use.
        return new CurrencyTransactionTypeCodePresenter(paymentUseCaseProvider.get());
    }

    @Override
    public PaymentBaseDialogPresenter paymentBaseDialogPresenter() {
        // This presenter and statusDialogPresenter receive one shared PaymentCreationInteractor
        // instance, which the tax-fields factory also uses.
        return new PaymentBaseDialogPresenter(dialogPresenterProvider.get());
    }

    @Override
    public WhoPaysForPresenter whoPaysForPresenter() {
        return new WhoPaysForPresenter(flowStateProvider.get());
    }

    @Override
    public PaymentIdentificationPresenter paymentIdentificationPresenter() {
        // PaymentDetails and PaymentRequestBuilder are both scoped, and initialize feeds the same
        // two instances into PaymentTextRequest for the confirm step.
        return new PaymentIdentificationPresenter(paymentFlowProvider.get(), paymentCalculatorProvider.get());
    }

    @Override
    public PaymentDetailsPresenter.PresenterFactory paymentDetailsPresenterFactory() {
        return createDetailsPresenter();
    }

    private PaymentDetailsPresenterFactory createDetailsPresenter() {
        // The ReloadViewCommand provider is passed as a raw Provider, so its generic type is not
        // checked here.
        return new PaymentDetailsPresenterFactory(flowControllerProvider, paymentUseCaseProvider, (Provider) detailsPresenterProvider, resourcesProvider, featureProvider);
    }

    @Override
    public StatusDialogPresenter statusDialogPresenter() {
        return new StatusDialogPresenter(dialogPresenterProvider.get());
    }

    @Override
    public SelectInnPresenter.Factory selectInnPresenterFactory() {
        return createSelectInnPresenter();
    }

    private SelectInnPresenterFactory createSelectInnPresenter() {
        // Receives the PaymentRepositoryHolder provider, which is built on the requisites
        // repository and therefore on the PaymentRequisitesApi service.
        return new SelectInnPresenterFactory(recipientUseCaseProvider);
    }

    @Override
    public SimplePaymentRecipientPresenter recipientPresenter() {
        return new SimplePaymentRecipientPresenter(flowControllerProvider.get());
    }

    @Override
    public SimplePaymentFirstStepPresenter.PresenterFactory presenterFactory() {
        return createFirstStepPresenter();
    }

    private SimplePaymentFirstStepPresenterFactory createFirstStepPresenter() {
        // Mixes scoped and uncached sources. accountProvider, firstStepPresenterProvider and
        // formatterProvider are not DoubleCheck-wrapped, so nothing here caches what they return.
        // SuggestionFactory and CorrespondentAccountFactory are taken as their shared instances.
        return new SimplePaymentFirstStepPresenterFactory(flowControllerProvider, paymentUseCaseProvider, accountProvider, flowHolderProvider, (Provider) SuggestionFactory.getInstance(), firstStepPresenterProvider, formatterProvider, CorrespondentAccountFactory.getInstance());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentApiModule module, final AppComponent appDependency) {
        this.flowControllerProvider = DoubleCheck.provider(PaymentFlowStateFactory.getInstance());
        // The AppComponent-backed providers cache nothing. Each get() calls AppComponent again and
        // throws NullPointerException if it returns null.
        this.analyticsProvider = new AnalyticsProvider(appDependency);
        this.dataStoreProvider = new DataStoreProvider(appDependency);
        this.userRepositoryProvider = new UserRepositoryProvider(appDependency);
        this.settingsProvider = new SettingsProvider(appDependency);
        this.bicRepositoryProvider = new BicRepositoryProvider(appDependency);
        this.retrofitProvider = new RetrofitProvider(appDependency);
        // One PaymentMissionApi per component, built from the module and the Retrofit that
        // getRetrofitAlt returns. Both repositoryProvider and mapperProvider read this same
        // instance.
        this.paymentApiProvider = DoubleCheck.provider(SecondaryApiServiceFactory.create(module, retrofitProvider));
        this.utilsProvider = new UtilsProvider(appDependency);
        // The scoped PaymentDraftsRepository built here feeds three consumers below: the missions
        // interactor, PaymentRequestBuilder and PaymentCreationInteractor.
        this.repositoryProvider = DoubleCheck.provider(PresenterWithDepsFactory.create(paymentApiProvider, utilsProvider));
        this.applicationProvider = new ApplicationProvider(appDependency);
        // Needs all seven providers to be assigned first. That is why the AppComponent-backed ones
        // and repositoryProvider come earlier.
        this.paymentUseCaseProvider = DoubleCheck.provider(PaymentInteractorFactory.create(analyticsProvider, dataStoreProvider, userRepositoryProvider, settingsProvider, bicRepositoryProvider, repositoryProvider, applicationProvider));
        // A second service built from the same Retrofit provider. It leads to the scoped
        // PaymentRequisitesRepository that accountProvider and recipientUseCaseProvider share.
        this.serviceProvider = DoubleCheck.provider(ApiServiceFactory.create(module, retrofitProvider));
        this.apiProvider = DoubleCheck.provider(PaymentDraftsPresenterFactory.create(serviceProvider));
        // Left unwrapped, so every get() goes back to PaymentLimitsFactory instead of reusing a
        // ContractorSuggestionsLoader.
        this.accountProvider = PaymentLimitsFactory.create(apiProvider);
        this.flowHolderProvider = DoubleCheck.provider(PaymentFlowViewFactory.getInstance());
        this.resourcesProvider = new ResourcesProvider(appDependency);
        // Must follow resourcesProvider, which it captures. The same goes for formatterProvider,
        // which needs contextProvider.
        this.firstStepPresenterProvider = ResourcesPresenterFactory.create(resourcesProvider);
        this.contextProvider = new ContextProvider(appDependency);
        this.formatterProvider = ContextStoreFactory.create(contextProvider);
        this.flowFactoryProvider = DoubleCheck.provider(PaymentIdentificationRouterFactory.getInstance());
        this.recipientUseCaseProvider = DoubleCheck.provider(PaymentDetailsFactory.create(apiProvider));
        this.detailsPresenterProvider = DoubleCheck.provider(DetailsStateFactory.getInstance());
        this.featureProvider =  new FeatureProvider(appDependency);
        // mapperProvider and paymentRequestProvider are both uncached, although the
        // PaymentMissionApi underneath them is scoped.
        this.mapperProvider = ListItemFactory.create(paymentApiProvider);
        this.paymentRequestProvider = PaymentProcessorFactory.create(mapperProvider, featureProvider);
        this.paymentInteractorProvider = DoubleCheck.provider(PaymentModelFactory.getInstance());
        this.clientModelProvider = new BankModelProvider(appDependency);
        // PaymentRequestBuilder is scoped and depends on repositoryProvider, so it must come after
        // that assignment.
        this.paymentCalculatorProvider = DoubleCheck.provider(PaymentOptionsFactory.create(repositoryProvider));
        this.paymentFlowProvider = DoubleCheck.provider(PaymentFlowFactory.getInstance());
        // Captures paymentCalculatorProvider, flowControllerProvider and paymentFlowProvider. All
        // three are assigned above, and moving this line earlier would capture null.
        this.confirmPresenterBuilderProvider = DoubleCheck.provider(PaymentTextRequestFactory.create(paymentCalculatorProvider, flowControllerProvider, paymentFlowProvider));
        this.confirmViewBuilderProvider = DoubleCheck.provider(PaymentViewStateUpdateFactory.create(paymentFlowProvider));
        // Assigned late, but that is safe. Its consumers, the tax and who-pays-for paths, only
        // read it from accessors that run after initialize returns.
        this.flowStateProvider = DoubleCheck.provider(PaymentFlowStepFactory.getInstance());
        this.bankDataProvider = DoubleCheck.provider(DraftsModelFactory.instance());
        this.dataMapperProvider = DoubleCheck.provider(DraftsViewFactory.instance());
        // Depends on the two drafts providers just above, plus repositoryProvider and
        // applicationProvider.
        this.dialogPresenterProvider = DoubleCheck.provider(PaymentPresenterFactory.create(bankDataProvider, dataMapperProvider, repositoryProvider, applicationProvider));
    }

    public static final class Builder {
        /**
         * No Builder method sets module, so it is still null when build runs.
         */
        private PaymentApiModule module;
        private AppComponent appDependency;

        private Builder() {
        }

        public Builder appDependency(AppComponent appDependency) {
            // Rejects null at once with NullPointerException instead of deferring the failure to
            // build.
            this.appDependency = Preconditions.checkNotNull(appDependency);
            return this;
        }

        public ConfirmPaymentComponent build() {
            // Because module has no setter, this branch supplies a new PaymentApiModule for each
            // built component.
            if (module == null) {
                this.module = new PaymentApiModule();
            }
            // Throws IllegalStateException naming AppComponent if appDependency was never set.
            Preconditions.checkBuilderRequirement(appDependency, AppComponent.class);
            return new PaymentComponentImpl(module, appDependency);
        }
    }

    /**
     * Delegates to AppComponent.getContext on every get(). The ContextStoreFactory-based formatter
     * provider pulls its Context through this adapter.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appDependency;

        ContextProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appDependency.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Resources from AppComponent on each get(). Both the first-step SuggestionMapper and
     * the confirm and details factories resolve Resources through it.
     */
    private static class ResourcesProvider implements Provider<Resources> {
        private final AppComponent appDependency;

        ResourcesProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public Resources get() {
            return Preconditions.checkNotNull(appDependency.getResources(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps PaymentPriorityRepository to AppComponent.getDataStore. The missions interactor is its
     * only consumer here.
     */
    private static class SettingsProvider implements Provider<PaymentPriorityRepository> {
        private final AppComponent appDependency;

        SettingsProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public PaymentPriorityRepository get() {
            return Preconditions.checkNotNull(appDependency.getDataStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps CurrencyTypeRepository to AppComponent.getGlobalStore, again without caching.
     */
    private static class UserRepositoryProvider implements Provider<CurrencyTypeRepository> {
        private final AppComponent appDependency;

        UserRepositoryProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public CurrencyTypeRepository get() {
            return Preconditions.checkNotNull(appDependency.getGlobalStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps ContractorRepository to AppComponent.getBankRepository.
     */
    private static class DataStoreProvider implements Provider<ContractorRepository> {
        private final AppComponent appDependency;

        DataStoreProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public ContractorRepository get() {
            return Preconditions.checkNotNull(appDependency.getBankRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Maps AccountsRepository to AppComponent.getCommonStore. It is the first argument to the
     * missions interactor.
     */
    private static class AnalyticsProvider implements Provider<AccountsRepository> {
        private final AppComponent appDependency;

        AnalyticsProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public AccountsRepository get() {
            return Preconditions.checkNotNull(appDependency.getCommonStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies RequestHeaders from AppComponent.getResourceHelper. The drafts repository captures
     * it along with PaymentMissionApi.
     */
    private static class UtilsProvider implements Provider<RequestHeaders> {
        private final AppComponent appComponent;

        UtilsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RequestHeaders get() {
            return Preconditions.checkNotNull(appComponent.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies PaymentScreenState. Both the missions interactor and PaymentCreationInteractor read
     * it through this adapter.
     */
    private static class ApplicationProvider implements Provider<PaymentScreenState> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PaymentScreenState get() {
            return Preconditions.checkNotNull(appComponent.getPaymentScreenState(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies OperationState from AppComponent.getAccountModel, and only the confirm factory
     * takes it.
     */
    private static class BankModelProvider implements Provider<OperationState> {
        private final AppComponent appComponent;

        BankModelProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public OperationState get() {
            return Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies SessionStore from AppComponent.getCardStore to the details factory and the
     * limitations validator.
     */
    private static class FeatureProvider implements Provider<SessionStore> {
        private final AppComponent appDependency;

        FeatureProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public SessionStore get() {
            return Preconditions.checkNotNull(appDependency.getCardStore(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies BicRepository to the missions interactor.
     */
    private static class BicRepositoryProvider implements Provider<BicRepository> {
        private final AppComponent appDependency;

        BicRepositoryProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public BicRepository get() {
            return Preconditions.checkNotNull(appDependency.getBicRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies Retrofit from AppComponent.getRetrofitAlt. Both API services are scoped, so within
     * one component this get() runs at most once per service, twice in total, no matter how many
     * presenters are created.
     */
    private static class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appDependency;

        RetrofitProvider(AppComponent appDependency) {
            this.appDependency = appDependency;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNull(appDependency.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
