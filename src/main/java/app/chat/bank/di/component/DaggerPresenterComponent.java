/*
 * Injects this feature's product, credit and account presenters, graph adapters and the legal
 * account fragment. Builder.build() needs an AppComponent and creates a ChatUserModule. initialize
 * builds one cached userSession provider and four thin providers that forward to AppComponent
 * getters. The four forwarding providers are read only by createLegalFragmentComponent, while the
 * other inject helpers pass userSession.get() and call AppComponent getters directly,
 * null-checking each result. Because userSession is cached per component, every object injected by
 * one component that takes it receives the same BindingPair.
 */
package app.chat.bank.di.component;

import android.content.res.Resources;

import app.chat.bank.di.module.ChatUserModule;
import app.chat.bank.di.module.ProvideChatUserFactory;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.binding.BindingPair;
import app.chat.bank.presenters.activities.ArrestPresenter;
import app.chat.bank.presenters.activities.ArrestPresenterInjector;
import app.chat.bank.presenters.activities.ContractConditionPresenter;
import app.chat.bank.presenters.activities.ContractConditionPresenterInjector;
import app.chat.bank.presenters.activities.EditAccountPresenter;
import app.chat.bank.presenters.activities.EditAccountPresenterInjector;
import app.chat.bank.presenters.activities.KartPresenter;
import app.chat.bank.presenters.activities.KartPresenterInjector;
import app.chat.bank.presenters.activities.credit.CreditPaymentDetailsInjector;
import app.chat.bank.presenters.activities.credit.CreditPaymentDetailsPresenter;
import app.chat.bank.presenters.activities.credit.about.CreditAboutInjector;
import app.chat.bank.presenters.activities.credit.about.CreditAboutPresenter;
import app.chat.bank.presenters.activities.credit.about.HalvaAboutInjector;
import app.chat.bank.presenters.activities.credit.about.HalvaAboutPresenter;
import app.chat.bank.presenters.activities.credit.graph.CreditGraphInjector;
import app.chat.bank.presenters.activities.credit.graph.CreditGraphPresenter;
import app.chat.bank.presenters.activities.credit.graph.HalvaGraphInjector;
import app.chat.bank.presenters.activities.credit.graph.HalvaGraphPresenter;
import app.chat.bank.products.detail.account.individual.AccountProductPresenter;
import app.chat.bank.products.detail.account.individual.AccountProductPresenterSetters;
import app.chat.bank.products.detail.account.legal.AccountLegalFragment;
import app.chat.bank.products.detail.account.legal.AccountLegalFragmentInjector;
import app.chat.bank.products.detail.account.legal.AccountLegalPresenterFactory;
import app.chat.bank.products.detail.card.CardProductPresenter;
import app.chat.bank.products.detail.card.CardProductPresenterSetters;
import app.chat.bank.products.detail.credit.common.CreditProductPresenter;
import app.chat.bank.products.detail.credit.common.CreditProductPresenterInjector;
import app.chat.bank.products.detail.credit.halva.HalvaProductsPresenter;
import app.chat.bank.products.detail.credit.halva.HalvaProductsPresenterInjector;
import app.chat.bank.products.detail.deposit.DepositProductPresenter;
import app.chat.bank.products.detail.deposit.DepositProductPresenterInjector;
import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.ui.adapters.graph.CreditGraphAdapter;
import app.chat.bank.ui.adapters.graph.CreditGraphAdapterInjector;
import app.chat.bank.ui.adapters.graph.HalvaGraphAdapter;
import app.chat.bank.ui.adapters.graph.HalvaGraphAdapterInjector;
import javax.inject.Provider;

public final class DaggerPresenterComponent implements FeatureComponent {
  /**
   * DoubleCheck-wrapped: the first get() builds the BindingPair from ChatUserModule, and later
   * calls on this component return that object.
   */
  private Provider<BindingPair> userSession;

  /**
   * One of four providers that read AppComponent on each get() and are passed on only to
   * AccountLegalPresenterFactory; this one forwards to getResources().
   */
  private Provider<Resources> resources;

