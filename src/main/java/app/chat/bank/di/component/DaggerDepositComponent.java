/*
 * Supplies the deposit presenters and pager adapter with a cached DepositApi and a cached
 * DepositInfo, plus several values read from AppComponent at injection time. Builder.build()
 * requires an AppComponent and creates a NetworkModule. initialize then builds the Retrofit
 * adapter, the DepositApi cache that uses it and the DepositInfo cache. Each inject call forwards
 * to a helper that sets fields through static injector methods.
 */
package app.chat.bank.di.component;

import app.chat.bank.api.DepositApi;
import app.chat.bank.di.network.primary.NetworkModule;
import app.chat.bank.di.network.primary.NetworkModuleApiFactory;
import app.chat.bank.di.network.primary.NetworkModuleSettingsFactory;
import app.chat.bank.models.deposit.DepositInfo;
import app.chat.bank.presenters.activities.deposits.CreateDepositPresenter;
import app.chat.bank.presenters.activities.deposits.CreateDepositPresenterInjector;
import app.chat.bank.presenters.activities.deposits.IssueDepositPresenter;
import app.chat.bank.presenters.activities.deposits.PresenterDependencyInjector;
import app.chat.bank.adapters4.DepositPagerAdapter;
import app.chat.bank.adapters4.DepositPagerInjector;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerDepositComponent implements DepositsComponent {
  private Provider<DepositInfo> depositModel;

  /**
   * Forwards to AppComponent.getRetrofitAlt() on each get(); it is read only when
   * depositRepository builds its value.
   */
  private Provider<Retrofit> apiService;

  /**
   * DoubleCheck makes the first get() build the DepositApi from NetworkModule and the Retrofit,
   * and every later call returns that same object for this component.
   */
  private Provider<DepositApi> depositRepository;

  private final AppComponent appComponent;

  private void initialize(final NetworkModule networkModule, final AppComponent appComponent) {
    // Must be assigned before depositRepository, whose factory takes the provider object held here
    // at creation time.
    this.apiService =
        new ApiServiceProvider(appComponent);
    this.depositRepository =
        dagger.internal.DoubleCheck.provider(
            NetworkModuleApiFactory.create(networkModule, this.apiService));
    // Independent of the other fields and also cached once per component.
    this.depositModel =
        dagger.internal.DoubleCheck.provider(
            NetworkModuleSettingsFactory.create(networkModule));
  }

  /**
   * Both values come from the caches, so two CreateDepositPresenters injected by one component
   * share one DepositApi and one DepositInfo.
   */
  private CreateDepositPresenter injectCreateDeposit(CreateDepositPresenter instance) {
    CreateDepositPresenterInjector.setDepositCalculator(
        instance, depositRepository.get());
    CreateDepositPresenterInjector.setDepositTerms(
        instance, depositModel.get());
    return instance;
  }

  private DepositPagerAdapter injectDepositDetails(
      DepositPagerAdapter instance) {
    // The Context is read from AppComponent and null-checked on every injection rather than
    // cached.
    DepositPagerInjector.injectContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    DepositPagerInjector.injectDepositStore(
        instance, depositModel.get());
    return instance;
  }

  /**
   * Six setters run in order; a null from any AppComponent getter throws NullPointerException
   * after the earlier setters have already run, leaving the presenter partly injected.
   */
  private IssueDepositPresenter injectIssueDeposit(IssueDepositPresenter instance) {
    PresenterDependencyInjector.injectAccountsStore(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getCommonStore(),
            "Cannot return null from a non-@Nullable component method"));
    PresenterDependencyInjector.injectClientInfo(
        instance, depositModel.get());
    PresenterDependencyInjector.injectContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    PresenterDependencyInjector.injectSessionStore(
        instance, depositRepository.get());
    PresenterDependencyInjector.injectPaymentModel(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getAccountModel(),
            "Cannot return null from a non-@Nullable component method"));
    PresenterDependencyInjector.injectOptionsManager(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getOptionsManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DaggerDepositComponent(
      NetworkModule networkModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(networkModule, appComponent);
  }

  @Override
  public void inject(final DepositPagerAdapter instance) {
    injectDepositDetails(instance);
  }

  @Override
  public void inject(final CreateDepositPresenter presenter) {
    injectCreateDeposit(presenter);
  }

  @Override
  public void inject(final IssueDepositPresenter presenter) {
    injectIssueDeposit(presenter);
  }

  /**
   * Adapts AppComponent.getRetrofitAlt() to a Provider for the NetworkModule factory and
   * null-checks each result.
   */
  private static class ApiServiceProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ApiServiceProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override public Retrofit get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getRetrofitAlt(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private AppComponent appComponent;

    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Without a prior appComponent() call, checkBuilderRequirement throws IllegalStateException.
     * The NetworkModule is created on the first build() and reused by later builds from this
     * Builder, each of which makes a new component with separate caches.
     */
    public DepositsComponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDepositComponent(networkModule, appComponent);
    }

    private Builder() {
    }
  }
}
