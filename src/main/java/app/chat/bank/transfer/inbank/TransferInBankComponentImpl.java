/*
 * Supplies the in-bank transfer screens. It returns no presenters; instead it injects presenter
 * factories into a TransferInBankFlowActivity and a TransferInBankFragment. initialize assembles
 * providers once. A memoized PaymentApi, made by the module over Retrofit, feeds a
 * TransferRepository factory. That factory, together with the accounts repository and a session
 * store, feeds the interactor factory. The router and the PaymentApi are each created once per
 * component. Interactors and repositories are built whenever a presenter factory asks for them.
 * App-level objects are re-read from AppComponent on every get() through nested providers that
 * reject null.
 */
package app.chat.bank.transfer.inbank;

import android.content.Context;

import javax.inject.Provider;

import app.chat.bank.api.BankApiService;
import app.chat.bank.api.PaymentApi;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.transfers_in_bank.domain.TransfersInBankInteractor;
import app.chat.bank.features.transfers_in_bank.domain.TransfersInBankInteractorFactory;
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowActivity;
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowActivityMembersInjector;
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowPresenterFactoryImpl;
import app.chat.bank.features.transfers_in_bank.flow.TransferInBankFlowRouter;
import app.chat.bank.features.transfers_in_bank.mvp.transfer.TransferInBankFragment;
import app.chat.bank.features.transfers_in_bank.mvp.transfer.TransferInBankFragmentMembersInjector;
import app.chat.bank.features.transfers_in_bank.mvp.transfer.TransferInBankPresenterFactoryImpl;
import app.chat.bank.models.OperationState;
import app.chat.bank.transfer.payments.TransferPresenterFactory;
import app.chat.bank.transfer.payments.TransferRepository;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class TransferInBankComponentImpl implements TransferInBankComponent {
  /**
   * Memoized, so the flow activity's and the fragment's presenter factories share one router.
   */
  private Provider<TransferInBankFlowRouter> flowProvider;

  /**
   * OperationState read from AppComponent.getAccountModel; only the fragment's presenter factory
   * receives it.
   */
  private Provider<OperationState> modelsProvider;

  private Provider<Context> contextProvider;

  private Provider<TransfersInBankInteractor> interactorProvider;

  /**
   * Resolves to a new TransferRepository on each get(), through TransferPresenterFactory.
   */
  private Provider<TransferRepository> presenterProvider;

  private Provider<RequestHeaders> storageProvider;

  /**
   * Memoized PaymentApi shared by every TransferRepository this component builds.
   */
  private Provider<PaymentApi> repositoryProvider;

  /**
   * BankApiService read from AppComponent.getSessionStore.
   */
  private Provider<BankApiService> sessionProvider;

  /**
   * SessionStore read from AppComponent.getCardStore, and handed to the interactor factory.
   */
  private Provider<SessionStore> configProvider;

  private Provider<ResourceProvider> schedulersProvider;

  private Provider<AccountsRepository> cacheProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Unlike the transactions component, this keeps no AppComponent field; the reference lives only
   * inside the nested providers.
   */
  private TransferInBankComponentImpl(TransferInBankModule transferInBankModuleParam,
      AppComponent appComponentParam) {
    initialize(transferInBankModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new flow presenter factory over the shared providers, which resolve only
   * when a presenter is made.
   */
  private TransferInBankFlowPresenterFactoryImpl createFlowComponent() {
    return new TransferInBankFlowPresenterFactoryImpl(interactorProvider, schedulersProvider, flowProvider);
  }

  /**
   * The fragment's factory also receives the OperationState provider, which the flow factory does
   * not.
   */
  private TransferInBankPresenterFactoryImpl createTransferComponent() {
    return new TransferInBankPresenterFactoryImpl(interactorProvider, modelsProvider, schedulersProvider, flowProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TransferInBankModule transferInBankModuleParam,
      final AppComponent appComponentParam) {
    // Set first because TransfersRepositoryProvider.create captures it on the next line.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // DoubleCheck makes the module create the PaymentApi once, on the first get().
    this.repositoryProvider = DoubleCheck.provider(TransfersRepositoryProvider.create(transferInBankModuleParam, retrofitProvider));
    this.sessionProvider = new SessionProvider(appComponentParam);
    this.storageProvider = new PrefsProvider(appComponentParam);
    // Unscoped: each get() makes a repository over the same PaymentApi, with fresh lookups of the
    // session service and headers.
    this.presenterProvider = TransferPresenterFactory.create(repositoryProvider, sessionProvider, storageProvider);
    this.cacheProvider = new CacheProvider(appComponentParam);
    this.configProvider = new ConfigProvider(appComponentParam);
    // Each interactor combines a new TransferRepository, the accounts repository and the session
    // store.
    this.interactorProvider = TransfersInBankInteractorFactory.create(presenterProvider, cacheProvider, configProvider);
    this.contextProvider = new ContextProvider(appComponentParam);
    // contextProvider is assigned just above because ContextStoreFactory.create captures it.
    this.schedulersProvider = ContextStoreFactory.create(contextProvider);
    // Can come after the interactor provider because the interactor factory takes no router.
    this.flowProvider = DoubleCheck.provider(TransferFlowProvider.create(transferInBankModuleParam));
    this.modelsProvider = new ModelsProvider(appComponentParam);
  }

  /**
   * Sets the activity's presenter factory through its members injector and returns the same
   * instance.
   */
  private TransferInBankFlowActivity injectFlowActivity2(TransferInBankFlowActivity instance) {
    TransferInBankFlowActivityMembersInjector.injectPresenterFactory(instance, createFlowComponent());
    return instance;
  }

  /**
   * Sets the fragment's presenter factory through its members injector and returns the same
   * instance.
   */
  private TransferInBankFragment injectFragment2(TransferInBankFragment instance) {
    TransferInBankFragmentMembersInjector.injectPresenterFactory(instance, createTransferComponent());
    return instance;
  }

  @Override
  public void injectFlowActivity(TransferInBankFlowActivity flowActivity) {
    // Until this runs, this component has not set the activity's presenter factory.
    injectFlowActivity2(flowActivity);
  }

  @Override
  public void injectFragment(TransferInBankFragment fragment) {
    // Each injection gives the fragment a newly built presenter factory.
    injectFragment2(fragment);
  }

  /**
   * The module is optional, and AppComponent must be set before build().
   */
  public static final class Builder {
    private TransferInBankModule transferInBankModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TransferInBankComponent build() {
      // No module setter exists, so a default TransferInBankModule is always created here.
      if (transferInBankModule == null) {
        this.transferInBankModule = new TransferInBankModule();
      }
      // Throws IllegalStateException if appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TransferInBankComponentImpl(transferInBankModule, appComponent);
    }
  }

  /**
   * Re-reads getAccountModel on every get(), and throws NullPointerException on null.
   */
  private static class ModelsProvider implements Provider<OperationState> {
    private final AppComponent appComponent;

    ModelsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OperationState get() {
      return Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Re-reads getCardStore on every get(), with the same null rejection.
   */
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

  private static class CacheProvider implements Provider<AccountsRepository> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountsRepository get() {
      return Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads getRetrofitAlt on each get(). Only the memoized PaymentApi keeps the result from
   * being rebuilt.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SessionProvider implements Provider<BankApiService> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BankApiService get() {
      return Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Re-reads getResourceHelper on every get() to supply RequestHeaders.
   */
  private static class PrefsProvider implements Provider<RequestHeaders> {
    private final AppComponent appComponent;

    PrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestHeaders get() {
      return Preconditions.checkNotNull(appComponent.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
