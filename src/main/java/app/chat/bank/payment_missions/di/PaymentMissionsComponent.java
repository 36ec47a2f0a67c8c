/*
 * Wires the payment-mission screens to their dependencies with Dagger. A Builder takes the
 * app-wide AppComponent, and the private constructor runs initialize once to fill a graph of
 * Provider fields. The interface methods then hand out presenters or presenter factories drawn
 * from that graph. Values owned by AppComponent come through small adapter providers that ask it
 * again on every get. Most payment-specific objects are wrapped in DoubleCheck, so one instance
 * lives as long as this component and is shared by every screen it serves, while the presenters
 * themselves are created fresh on each call.
 */
package app.chat.bank.payment_missions.di;

import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.data.global.ContractorRepository;
import app.chat.bank.data.global.CurrencyTypeRepository;
import app.chat.bank.data.global.PaymentPriorityRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.payment_missions.payments.domain.ContractorSuggestionsLoader;
import app.chat.bank.features.payment_missions.payments.domain.LargeAmountChecker;
import app.chat.bank.features.payment_missions.payments.domain.PaymentLimitationsValidator;
import app.chat.bank.features.payment_missions.payments.domain.PaymentDetailsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentModelFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentProcessorFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentRepositoryHolder;
import app.chat.bank.features.payment_missions.payments.domain.PaymentCreationInteractor;
import app.chat.bank.features.payment_missions.payments.domain.PaymentInteractorFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentLimitsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentMissionsInteractor;
import app.chat.bank.features.payment_missions.payments.domain.PaymentOptionsFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentPresenterFactory;
import app.chat.bank.features.payment_missions.payments.domain.PaymentRequestBuilder;
import app.chat.bank.features.payment_missions.payments.flow.PayerHolder;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowStepFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentDetails;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowStateFactory;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFormData;
import app.chat.bank.features.payment_missions.payments.flow.PaymentRecord;
import app.chat.bank.features.payment_missions.payments.flow.PaymentFlowViewFactory;
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentFlowNavigator;
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentDetailsRouter;
import app.chat.bank.features.payment_missions.payments.flow.factory.PaymentDetailsRouterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.SimplePaymentConfirmPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.request.SimpleTextRequest;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.g.SimpleTextRequestFactory;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.viewstate.DefaultViewStateUpdate;
import app.chat.bank.features.payment_missions.payments.mvp.confirm.f.DefaultViewStateUpdateFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.details.PaymentDetailsPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.UserInfoCommand;
import app.chat.bank.features.payment_missions.payments.mvp.details.commands.DetailsPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.details.dialogs.CurrencyTransactionTypeCodePresenter;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenter;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SimplePaymentFirstStepPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.SuggestionMapper;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.ResourcesPresenterFactory;
import app.chat.bank.features.payment_missions.payments.mvp.firststep.buttonstate.SuggestionStateFactory;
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
import app.chat.bank.payment_missions.drafts.factory.PayerStatusMapper;
import app.chat.bank.payment_missions.drafts.factory.DraftsModelFactory;
import app.chat.bank.payment_missions.drafts.factory.PaymentBaseMapper;
import app.chat.bank.payment_missions.drafts.factory.DraftsViewFactory;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsRepository;
import app.chat.bank.payment_missions.drafts.factory.ListItemFactory;
import app.chat.bank.payment_missions.drafts.factory.PaymentLimitationsRepository;
import app.chat.bank.payment_missions.drafts.factory.PaymentMissionApi;
import app.chat.bank.payment_missions.drafts.factory.PresenterWithDepsFactory;
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesApi;
import app.chat.bank.payment_missions.drafts.factory.PaymentRequisitesRepository;
import app.chat.bank.payment_missions.drafts.factory.PaymentDraftsPresenterFactory;
import app.chat.bank.payments.di.ApiServiceFactory;
import app.chat.bank.payments.di.PaymentApiModule;
import app.chat.bank.payments.di.SecondaryApiServiceFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Callers reach this class only through Builder.build, typed as FirstStepPaymentComponent; every
 * field below is assigned once in initialize and never reassigned, so the graph is fixed once
 * construction returns.
 */
public final class PaymentMissionsComponent implements FirstStepPaymentComponent {
  private Provider<LargeAmountChecker> paymentDomainProvider;

  private Provider<OperationState> modelProvider;

  private Provider<SimpleTextRequest> confirmPresenterProvider;

  private Provider<DefaultViewStateUpdate> confirmDialogProvider;

