/*
 * Fills the fields of the transactions, statistics, transfer-date and product-detail targets with
 * cached and uncached providers and with values read from AppComponent. The builder takes
 * AppComponent and, optionally, a NetworkModule; the private constructor stores the AppComponent
 * and runs initialize, which wires nine providers. Some of these are wrapped in DoubleCheck so
 * that each component instance keeps one object, while others read AppComponent on every get() or
 * add no caching. Each of the twenty-two public inject methods forwards to a private method that
 * calls static setters on the target in a fixed order. TransferDatesFragment alone receives a
 * provider instead of an instance.
 */
package app.chat.bank.di.component;

import android.content.res.Resources;

import app.chat.bank.api.TransactionsApi;
import app.chat.bank.di.module.ModelProviderFactory;
import app.chat.bank.di.module.NetworkModule;
import app.chat.bank.di.module.ProvideChatModelFactory;
import app.chat.bank.di.module.ProvideChatRepositoryFactory;
import app.chat.bank.di.module.ProvideChatServiceFactory;
import app.chat.bank.transferdates.TransferDatesProviderFactory;
import app.chat.bank.transferdates.TransferDatesProvider;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.models.ClientData;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.presenters.activities.DocumentPresenter;
import app.chat.bank.presenters.activities.DocumentPresenterInjector;
import app.chat.bank.presenters.activities.deposits.DepositInfoPresenter;
import app.chat.bank.presenters.activities.deposits.DepositInfoPresenterInjector;
import app.chat.bank.presenters.activities.ordering.StatisticDetailingPresenter;
import app.chat.bank.presenters.activities.ordering.StatisticDetailingPresenterFields;
import app.chat.bank.presenters.activities.ordering.StatisticPresenter;
import app.chat.bank.presenters.activities.ordering.StatisticPresenterFields;
import app.chat.bank.presenters.activities.ordering.TransactionDescriptionPresenter;
import app.chat.bank.presenters.activities.ordering.TransactionDescriptionPresenterFields;
import app.chat.bank.presenters.activities.transactions.TransactionsPresenter;
import app.chat.bank.presenters.activities.transactions.TransactionsPresenterInjector;
import app.chat.bank.presenters.dialogs.transactions.DatePeriodPresenter;
import app.chat.bank.presenters.dialogs.transactions.DatePeriodPresenterInjector;
import app.chat.bank.presenters.fragments.transactions.TransactionsMonthPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsMonthPresenterInjector;
import app.chat.bank.presenters.fragments.transactions.TransactionsPeriodPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsPeriodPresenterInjector;
import app.chat.bank.presenters.fragments.transactions.TransactionsWeekPresenter;
import app.chat.bank.presenters.fragments.transactions.TransactionsWeekPresenterInjector;
import app.chat.bank.products.detail.account.individual.AccountProductPresenter;
import app.chat.bank.products.detail.account.individual.AccountProductPresenterInnerSetters;
import app.chat.bank.products.detail.account.legal.AccountLegalPresenter;
import app.chat.bank.products.detail.account.legal.AccountLegalPresenterInjector;
import app.chat.bank.products.detail.card.CardInfoLoaderSetters;
import app.chat.bank.products.detail.card.CardProductPresenter;
import app.chat.bank.products.detail.credit.common.CreditProductPresenter;
import app.chat.bank.products.detail.credit.common.CreditProductUpdaterInjector;
import app.chat.bank.products.detail.credit.halva.HalvaProductsPresenter;
import app.chat.bank.products.detail.credit.halva.RequisitesLoaderInjector;
import app.chat.bank.products.detail.deposit.DepositProductPresenter;
import app.chat.bank.products.detail.deposit.DetailsLoaderInjector;
import app.chat.bank.transfers.dates.mvp.TransferDatesFragment;
import app.chat.bank.transfers.dates.mvp.TransferDatesFragmentMembersInjector;
import app.chat.bank.transfers.dates.mvp.TransferDatesPresenter;
import app.chat.bank.transfers.dates.mvp.TransferDatesPresenterFactory;
import app.chat.bank.adapters.DateGroupAdapter;
import app.chat.bank.adapters.DateGroupAdapterInjector;
import app.chat.bank.adapters.StatisticCategoryAdapter;
import app.chat.bank.adapters.StatisticCategoryAdapterMembersInjector;
import app.chat.bank.adapters.TransactionAdapter;
import app.chat.bank.adapters.TransactionAdapterInjector;
import app.chat.bank.adapters4.DatePickerPagerAdapter;
import app.chat.bank.adapters4.DatePickerPagerInjector;
import app.chat.bank.adapters4.TransactionsPagerAdapter;
import app.chat.bank.adapters4.TransactionsPagerInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * accountProvider's single PaymentDraft goes to almost every target here: date pickers, the period
 * dialog, statistics, the transaction lists and the product-detail loaders. A change made through
 * one of them is visible to all while this component instance lives. modelProvider does the same
 * for ClientData in TransactionAdapter and TransactionDescriptionPresenter.
 */
