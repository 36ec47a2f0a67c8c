/*
 * Connects the fast payments screens to their presenters. The builder takes an AppComponent, and
 * the private constructor runs initialize once to build a graph of providers. Each public inject
 * method then gives one screen the provider of its presenter. Values that live in AppComponent
 * (Retrofit, Context, Resources, AccountsRepository and others) are read through small adapter
 * providers at the moment they are requested. Only the FastPaymentsFlow and the FastPaymentApi are
 * cached for the life of the component. Every presenter factory here is given that same cached
 * flow provider.
 */
package app.chat.bank.di.fastpayments;

import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.di.repositories.FastPaymentApi;
import app.chat.bank.di.repositories.FastPaymentRepository;
import app.chat.bank.di.repositories.PaymentRepositoryFactory;
import app.chat.bank.features.fastPayments.flow.FastPaymentsActivity;
import app.chat.bank.features.fastPayments.flow.FastPaymentsActivityInjector;
import app.chat.bank.features.fastPayments.flow.FastPaymentsFlow;
import app.chat.bank.features.fastPayments.flow.FastPaymentsPresenter;
import app.chat.bank.features.fastPayments.flow.FastPaymentsPresenterFactory;
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmFragment;
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmFragmentInjector;
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmInfoFactory;
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmPresenter;
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmPresenterFactory;
import app.chat.bank.features.fastPayments.mvp.confirm.ConfirmUiMapper;
import app.chat.bank.features.fastPayments.mvp.loading.LoadingFragment;
import app.chat.bank.features.fastPayments.mvp.loading.LoadingFragmentMembersInjector;
import app.chat.bank.features.fastPayments.mvp.loading.LoadingPresenter;
import app.chat.bank.features.fastPayments.mvp.loading.LoadingPresenterFactory;
import app.chat.bank.features.fastPayments.mvp.noSuitableAccount.NoSuitableAccountDialog;
import app.chat.bank.features.fastPayments.mvp.noSuitableAccount.NoSuitableAccountDialogMembersInjector;
import app.chat.bank.features.fastPayments.mvp.noSuitableAccount.NoSuitableAccountPresenter;
import app.chat.bank.features.fastPayments.mvp.noSuitableAccount.NoSuitableAccountPresenterFactory;
import app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountFragment;
import app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountFragmentMembersInjector;
import app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountPresenter;
import app.chat.bank.features.fastPayments.mvp.payerAccount.PayerAccountPresenterFactory;
import app.chat.bank.features.fastPayments.mvp.recipientAccount.RecipientAccountFragment;
import app.chat.bank.features.fastPayments.mvp.recipientAccount.RecipientAccountFragmentMembersInjector;
import app.chat.bank.features.fastPayments.mvp.recipientAccount.RecipientAccountPresenter;
import app.chat.bank.features.fastPayments.mvp.recipientAccount.RecipientAccountPresenterFactory;
import app.chat.bank.features.fastPayments.mvp.result.error.ErrorFragment;
import app.chat.bank.features.fastPayments.mvp.result.error.ErrorFragmentMembersInjector;
import app.chat.bank.features.fastPayments.mvp.result.error.ErrorPresenter;
import app.chat.bank.features.fastPayments.mvp.result.error.ErrorPresenterFactory;
import app.chat.bank.features.fastPayments.mvp.unavailableOperation.UnavailableOperationFragment;
import app.chat.bank.features.fastPayments.mvp.unavailableOperation.UnavailableOperationFragmentMembersInjector;
import app.chat.bank.features.fastPayments.mvp.unavailableOperation.UnavailableOperationPresenter;
import app.chat.bank.features.fastPayments.mvp.unavailableOperation.UnavailableOperationPresenterFactory;
import app.chat.bank.fastpayments.accounts.FastPaymentInteractor;
import app.chat.bank.modules.fastpayments.accounts.FastPaymentInteractorFactory;
import app.chat.bank.fastpayments.accounts.PayerAccountsProvider;
import app.chat.bank.modules.fastpayments.accounts.PayerAccountsProviderFactory;
import app.chat.bank.fastpayments.accounts.SuitableAccountChecker;
import app.chat.bank.modules.fastpayments.accounts.SuitableAccountCheckerFactory;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class FastPaymentsComponentImpl implements FastPaymentsComponent {
  /**
   * Typed as AccountsRepository. It is assigned inside the first statement of initialize and then
   * reused by the flow, the suitable-account checker and the payer accounts provider.
   */
  private Provider<AccountsRepository> apiProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the flow and every later get, from any
   * presenter, returns that same instance.
   */
  private Provider<FastPaymentsFlow> flowProvider;

  private Provider<FastPaymentsPresenter> flowPresenterProvider;

  private Provider<PayerAccountsProvider> payerAccountInteractorProvider;

  private Provider<PayerAccountPresenter> payerAccountPresenterProvider;

  private Provider<RecipientAccountPresenter> recipientAccountPresenterProvider;

  private Provider<NoSuitableAccountPresenter> noSuitableAccountPresenterProvider;

  private Provider<LoadingPresenter> loadingPresenterProvider;

  /**
   * Holds the SuitableAccountChecker provider that only the loading presenter uses. It is not
   * cached here.
   */
  private Provider<SuitableAccountChecker> fastPaymentsApiProvider;

  /**
   * Cached like the flow, so the Retrofit-backed FastPaymentApi is created at most once per
   * component.
   */
  private Provider<FastPaymentApi> repositoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ConfirmPresenter> confirmPresenterProvider;

  /**
   * Built from Resources by ConfirmInfoFactory; only the confirm presenter receives it.
   */
  private Provider<ConfirmUiMapper> confirmPresenterDependencyProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<OperationState> modelProvider;

  /**
   * Built from the Context adapter by ContextStoreFactory and passed only to the confirm
   * presenter.
   */
  private Provider<ResourceProvider> eventBusProvider;

  private Provider<Context> contextProvider;

  private Provider<FastPaymentInteractor> paymentInteractorProvider;

  private Provider<FastPaymentRepository> paymentRepositoryProvider;

  private Provider<RequestHeaders> utilsProvider;

  private Provider<UnavailableOperationPresenter> unavailableOperationPresenterProvider;

  private Provider<ErrorPresenter> errorPresenterProvider;

  /**
   * Entry point for creating the component. The constructor is private, so this builder is the
   * only way to get an instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create captures the provider objects it is given at that moment, so a provider
   * must be assigned before any line that passes it on. Moving a line above its inputs would hand
   * a null provider to a factory, and the failure would only show on the first get.
   */
  private void initialize(final FastPaymentsModule fastPaymentsModuleParam,
      final AppComponent appComponentParam) {
    // The AccountsRepository adapter is created and stored in apiProvider within this call, which
    // is why the lines below can use apiProvider. DoubleCheck makes the flow a single instance per
    // component.
    this.flowProvider = dagger.internal.DoubleCheck.provider(FastPaymentsFlowFactory.create(fastPaymentsModuleParam, apiProvider = new ApiProvider(appComponentParam)));
    this.flowPresenterProvider = FastPaymentsPresenterFactory.create(flowProvider);
    this.fastPaymentsApiProvider = SuitableAccountCheckerFactory.create(apiProvider);
    // The loading presenter gets both the shared flow and the suitable-account checker, which
    // reads the same AccountsRepository adapter.
    this.loadingPresenterProvider = LoadingPresenterFactory.create(flowProvider, fastPaymentsApiProvider);
    this.unavailableOperationPresenterProvider = UnavailableOperationPresenterFactory.create(flowProvider);
    this.payerAccountInteractorProvider = PayerAccountsProviderFactory.create(apiProvider);
    // Payer and recipient presenters are given the same PayerAccountsProvider provider, which is
    // not cached here.
    this.payerAccountPresenterProvider = PayerAccountPresenterFactory.create(payerAccountInteractorProvider, flowProvider);
    this.recipientAccountPresenterProvider = RecipientAccountPresenterFactory.create(payerAccountInteractorProvider, flowProvider);
    this.noSuitableAccountPresenterProvider = NoSuitableAccountPresenterFactory.create(flowProvider);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // The API is built from the Retrofit returned by getRetrofitAlt. With DoubleCheck, Retrofit is
    // read from AppComponent only on the first get.
    this.repositoryProvider = dagger.internal.DoubleCheck.provider(FastPaymentsRepositoryFactory.create(fastPaymentsModuleParam, retrofitProvider));
    this.utilsProvider = new UtilsProvider(appComponentParam);
    // The payment repository combines the cached API with request headers that are read from
    // AppComponent on every get.
    this.paymentRepositoryProvider = PaymentRepositoryFactory.create(repositoryProvider, utilsProvider);
    // The interactor is given the same cached flow provider as the screens, along with the payment
    // repository.
    this.paymentInteractorProvider = FastPaymentInteractorFactory.create(paymentRepositoryProvider, flowProvider);
    this.resourcesProvider = new ResourcesProvider(appComponentParam);
    this.confirmPresenterDependencyProvider = ConfirmInfoFactory.create(resourcesProvider);
    this.modelProvider = new ModelProvider(appComponentParam);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.eventBusProvider = ContextStoreFactory.create(contextProvider);
    // The confirm presenter takes five inputs: the payment interactor, the shared flow, the
    // confirm mapper, OperationState and the ResourceProvider. All five must be assigned above
    // this line.
    this.confirmPresenterProvider = ConfirmPresenterFactory.create(paymentInteractorProvider, flowProvider, confirmPresenterDependencyProvider, modelProvider, eventBusProvider);
    this.errorPresenterProvider = ErrorPresenterFactory.create(flowProvider);
  }

  /**
   * Each public inject method forwards to a private helper that passes the screen's presenter
   * provider to its members injector. The helper's returned instance is ignored.
   */
  @Override
  public void injectConfirm(ConfirmFragment confirmFragment) {
    injectConfirmFragment(confirmFragment);
  }

  @Override
  public void injectError(ErrorFragment errorFragment) {
    injectErrorFragment(errorFragment);
  }

  @Override
  public void injectRecipientAccount(RecipientAccountFragment recipientAccountFragment) {
    injectRecipientAccountFragment(recipientAccountFragment);
  }

  @Override
  public void injectLoading(LoadingFragment loadingFragment) {
    injectLoadingFragment(loadingFragment);
  }

  @Override
  public void injectActivity(FastPaymentsActivity fastPaymentsActivity) {
    injectFastPaymentsActivity(fastPaymentsActivity);
  }

  @Override
  public void injectUnavailableOperation(UnavailableOperationFragment unavailableOperationFragment) {
    injectUnavailableOperationFragment(unavailableOperationFragment);
  }

  @Override
  public void injectPayerAccount(PayerAccountFragment payerAccountFragment) {
    injectPayerAccountFragment(payerAccountFragment);
  }

  @Override
  public void injectNoSuitableAccount(NoSuitableAccountDialog noSuitableAccountDialog) {
    injectNoSuitableAccountDialog(noSuitableAccountDialog);
  }

  /**
   * Passes the provider itself rather than a built presenter. The confirm presenter provider is
   * not wrapped in DoubleCheck, so this component does not cache the presenter.
   */
  private ConfirmFragment injectConfirmFragment(ConfirmFragment instance) {
    ConfirmFragmentInjector.injectPresenter(instance, confirmPresenterProvider);
    return instance;
  }

  private ErrorFragment injectErrorFragment(ErrorFragment instance) {
    ErrorFragmentMembersInjector.injectPresenter(instance, errorPresenterProvider);
    return instance;
  }

  private RecipientAccountFragment injectRecipientAccountFragment(
      RecipientAccountFragment instance) {
    RecipientAccountFragmentMembersInjector.injectPresenter(instance, recipientAccountPresenterProvider);
    return instance;
  }

  private LoadingFragment injectLoadingFragment(LoadingFragment instance) {
    LoadingFragmentMembersInjector.injectPresenter(instance, loadingPresenterProvider);
    return instance;
  }

  /**
   * The activity receives the flow presenter provider, built on the same cached flow provider as
   * the fragment presenters.
   */
  private FastPaymentsActivity injectFastPaymentsActivity(FastPaymentsActivity instance) {
    FastPaymentsActivityInjector.injectPresenter(instance, flowPresenterProvider);
    return instance;
  }

  private UnavailableOperationFragment injectUnavailableOperationFragment(
      UnavailableOperationFragment instance) {
    UnavailableOperationFragmentMembersInjector.injectPresenter(instance, unavailableOperationPresenterProvider);
    return instance;
  }

  private PayerAccountFragment injectPayerAccountFragment(PayerAccountFragment instance) {
    PayerAccountFragmentMembersInjector.injectPresenter(instance, payerAccountPresenterProvider);
    return instance;
  }

  private NoSuitableAccountDialog injectNoSuitableAccountDialog(NoSuitableAccountDialog instance) {
    NoSuitableAccountDialogMembersInjector.injectPresenter(instance, noSuitableAccountPresenterProvider);
    return instance;
  }

  /**
   * Private so that construction goes through Builder, which ensures a non-null AppComponent
   * before initialize runs.
   */
  private FastPaymentsComponentImpl(FastPaymentsModule fastPaymentsModuleParam,
      AppComponent appComponentParam) {

    initialize(fastPaymentsModuleParam, appComponentParam);
  }

  /**
   * Adapter that asks AppComponent for Retrofit on each get instead of holding a reference, so it
   * returns whatever AppComponent gives at that time.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // checkNotNull throws NullPointerException with this message if getRetrofitAlt returns null,
      // so a missing dependency fails at the point of use.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves AccountsRepository from getCommonStore. Like the other adapters, it queries
   * AppComponent on every get and rejects null.
   */
  private static class ApiProvider implements Provider<AccountsRepository> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountsRepository get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves RequestHeaders from getResourceHelper, queried on every get with the same null check.
   */
  private static class UtilsProvider implements Provider<RequestHeaders> {
    private final AppComponent appComponent;

    UtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestHeaders get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getResourceHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context that ContextStoreFactory turns into the confirm screen's
   * ResourceProvider.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies OperationState from getAccountModel, used only by the confirm presenter.
   */
  private static class ModelProvider implements Provider<OperationState> {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OperationState get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Resources, which ConfirmInfoFactory uses to build the confirm mapper.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs for build. Only the AppComponent can be set, so the module is always the
   * default one created in build.
   */
  public static final class Builder {
    private FastPaymentsModule fastPaymentsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so a bad argument shows up here rather
      // than in build.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FastPaymentsComponent build() {
      // Nothing else assigns the module, so this branch runs on the first build. A second build on
      // the same Builder reuses that module.
      if (fastPaymentsModule == null) {
        this.fastPaymentsModule = new FastPaymentsModule();
      }
      // Throws IllegalStateException naming AppComponent if appComponent was never called. Every
      // adapter provider depends on it.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FastPaymentsComponentImpl(fastPaymentsModule, appComponent);
    }
  }
}