  /**
   * Forwards to getSettingsManager() through ManagerProvider.
   */
  private Provider<SessionState> accountManager;

  /**
   * Forwards to getCardStore() through ConfigProvider.
   */
  private Provider<SessionStore> configProvider;

  /**
   * Forwards to getCommonStore() through AnalyticsProvider.
   */
  private Provider<AccountsRepository> analyticsTracker;

  /**
   * Used by the inject helpers for direct getter calls at injection time.
   */
  private final AppComponent appComponent;

  /**
   * Builds a new factory on each call and hands it providers rather than values, so nothing is
   * fetched here. Two fragments injected by one component get distinct factory objects over the
   * same providers, including the shared userSession cache.
   */
  private AccountLegalPresenterFactory createLegalFragmentComponent() {
    return new AccountLegalPresenterFactory(
        resources, accountManager, configProvider, analyticsTracker, userSession);
  }

  /**
   * Only userSession caches. The other four are new wrappers over appComponent that depend on no
   * other field, so their order among themselves does not matter. ChatUserModule feeds only
   * userSession.
   */
  private void initialize(
      final ChatUserModule chatUserModule, final AppComponent appComponent) {
    this.userSession =
        dagger.internal.DoubleCheck.provider(
            ProvideChatUserFactory.create(chatUserModule));
    this.resources = new ResourcesProvider(appComponent);
    this.accountManager = new ManagerProvider(appComponent);
    this.configProvider = new ConfigProvider(appComponent);
    this.analyticsTracker = new AnalyticsProvider(appComponent);
  }

  /**
   * The fragment receives a presenter factory, not a presenter; see createLegalFragmentComponent.
   */
  private AccountLegalFragment injectAccountLegalFragment(AccountLegalFragment instance) {
    AccountLegalFragmentInjector.injectPresenterFactory(
        instance, createLegalFragmentComponent());
    return instance;
  }