public final class TransactionsComponentImpl implements TransactionsComponent {
  /**
   * The private inject methods read this at injection time. initialize gets the same object as a
   * parameter for the lookup providers that read AppComponent on each get().
   */
  private final AppComponent component;

  /**
   * Uncached RetrofitServiceProvider. No target receives it; only the TransactionsApi factory in
   * initialize reads it.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Cached TransactionsApi. No inject method uses it directly; it reaches targets only as an input
   * to pageLoaderProvider.
   */
  private Provider<TransactionsApi> cacheProvider;

  private Provider<ClientData> modelProvider;

  private Provider<PaymentDraft> accountProvider;

  private Provider<TransactionsPageLoader> pageLoaderProvider;

  /**
   * No target receives this directly; its only consumer is the page-loader factory.
   */
  private Provider<SessionData> balanceProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Neither this nor transferDatesPresenterProvider is DoubleCheck-wrapped, so this component
   * keeps no single TransferDatesPresenter. Whether repeated get() calls return one object is left
   * to those factories.
   */
  private Provider<TransferDatesProvider> transferProvider;

  private Provider<TransferDatesPresenter> transferDatesPresenterProvider;

  private TransactionsComponentImpl(NetworkModule networkModuleParam,
      AppComponent appComponentParam) {
    this.component = appComponentParam;
    // Every provider field is non-final and is assigned only in initialize, so it must finish
    // before any inject method runs.
    initialize(networkModuleParam, appComponentParam);

  }

  public static TransactionsComponentBuilder builder() {
    return new TransactionsComponentBuilder();
  }

  /**
   * The assignment order follows the dependencies. Each factory receives the current value of the
   * provider fields passed to it, so a field must be assigned before any line that passes it.
   * retrofitProvider comes before cacheProvider. cacheProvider, accountProvider and
   * balanceProvider come before pageLoaderProvider. resourcesProvider comes before
   * transferProvider, which comes before transferDatesPresenterProvider. Moving a line above its
   * input would pass null.
   */
  private void initialize(final NetworkModule networkModuleParam,
      final AppComponent appComponentParam) {
    this.modelProvider = DoubleCheck.provider(ProvideChatModelFactory.create(networkModuleParam));
    this.accountProvider = DoubleCheck.provider(ModelProviderFactory.create(networkModuleParam));
    this.retrofitProvider = new RetrofitServiceProvider(appComponentParam);
    // The factory receives the uncached retrofitProvider itself, while the TransactionsApi it
    // yields is cached by the DoubleCheck wrapper.
    this.cacheProvider = DoubleCheck.provider(ProvideChatRepositoryFactory.create(networkModuleParam, retrofitProvider));
    this.balanceProvider = new ModelProvider(appComponentParam);
    // cacheProvider and accountProvider are DoubleCheck-wrapped, so anything this factory gets
    // from them is the same instance the rest of the component uses. balanceProvider is not
    // wrapped and reads SessionData from AppComponent on each get().
    this.pageLoaderProvider = DoubleCheck.provider(ProvideChatServiceFactory.create(networkModuleParam, cacheProvider, accountProvider, balanceProvider));
    this.resourcesProvider = new ResourcesProvider(appComponentParam);
    this.transferProvider = TransferDatesProviderFactory.create(resourcesProvider);
    this.transferDatesPresenterProvider = TransferDatesPresenterFactory.create(transferProvider);
  }

