/*
 * Builds and holds the application's dependency graph, then hands its objects to presenters,
 * adapters, receivers, interceptors and the application through setter-style injection and getter
 * methods. The Builder collects four modules and creates the component; the constructor calls
 * initialize once, which assigns every provider field in dependency order. The network chain runs
 * from Context to the Chucker interceptor and the OkHttpClient, and then, together with Gson and
 * the SessionHandler, into Retrofit, the API interfaces and the repositories built on them. Most
 * providers are wrapped in DoubleCheck, so each is created lazily on first get() and then shared
 * by every inject and getter call. A few stay unscoped or are built fresh per call: the SBP
 * payment presenter, the push controller, the change-login presenter, both SBP presenter factories
 * and RestRepository.
 */
package app.chat.bank.di.component;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.ChatApplication;
import app.chat.bank.ChatApplicationAccessor;
import app.chat.bank.api.BankApiService;
import app.chat.bank.credentials.CredentialsApi;
import app.chat.bank.api.PushSubscriptionApi;
import app.chat.bank.interceptors.NtsParamInterceptor;
import app.chat.bank.interceptors.NtsParamInterceptorInjector;
import app.chat.bank.interceptors.SignedPostInterceptor;
import app.chat.bank.interceptors.SignedPostInterceptorInjector;
import app.chat.bank.interceptors.UserAgentInterceptor;
import app.chat.bank.interceptors.UserAgentInterceptorInjector;
import app.chat.bank.api.json.AccountsResponseParser;
import app.chat.bank.api.json.ParserInjector;
import app.chat.bank.application.ApplicationFactory;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.application.SessionHandler;
import app.chat.bank.application.SessionHandlerFactory;
import app.chat.bank.data.global.BicApi;
import app.chat.bank.data.global.BicRepository;
import app.chat.bank.data.global.BicRepositoryFactory;
import app.chat.bank.data.global.ContractorApi;
import app.chat.bank.data.global.ContractorRepository;
import app.chat.bank.data.global.DataSourceFactory;
import app.chat.bank.data.global.CurrencyTypeRepository;
import app.chat.bank.data.global.SettingsRepositoryFactory;
import app.chat.bank.data.global.PaymentPriorityRepository;
import app.chat.bank.di.module.ProvideRetrofitFactory;
import app.chat.bank.di.module.AppModule;
import app.chat.bank.di.module.ThirdRepositoryFactory;
import app.chat.bank.di.module.ProvideGlobalDataSourceFactory;
import app.chat.bank.di.module.ModelsFactory;
import app.chat.bank.di.module.SecondManagerFactory;
import app.chat.bank.di.module.ContentResolverFactory;
import app.chat.bank.di.module.ContextFactory;
import app.chat.bank.di.module.GlobalDataFactory;
import app.chat.bank.di.module.ApiServiceFactory;
import app.chat.bank.di.module.ToolFactory;
import app.chat.bank.di.module.GsonFactory;
import app.chat.bank.di.module.RepositoryFactory;
import app.chat.bank.di.module.ManagerModule;
import app.chat.bank.di.module.ModelProvider;
import app.chat.bank.di.module.ApiProvider;
import app.chat.bank.di.module.OkHttpClientFactory;
import app.chat.bank.di.module.ModelFactory;
import app.chat.bank.di.module.OptionsManagerFactory;
import app.chat.bank.di.module.UtilsFactory;
import app.chat.bank.di.module.ProvideChuckerFactory;
import app.chat.bank.di.module.PushControllerFactory;
import app.chat.bank.di.module.SecondRepositoryFactory;
import app.chat.bank.di.module.ToolsFactory;
import app.chat.bank.di.module.ToolsInfoFactory;
import app.chat.bank.di.module.ResourcesFactory;
import app.chat.bank.di.module.ProvideChatAuthServiceFactory;
import app.chat.bank.di.module.RetrofitFactory;
import app.chat.bank.di.module.TransferFactory;
import app.chat.bank.di.module.ProvideChatSettingsFactory;
import app.chat.bank.di.module.ManagerFactory;
import app.chat.bank.di.module.HandlerFactory;
import app.chat.bank.di.module.ModelServiceFactory;
import app.chat.bank.di.module.ValueHolderFactory;
import app.chat.bank.domain.push.PushManagerFactory;
import app.chat.bank.domain.push.PushSubscriptionManager;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowPresenter;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowPresenterFactory;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowRouterFactory;
import app.chat.bank.managers.ConnectionRetryHelper;
import app.chat.bank.managers.OptionsManager;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.SessionId;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.models.session.TitleHolder;
import app.chat.bank.models.session.TitledList;
import app.chat.bank.models.session.ValueHolder;
import app.chat.bank.di.cache.RestRepository;
import app.chat.bank.presenters.activities.ContactsListPresenter;
import app.chat.bank.presenters.activities.ContactsListPresenterInjector;
import app.chat.bank.presenters.activities.HalvaSettingsPresenter;
import app.chat.bank.presenters.activities.HalvaSettingsPresenterInjector;
import app.chat.bank.presenters.activities.PaymentsOperationPresenter;
import app.chat.bank.presenters.activities.PaymentsOperationPresenterInjector;
import app.chat.bank.presenters.activities.PrePaymentPresenter;
import app.chat.bank.presenters.activities.PrePaymentPresenterInjector;
import app.chat.bank.presenters.activities.ReplenishmentPresenter;
import app.chat.bank.presenters.activities.ReplenishmentPresenterInjector;
import app.chat.bank.presenters.activities.access.AccessCardCheckInjector;
import app.chat.bank.presenters.activities.access.AccessCardCheckPresenter;
import app.chat.bank.presenters.activities.access.AccessConfirmInjector;
import app.chat.bank.presenters.activities.access.AccessConfirmPresenter;
import app.chat.bank.presenters.activities.access.AccessRecoveryInjector;
import app.chat.bank.presenters.activities.access.AccessRecoveryPresenter;
import app.chat.bank.presenters.activities.deposits.CloseDepositAnotherBankPresenter;
import app.chat.bank.presenters.activities.deposits.CloseDepositAnotherBankPresenterInjector;
import app.chat.bank.presenters.activities.deposits.CloseDepositPresenter;
import app.chat.bank.presenters.activities.deposits.CloseDepositPresenterInjector;
import app.chat.bank.presenters.activities.deposits.TransferDepositPresenter;
import app.chat.bank.presenters.activities.deposits.TransferDepositPresenterInjector;
import app.chat.bank.presenters.activities.deposits.WithdrawDepositPresenter;
import app.chat.bank.presenters.activities.deposits.WithdrawDepositPresenterInjector;
import app.chat.bank.presenters.activities.sbp.SbpBankListPresenter;
import app.chat.bank.presenters.activities.sbp.SbpBankListPresenterInjector;
import app.chat.bank.presenters.activities.sbp.SbpDefaultBankPresenter;
import app.chat.bank.presenters.activities.sbp.SbpDefaultBankPresenterInjector;
import app.chat.bank.presenters.activities.sbp.SbpOfertaPresenter;
import app.chat.bank.presenters.activities.sbp.SbpOfertaPresenterInjector;
import app.chat.bank.presenters.activities.sbp.SbpResultPresenter;
import app.chat.bank.presenters.activities.sbp.SbpSignPresenter;
import app.chat.bank.presenters.activities.sbp.SbpSignPresenterInjector;
import app.chat.bank.presenters.activities.sbp.SbpSummaryPresenter;
import app.chat.bank.presenters.activities.sbp.SbpSummaryPresenterInjector;
import app.chat.bank.presenters.activities.transfers.TransferCardToCardPresenter;
import app.chat.bank.presenters.activities.transfers.TransferCardToCardPresenterInjector;
import app.chat.bank.presenters.activities.transfers.TransferSberConfirmPresenter;
import app.chat.bank.presenters.activities.transfers.TransferSberConfirmPresenterInjector;
import app.chat.bank.presenters.activities.transfers.TransferSberbankPresenter;
import app.chat.bank.presenters.activities.transfers.TransferSberbankPresenterInjector;
import app.chat.bank.presenters.activities.transfers.TransferYourselfPresenter;
import app.chat.bank.presenters.activities.transfers.TransferYourselfPresenterInjector;
import app.chat.bank.presenters.dialogs.ActionConfirmPresenter;
import app.chat.bank.presenters.dialogs.ActionConfirmPresenterInjector;
import app.chat.bank.presenters.dialogs.ContactBankPresenter;
import app.chat.bank.presenters.dialogs.HalvaDetailsPresenter;
import app.chat.bank.presenters.dialogs.HalvaDetailsPresenterInjector;
import app.chat.bank.presenters.dialogs.OfferDialogPresenter;
import app.chat.bank.presenters.dialogs.OfferDialogPresenterInjector;
import app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart.BottomCardStandartPresenter;
import app.chat.bank.presenters.dialogs.bottom_sheets.cardstandart.BottomCardStandartPresenterInjector;
import app.chat.bank.push.PushReceiver;
import app.chat.bank.push.PushReceiverMembersInjector;
import app.chat.bank.receivers.SmsReceiver;
import app.chat.bank.receivers.SmsReceiverInjector;
import app.chat.bank.accounts.AccountsApi;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.accounts.SessionManagerFactory;
import app.chat.bank.credentials.CredentialsRepository;
import app.chat.bank.repository.credentials.CredentialsRepositoryFactory;
import app.chat.bank.api.LocalsApi;
import app.chat.bank.di.storage.LocalsRepository;
import app.chat.bank.di.storage.StorageFactory;
import app.chat.bank.di.repository.PushSubscriptionService;
import app.chat.bank.di.push.LogoutInteractor;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.client.ClientFactory;
import app.chat.bank.data.global.ProfileStoreFactory;
import app.chat.bank.di.client.OvernightBannerPrefs;
import app.chat.bank.di.client.ClientGroupFactory;
import app.chat.bank.tools.DeviceInfo;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.PreferencesStore;
import app.chat.bank.tools.utils.RequestHeaders;
import app.chat.bank.transfers.sbp.SbpPaymentActivity;
import app.chat.bank.transfers.sbp.SbpPaymentActivityMembersInjector;
import app.chat.bank.transfers.sbp.SbpPaymentPresenter;
import app.chat.bank.transfers.sbp.SbpPaymentPresenterFactory;
import app.chat.bank.transfers.sbp.SbpTransferActivity;
import app.chat.bank.transfers.sbp.SbpTransferActivityMembersInjector;
import app.chat.bank.transfers.sbp.SbpTransferPresenterFactory;
import app.chat.bank.transfers.sbp.data.SbpApi;
import app.chat.bank.transfers.sbp.data.SbpRepository;
import app.chat.bank.transfers.sbp.data.SbpRepositoryFactory;
import app.chat.bank.transfers.sbp.domain.SbpBlockStatusInteractor;
import app.chat.bank.transfers.sbp.domain.SbpDomainFactory;
import app.chat.bank.transfers.sbp.settings.SbpSwitchStatusActivity;
import app.chat.bank.transfers.sbp.settings.SbpSwitchStatusInjector;
import app.chat.bank.transfers.sbp.settings.SbpSwitchStatusPresenterFactory;
import app.chat.bank.adapters.CardStandardAdapter;
import app.chat.bank.adapters.CardStandardAdapterInjector;
import app.chat.bank.adapters3.PaymentMissionAdapter;
import app.chat.bank.adapters3.PaymentMissionAdapterInjector;
import app.chat.bank.list.FullTransferOperationAdapter;
import app.chat.bank.list.FullTransferOperationAdapterInjector;
import app.chat.bank.adapters4.AccountPagerAdapter;
import app.chat.bank.adapters4.AccountPagerInjector;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.fenneno.android.push_lite.PushController;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * Scoped interactor at the end of the SBP chain, SbpApi to SbpRepository to this interactor. It
   * is the same instance inside every SbpPaymentPresenter the unscoped provider below creates.
   */
  private Provider<SbpBlockStatusInteractor> sbpInteractorProvider;

  /**
   * Handed to SbpPaymentActivity as a Provider rather than as a value, so the activity chooses
   * when and how often a presenter is built.
   */
  private Provider<SbpPaymentPresenter> sbpPaymentPresenterProvider;

  /**
   * Neither this provider nor the router factory inside it is wrapped in DoubleCheck, so nothing
   * in this component caches what they produce.
   */
  private Provider<ChangeLoginPayPwdFlowPresenter> changeLoginPayPwdFlowPresenterProvider;

  /**
   * A second Retrofit, memoized apart from retrofitProvider but built from the same OkHttpClient,
   * Gson and SessionHandler. Only getRetrofit() reads it.
   */
  private Provider<Retrofit> getApiClientProvider;

  /**
   * Resources and ContentResolver both come from AppModule and are read only by their matching
   * getters.
   */
  private Provider<Resources> resourcesProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<PushSubscriptionApi> pushSubscriptionApiProvider;

  private Provider<PushSubscriptionService> pushSubscriptionRepositoryProvider;

  /**
   * Has no DoubleCheck, so each get() goes straight to the module. Only the scoped push
   * subscription manager consumes it.
   */
  private Provider<PushController> pushControllerProvider;

  private Provider<PushSubscriptionManager> pushSubscriptionManagerProvider;

  /**
   * Built solely from PreferencesStore. LogoutInteractor gets it, and getNetworkConfig() returns
   * it.
   */
  private Provider<OvernightBannerPrefs> sessionStorageProvider;

  private Provider<LogoutInteractor> logoutInteractorProvider;

  private Provider<SessionStore> profileStoreProvider;

  private Provider<ContractorApi> contractorApiProvider;

  private Provider<ContractorRepository> contractorRepositoryProvider;

  private Provider<BicApi> bicApiProvider;

  private Provider<BicRepository> bicRepositoryProvider;

  private Provider<CurrencyTypeRepository> currencyTypeRepositoryProvider;

  private Provider<PaymentPriorityRepository> paymentPriorityRepositoryProvider;

  private Provider<CredentialsApi> credentialsApiProvider;

  private Provider<CredentialsRepository> credentialsRepositoryProvider;

  /**
   * Same BankApiService type as getAuthAlternateManagerProvider, but it has its own DoubleCheck
   * and so its own cached value. Only getSettingsStore() reads it.
   */
  private Provider<BankApiService> restApiProvider;

  /**
   * Root of nearly every Android-facing dependency here. It comes from AppModule, so AppModule
   * must be present before any provider that takes a Context can build.
   */
  private Provider<Context> getContextProvider;

  private Provider<ChuckerInterceptor> providerChuckerProvider;

  /**
   * The single OkHttpClient behind both Retrofit instances, so interceptors and the Chucker
   * inspector apply to all API calls from either one.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<SessionId> clientInfoProvider;

  /**
   * Scoped SessionData shared by Gson, RequestHeaders, ConnectionRetryHelper, LogoutInteractor,
   * the parser and two interceptors. A change made through one holder is visible to all of them.
   */
  private Provider<SessionData> getSessionStoreProvider;

  private Provider<DeviceInfo> getCheckUtilsProvider;

  private Provider<RequestHeaders> getUseAgentUtilsProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<SessionHandler> getSessionManagerCoreProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * The BankApiService that presenters receive. getSessionStore() returns it, and
   * CredentialsRepository and ConnectionRetryHelper are built on it.
   */
  private Provider<BankApiService> getAuthAlternateManagerProvider;

  private Provider<ConnectionRetryHelper> getServiceHelperProvider;

  private Provider<PaymentScreenState> getPaymentScreenStateProvider;

  private Provider<ValueHolder> provideToolsHolderProvider;

  private Provider<PreferencesStore> preferencesStoreProvider;

  private Provider<OperationState> getAccountStoreProvider;

  private Provider<TitleHolder> getModelHolderProvider;

  /**
   * Scoped SessionState handed to most presenters as their account or session manager, to the card
   * adapter, and to both SBP presenter factories.
   */
  private Provider<SessionState> getSettingsTitleHolderProvider;

  private Provider<OptionsManager> getModelManagerProvider;

  private Provider<LocalsApi> localsApiProvider;

  private Provider<AccountsRepository> getAccountRepositoryProvider;

  private Provider<LocalsRepository> localsRepositoryProvider;

  private Provider<ResourceProvider> getPrefsStoreProvider;

  private Provider<TitledList> getModelModelsProvider;

  private Provider<SbpApi> sbpApiServiceProvider;

  private Provider<SbpRepository> sbpRepositoryProvider;

  /**
   * Declared last, yet initialize assigns it before the AccountsRepository that needs it. Where a
   * field is declared has no bearing on construction order.
   */
  private Provider<AccountsApi> accountsApiProvider;


  /**
   * Held for the component's lifetime. initialize receives the same module as a parameter.
   */
  private final AppModule appModule;

  /**
   * Only Builder.build() calls this, and it has already made all four modules non-null by then.
   */
  private AppComponentImpl(ApiProvider networkModule2, AppModule appModule,
      ManagerModule managerModule, ModelProvider modelProvider) {
    this.appModule = appModule;
    // Every getter and inject method reads the provider fields, which stay null until initialize
    // assigns them, so this call must finish inside the constructor.
    initialize(networkModule2, appModule, managerModule, modelProvider);
  }

  /**
   * Builds a new SbpSwitchStatusPresenterFactory on each call over the scoped BankApiService and
   * OperationState. injectSbpSwitchStatusActivity calls it, so each activity instance gets its own
   * factory but the same shared dependencies.
   */
  private SbpSwitchStatusPresenterFactory createSbpSettingsRepository() {
    return new SbpSwitchStatusPresenterFactory(getAuthAlternateManagerProvider, getAccountStoreProvider);
  }

  /**
   * Also a fresh factory per call. It shares the scoped BankApiService, AccountsRepository and
   * SessionState.
   */
  private SbpTransferPresenterFactory createSbpTransferRepository() {
    // Argument order matters to the factory constructor: the API service, then AccountsRepository,
    // then SessionState.
    return new SbpTransferPresenterFactory(getAuthAlternateManagerProvider, getAccountRepositoryProvider, getSettingsTitleHolderProvider);
  }

  private void initialize(final ApiProvider networkModule2, final AppModule appModule,
      final ManagerModule managerModule, final ModelProvider modelProvider) {
    // The nested assignments run innermost first: getContextProvider is set, then
    // providerChuckerProvider is built from it, then the OkHttpClient from that. This ensures both
    // fields are non-null before any later line passes them along.
    this.getOkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule2, providerChuckerProvider = DoubleCheck.provider(ProvideChuckerFactory.create(networkModule2, getContextProvider = DoubleCheck.provider(ContextFactory.create(appModule))))));
    // SessionId comes only from the network module. RequestHeaders is its sole consumer here.
    this.clientInfoProvider = DoubleCheck.provider(ModelsFactory.create(networkModule2));
    this.getSessionStoreProvider = DoubleCheck.provider(ProvideChatSettingsFactory.create(appModule));
    this.getCheckUtilsProvider = DoubleCheck.provider(ToolFactory.create(appModule, getContextProvider));
    // RequestHeaders depends on Context, SessionId, SessionData and DeviceInfo. Those four must
    // already be assigned, which the preceding lines ensure.
    this.getUseAgentUtilsProvider = DoubleCheck.provider(ToolsFactory.create(networkModule2, getContextProvider, clientInfoProvider, getSessionStoreProvider, getCheckUtilsProvider));
    // Gson takes RequestHeaders and SessionData. The first Gson get() therefore also builds the
    // headers chain, including DeviceInfo and SessionId, if no earlier call has built them.
    this.getGsonProvider = DoubleCheck.provider(GsonFactory.create(networkModule2, getUseAgentUtilsProvider, getSessionStoreProvider));
    // This one scoped SessionHandler goes into both Retrofit builders and into ChatApplication, so
    // they all observe the same session handling.
    this.getSessionManagerCoreProvider = DoubleCheck.provider(SessionHandlerFactory.create(getContextProvider, getSessionStoreProvider));
    // The shared Retrofit. The LocalsApi, SbpApi, PushSubscriptionApi, ContractorApi, BicApi,
    // CredentialsApi and BankApiService providers further down are all built from this one, not from
    // getApiClientProvider.
    this.retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(networkModule2, getOkHttpClientProvider, getGsonProvider, getSessionManagerCoreProvider));
    // Every presenter that takes an API service gets this instance. A first get() can build the
    // whole chain below it: Retrofit, OkHttpClient, Chucker, Context, Gson and SessionHandler.
    this.getAuthAlternateManagerProvider = DoubleCheck.provider(ThirdRepositoryFactory.create(networkModule2, retrofitProvider));
    // ConnectionRetryHelper is built over the main BankApiService and SessionData. ChatApplication
    // and getFundsManager() receive the same instance.
    this.getServiceHelperProvider = DoubleCheck.provider(SecondManagerFactory.create(managerModule, getAuthAlternateManagerProvider, getSessionStoreProvider));
    // One PaymentScreenState is shared by LocalsRepository, AccountsRepository and
    // ChatApplication.
    this.getPaymentScreenStateProvider = DoubleCheck.provider(ApplicationFactory.create());
    // ValueHolder is scoped, so SmsReceiver and ActionConfirmPresenter hold the same instance. A
    // value one writes is the value the other reads.
    this.provideToolsHolderProvider = DoubleCheck.provider(ValueHolderFactory.create(appModule));
    this.preferencesStoreProvider = DoubleCheck.provider(UtilsFactory.create(appModule, getContextProvider));
    // OperationState comes from ModelProvider, which the Builder always supplies as a default. It
    // is the scoped store many payment and transfer presenters share.
    this.getAccountStoreProvider = DoubleCheck.provider(ModelFactory.create(modelProvider));
    // TitleHolder is scoped, so PushReceiver and ActionConfirmPresenter (through setConfirmData)
    // share one instance.
    this.getModelHolderProvider = DoubleCheck.provider(HandlerFactory.create(appModule));
    this.getSettingsTitleHolderProvider = DoubleCheck.provider(ManagerFactory.create(managerModule));
    this.getModelManagerProvider = DoubleCheck.provider(OptionsManagerFactory.create(managerModule));
    this.localsApiProvider = DoubleCheck.provider(RepositoryFactory.create(networkModule2, retrofitProvider));
    // LocalsRepository needs its API, PaymentScreenState and Gson, all of which are assigned on
    // earlier lines.
    this.localsRepositoryProvider = DoubleCheck.provider(StorageFactory.create(localsApiProvider, getPaymentScreenStateProvider, getGsonProvider));
    this.accountsApiProvider = DoubleCheck.provider(ProvideChatAuthServiceFactory.create(networkModule2, retrofitProvider));
    // The same AccountsRepository instance is handed to every presenter below that takes one, and
    // is also returned by getCommonStore().
    this.getAccountRepositoryProvider = DoubleCheck.provider(SessionManagerFactory.create(getPaymentScreenStateProvider, accountsApiProvider));
    // Built from AppModule and Context. Only TransferYourselfPresenter receives it, as its
    // notifier.
    this.getPrefsStoreProvider = DoubleCheck.provider(ToolsInfoFactory.create(appModule, getContextProvider));
    // TitledList is scoped, so both payment adapters and getCardModelsAlt() see the same list
    // object.
    this.getModelModelsProvider = DoubleCheck.provider(ModelServiceFactory.create(modelProvider));
    // Start of the SBP chain. Each step is scoped, so one SbpApi, one SbpRepository and one
    // interactor exist per component.
    this.sbpApiServiceProvider = DoubleCheck.provider(TransferFactory.create(networkModule2, retrofitProvider));
    this.sbpRepositoryProvider = DoubleCheck.provider(SbpRepositoryFactory.create(sbpApiServiceProvider));
    this.sbpInteractorProvider = DoubleCheck.provider(SbpDomainFactory.create(sbpRepositoryProvider));
    // Not scoped. Each get() builds a new SbpPaymentPresenter, but they all share the scoped
    // SbpBlockStatusInteractor, AccountsRepository and SessionState.
    this.sbpPaymentPresenterProvider = SbpPaymentPresenterFactory.create(sbpInteractorProvider, getAccountRepositoryProvider, getSettingsTitleHolderProvider);
    this.changeLoginPayPwdFlowPresenterProvider = ChangeLoginPayPwdFlowPresenterFactory.create(ChangeLoginPayPwdFlowRouterFactory.create());
    // Assigned after retrofitProvider. No other provider field is built from it.
    this.getApiClientProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule2, getOkHttpClientProvider, getGsonProvider, getSessionManagerCoreProvider));
    this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(appModule));
    this.contentResolverProvider = DoubleCheck.provider(ContentResolverFactory.create(appModule, getContextProvider));
    this.pushSubscriptionApiProvider = DoubleCheck.provider(SecondRepositoryFactory.create(networkModule2, retrofitProvider));
    // Fully qualified because the simple name RepositoryFactory already refers to the di.module
    // class imported at the top.
    this.pushSubscriptionRepositoryProvider = DoubleCheck.provider(app.chat.bank.di.repository.RepositoryFactory.create(pushSubscriptionApiProvider));
    // Without DoubleCheck, a push controller is produced whenever something calls get() on this
    // provider.
    this.pushControllerProvider = PushControllerFactory.create(appModule, getContextProvider);
    // Must be assigned before logoutInteractorProvider, which depends on it.
    this.pushSubscriptionManagerProvider = DoubleCheck.provider(PushManagerFactory.create(pushSubscriptionRepositoryProvider, pushControllerProvider));
    this.sessionStorageProvider = DoubleCheck.provider(ClientGroupFactory.create(preferencesStoreProvider));
    // Fully qualified because PushManagerFactory already names the imported domain.push class used
    // two lines up. LogoutInteractor combines the push subscription manager, SessionData,
    // OvernightBannerPrefs and PreferencesStore, so all four must be assigned first.
    this.logoutInteractorProvider = DoubleCheck.provider(app.chat.bank.di.push.PushManagerFactory.create(pushSubscriptionManagerProvider, getSessionStoreProvider, sessionStorageProvider, preferencesStoreProvider));
    // SessionStore and RequestHeaders share the same Gson and PreferencesStore instances as the
    // rest of the graph.
    this.profileStoreProvider = DoubleCheck.provider(ClientFactory.create(getGsonProvider, preferencesStoreProvider));
    // Contractor and BIC lookups follow the same pattern: a scoped API over the shared Retrofit,
    // wrapped in a scoped repository.
    this.contractorApiProvider = DoubleCheck.provider(GlobalDataFactory.create(networkModule2, retrofitProvider));
    this.contractorRepositoryProvider = DoubleCheck.provider(DataSourceFactory.create(contractorApiProvider));
    this.bicApiProvider = DoubleCheck.provider(ProvideGlobalDataSourceFactory.create(networkModule2, retrofitProvider));
    this.bicRepositoryProvider = DoubleCheck.provider(BicRepositoryFactory.create(bicApiProvider));
    // Currency type and payment priority repositories take no dependencies, so they can be created
    // at any time without touching the network chain.
    this.currencyTypeRepositoryProvider = DoubleCheck.provider(SettingsRepositoryFactory.create());
    this.paymentPriorityRepositoryProvider = DoubleCheck.provider(ProfileStoreFactory.create());
    this.credentialsApiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule2, retrofitProvider));
    // CredentialsRepository draws on five scoped values. Its first get() can trigger construction
    // of the network stack, the credentials API, preferences, DeviceInfo and RequestHeaders.
    this.credentialsRepositoryProvider = DoubleCheck.provider(CredentialsRepositoryFactory.create(getAuthAlternateManagerProvider, credentialsApiProvider, preferencesStoreProvider, getCheckUtilsProvider, getUseAgentUtilsProvider));
    // Uses the same factory call as getAuthAlternateManagerProvider, but under a separate
    // DoubleCheck, so its cache is independent of that field's.
    this.restApiProvider = DoubleCheck.provider(ThirdRepositoryFactory.create(networkModule2, retrofitProvider));
  }

  /**
   * Each inject helper pulls values at call time. Because these providers are scoped, injecting
   * twice hands the instance the same objects again. The helper mutates the argument and returns
   * it.
   */
  private AccessCardCheckPresenter injectAccessCardCheckPresenter(
      AccessCardCheckPresenter instance) {
    AccessCardCheckInjector.injectSessionManager(instance, getSettingsTitleHolderProvider.get());
    AccessCardCheckInjector.injectCardRepository(instance, getAuthAlternateManagerProvider.get());
    return instance;
  }

  private AccessConfirmPresenter injectAccessConfirmPresenter(AccessConfirmPresenter instance) {
    AccessConfirmInjector.injectCardRepository(instance, getAuthAlternateManagerProvider.get());
    AccessConfirmInjector.injectSessionManager(instance, getSettingsTitleHolderProvider.get());
    return instance;
  }

  private AccessRecoveryPresenter injectAccessRecoveryPresenter(AccessRecoveryPresenter instance) {
    AccessRecoveryInjector.injectCardRepository(instance, getAuthAlternateManagerProvider.get());
    AccessRecoveryInjector.injectSessionManager(instance, getSettingsTitleHolderProvider.get());
    return instance;
  }

  /**
   * AccountPagerAdapter needs only the application Context.
   */
  private AccountPagerAdapter injectSettingsDialog(AccountPagerAdapter instance) {
    AccountPagerInjector.setContext(instance, getContextProvider.get());
    return instance;
  }

  /**
   * The parser receives SessionData, the same instance Gson and the interceptors hold.
   */
  private AccountsResponseParser injectPaymentsView(AccountsResponseParser instance) {
    ParserInjector.injectCardService(instance, getSessionStoreProvider.get());
    return instance;
  }

  /**
   * Receives six scoped values. The setter order carries no dependency, since each get() stands
   * alone; whichever call comes first may trigger building its chain.
   */
  private ActionConfirmPresenter injectActionConfirmPresenter(ActionConfirmPresenter instance) {
    ActionConfirmPresenterInjector.setActionModel(instance, getAccountStoreProvider.get());
    ActionConfirmPresenterInjector.setApiService(instance, getAuthAlternateManagerProvider.get());
    ActionConfirmPresenterInjector.setActionSettings(instance, provideToolsHolderProvider.get());
    ActionConfirmPresenterInjector.setConfirmData(instance, getModelHolderProvider.get());
    ActionConfirmPresenterInjector.setContext(instance, getContextProvider.get());
    ActionConfirmPresenterInjector.setHelper(instance, getCheckUtilsProvider.get());
    return instance;
  }

  private BottomCardStandartPresenter injectBottomCardStandartPresenter(
      BottomCardStandartPresenter instance) {
    BottomCardStandartPresenterInjector.injectPaymentManager(instance, getSettingsTitleHolderProvider.get());
    return instance;
  }

  private CardStandardAdapter injectSettingsView(CardStandardAdapter instance) {
    CardStandardAdapterInjector.injectCardManager(instance, getSettingsTitleHolderProvider.get());
    return instance;
  }

  /**
   * ChatApplication receives the same SessionHandler instance both Retrofit builders were given,
   * plus the shared ConnectionRetryHelper and PaymentScreenState.
   */
  private ChatApplication injectChatApplication(ChatApplication instance) {
    ChatApplicationAccessor.setAppManager(instance, getServiceHelperProvider.get());
    ChatApplicationAccessor.setSessionHandler(instance, getSessionManagerCoreProvider.get());
    ChatApplicationAccessor.setApplicationCallback(instance, getPaymentScreenStateProvider.get());
    return instance;
  }

  /**
   * Unlike the other deposit presenters, this one receives no OptionsManager and no
   * AccountsRepository.
   */
  private CloseDepositAnotherBankPresenter injectCloseDepositAnotherBankPresenter(
      CloseDepositAnotherBankPresenter instance) {
    CloseDepositAnotherBankPresenterInjector.setDepositService(instance, getSettingsTitleHolderProvider.get());
    CloseDepositAnotherBankPresenterInjector.setPaymentApi(instance, getAuthAlternateManagerProvider.get());
    CloseDepositAnotherBankPresenterInjector.setSelectedAccount(instance, getAccountStoreProvider.get());
    return instance;
  }

  /**
   * Close, transfer and withdraw deposit presenters each receive the same five shared values: the
   * API service, OperationState, OptionsManager, SessionState and AccountsRepository.
   */
  private CloseDepositPresenter injectCloseDepositPresenter(CloseDepositPresenter instance) {
    CloseDepositPresenterInjector.setPaymentApi(instance, getAuthAlternateManagerProvider.get());
    CloseDepositPresenterInjector.setSelectedAccount(instance, getAccountStoreProvider.get());
    CloseDepositPresenterInjector.setOptionsManager(instance, getModelManagerProvider.get());
    CloseDepositPresenterInjector.setDepositService(instance, getSettingsTitleHolderProvider.get());
    CloseDepositPresenterInjector.setAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  private ContactsListPresenter injectContactsListPresenter(ContactsListPresenter instance) {
    ContactsListPresenterInjector.setContext(instance, getContextProvider.get());
    return instance;
  }

  /**
   * SignedPostInterceptor receives SessionData and PreferencesStore, the same instances the rest
   * of the graph uses.
   */
  private SignedPostInterceptor injectSbpView(SignedPostInterceptor instance) {
    SignedPostInterceptorInjector.setSession(instance, getSessionStoreProvider.get());
    SignedPostInterceptorInjector.setPrefs(instance, preferencesStoreProvider.get());
    return instance;
  }

  private HalvaDetailsPresenter injectHalvaDetailsPresenter(HalvaDetailsPresenter instance) {
    HalvaDetailsPresenterInjector.setContext(instance, getContextProvider.get());
    HalvaDetailsPresenterInjector.setHelper(instance, getCheckUtilsProvider.get());
    return instance;
  }

  private HalvaSettingsPresenter injectHalvaSettingsPresenter(HalvaSettingsPresenter instance) {
    HalvaSettingsPresenterInjector.setPaymentService(instance, getAuthAlternateManagerProvider.get());
    HalvaSettingsPresenterInjector.setAccountManager(instance, getSettingsTitleHolderProvider.get());
    HalvaSettingsPresenterInjector.setOperation(instance, getAccountStoreProvider.get());
    return instance;
  }

  /**
   * UserAgentInterceptor receives the scoped RequestHeaders, the object that Gson and
   * CredentialsRepository were also built with.
   */
  private UserAgentInterceptor injectSbpSettingsView(UserAgentInterceptor instance) {
    UserAgentInterceptorInjector.setClientInfo(instance, getUseAgentUtilsProvider.get());
    return instance;
  }

  private NtsParamInterceptor injectSbpAccessView(NtsParamInterceptor instance) {
    NtsParamInterceptorInjector.setSession(instance, getSessionStoreProvider.get());
    return instance;
  }

  private OfferDialogPresenter injectOfferDialogPresenter(OfferDialogPresenter instance) {
    OfferDialogPresenterInjector.setOfferService(instance, getAuthAlternateManagerProvider.get());
    return instance;
  }

  /**
   * Both payment adapters receive PreferencesStore and the shared TitledList, so their search
   * state comes from one list object.
   */
  private PaymentMissionAdapter injectCardView(PaymentMissionAdapter instance) {
    PaymentMissionAdapterInjector.setPreferences(instance, preferencesStoreProvider.get());
    PaymentMissionAdapterInjector.setSearchQuery(instance, getModelModelsProvider.get());
    return instance;
  }

  private PaymentsOperationPresenter injectPaymentsOperationPresenter(
      PaymentsOperationPresenter instance) {
    PaymentsOperationPresenterInjector.setAccountManager(instance, getSettingsTitleHolderProvider.get());
    PaymentsOperationPresenterInjector.setPaymentDetails(instance, getSessionStoreProvider.get());
    return instance;
  }

  private PrePaymentPresenter injectPrePaymentPresenter(PrePaymentPresenter instance) {
    PrePaymentPresenterInjector.setPaymentService(instance, getAuthAlternateManagerProvider.get());
    PrePaymentPresenterInjector.setOperation(instance, getAccountStoreProvider.get());
    PrePaymentPresenterInjector.setAccountManager(instance, getSettingsTitleHolderProvider.get());
    PrePaymentPresenterInjector.setContext(instance, getContextProvider.get());
    return instance;
  }

  /**
   * The TitleHolder injected here is the same one ActionConfirmPresenter gets through
   * setConfirmData.
   */
  private PushReceiver injectPushReceiver(PushReceiver instance) {
    PushReceiverMembersInjector.injectOtpHandler(instance, getModelHolderProvider.get());
    return instance;
  }

  private ReplenishmentPresenter injectReplenishmentPresenter(ReplenishmentPresenter instance) {
    ReplenishmentPresenterInjector.setAccountManager(instance, getSettingsTitleHolderProvider.get());
    return instance;
  }

  private SbpBankListPresenter injectSbpBankListPresenter(SbpBankListPresenter instance) {
    SbpBankListPresenterInjector.injectContext(instance, getContextProvider.get());
    return instance;
  }

  private SbpDefaultBankPresenter injectSbpDefaultBankPresenter(SbpDefaultBankPresenter instance) {
    SbpDefaultBankPresenterInjector.injectService(instance, getAuthAlternateManagerProvider.get());
    SbpDefaultBankPresenterInjector.injectOptionsManager(instance, getModelManagerProvider.get());
    return instance;
  }

  private SbpOfertaPresenter injectSbpOfertaPresenter(SbpOfertaPresenter instance) {
    SbpOfertaPresenterInjector.injectService(instance, getAuthAlternateManagerProvider.get());
    SbpOfertaPresenterInjector.injectStateStore(instance, getAccountStoreProvider.get());
    return instance;
  }

  /**
   * The Provider itself is injected. Every get() the activity makes yields a new presenter, while
   * the interactor and repositories inside stay shared.
   */
  private SbpPaymentActivity injectSbpPaymentActivity(SbpPaymentActivity instance) {
    SbpPaymentActivityMembersInjector.injectPresenter(instance, sbpPaymentPresenterProvider);
    return instance;
  }

  private SbpSignPresenter injectSbpSignPresenter(SbpSignPresenter instance) {
    SbpSignPresenterInjector.injectService(instance, getAuthAlternateManagerProvider.get());
    return instance;
  }

  private SbpSummaryPresenter injectSbpSummaryPresenter(SbpSummaryPresenter instance) {
    SbpSummaryPresenterInjector.injectService(instance, getAuthAlternateManagerProvider.get());
    SbpSummaryPresenterInjector.injectAccountProvider(instance, getAccountRepositoryProvider.get());
    SbpSummaryPresenterInjector.injectOptionsManager(instance, getModelManagerProvider.get());
    SbpSummaryPresenterInjector.injectContext(instance, getContextProvider.get());
    SbpSummaryPresenterInjector.injectStore(instance, getAccountStoreProvider.get());
    return instance;
  }

  private SbpSwitchStatusActivity injectSbpSwitchStatusActivity(
      SbpSwitchStatusActivity instance) {
    // A new presenter factory per injection, so two injected activities never share a factory
    // object.
    SbpSwitchStatusInjector.injectPresenterFactory(instance, createSbpSettingsRepository());
    return instance;
  }

  private SbpTransferActivity injectSbpTransferActivity(SbpTransferActivity instance) {
    // Same per-injection factory pattern as the switch-status activity, using the transfer factory
    // instead.
    SbpTransferActivityMembersInjector.injectPresenter(instance, createSbpTransferRepository());
    return instance;
  }

  /**
   * Gives the receiver the shared ValueHolder, the same object ActionConfirmPresenter gets through
   * setActionSettings.
   */
  private SmsReceiver injectSmsReceiver(SmsReceiver instance) {
    SmsReceiverInjector.injectValueHolder(instance, provideToolsHolderProvider.get());
    return instance;
  }

  private FullTransferOperationAdapter injectPaymentView(FullTransferOperationAdapter instance) {
    FullTransferOperationAdapterInjector.setPreferences(instance, preferencesStoreProvider.get());
    FullTransferOperationAdapterInjector.setLastSearch(instance, getModelModelsProvider.get());
    return instance;
  }

  private TransferCardToCardPresenter injectTransferCardToCardPresenter(
      TransferCardToCardPresenter instance) {
    TransferCardToCardPresenterInjector.setOptionsManager(instance, getModelManagerProvider.get());
    return instance;
  }

  private TransferDepositPresenter injectTransferDepositPresenter(
      TransferDepositPresenter instance) {
    TransferDepositPresenterInjector.setPaymentApi(instance, getAuthAlternateManagerProvider.get());
    TransferDepositPresenterInjector.setSelectedAccount(instance, getAccountStoreProvider.get());
    TransferDepositPresenterInjector.setOptionsManager(instance, getModelManagerProvider.get());
    TransferDepositPresenterInjector.setDepositService(instance, getSettingsTitleHolderProvider.get());
    TransferDepositPresenterInjector.setAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  private TransferSberConfirmPresenter injectTransferSberConfirmPresenter(
      TransferSberConfirmPresenter instance) {
    TransferSberConfirmPresenterInjector.setAccountManager(instance, getSettingsTitleHolderProvider.get());
    TransferSberConfirmPresenterInjector.setTransferRepository(instance, getAuthAlternateManagerProvider.get());
    TransferSberConfirmPresenterInjector.setAccount(instance, getAccountStoreProvider.get());
    return instance;
  }

  private TransferSberbankPresenter injectTransferSberbankPresenter(
      TransferSberbankPresenter instance) {
    TransferSberbankPresenterInjector.setTransferRepository(instance, getAuthAlternateManagerProvider.get());
    TransferSberbankPresenterInjector.setOptionsManager(instance, getModelManagerProvider.get());
    TransferSberbankPresenterInjector.setAccountManager(instance, getSettingsTitleHolderProvider.get());
    TransferSberbankPresenterInjector.setAccountsRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  private TransferYourselfPresenter injectTransferYourselfPresenter(
      TransferYourselfPresenter instance) {
    // The widest injection here: six values, including the ResourceProvider that no other target
    // receives.
    TransferYourselfPresenterInjector.setTransferRepository(instance, getAuthAlternateManagerProvider.get());
    TransferYourselfPresenterInjector.setStorage(instance, getAccountStoreProvider.get());
    TransferYourselfPresenterInjector.setOptionsManager(instance, getModelManagerProvider.get());
    TransferYourselfPresenterInjector.setAccountManager(instance, getSettingsTitleHolderProvider.get());
    TransferYourselfPresenterInjector.setAccountsRepository(instance, getAccountRepositoryProvider.get());
    TransferYourselfPresenterInjector.setNotifier(instance, getPrefsStoreProvider.get());
    return instance;
  }

  private WithdrawDepositPresenter injectWithdrawDepositPresenter(
      WithdrawDepositPresenter instance) {
    WithdrawDepositPresenterInjector.setPaymentApi(instance, getAuthAlternateManagerProvider.get());
    WithdrawDepositPresenterInjector.setSelectedAccount(instance, getAccountStoreProvider.get());
    WithdrawDepositPresenterInjector.setOptionsManager(instance, getModelManagerProvider.get());
    WithdrawDepositPresenterInjector.setDepositService(instance, getSettingsTitleHolderProvider.get());
    WithdrawDepositPresenterInjector.setAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * The only way to create this component from outside, since both its constructor and the Builder
   * constructor are private.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each public inject delegates to its helper and discards the returned instance, because the
   * helper has already mutated the argument.
   */
  @Override
  public void inject(WithdrawDepositPresenter presenterInput) {
    injectWithdrawDepositPresenter(presenterInput);
  }

  @Override
  public void inject(SmsReceiver receiver) {
    injectSmsReceiver(receiver);
  }

  @Override
  public void inject(SbpSummaryPresenter presenterInput) {
    injectSbpSummaryPresenter(presenterInput);
  }

  @Override
  public void inject(SbpSwitchStatusActivity activity) {
    injectSbpSwitchStatusActivity(activity);
  }

  @Override
  public void inject(TransferSberConfirmPresenter presenterInput) {
    injectTransferSberConfirmPresenter(presenterInput);
  }

  @Override
  public void inject(TransferSberbankPresenter presenterInput) {
    injectTransferSberbankPresenter(presenterInput);
  }

  @Override
  public void inject(SbpDefaultBankPresenter presenterInput) {
    injectSbpDefaultBankPresenter(presenterInput);
  }

  @Override
  public void inject(PaymentMissionAdapter adapterInput) {
    injectCardView(adapterInput);
  }

  @Override
  public void inject(NtsParamInterceptor view) {
    injectSbpAccessView(view);
  }

  @Override
  public void inject(CloseDepositPresenter presenterInput) {
    injectCloseDepositPresenter(presenterInput);
  }

  @Override
  public void inject(SignedPostInterceptor view) {
    injectSbpView(view);
  }

  /**
   * AccountsResponseParser is injected through inject2 rather than an inject overload, so callers
   * must use that name.
   */
  @Override
  public void inject2(AccountsResponseParser parser) {
    injectPaymentsView(parser);
  }

  @Override
  public void inject(BottomCardStandartPresenter presenterInput) {
    injectBottomCardStandartPresenter(presenterInput);
  }

  @Override
  public void inject(OfferDialogPresenter presenterInput) {
    injectOfferDialogPresenter(presenterInput);
  }

  @Override
  public void inject(TransferCardToCardPresenter presenterInput) {
    injectTransferCardToCardPresenter(presenterInput);
  }

  @Override
  public void inject(HalvaSettingsPresenter presenterInput) {
    injectHalvaSettingsPresenter(presenterInput);
  }

  @Override
  public void inject(SbpBankListPresenter presenterInput) {
    injectSbpBankListPresenter(presenterInput);
  }

  @Override
  public void inject(ContactBankPresenter presenterInput) {
    // Nothing to inject.
  }

  @Override
  public void inject(PrePaymentPresenter presenterInput) {
    injectPrePaymentPresenter(presenterInput);
  }

  @Override
  public void inject(TransferYourselfPresenter presenterInput) {
    injectTransferYourselfPresenter(presenterInput);
  }

  @Override
  public void inject(TransferDepositPresenter presenterInput) {
    injectTransferDepositPresenter(presenterInput);
  }

  @Override
  public void inject(CardStandardAdapter adapterInput) {
    injectSettingsView(adapterInput);
  }

  @Override
  public void inject(AccessConfirmPresenter presenterInput) {
    injectAccessConfirmPresenter(presenterInput);
  }

  @Override
  public void inject(SbpOfertaPresenter presenterInput) {
    injectSbpOfertaPresenter(presenterInput);
  }

  @Override
  public void inject(FullTransferOperationAdapter adapterInput) {
    injectPaymentView(adapterInput);
  }

  @Override
  public void inject(PaymentsOperationPresenter presenterInput) {
    injectPaymentsOperationPresenter(presenterInput);
  }

  @Override
  public void inject(ReplenishmentPresenter presenterInput) {
    injectReplenishmentPresenter(presenterInput);
  }

  @Override
  public void inject(SbpSignPresenter presenterInput) {
    injectSbpSignPresenter(presenterInput);
  }

  @Override
  public void inject(CloseDepositAnotherBankPresenter presenterInput) {
    injectCloseDepositAnotherBankPresenter(presenterInput);
  }

  @Override
  public void inject(SbpTransferActivity activity) {
    injectSbpTransferActivity(activity);
  }

  @Override
  public void inject(AccountPagerAdapter adapterInput) {
    injectSettingsDialog(adapterInput);
  }

  @Override
  public void inject(HalvaDetailsPresenter presenterInput) {
    injectHalvaDetailsPresenter(presenterInput);
  }

  @Override
  public void inject(ActionConfirmPresenter presenterInput) {
    injectActionConfirmPresenter(presenterInput);
  }

  @Override
  public void inject(SbpPaymentActivity activity) {
    injectSbpPaymentActivity(activity);
  }

  @Override
  public void inject(ContactsListPresenter presenterInput) {
    injectContactsListPresenter(presenterInput);
  }

  @Override
  public void inject(PushReceiver instance) {
    injectPushReceiver(instance);
  }

  @Override
  public void inject(SbpResultPresenter presenterInput) {
    // Nothing to inject.
  }

  @Override
  public void inject(UserAgentInterceptor view) {
    injectSbpSettingsView(view);
  }

  @Override
  public void inject(AccessRecoveryPresenter presenterInput) {
    injectAccessRecoveryPresenter(presenterInput);
  }

  @Override
  public void inject(AccessCardCheckPresenter presenterInput) {
    injectAccessCardCheckPresenter(presenterInput);
  }

  @Override
  public void inject(ChatApplication employeeApplicationInput) {
    injectChatApplication(employeeApplicationInput);
  }

  /**
   * Returns the second Retrofit, not the one the component's own API interfaces were built from.
   */
  @Override
  public Retrofit getRetrofit() {
    return getApiClientProvider.get();
  }

  /**
   * Returns the same Retrofit instance that backs the component's BankApiService, SbpApi and the
   * other API providers.
   */
  @Override
  public Retrofit getRetrofitAlt() {
    return retrofitProvider.get();
  }

  /**
   * Returns the main BankApiService, the same object the presenters above receive.
   */
  @Override
  public BankApiService getSessionStore() {
    return getAuthAlternateManagerProvider.get();
  }

  @Override
  public SessionData getCardModels() {
    return getSessionStoreProvider.get();
  }

  @Override
  public Gson getGson() {
    return getGsonProvider.get();
  }

  @Override
  public TitledList getCardModelsAlt() {
    return getModelModelsProvider.get();
  }

  @Override
  public SessionHandler getSessionHandler() {
    return getSessionManagerCoreProvider.get();
  }

  @Override
  public SessionState getSettingsManager() {
    return getSettingsTitleHolderProvider.get();
  }

  @Override
  public OkHttpClient getHttpClient() {
    return getOkHttpClientProvider.get();
  }

  @Override
  public LocalsRepository getCacheStore() {
    return localsRepositoryProvider.get();
  }

  @Override
  public OperationState getAccountModel() {
    return getAccountStoreProvider.get();
  }

  /**
   * Builds a new RestRepository on each call. Its BankApiService comes from restApiProvider, whose
   * cache is separate from the one presenters use.
   */
  @Override
  public RestRepository getSettingsStore() {
    return new RestRepository(restApiProvider.get());
  }

  /**
   * The same Chucker interceptor instance that went into the shared OkHttpClient.
   */
  @Override
  public ChuckerInterceptor getChucker() {
    return providerChuckerProvider.get();
  }

  @Override
  public PaymentPriorityRepository getDataStore() {
    return paymentPriorityRepositoryProvider.get();
  }

  @Override
  public CurrencyTypeRepository getGlobalStore() {
    return currencyTypeRepositoryProvider.get();
  }

  @Override
  public ContractorRepository getBankRepository() {
    return contractorRepositoryProvider.get();
  }

  @Override
  public BicRepository getBicRepository() {
    return bicRepositoryProvider.get();
  }

  @Override
  public CredentialsRepository getPreferences() {
    return credentialsRepositoryProvider.get();
  }


  /**
   * First use builds the push subscription chain, including a push controller, if it has not been
   * built yet.
   */
  @Override
  public LogoutInteractor getAuthStore() {
    return logoutInteractorProvider.get();
  }

  @Override
  public OvernightBannerPrefs getNetworkConfig() {
    return sessionStorageProvider.get();
  }

  @Override
  public SessionStore getCardStore() {
    return profileStoreProvider.get();
  }

  @Override
  public PushSubscriptionManager getPushRepository() {
    return pushSubscriptionManagerProvider.get();
  }

  /**
   * The same instance ChatApplication and both repositories received.
   */
  @Override
  public PaymentScreenState getPaymentScreenState() {
    return getPaymentScreenStateProvider.get();
  }

  @Override
  public OptionsManager getOptionsManager() {
    return getModelManagerProvider.get();
  }

  @Override
  public ConnectionRetryHelper getFundsManager() {
    return getServiceHelperProvider.get();
  }

  @Override
  public RequestHeaders getResourceHelper() {
    return getUseAgentUtilsProvider.get();
  }

  @Override
  public PreferencesStore getStringProvider() {
    return preferencesStoreProvider.get();
  }

  @Override
  public Resources getResources() {
    return resourcesProvider.get();
  }

  @Override
  public ContentResolver getContentResolver() {
    return contentResolverProvider.get();
  }

  @Override
  public AccountsRepository getCommonStore() {
    return getAccountRepositoryProvider.get();
  }

  @Override
  public Context getContext() {
    return getContextProvider.get();
  }

  /**
   * Collects the four modules. Only AppModule is mandatory; the others fall back to defaults in
   * build().
   */
  public static final class Builder {
    /**
     * Set by networkModule(). The field and the setter have different names.
     */
    private ApiProvider networkModule2;

    private AppModule appModule;

    private ManagerModule managerModule;

    /**
     * The Builder has no setter for this field, so build() always assigns a new default
     * ModelProvider.
     */
    private ModelProvider modelProvider;

    private Builder() {
    }

    /**
     * A null argument throws a NullPointerException at once. Calling again replaces the earlier
     * module, and the method returns this for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Fills in missing optional modules, then enforces AppModule. For example,
     * newBuilder().build() with no setters first stores a new ApiProvider, then throws an
     * IllegalStateException because appModule is null.
     */
    public AppComponent build() {
      // The default is stored in the field, so a second build() on the same Builder reuses this
      // module object instead of making another.
      if (networkModule2 == null) {
        this.networkModule2 = new ApiProvider();
      }
      // Throws an IllegalStateException naming AppModule when it was never set. No component is
      // created in that case.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (modelProvider == null) {
        this.modelProvider = new ModelProvider();
      }
      // Each call makes a new component with its own DoubleCheck caches. Two builds give two
      // independent sets of scoped instances, even when they share module objects.
      return new AppComponentImpl(networkModule2, appModule, managerModule, modelProvider);
    }

    /**
     * Optional. A null argument throws a NullPointerException here. If this is never called, a
     * default ApiProvider is created.
     */
    public Builder networkModule(ApiProvider networkModule) {
      this.networkModule2 = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Sets the ManagerModule, which supplies SessionState, OptionsManager and
     * ConnectionRetryHelper. A null argument throws a NullPointerException.
     */
    public Builder toolsModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }
  }
}