  /**
   * The repository is the cached BindingPair; getSettingsManager() and getCardStore() are read
   * fresh and null-checked, and a null from the last getter leaves the first two setters already
   * applied.
   */
  private AccountProductPresenter injectAccountProductPresenter(
      AccountProductPresenter instance) {
    AccountProductPresenterSetters.setProductRepository(instance, userSession.get());
    AccountProductPresenterSetters.setAccountManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    AccountProductPresenterSetters.setSettings(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getCardStore(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs only the settings manager; a null from AppComponent throws NullPointerException before
   * anything is set.
   */
  private ArrestPresenter injectArrestPresenter(ArrestPresenter instance) {
    ArrestPresenterInjector.setAccountManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six setters in order: the cached BindingPair, then five AppComponent getters (context,
   * settings manager, session store, account model, card store). Any null stops the sequence with
   * NullPointerException and leaves the earlier fields set.
   */
  private CardProductPresenter injectCardProductPresenter(CardProductPresenter instance) {
    CardProductPresenterSetters.setInteractor(instance, userSession.get());
    CardProductPresenterSetters.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    CardProductPresenterSetters.setProductManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    CardProductPresenterSetters.setCardRepository(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    CardProductPresenterSetters.setResources(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getAccountModel(),
            "Cannot return null from a non-@Nullable component method"));
    CardProductPresenterSetters.setSettings(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getCardStore(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both values come straight from AppComponent; nothing cached in this component is used.
   */
  private ContractConditionPresenter injectContractConditionMembers(
      ContractConditionPresenter instance) {
    ContractConditionPresenterInjector
        .setPaymentService(
            instance, dagger.internal.Preconditions.checkNotNull(
                appComponent.getSessionStore(),
                "Cannot return null from a non-@Nullable component method"));
    ContractConditionPresenterInjector
        .setAccountManager(
            instance, dagger.internal.Preconditions.checkNotNull(
                appComponent.getSettingsManager(),
                "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The session store is set before the cached BindingPair and the context; the order decides only
   * how far injection gets if a getter returns null.
   */
  private CreditAboutPresenter injectCreditAboutPresenter(CreditAboutPresenter instance) {
    CreditAboutInjector.setProductInteractor(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    CreditAboutInjector.setCredit(instance, userSession.get());
    CreditAboutInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Context first, then the shared BindingPair as the repository.
   */
  private CreditGraphAdapter injectTransactionFeature(
      CreditGraphAdapter instance) {
    CreditGraphAdapterInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    CreditGraphAdapterInjector.setRepository(
        instance, userSession.get());
    return instance;
  }

  /**
   * Same three values as CreditAboutPresenter in a different setter order: BindingPair, context,
   * session store.
   */
  private CreditGraphPresenter injectCreditGraphPresenter(CreditGraphPresenter instance) {
    CreditGraphInjector.setCredit(instance, userSession.get());
    CreditGraphInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    CreditGraphInjector.setInteractor(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs just the shared BindingPair and the context.
   */
  private CreditPaymentDetailsPresenter injectCreditPaymentDetailsPresenter(
      CreditPaymentDetailsPresenter instance) {
    CreditPaymentDetailsInjector.setCredit(instance, userSession.get());
    CreditPaymentDetailsInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The shared BindingPair plus three AppComponent values; getCommonStore() is the same source
   * AnalyticsProvider wraps, but here it is called directly on each injection.
   */
  private CreditProductPresenter injectCreditProductPresenter(
      CreditProductPresenter instance) {
    CreditProductPresenterInjector.setAccountSource(
        instance, userSession.get());
    CreditProductPresenterInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    CreditProductPresenterInjector.setManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    CreditProductPresenterInjector.setCreditStore(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getCommonStore(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The shared BindingPair, then the settings manager, session store and card store;
   * getCardStore() is the source ConfigProvider wraps, fetched here once per injection.
   */
  private DepositProductPresenter injectDepositProductPresenter(
      DepositProductPresenter instance) {
    DepositProductPresenterInjector.setDepositStore(
        instance, userSession.get());
    DepositProductPresenterInjector.setAccountManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    DepositProductPresenterInjector.setDepositRepository(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    DepositProductPresenterInjector.setFeatureToggles(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getCardStore(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two AppComponent values as ContractConditionPresenter, set in the same order.
   */
  private EditAccountPresenter injectEditAccountPresenter(EditAccountPresenter instance) {
    EditAccountPresenterInjector.setPaymentService(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    EditAccountPresenterInjector.setAccountManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors injectCreditAboutPresenter: session store, shared BindingPair, context.
   */
  private HalvaAboutPresenter injectHalvaAboutPresenter(HalvaAboutPresenter instance) {
    HalvaAboutInjector.setInteractor(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    HalvaAboutInjector.setCredit(instance, userSession.get());
    HalvaAboutInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives only a Context; unlike CreditGraphAdapter, it gets no BindingPair.
   */
  private HalvaGraphAdapter injectTransactionDetail(
      HalvaGraphAdapter instance) {
    HalvaGraphAdapterInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors injectCreditGraphPresenter: BindingPair, context, session store.
   */
  private HalvaGraphPresenter injectHalvaGraphPresenter(
      HalvaGraphPresenter instance) {
    HalvaGraphInjector.setCredit(instance, userSession.get());
    HalvaGraphInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    HalvaGraphInjector.setInteractor(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five setters: the shared BindingPair, then context, settings manager, session store and
   * account model from AppComponent, each null-checked in turn.
   */
  private HalvaProductsPresenter injectHalvaProductsPresenter(
      HalvaProductsPresenter instance) {
    HalvaProductsPresenterInjector.setProductStore(
        instance, userSession.get());
    HalvaProductsPresenterInjector.setContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    HalvaProductsPresenterInjector.setSessionManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    HalvaProductsPresenterInjector.setCardService(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    HalvaProductsPresenterInjector.setAlertHelper(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getAccountModel(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same single dependency as ArrestPresenter.
   */
  private KartPresenter injectKartPresenter(KartPresenter instance) {
    KartPresenterInjector.setAccountManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSettingsManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only way to obtain this component, since its constructor and the Builder's are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through Builder.build(); appComponent is stored before initialize runs.
   */
  private DaggerPresenterComponent(
      ChatUserModule chatUserModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(chatUserModule, appComponent);
  }

  /**
   * Each inject ignores the helper's returned instance; the work is the side effect on the object
   * passed in.
   */
  @Override
  public void inject(final ContractConditionPresenter presenterMain) {
    injectContractConditionMembers(presenterMain);
  }

  @Override
  public void inject(final CreditGraphAdapter instance) {
    injectTransactionFeature(instance);
  }

  @Override
  public void inject(final CreditPaymentDetailsPresenter presenter) {
    injectCreditPaymentDetailsPresenter(presenter);
  }

  @Override
  public void inject(final HalvaProductsPresenter halvaProductsPresenter) {
    injectHalvaProductsPresenter(halvaProductsPresenter);
  }

  @Override
  public void inject(final CreditProductPresenter creditProductInteractor) {
    injectCreditProductPresenter(creditProductInteractor);
  }

  @Override
  public void inject(final HalvaAboutPresenter mvpPresenter) {
    injectHalvaAboutPresenter(mvpPresenter);
  }

  @Override
  public void inject(final HalvaGraphAdapter instance) {
    injectTransactionDetail(instance);
  }

  @Override
  public void inject(final AccountLegalFragment instance) {
    injectAccountLegalFragment(instance);
  }

  @Override
  public void inject(final CardProductPresenter presenter) {
    injectCardProductPresenter(presenter);
  }

  @Override
  public void inject(final DepositProductPresenter presenter) {
    injectDepositProductPresenter(presenter);
  }

  @Override
  public void inject(final HalvaGraphPresenter graphPresenter) {
    injectHalvaGraphPresenter(graphPresenter);
  }

  @Override
  public void inject(final CreditGraphPresenter creditGraphPresenter) {
    injectCreditGraphPresenter(creditGraphPresenter);
  }

  @Override
  public void inject(final ArrestPresenter presenter) {
    injectArrestPresenter(presenter);
  }

  @Override
  public void inject(final CreditAboutPresenter presenter) {
    injectCreditAboutPresenter(presenter);
  }

  @Override
  public void inject(final EditAccountPresenter presenter) {
    injectEditAccountPresenter(presenter);
  }

  @Override
  public void inject(final KartPresenter kartPresenter) {
    injectKartPresenter(kartPresenter);
  }

  @Override
  public void inject(final AccountProductPresenter elf) {
    injectAccountProductPresenter(elf);
  }

  /**
   * Adapts getCommonStore() to Provider<AccountsRepository> for AccountLegalPresenterFactory; a
   * null result throws NullPointerException on that get().
   */
  private static class AnalyticsProvider implements Provider<AccountsRepository> {
    private final AppComponent appComponent;

    AnalyticsProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override public AccountsRepository get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getCardStore(), typed here as SessionStore, with the same null check.
   */
  private static class ConfigProvider implements Provider<SessionStore> {
    private final AppComponent appComponent;

    ConfigProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override public SessionStore get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getCardStore(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getSettingsManager(), typed as SessionState, with the same null check.
   */
  private static class ManagerProvider implements Provider<SessionState> {
    private final AppComponent appComponent;

    ManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override public SessionState get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getSettingsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts getResources(); same shape as the other three wrappers.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override public Resources get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Has no setter for chatUserModule, so the module always comes from build().
   */
  public static final class Builder {
    private ChatUserModule chatUserModule;

    private AppComponent appComponent;

    /**
     * Null throws NullPointerException here; a second call overwrites the first.
     */
    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing appComponent gives IllegalStateException from checkBuilderRequirement. The first
     * build() creates the ChatUserModule and later builds reuse it, but each returns a new
     * component with its own userSession cache.
     */
    public FeatureComponent build() {
      if (chatUserModule == null) {
        this.chatUserModule = new ChatUserModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPresenterComponent(chatUserModule, appComponent);
    }

    private Builder() {
    }
  }
}