  /**
   * The first accountProvider.get() from any target creates the PaymentDraft; every later target
   * reuses it.
   */
  private DatePickerPagerAdapter injectDateTarget(DatePickerPagerAdapter instance) {
    DatePickerPagerInjector.setContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    DatePickerPagerInjector.setListener(instance, accountProvider.get());
    return instance;
  }

  /**
   * This and the statistic, statistic-detailing and statistic-category targets each receive only
   * the shared PaymentDraft, so a filter change made through one is seen by the others.
   */
  private DatePeriodPresenter injectDatePeriod(DatePeriodPresenter instance) {
    DatePeriodPresenterInjector.setPeriodFilter(instance, accountProvider.get());
    return instance;
  }

  /**
   * The PaymentDraft is set before the AppComponent value, so a null from getSessionStore throws
   * with the draft already set.
   */
  private DepositInfoPresenter injectDepositInfo(DepositInfoPresenter instance) {
    DepositInfoPresenterInjector.setDepositInfo(instance, accountProvider.get());
    DepositInfoPresenterInjector.setPaymentApi(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * DocumentPresenter, DateGroupAdapter and TransactionsPagerAdapter receive only AppComponent
   * values, so they hold none of the cached objects.
   */
  private DocumentPresenter injectDocument(DocumentPresenter instance) {
    DocumentPresenterInjector.setPaymentService(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DateGroupAdapter injectDateGroupAdapter(DateGroupAdapter instance) {
    DateGroupAdapterInjector.injectContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets both cached models, the PaymentDraft through injectUserSession and the ClientData through
   * injectTransactionRepository. TransactionDescriptionPresenter is the only other target given
   * ClientData.
   */
  private TransactionAdapter injectTransactionAdapter(TransactionAdapter instance) {
    TransactionAdapterInjector.injectContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    TransactionAdapterInjector.injectUserSession(instance, accountProvider.get());
    TransactionAdapterInjector.injectTransactionRepository(instance, modelProvider.get());
    return instance;
  }

  private StatisticCategoryAdapter injectStatisticCategoryAdapter(StatisticCategoryAdapter instance) {
    StatisticCategoryAdapterMembersInjector.injectListener(instance, accountProvider.get());
    return instance;
  }

  private StatisticDetailingPresenter injectStatisticDetailing(
      StatisticDetailingPresenter instance) {
    StatisticDetailingPresenterFields.setDetailingFilter(instance, accountProvider.get());
    return instance;
  }

  private StatisticPresenter injectStatistic(StatisticPresenter instance) {
    StatisticPresenterFields.setStatisticFilter(instance, accountProvider.get());
    return instance;
  }

  /**
   * Runs five setters in this order. The PaymentDraft from accountProvider goes in fourth and the
   * getAccountModel value fifth. A null from getSessionStore throws after only the ClientData is
   * set, and a null from getAccountModel throws after the first four are set.
   */
  private TransactionDescriptionPresenter injectTransactionDescriptionMembers(
      TransactionDescriptionPresenter instance) {
    TransactionDescriptionPresenterFields.setUserSession(instance, modelProvider.get());
    TransactionDescriptionPresenterFields.setTransactionApi(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TransactionDescriptionPresenterFields.setContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    TransactionDescriptionPresenterFields.setSettings(instance, accountProvider.get());
    TransactionDescriptionPresenterFields.setPaymentDraft(instance, Preconditions.checkNotNull(component.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The nested loaders and helpers down to injectLegalMembers each receive only the shared
   * PaymentDraft, so they hold the same instance as the transaction lists and the month, period
   * and week presenters.
   */
  private HalvaProductsPresenter.RequisitesLoader injectHalvaMembers(
      HalvaProductsPresenter.RequisitesLoader instance) {
    RequisitesLoaderInjector.setRequisites(instance, accountProvider.get());
    return instance;
  }

  private CreditProductPresenter.ProductUpdater injectCreditMembers(
      CreditProductPresenter.ProductUpdater instance) {
    CreditProductUpdaterInjector.setRepository(instance, accountProvider.get());
    return instance;
  }

  private AccountProductPresenter.OrderingHelper injectAccountMembers(
      AccountProductPresenter.OrderingHelper instance) {
    AccountProductPresenterInnerSetters.setDraft(instance, accountProvider.get());
    return instance;
  }

  private DepositProductPresenter.DetailsLoader injectDepositMembers(
      DepositProductPresenter.DetailsLoader instance) {
    DetailsLoaderInjector.setInteractor(instance, accountProvider.get());
    return instance;
  }

  private CardProductPresenter.CardInfoLoader injectCardMembers(
      CardProductPresenter.CardInfoLoader instance) {
    CardInfoLoaderSetters.setRepository(instance, accountProvider.get());
    return instance;
  }

  private AccountLegalPresenter.TransactionInjector injectLegalMembers(
      AccountLegalPresenter.TransactionInjector instance) {
    AccountLegalPresenterInjector.injectAccountDetails(instance, accountProvider.get());
    return instance;
  }

  private TransactionsMonthPresenter injectMonthMembers(
      TransactionsMonthPresenter instance) {
    TransactionsMonthPresenterInjector.setRepository(instance, accountProvider.get());
    TransactionsMonthPresenterInjector.setRouter(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TransactionsMonthPresenterInjector.setContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    // The month, period and week presenters get the same TransactionsPageLoader instance from
    // pageLoaderProvider, next to the shared PaymentDraft.
    TransactionsMonthPresenterInjector.setNavigator(instance, pageLoaderProvider.get());
    return instance;
  }

  private TransactionsPagerAdapter injectTransactionsPagerAdapter(TransactionsPagerAdapter instance) {
    TransactionsPagerInjector.injectContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Follows the same four-setter order as injectMonthMembers, with the same PaymentDraft and
   * TransactionsPageLoader instances.
   */
  private TransactionsPeriodPresenter injectPeriodMembers(
      TransactionsPeriodPresenter instance) {
    TransactionsPeriodPresenterInjector.setRepository(instance, accountProvider.get());
    TransactionsPeriodPresenterInjector.setRouter(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TransactionsPeriodPresenterInjector.setContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    TransactionsPeriodPresenterInjector.setNavigator(instance, pageLoaderProvider.get());
    return instance;
  }

  /**
   * The only target that reads getSettingsManager. The PaymentDraft is set first, so a null
   * settings manager leaves the draft set when the exception is thrown.
   */
  private TransactionsPresenter injectTransactionsMembers(TransactionsPresenter instance) {
    TransactionsPresenterInjector.injectRepository(instance, accountProvider.get());
    TransactionsPresenterInjector.injectSelectionManager(instance, Preconditions.checkNotNull(component.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same sequence as the month and period presenters; a null from getSessionStore or getContext
   * leaves the earlier fields set.
   */
  private TransactionsWeekPresenter injectWeekMembers(TransactionsWeekPresenter instance) {
    TransactionsWeekPresenterInjector.setRepository(instance, accountProvider.get());
    TransactionsWeekPresenterInjector.setRouter(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TransactionsWeekPresenterInjector.setContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    TransactionsWeekPresenterInjector.setNavigator(instance, pageLoaderProvider.get());
    return instance;
  }

  /**
   * Passes transferDatesPresenterProvider itself, not a presenter, so the fragment decides when
   * get() runs and how often. The constructor has already assigned the field by the time any
   * inject method can be called.
   */
  private TransferDatesFragment injectTransferDatesMembers(
      TransferDatesFragment instance) {
    TransferDatesFragmentMembersInjector.injectPresenter(instance, transferDatesPresenterProvider);
    return instance;
  }

  /**
   * The nested type is written fully qualified here but is the same type that injectCreditMembers
   * takes.
   */
  @Override
  public void inject(app.chat.bank.products.detail.credit.common.CreditProductPresenter.ProductUpdater updater) {
    injectCreditMembers(updater);
  }

  @Override
  public void inject(DatePickerPagerAdapter adapter) {
    injectDateTarget(adapter);
  }

  @Override
  public void inject(DatePeriodPresenter presenter) {
    injectDatePeriod(presenter);
  }

  @Override
  public void inject(DepositInfoPresenter presenter) {
    injectDepositInfo(presenter);
  }

  @Override
  public void inject(DocumentPresenter presenter) {
    injectDocument(presenter);
  }

  @Override
  public void inject(DateGroupAdapter adapter) {
    injectDateGroupAdapter(adapter);
  }

  @Override
  public void inject(TransactionAdapter adapter) {
    injectTransactionAdapter(adapter);
  }

  @Override
  public void inject(StatisticCategoryAdapter adapter) {
    injectStatisticCategoryAdapter(adapter);
  }

  @Override
  public void inject(StatisticDetailingPresenter presenter) {
    injectStatisticDetailing(presenter);
  }

  @Override
  public void inject(StatisticPresenter presenter) {
    injectStatistic(presenter);
  }

  @Override
  public void inject(TransactionDescriptionPresenter presenter) {
    injectTransactionDescriptionMembers(presenter);
  }

  @Override
  public void inject(HalvaProductsPresenter.RequisitesLoader loader) {
    injectHalvaMembers(loader);
  }

  @Override
  public void inject(AccountLegalPresenter.TransactionInjector loader) {
    injectLegalMembers(loader);
  }

  @Override
  public void inject(app.chat.bank.products.detail.deposit.DepositProductPresenter.DetailsLoader loader) {
    injectDepositMembers(loader);
  }

  @Override
  public void inject(app.chat.bank.products.detail.card.CardProductPresenter.CardInfoLoader loader) {
    injectCardMembers(loader);
  }

  @Override
  public void inject(app.chat.bank.products.detail.account.individual.AccountProductPresenter.OrderingHelper helper) {
    injectAccountMembers(helper);
  }

  @Override
  public void inject(TransactionsMonthPresenter presenter) {
    injectMonthMembers(presenter);
  }

  @Override
  public void inject(TransactionsPagerAdapter adapter) {
    injectTransactionsPagerAdapter(adapter);
  }

  @Override
  public void inject(TransactionsPeriodPresenter presenter) {
    injectPeriodMembers(presenter);
  }

  @Override
  public void inject(TransactionsPresenter presenter) {
    injectTransactionsMembers(presenter);
  }

  @Override
  public void inject(TransactionsWeekPresenter presenter) {
    injectWeekMembers(presenter);
  }

  @Override
  public void inject(TransferDatesFragment fragment) {
    // As in every inject method here, the helper's return value is ignored and the target is
    // filled in place.
    injectTransferDatesMembers(fragment);
  }

  public static final class TransactionsComponentBuilder {
    private NetworkModule networkModule;

    private AppComponent appComponent;

    private TransactionsComponentBuilder() {
    }

    public TransactionsComponentBuilder setAppComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException. build() then fails on this requirement
      // only if setAppComponent was never called, and it throws IllegalStateException in that
      // case.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TransactionsComponentBuilder setModule(NetworkModule module) {
      // A module set here replaces the one build() would otherwise create. Null is rejected at
      // once with NullPointerException, so build() never receives a null module from this path.
      this.networkModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * NetworkModule is the only module here with a setter. Without setModule, a module from the
     * no-argument constructor is used. A second build() on the same builder keeps that module but
     * creates new cached providers. PaymentDraft, ClientData, TransactionsApi and TransactionsPageLoader
     * are then not shared between the two components.
     */
    public TransactionsComponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TransactionsComponentImpl(networkModule, appComponent);
    }
  }

  /**
   * Adapts getCardModels on AppComponent into a Provider<SessionData> so that the page-loader
   * factory can take it in provider form.
   */
  private static class ModelProvider implements Provider<SessionData> {
    private final AppComponent component;

    ModelProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SessionData get() {
      // Not cached: each get() asks AppComponent again, and a null SessionData throws
      // NullPointerException with the message.
      return Preconditions.checkNotNull(component.getCardModels(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() reads Resources from AppComponent again and throws NullPointerException with the
   * message if the result is null. transferProvider's factory is its only receiver.
   */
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

  /**
   * Calls getRetrofitAlt on every get() and throws NullPointerException on null. The
   * TransactionsApi that depends on it is cached by cacheProvider, not here.
   */
  private static class RetrofitServiceProvider implements Provider<Retrofit> {
    private final AppComponent component;

    RetrofitServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(component.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
