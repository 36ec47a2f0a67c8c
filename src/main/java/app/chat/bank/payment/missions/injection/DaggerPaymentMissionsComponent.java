/*
 * Wires the payment-missions screens: initialize builds a chain of providers from an AppComponent
 * and a PaymentApiModule, and the public methods hand out presenters or presenter factories.
 * Values from the AppComponent are fetched through small adapter providers that call the matching
 * getter on each get() and reject null. Most local objects are wrapped in DoubleCheck, so the
 * first instance is cached and reused for the life of this component. Because of that cache,
 * presenters made by one component share instances such as PaymentFormData, PayerHolder and
 * PaymentCreationInteractor. A component can only be obtained through
 * builder().setComponent(...).build().
 */
package app.chat.bank.payment.missions.injection;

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
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor;
import app.chat.bank.features.payment_missions.payments.domain.PaymentModelFactory;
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
import app.chat.bank.features.payment_missions.payments.flow.factory.TaxFieldsRouter;
import app.chat.bank.features.payment_missions.payments.flow.factory.TaxFieldsRouterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.PayerTextRequest;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.g.PayerTextRequestFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.PayerViewStateUpdate;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.f.PayerViewStateUpdateFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.ClearViewCommand;
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.DetailsHolderFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.CurrencyTransactionTypeCodePresenter;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SuggestionMapper;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.ResourcesPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate.FalseFalseState;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate.SuggestionHolderFactory;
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
import app.chat.bank.payment_missions.drafts.factory.PayerStatusMapper;
import app.chat.bank.payment_missions.drafts.factory.PaymentBaseMapper;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository;
import app.chat.bank.payment_missions.drafts.factory.PresenterWithDepsFactory;
import app.chat.bank.payment_missions.drafts.factory.PaymentLimitationsRepository;
import app.chat.bank.payment_missions.drafts.factory.ListItemFactory;
import app.chat.bank.payment_missions.drafts.factory.PaymentMissionApi;
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesApi;
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsPresenterFactory;
import app.chat.bank.payments.di.SecondaryApiServiceFactory;
import app.chat.bank.payments.di.PaymentApiModule;
import app.chat.bank.payments.di.ApiServiceFactory;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * "unchecked" and "rawtypes" cover the raw (Provider) casts used when handing some providers to
 * the presenter factories below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPaymentMissionsComponent implements RecipientPaymentComponent {
  // Like every provider field, it is assigned once in initialize; it adapts
  // AppComponent.getCommonStore() and feeds only PaymentInteractorFactory.
  private Provider<AccountsRepository> analyticsProvider;

  // Adapts getBankRepository(); used only by PaymentInteractorFactory.
  private Provider<ContractorRepository> apiProvider;

  private Provider<CurrencyTypeRepository> settingsApiProvider;

  private Provider<PaymentPriorityRepository> storageProvider;

  private Provider<BicRepository> bicRepositoryProvider;

  // Not cached, so each get() reaches AppComponent.getRetrofitAlt(); it is the input of both API
  // service providers.
  private Provider<Retrofit> retrofitProvider;

  // Cached PaymentMissionApi, shared by repositoryProvider and gatewayProvider.
  private Provider<PaymentMissionApi> apiServiceProvider;

  private Provider<RequestHeaders> utilsProvider;

  // Cached drafts repository, used by useCaseProvider, paymentRepositoryProvider and
  // identificationRepositoryProvider.
  private Provider<PaymentDraftsRepository> repositoryProvider;

  private Provider<PaymentScreenState> applicationProvider;

  // Cached interactor reached by the first-step, confirm and details factories and by the currency
  // code presenter.
  private Provider<PaymentMissionsInteractor> useCaseProvider;

  private Provider<PaymentRequisitesApi> dataSourceProvider;

  // Cached; feeds both domainProvider and domainServiceProvider, so both see one repository.
  private Provider<PaymentRequisitesRepository> localDataSourceProvider;

  // Not cached; each get() goes back to PaymentLimitsFactory.
  private Provider<ContractorSuggestionsLoader> domainProvider;

  // Cached and shared by the first-step, tax fields, tax-other and both confirm-related providers.
  private Provider<PaymentRecord> flowFactoryProvider;

  private Provider<FalseFalseState> firstStepProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<SuggestionMapper> firstStepPresenterProvider;

  private Provider<Context> contextProvider;

  // Not cached; built on contextProvider, which reads AppComponent.getContext() on each get().
  private Provider<ResourceProvider> toolsProvider;

  // Cached; flowComponent() returns this same instance on every call.
  private Provider<TaxFieldsRouter> dialogProvider;

  // Cached; used only by the select-INN factory.
  private Provider<PaymentRepositoryHolder> domainServiceProvider;

  private Provider<ClearViewCommand> detailsProvider;

  // Adapts getCardStore(); used by interactorProvider and the details factory.
  private Provider<SessionStore> configProvider;

  private Provider<LargeAmountChecker> settingsProvider;

  private Provider<OperationState> modelsProvider;

  private Provider<PayerStatusMapper> adapterProvider;

  private Provider<PaymentBaseMapper> mapperProvider;

  // Cached and shared by both dialog presenters, the tax fields factory and
  // confirmPresenterProvider.
  private Provider<PaymentCreationInteractor> paymentRepositoryProvider;

  // Cached; shared by WhoPaysForPresenter, both confirm-related providers, and the tax fields and
  // tax-other factories.
  private Provider<PayerHolder> flowProvider;

  private Provider<PayerTextRequest> confirmPresenterProvider;

  private Provider<PayerViewStateUpdate> confirmDialogPresenterProvider;

  // Used only by paymentIdentificationPresenter, together with identificationRepositoryProvider.
  private Provider<PaymentDetails> identificationFlowProvider;

  private Provider<PaymentRequestBuilder> identificationRepositoryProvider;

  // Cached form state; the most widely shared object, reaching the recipient, payer, first-step,
  // tax fields, tax-other, confirm and details presenters.
  private Provider<PaymentFormData> flowCoordinatorProvider;

  private Provider<PaymentLimitationsRepository> gatewayProvider;

  // Not cached; used only by the confirm factory.
  private Provider<PaymentLimitationsValidator> interactorProvider;

  // Private, so builds go through Builder; each new component gets its own cached instances, none
  // shared with other components.
  private DaggerPaymentMissionsComponent(PaymentApiModule paymentApiModuleParam,
      AppComponent appComponentParam) {

    initialize(paymentApiModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Returns a new factory on each call; it holds providers, not values, so dependencies are
  // resolved only when the factory creates a presenter.
  private SimplePaymentFirstStepPresenterFactory simplePaymentFirstStepPresenterFactory() {
    // The correspondent account factory is passed directly through getInstance() instead of being
    // held in a field.
    return new SimplePaymentFirstStepPresenterFactory(flowCoordinatorProvider, useCaseProvider, domainProvider, flowFactoryProvider, (Provider) firstStepProvider, firstStepPresenterProvider, toolsProvider, CorrespondentAccountFactory.getInstance()) ;
  }

  private void initialize(final PaymentApiModule paymentApiModuleParam,
      final AppComponent appComponentParam) {
    // Cached, so every presenter from this component works on one PaymentFormData instance.
    this.flowCoordinatorProvider = DoubleCheck.provider(PaymentFlowStateFactory.getInstance());
    // The AppComponent adapters fetch nothing here; each getter runs only when its get() is
    // called.
    this.analyticsProvider = new AnalyticsProvider(appComponentParam);
    this.apiProvider = new NetworkProvider(appComponentParam);
    this.settingsApiProvider = new SettingsApiProvider(appComponentParam);
    this.storageProvider = new StorageProvider(appComponentParam);
    this.bicRepositoryProvider = new BicRepositoryProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // Both API services come from the same module and Retrofit provider; caching yields one
    // service object of each type per component.
    this.apiServiceProvider = DoubleCheck.provider(SecondaryApiServiceFactory.create(paymentApiModuleParam, retrofitProvider));
    this.utilsProvider = new UtilsProvider(appComponentParam);
    // Needs apiServiceProvider and utilsProvider, both assigned above.
    this.repositoryProvider = DoubleCheck.provider(PresenterWithDepsFactory.create(apiServiceProvider, utilsProvider));
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.useCaseProvider = DoubleCheck.provider(PaymentInteractorFactory.create(analyticsProvider, apiProvider, settingsApiProvider, storageProvider, bicRepositoryProvider, repositoryProvider, applicationProvider));
    this.dataSourceProvider = DoubleCheck.provider(ApiServiceFactory.create(paymentApiModuleParam, retrofitProvider));
    this.localDataSourceProvider = DoubleCheck.provider(PaymentDraftsPresenterFactory.create(dataSourceProvider));
    // Not wrapped in DoubleCheck, unlike its neighbours, so each get() asks the factory again.
    this.domainProvider = PaymentLimitsFactory.create(localDataSourceProvider);
    this.flowFactoryProvider = DoubleCheck.provider(PaymentFlowViewFactory.getInstance());
    this.firstStepProvider = DoubleCheck.provider(SuggestionHolderFactory.getInstance());
    this.resourcesProvider = new ResourcesProvider(appComponentParam);
    this.firstStepPresenterProvider = ResourcesPresenterFactory.create(resourcesProvider );
    this.contextProvider = new ContextProvider(appComponentParam);
    this.toolsProvider = ContextStoreFactory.create(contextProvider );
    this.dialogProvider = DoubleCheck.provider(TaxFieldsRouterFactory.getInstance());
    this.domainServiceProvider = DoubleCheck.provider(PaymentDetailsFactory.create(localDataSourceProvider));
    this.detailsProvider = DoubleCheck.provider(DetailsHolderFactory.getInstance());
    this.configProvider = new ConfigProvider(appComponentParam);
    this.settingsProvider = DoubleCheck.provider(PaymentModelFactory.getInstance());
    this.modelsProvider = new ModelProvider(appComponentParam);
    this.adapterProvider = DoubleCheck.provider(DraftsModelFactory.instance());
    this.mapperProvider = DoubleCheck.provider(DraftsViewFactory.instance());
    // Uses the two cached mappers, repositoryProvider and applicationProvider, all assigned
    // earlier.
    this.paymentRepositoryProvider = DoubleCheck.provider(PaymentPresenterFactory.create(adapterProvider, mapperProvider, repositoryProvider, applicationProvider));
    this.flowProvider = DoubleCheck.provider(PaymentFlowStepFactory.getInstance());
    // Left uncached, while the view-state provider on the next line is cached.
    this.confirmPresenterProvider = PayerTextRequestFactory.create(paymentRepositoryProvider, flowCoordinatorProvider, flowFactoryProvider, flowProvider);
    this.confirmDialogPresenterProvider = DoubleCheck.provider(PayerViewStateUpdateFactory.create(flowFactoryProvider, flowProvider));
    this.identificationFlowProvider = DoubleCheck.provider(PaymentFlowFactory.getInstance());
    this.identificationRepositoryProvider = DoubleCheck.provider(PaymentOptionsFactory.create(repositoryProvider));
    this.gatewayProvider = ListItemFactory.create(apiServiceProvider);
    // Must follow gatewayProvider and configProvider; neither it nor gatewayProvider caches its
    // result.
    this.interactorProvider = PaymentProcessorFactory.create(gatewayProvider, configProvider);
  }

  @Override
  public StatusDialogPresenter statusDialogPresenter() {
    // A new presenter on each call, but the interactor is the cached one also given to
    // PaymentBaseDialogPresenter.
    return new StatusDialogPresenter(paymentRepositoryProvider.get());
  }

  @Override
  public WhoPaysForPresenter whoPaysForPresenter() {
    // Receives the cached PayerHolder, the same object the confirm and tax providers use.
    return new WhoPaysForPresenter(flowProvider.get());
  }

  @Override
  public SimplePaymentConfirmPresenter.Factory confirmPresenterFactory() {
    // A new factory on each call; see confirmPresenter().
    return  confirmPresenter();
  }

  @Override
  public PaymentFlowNavigator flowComponent() {
      // The cached TaxFieldsRouter, returned under its PaymentFlowNavigator type.
      return dialogProvider.get();
  }

  @Override
  public PaymentBaseDialogPresenter paymentBaseDialogPresenter() {
    return new PaymentBaseDialogPresenter(paymentRepositoryProvider.get());
  }

  @Override
  public SimplePaymentFirstStepPresenter.PresenterFactory presenterFactory() {
      // A new factory on each call, bound to this component's providers.
      return simplePaymentFirstStepPresenterFactory();
  }


  @Override
  public SimplePaymentRecipientPresenter recipientPresenter() {
    // Shares the cached PaymentFormData with payerPresenter() and the flow factories.
    return new SimplePaymentRecipientPresenter(flowCoordinatorProvider.get());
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
    // Both arguments are cached, so every identification presenter from this component gets the
    // same two objects.
    return new PaymentIdentificationPresenter(identificationFlowProvider.get(), identificationRepositoryProvider.get());
  }

  @Override
  public CurrencyTransactionTypeCodePresenter currencyTransactionTypeCodePresenter() {
    // Resolves the cached interactor at construction time.
    return new CurrencyTransactionTypeCodePresenter(useCaseProvider.get());
  }

  @Override
  public SimplePaymentPayerPresenter payerPresenter() {
    // Same PaymentFormData instance as recipientPresenter().
    return new SimplePaymentPayerPresenter(flowCoordinatorProvider.get());
  }

  @Override
  public TaxOtherPaymentFirstStepPresenter.Factory taxOtherFirstStepPresenterFactory() {
      return taxOtherPaymentFirstStepPresenterFactory();
  }

  @Override
  public PaymentDetailsPresenter.PresenterFactory paymentDetailsPresenterFactory() {
      return detailsPresenter();
  }

  // Passes only the provider; the repository holder is resolved later, inside the factory.
  private SelectInnPresenterFactory createSelectInnPresenterFactory() {
    return new SelectInnPresenterFactory(domainServiceProvider) ;
  }

  // Hands over five providers, including the shared form state and payment creation interactor.
  private TaxFieldsPresenterFactory createTaxFieldsPresenterFactory() {
    return new TaxFieldsPresenterFactory(flowCoordinatorProvider, flowFactoryProvider, flowProvider, toolsProvider, paymentRepositoryProvider) ;
  }

  private TaxOtherPaymentFirstStepPresenterFactory taxOtherPaymentFirstStepPresenterFactory() {
    return new TaxOtherPaymentFirstStepPresenterFactory(flowProvider, flowCoordinatorProvider, flowFactoryProvider) ;
  }

  // Resolves nothing itself; the raw casts drop the type arguments so two providers and the cached
  // view-state provider can be passed as the constructor's parameter types.
  private SimplePaymentConfirmPresenterFactory confirmPresenter() {
    return new SimplePaymentConfirmPresenterFactory(resourcesProvider, flowCoordinatorProvider, useCaseProvider, interactorProvider, settingsProvider, modelsProvider, (Provider) confirmPresenterProvider, (Provider) confirmDialogPresenterProvider, toolsProvider) ;
  }

  // The ClearViewCommand provider goes in through a raw cast; the rest keep their type arguments.
  private PaymentDetailsPresenterFactory detailsPresenter() {
    return new PaymentDetailsPresenterFactory(flowCoordinatorProvider, useCaseProvider, (Provider) detailsProvider, resourcesProvider, configProvider) ;
  }

  // Collects the inputs for a component; only the AppComponent can be set from outside.
  public static final class Builder {
    /**
     * Has no setter, so build() supplies a default instance.
     */
    private PaymentApiModule paymentApiModuleParam;

    private AppComponent appComponentImplParam;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException rather than failing later in build().
     */
    public Builder setComponent(AppComponent appComponent) {
      this.appComponentImplParam = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * May be called more than once; each call makes a new component with its own caches, and calls
     * after the first reuse the module stored by the first.
     */
    public RecipientPaymentComponent build() {
        if (paymentApiModuleParam == null) {
            this.paymentApiModuleParam = new PaymentApiModule();
        }
        // Throws IllegalStateException if setComponent was never called.
        Preconditions.checkBuilderRequirement(appComponentImplParam, AppComponent.class);

        return new DaggerPaymentMissionsComponent(paymentApiModuleParam, appComponentImplParam);
    }
  }

  // Adapter providers share one pattern: keep the AppComponent and call its getter on every get(),
  // with no caching.
  private static class ModelProvider implements Provider<OperationState> {
    private final AppComponent appComponentImpl;

    ModelProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OperationState get() {
      OperationState accountModel = appComponentImpl.getAccountModel();
      // A null from the getter ends in a NullPointerException carrying this message instead of
      // reaching a consumer.
      return Preconditions.checkNotNull(accountModel, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getCardStore().
  private static class ConfigProvider implements Provider<SessionStore> {
    private final AppComponent appComponentImpl;

    ConfigProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SessionStore get() {
      SessionStore cardStore = appComponentImpl.getCardStore();
      return Preconditions.checkNotNull(cardStore, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getContext(); only toolsProvider uses it.
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponentImpl;

    ContextProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public Context get() {
      Context context = appComponentImpl.getContext();
      return Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getResources().
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponentImpl;

    ResourcesProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public Resources get() {
      Resources resources = appComponentImpl.getResources();
      return Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getPaymentScreenState().
  private static class ApplicationProvider implements Provider<PaymentScreenState> {
    private final AppComponent appComponentImpl;

    ApplicationProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PaymentScreenState get() {
      PaymentScreenState paymentScreenState = appComponentImpl.getPaymentScreenState();
      return Preconditions.checkNotNull(paymentScreenState, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getResourceHelper().
  private static class UtilsProvider implements Provider<RequestHeaders> {
    private final AppComponent appComponentImpl;

    UtilsProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RequestHeaders get() {
      RequestHeaders resourceHelper = appComponentImpl.getResourceHelper();
      return Preconditions.checkNotNull(resourceHelper, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getRetrofitAlt(); both API service factories read it.
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponentImpl;

    RetrofitProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public Retrofit get() {
      Retrofit retrofitAlt = appComponentImpl.getRetrofitAlt();
      return Preconditions.checkNotNull(retrofitAlt, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getBicRepository().
  private static class BicRepositoryProvider implements Provider<BicRepository> {
    private final AppComponent appComponentImpl;

    BicRepositoryProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BicRepository get() {
      BicRepository bicRepository = appComponentImpl.getBicRepository();
      return Preconditions.checkNotNull(bicRepository, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getDataStore().
  private static class StorageProvider implements Provider<PaymentPriorityRepository> {
    private final AppComponent appComponentImpl;

    StorageProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public PaymentPriorityRepository get() {
      PaymentPriorityRepository dataStore = appComponentImpl.getDataStore();
      return Preconditions.checkNotNull(dataStore, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getGlobalStore().
  private static class SettingsApiProvider implements Provider<CurrencyTypeRepository> {
    private final AppComponent appComponentImpl;

    SettingsApiProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CurrencyTypeRepository get() {
      CurrencyTypeRepository globalStore = appComponentImpl.getGlobalStore();
      return Preconditions.checkNotNull(globalStore, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getBankRepository().
  private static class NetworkProvider implements Provider<ContractorRepository> {
    private final AppComponent appComponentImpl;

    NetworkProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ContractorRepository get() {
      ContractorRepository bankRepository = appComponentImpl.getBankRepository();
      return Preconditions.checkNotNull(bankRepository, "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same pattern, over getCommonStore(); like the four before it, used only by
  // PaymentInteractorFactory.
  private static class AnalyticsProvider implements Provider<AccountsRepository> {
    private final AppComponent appComponentImpl;

    AnalyticsProvider(AppComponent appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountsRepository get() {
      AccountsRepository commonStore = appComponentImpl.getCommonStore();
      return Preconditions.checkNotNull(commonStore, "Cannot return null from a non-@Nullable component method");
    }
  }
}
