/*
 * Wires the transactions feature from a TransactionsModule and an AppComponent. initialize builds
 * a chain of providers once, at construction. The router, the TransactionsApi and the StatementApi
 * are wrapped in DoubleCheck, so each is created once per component. Repositories, interactors,
 * mappers and loaders are built anew on each request. Presenter getters either construct
 * presenters directly from the private create helpers or return factory objects that build
 * presenters later. Context, Retrofit and the accounts repository are read from AppComponent on
 * demand through small nested providers that reject null.
 */
package app.chat.bank.transactions.di;

import android.content.Context;

import javax.inject.Provider;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.transactions.domain.StatementLoader;
import app.chat.bank.features.transactions.domain.TransactionsDomainFactory;
import app.chat.bank.features.transactions.domain.TransactionsInteractor;
import app.chat.bank.features.transactions.domain.TransactionsInteractorFactory;
import app.chat.bank.features.transactions.flow.TransactionsFlowPresenter;
import app.chat.bank.features.transactions.flow.TransactionsFlowPresenterFactoryImpl;
import app.chat.bank.features.transactions.flow.TransactionsFlowRouter;
import app.chat.bank.features.transactions.mvp.choose_for_download.ChooseForDownloadPresenter;
import app.chat.bank.features.transactions.mvp.choose_for_download.ChooseForDownloadPresenterFactoryImpl;
import app.chat.bank.features.transactions.mvp.edit_comment.TransactionInfoEditCommentPresenter;
import app.chat.bank.features.transactions.mvp.transaction_info.TransactionInfoPresenter;
import app.chat.bank.features.transactions.mvp.transaction_info.TransactionInfoPresenterFactory;
import app.chat.bank.features.transactions.mvp.transactions_list.TransactionsPresenter;
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.TransactionsListMapper;
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.monthly.TransactionsMonthPresenter;
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.range.TransactionsRangePresenter;
import app.chat.bank.features.transactions.mvp.transactions_list.tabs.weekly.TransactionsWeekPresenter;
import app.chat.bank.transactions.api.StatementApi;
import app.chat.bank.transactions.api.StatementRepository;
import app.chat.bank.transactions.api.TransactionsApi;
import app.chat.bank.transactions.api.TransactionsApiServiceFactory;
import app.chat.bank.transactions.api.TransactionsCacheFactory;
import app.chat.bank.transactions.api.TransactionsRepository;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class TransactionsComponentImpl implements TransactionsComponent {
  /**
   * Kept after construction because the create helpers and getTransactionsPresenter read context,
   * resources and the common store from it on each call.
   */
  private final AppComponent appComponent;

  /**
   * Memoized in initialize, so every presenter, interactor and factory from this component shares
   * one router.
   */
  private Provider<TransactionsFlowRouter> flowProvider;

  private Provider<Context> contextProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<TransactionsApi> apiProvider;

  private Provider<TransactionsRepository> repositoryProvider;

  /**
   * Supplies the AccountsRepository read from AppComponent.getCommonStore, and feeds the
   * interactor factory.
   */
  private Provider<AccountsRepository> cacheProvider;

  private Provider<TransactionsInteractor> interactorProvider;

  /**
   * Yields ResourceProvider objects through ContextStoreFactory over contextProvider, and is
   * handed to TransactionInfoPresenterFactory.
   */
  private Provider<ResourceProvider> schedulersProvider;

  /**
   * Memoized StatementApi, created once from Retrofit by the module.
   */
  private Provider<StatementApi> serviceProvider;

  private Provider<StatementRepository> apiServiceProvider;

  /**
   * Resolves to a StatementLoader through an unscoped repository factory, and is handed only to
   * TransactionInfoPresenterFactory.
   */
  private Provider<StatementLoader> domainProvider;

  /**
   * Private; instances come only from Builder.build.
   */
  private TransactionsComponentImpl(TransactionsModule transactionsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(transactionsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new StatementLoader and StatementRepository but reuses the memoized
   * StatementApi. Only getTransactionsPresenter uses it.
   */
  private StatementLoader createDomain() {
    return new StatementLoader(createApiService());
  }

  private StatementRepository createApiService() {
    return new StatementRepository(serviceProvider.get());
  }

  /**
   * Builds the ResourceProvider directly rather than through schedulersProvider. A null context
   * from AppComponent throws NullPointerException.
   */
  private ResourceProvider createSchedulers() {
    return new ResourceProvider(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes providers rather than instances, so the factory resolves the interactor, resources,
   * router, loader and context only when it builds a presenter.
   */
  private TransactionInfoPresenterFactory createTransactionInfoComponent() {
    return new TransactionInfoPresenterFactory(interactorProvider, schedulersProvider, flowProvider, domainProvider, contextProvider);
  }

  private TransactionsFlowPresenterFactoryImpl createFlowComponent() {
    return new TransactionsFlowPresenterFactoryImpl(flowProvider);
  }

  /**
   * Each call gives a new interactor with its own TransactionsRepository over the shared
   * TransactionsApi, plus the shared router. The week, range, month and edit-comment getters use
   * it.
   */
  private TransactionsInteractor createInteractor() {
    return new TransactionsInteractor(Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method"), createRepository(), flowProvider.get());
  }

  /**
   * A new mapper each call, built from the app's resources and context.
   */
  private TransactionsListMapper createTabsDependencies() {
    return new TransactionsListMapper(Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private TransactionsRepository createRepository() {
    return new TransactionsRepository(apiProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TransactionsModule transactionsModuleParam, final AppComponent appComponentParam) {
    // Assigned first because TransactionsInteractorFactory.create below captures flowProvider. A
    // null captured there would not be updated later.
    this.flowProvider = DoubleCheck.provider(TransactionsFlowProvider.create(transactionsModuleParam));

    // Not memoized, so each get() calls AppComponent.getRetrofitAlt again. Both api providers
    // below read from it.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // DoubleCheck makes the module create the TransactionsApi once, on the first get(), and return
    // that instance afterwards.
    this.apiProvider = DoubleCheck.provider(TransactionsApiProvider.create(transactionsModuleParam, retrofitProvider));
    this.repositoryProvider = TransactionsCacheFactory.create(apiProvider);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Used only through TransactionInfoPresenterFactory. The direct getters call createInteractor
    // instead, and both paths share the same router and api.
    this.interactorProvider = TransactionsInteractorFactory.create(cacheProvider, repositoryProvider, flowProvider);

    this.contextProvider = new ContextProvider(appComponentParam);
    // contextProvider must already be set because ContextStoreFactory.create captures it here.
    this.schedulersProvider = ContextStoreFactory.create(contextProvider);

    // The StatementApi chain mirrors the TransactionsApi one: a memoized service, then unscoped
    // repository and loader factories over it.
    this.serviceProvider = DoubleCheck.provider(TransactionsServiceProvider.create(transactionsModuleParam, retrofitProvider));
    this.apiServiceProvider = TransactionsApiServiceFactory.create(serviceProvider);
    this.domainProvider = TransactionsDomainFactory.create(apiServiceProvider);
  }

  @Override
  public TransactionsWeekPresenter getTransactionsWeekPresenter() {
    // Each call returns a new presenter with its own interactor and mapper; only the router is
    // shared.
    return new TransactionsWeekPresenter(createInteractor(), flowProvider.get(), createTabsDependencies());
  }

  @Override
  public TransactionInfoEditCommentPresenter getTransactionInfoEditCommentPresenter() {
    // Gets a fresh interactor and a directly built ResourceProvider rather than the router or the
    // mapper.
    return new TransactionInfoEditCommentPresenter(createInteractor(), createSchedulers());
  }

  @Override
  public ChooseForDownloadPresenter.ChooseForDownloadPresenterFactory getChooseForDownloadPresenterFactory() {
    // This factory is built with no dependencies from the component.
    return new ChooseForDownloadPresenterFactoryImpl();
  }

  @Override
  public TransactionInfoPresenter.Factory getTransactionInfoPresenterFactory() {
    // Each call returns a new TransactionInfoPresenterFactory over the same shared providers.
    return createTransactionInfoComponent();
  }

  @Override
  public TransactionsRangePresenter getTransactionsRangePresenter() {
    return new TransactionsRangePresenter(createInteractor(), flowProvider.get(), createTabsDependencies());
  }

  @Override
  public TransactionsPresenter getTransactionsPresenter() {
    // Uses the StatementLoader path rather than an interactor, and reads the context straight from
    // AppComponent.
    return new TransactionsPresenter(flowProvider.get(), createDomain(), Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public TransactionsMonthPresenter getTransactionsMonthPresenter() {
    return new TransactionsMonthPresenter(createInteractor(), flowProvider.get(), createTabsDependencies());
  }

  @Override
  public TransactionsFlowPresenter.PresenterFactory getTransactionsFlowPresenterFactory() {
    return createFlowComponent();
  }

  /**
   * The module is optional, and AppComponent must be set before build().
   */
  public static final class Builder {
    private TransactionsModule transactionsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects a null AppComponent at once instead of at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TransactionsComponent build() {
      // Builder has no module setter, so this branch always runs and creates a default module.
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      // Throws IllegalStateException if appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TransactionsComponentImpl(transactionsModule, appComponent);
    }
  }

  /**
   * Re-reads the context from AppComponent on every get() without caching, and throws
   * NullPointerException on null.
   */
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
   * Re-reads the common store on each get(), with the same null rejection.
   */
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
   * Re-reads getRetrofitAlt on each get(). Any sharing of the api objects comes from the
   * DoubleCheck wrappers above.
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
}