  private Provider<PaymentDetails> flowHandlerProvider;

  private Provider<PaymentRequestBuilder> identificationRepositoryProvider;

  /**
   * One PayerHolder per component, shared by the who-pays-for presenter and the tax-fields and
   * tax-other first-step factories, so all three see the same object.
   */
  private Provider<PayerHolder> flowStateProvider;

  private Provider<PayerStatusMapper> retryPolicyProvider;

  private Provider<PaymentBaseMapper> paymentRepositoryProvider;

  /**
   * One PaymentCreationInteractor per component, shared by the status dialog, the payment-base
   * dialog and the tax-fields factory.
   */
  private Provider<PaymentCreationInteractor> statusDomainProvider;

  /**
   * One PaymentFormData per component, passed to the recipient, payer, first-step, confirm,
   * details, tax-fields and tax-other presenters and to the SimpleTextRequest provider, so all of
   * them hold the same object.
   */
  private Provider<PaymentFormData> paymentFlowProvider;

  private Provider<AccountsRepository> cacheProvider;

  private Provider<ContractorRepository> contractorRepositoryProvider;

  private Provider<CurrencyTypeRepository> currencyTypeRepositoryProvider;

  private Provider<PaymentPriorityRepository> paymentPriorityRepositoryProvider;

  private Provider<BicRepository> bicRepositoryProvider;

  /**
   * Retrofit taken from AppComponent.getRetrofitAlt; both API providers built in initialize draw
   * from it.
   */
  private Provider<Retrofit> retrofitSource;

  private Provider<PaymentMissionApi> paymentMissionApiProvider;

  private Provider<RequestHeaders> utilsProvider;

  private Provider<PaymentDraftsRepository> paymentRemoteProvider;

  private Provider<PaymentScreenState> applicationProvider;

  /**
   * One interactor per component, built from seven sources (accounts, contractors, currency types,
   * priorities, BICs, the drafts repository and the screen state); the details, confirm,
   * first-step and currency-code presenters and the SimpleTextRequest provider all get this same
   * instance.
   */
  private Provider<PaymentMissionsInteractor> paymentInteractorProvider;

  private Provider<PaymentRequisitesApi> apiServiceProvider;

  private Provider<PaymentRequisitesRepository> apiClientProvider;

  private Provider<ContractorSuggestionsLoader> paymentUseCaseProvider;

  private Provider<PaymentRecord> paymentFlowStateProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<SuggestionMapper> firstStepPresenterProvider;

  private Provider<Context> contextProvider;

  private Provider<ResourceProvider> toolsProvider;

  private Provider<PaymentDetailsRouter> flowItemProvider;

  private Provider<PaymentRepositoryHolder> innProvider;

  private Provider<SessionStore> settingsProvider;

  private Provider<UserInfoCommand> detailsStateProvider;

  private Provider<PaymentLimitationsRepository> paymentDraftsRepositoryProvider;

  private Provider<PaymentLimitationsValidator> confirmInteractorProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new factory on each call, but it stores only Provider references, so what it pulls later
   * comes from the shared graph. The raw Provider cast drops the UserInfoCommand generic type so
   * the provider fits the constructor parameter; that conversion is unchecked, so any type
   * mismatch would only show when get is called.
   */
  private PaymentDetailsPresenterFactory detailsComponent() {
    return new PaymentDetailsPresenterFactory(paymentFlowProvider, paymentInteractorProvider, (Provider) detailsStateProvider, resourcesProvider, settingsProvider);
  }

  /**
   * Needs only the PaymentRepositoryHolder provider, which is itself built on top of the
   * requisites repository.
   */
  private SelectInnPresenterFactory createSelectInnComponent() {
    return new SelectInnPresenterFactory(innProvider);
  }

  /**
   * Combines nine providers. The SimpleTextRequest and DefaultViewStateUpdate providers go in as
   * raw Provider to match the constructor, and confirmInteractorProvider is not memoized here, so
   * the component keeps no PaymentLimitationsValidator of its own.
   */
  private SimplePaymentConfirmPresenterFactory confirmComponent() {
    return new SimplePaymentConfirmPresenterFactory(resourcesProvider, paymentFlowProvider, paymentInteractorProvider, confirmInteractorProvider, paymentDomainProvider, modelProvider, (Provider) confirmPresenterProvider,
        (Provider) confirmDialogProvider, toolsProvider);
  }

  /**
   * SuggestionStateFactory and CorrespondentAccountFactory come from getInstance rather than a
   * field, so this component stores neither; the first one is cast to raw Provider to fit the
   * constructor.
   */
  private SimplePaymentFirstStepPresenterFactory firstStepComponent() {
    return new SimplePaymentFirstStepPresenterFactory(paymentFlowProvider, paymentInteractorProvider, paymentUseCaseProvider, paymentFlowStateProvider,
        (Provider) SuggestionStateFactory.getInstance(), firstStepPresenterProvider, toolsProvider,
        CorrespondentAccountFactory.getInstance());
  }

  /**
   * Mixes the shared form data, PaymentRecord and PayerHolder with the resource provider and the
   * status interactor, so tax screens and the status dialogs work on the same interactor.
   */
  private TaxFieldsPresenterFactory taxFieldsComponent() {
    return new TaxFieldsPresenterFactory(paymentFlowProvider, paymentFlowStateProvider, flowStateProvider, toolsProvider, statusDomainProvider);
  }

  /**
   * Uses only the three shared holders, with no repository or network provider.
   */
  private TaxOtherPaymentFirstStepPresenterFactory taxOtherComponent() {
    return new TaxOtherPaymentFirstStepPresenterFactory(flowStateProvider, paymentFlowProvider, paymentFlowStateProvider);
  }

  /**
   * Order matters: each factory receives the Provider object a field holds at that moment. Moving,
   * for example, the paymentRemoteProvider assignment below the paymentInteractorProvider one
   * would pass null into PaymentInteractorFactory.create, and the failure would only surface on
   * the first get.
   */
  private void initialize(final PaymentApiModule paymentModule, final AppComponent appComponent) {
    // DoubleCheck memoizes. The first get calls the inner provider, later calls return that same
    // object, and locking makes two threads racing on the first get still end up with one
    // instance.
    this.paymentFlowProvider = DoubleCheck.provider(PaymentFlowStateFactory.getInstance());
    // Adapter providers hold only the AppComponent and query it on every get, so their values are
    // whatever AppComponent returns at that moment; they do no caching.
    this.cacheProvider = new StorageProvider(appComponent);
    this.contractorRepositoryProvider = new ContractorRepositoryProvider(appComponent);
    this.currencyTypeRepositoryProvider = new CurrencyTypeRepositoryProvider(appComponent);
    this.paymentPriorityRepositoryProvider = new PaymentPriorityRepositoryProvider(appComponent);
    this.bicRepositoryProvider = new BicRepositoryProvider(appComponent);
    this.retrofitSource = new RetrofitProvider(appComponent);
    // The payment-mission API is built from PaymentApiModule and the Retrofit source, kept once
    // per component, and shared by the drafts repository and the limitations repository.
    this.paymentMissionApiProvider = DoubleCheck.provider(SecondaryApiServiceFactory.create(paymentModule, retrofitSource));
    this.utilsProvider = new UtilsProvider(appComponent);
    // The drafts repository pairs that API with the RequestHeaders adapter; it must exist before
    // the main interactor, the options provider and the status interactor are built, since all
    // three take it.
    this.paymentRemoteProvider = DoubleCheck.provider(PresenterWithDepsFactory.create(paymentMissionApiProvider, utilsProvider));
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.paymentInteractorProvider = DoubleCheck.provider(PaymentInteractorFactory.create(cacheProvider, contractorRepositoryProvider, currencyTypeRepositoryProvider, paymentPriorityRepositoryProvider, bicRepositoryProvider, paymentRemoteProvider, applicationProvider));
    // A second API object from the same Retrofit source, via ApiServiceFactory; it backs the
    // requisites repository used for contractor suggestions and the PaymentRepositoryHolder.
    this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(paymentModule, retrofitSource));
    this.apiClientProvider = DoubleCheck.provider(PaymentDraftsPresenterFactory.create(apiServiceProvider));
    // Not wrapped in DoubleCheck, so the component keeps no ContractorSuggestionsLoader; each get
    // goes back through PaymentLimitsFactory.
    this.paymentUseCaseProvider = PaymentLimitsFactory.create(apiClientProvider);
    this.paymentFlowStateProvider = DoubleCheck.provider(PaymentFlowViewFactory.getInstance());
    this.resourcesProvider = new ResourcesProvider(appComponent);
    // Also unwrapped; the SuggestionMapper is produced through ResourcesPresenterFactory from the
    // Resources adapter whenever the first-step factory asks for it.
    this.firstStepPresenterProvider = ResourcesPresenterFactory.create(resourcesProvider);
    this.contextProvider = new ContextProvider(appComponent);
    // The ResourceProvider is produced from the Context adapter on demand, and the confirm,
    // first-step and tax-fields factories all receive this same provider.
    this.toolsProvider = ContextStoreFactory.create(contextProvider);
    this.flowItemProvider = DoubleCheck.provider(PaymentDetailsRouterFactory.getInstance());
    this.innProvider = DoubleCheck.provider(PaymentDetailsFactory.create(apiClientProvider));
    this.settingsProvider = new SettingsProvider(appComponent);
    // UserInfoCommand is built once from the session store and then reused; later changes in what
    // getCardStore returns are not seen by this instance.
    this.detailsStateProvider = DoubleCheck.provider(DetailsPresenterFactory.create(settingsProvider));
    this.paymentDraftsRepositoryProvider = ListItemFactory.create(paymentMissionApiProvider);
    // The limitations validator depends on the unwrapped limitations repository and the session
    // store; neither step is memoized, so this component holds no instance of its own.
    this.confirmInteractorProvider = PaymentProcessorFactory.create(paymentDraftsRepositoryProvider, settingsProvider);
    this.paymentDomainProvider = DoubleCheck.provider(PaymentModelFactory.getInstance());
    this.modelProvider = new ModelProvider(appComponent);
    // Needs the interactor and the form data providers, both already assigned above.
    this.confirmPresenterProvider = DoubleCheck.provider(SimpleTextRequestFactory.create(paymentInteractorProvider, paymentFlowProvider));
    this.confirmDialogProvider = DoubleCheck.provider(DefaultViewStateUpdateFactory.create());
    this.flowHandlerProvider = DoubleCheck.provider(PaymentFlowFactory.getInstance());
    this.identificationRepositoryProvider = DoubleCheck.provider(PaymentOptionsFactory.create(paymentRemoteProvider));
    this.flowStateProvider = DoubleCheck.provider(PaymentFlowStepFactory.getInstance());
    this.retryPolicyProvider = DoubleCheck.provider(DraftsModelFactory.instance());
    this.paymentRepositoryProvider = DoubleCheck.provider(DraftsViewFactory.instance());
    // Assigned last because it needs the two mapper providers just above, plus the drafts
    // repository and the screen-state adapter.
    this.statusDomainProvider = DoubleCheck.provider(PaymentPresenterFactory.create(retryPolicyProvider, paymentRepositoryProvider, paymentRemoteProvider, applicationProvider));
  }

  @Override
  public StatusDialogPresenter statusDialogPresenter() {
    // Gets the same PaymentCreationInteractor as paymentBaseDialogPresenter, because
    // statusDomainProvider is memoized.
    return new StatusDialogPresenter(statusDomainProvider.get());
  }

  @Override
  public WhoPaysForPresenter whoPaysForPresenter() {
    // The PayerHolder passed here is the one the tax-fields and tax-other factories also use.
    return new WhoPaysForPresenter(flowStateProvider.get());
  }

  @Override
  public SimplePaymentConfirmPresenter.Factory confirmPresenterFactory() {
    // Each call builds a new confirm factory, though the objects it resolves are the
    // component-wide instances.
    return confirmComponent();
  }

  @Override
  public PaymentFlowNavigator flowComponent() {
    // Returns the concrete PaymentDetailsRouter as the PaymentFlowNavigator interface.
    return flowItemProvider.get();
  }

  @Override
  public PaymentBaseDialogPresenter paymentBaseDialogPresenter() {
    // Shares its interactor with statusDialogPresenter.
    return new PaymentBaseDialogPresenter(statusDomainProvider.get());
  }

  @Override
  public SimplePaymentFirstStepPresenter.PresenterFactory presenterFactory() {
    return firstStepComponent();
  }

  @Override
  public SimplePaymentRecipientPresenter recipientPresenter() {
    // Takes the PaymentFormData when the presenter is created; the payer presenter receives the
    // same object.
    return new SimplePaymentRecipientPresenter(paymentFlowProvider.get());
  }

  @Override
  public SelectInnPresenter.Factory selectInnPresenterFactory() {
    return createSelectInnComponent();
  }

  @Override
  public TaxFieldsPresenter.TaxFieldsPresenterFactory taxFieldsPresenterFactory() {
    return taxFieldsComponent();
  }

  @Override
  public PaymentIdentificationPresenter paymentIdentificationPresenter() {
    // Both arguments are memoized, so every identification presenter from this component shares
    // one PaymentDetails and one PaymentRequestBuilder.
    return new PaymentIdentificationPresenter(flowHandlerProvider.get(), identificationRepositoryProvider.get());
  }

  @Override
  public CurrencyTransactionTypeCodePresenter currencyTransactionTypeCodePresenter() {
    // Uses the same main interactor as the confirm, details and first-step factories.
    return new CurrencyTransactionTypeCodePresenter(paymentInteractorProvider.get());
  }

  @Override
  public SimplePaymentPayerPresenter payerPresenter() {
    return new SimplePaymentPayerPresenter(paymentFlowProvider.get());
  }

  @Override
  public TaxOtherPaymentFirstStepPresenter.Factory taxOtherFirstStepPresenterFactory() {
    return taxOtherComponent();
  }

  @Override
  public PaymentDetailsPresenter.PresenterFactory paymentDetailsPresenterFactory() {
    return detailsComponent();
  }

  /**
   * Reachable only from Builder.build, so initialize always runs before any interface method can
   * be called.
   */
  private PaymentMissionsComponent(PaymentApiModule paymentModule, AppComponent appComponent) {
    initialize(paymentModule, appComponent);
  }

  /**
   * Adapter that reads getAccountModel each time; checkNotNull throws NullPointerException with
   * this message if AppComponent returns null. The adapters below follow the same pattern, each
   * calling one different AppComponent getter.
   */
  private static class ModelProvider implements Provider<OperationState> {
    private final AppComponent component;

    ModelProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public OperationState get() {
      return Preconditions.checkNotNull(component.getAccountModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getCardStore on every get and passes it on as SessionStore; the details factory, the
   * UserInfoCommand provider and the limitations validator all take it.
   */
  private static class SettingsProvider implements Provider<SessionStore> {
    private final AppComponent component;

    SettingsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(component.getCardStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent component;

    ContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent component;

    ResourcesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(component.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<PaymentScreenState> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public PaymentScreenState get() {
      return Preconditions.checkNotNull(component.getPaymentScreenState(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns getResourceHelper, typed as RequestHeaders, which feeds the drafts repository.
   */
  private static class UtilsProvider implements Provider<RequestHeaders> {
    private final AppComponent component;

    UtilsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RequestHeaders get() {
      return Preconditions.checkNotNull(component.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Every get asks AppComponent for its Retrofit again; the two API objects built from it are what
   * DoubleCheck keeps.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent component;

    RetrofitProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(component.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BicRepositoryProvider implements Provider<BicRepository> {
    private final AppComponent component;

    BicRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public BicRepository get() {
      return Preconditions.checkNotNull(component.getBicRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PaymentPriorityRepositoryProvider implements Provider<PaymentPriorityRepository> {
    private final AppComponent component;

    PaymentPriorityRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public PaymentPriorityRepository get() {
      return Preconditions.checkNotNull(component.getDataStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CurrencyTypeRepositoryProvider implements Provider<CurrencyTypeRepository> {
    private final AppComponent component;

    CurrencyTypeRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public CurrencyTypeRepository get() {
      return Preconditions.checkNotNull(component.getGlobalStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContractorRepositoryProvider implements Provider<ContractorRepository> {
    private final AppComponent component;

    ContractorRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ContractorRepository get() {
      return Preconditions.checkNotNull(component.getBankRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AccountsRepository to the main interactor from getCommonStore.
   */
  private static class StorageProvider implements Provider<AccountsRepository> {
    private final AppComponent component;

    StorageProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AccountsRepository get() {
      return Preconditions.checkNotNull(component.getCommonStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only way to obtain a component; setAppComponent must be called before build.
   */
  public static final class Builder {
    private PaymentApiModule paymentModule;

    private AppComponent appComponent;

    /**
     * Fails right away with NullPointerException on null; a second call replaces the earlier
     * value, and returning this allows chaining.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Falls back to a new PaymentApiModule when none is set. checkBuilderRequirement throws
     * IllegalStateException naming AppComponent if setAppComponent was never called. Each build
     * returns a separate component with its own memoized instances, so two builds share nothing
     * but what AppComponent returns.
     */
    public FirstStepPaymentComponent build() {
      if (paymentModule == null) {
        this.paymentModule = new PaymentApiModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaymentMissionsComponent(paymentModule, appComponent);
    }

    /**
     * Private so that instances come only from PaymentMissionsComponent.builder.
     */
    private Builder() {
    }
  }
}
