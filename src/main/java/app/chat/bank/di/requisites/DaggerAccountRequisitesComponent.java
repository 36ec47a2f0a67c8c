/*
 * Injects the account requisites screen: inject sets the presenter field of an
 * AccountRequisitesFragment. initialize, run once from the constructor, wires three chains from
 * the AppComponent. The first goes from Retrofit (taken from getRetrofitAlt) to a cached
 * AccountRequisitesApi, then to AccountRequisitesRepository and on to RequisitesRepository. The
 * second goes from Resources to AccountRequisitesMapper, and the third from Context to
 * ResourceProvider. The presenter factory receives these providers rather than resolved values.
 */
package app.chat.bank.di.requisites;

import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesFragment;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesFragmentMembersInjector;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesMapper;
import app.chat.bank.features.accounts.requisites.mvp.AccountRequisitesPresenterFactory;
import app.chat.bank.features.accounts.requisites.mvp.ResourcesProviderFactory;
import app.chat.bank.di.navigation.AccountRequisitesApi;
import app.chat.bank.di.navigation.AccountRequisitesRepository;
import app.chat.bank.di.navigation.NavigationFactory;
import app.chat.bank.di.requisites.repo.RequisitesRepository;
import app.chat.bank.di.requisites.repo.RequisitesRepositoryFactory;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAccountRequisitesComponent implements RequisitesInjector {
  private Provider<Context> contextProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * The only provider in this component wrapped in DoubleCheck, so the Retrofit service is created
   * once and reused.
   */
  private Provider<AccountRequisitesApi> provideRequisitesApiProvider;

  private Provider<AccountRequisitesRepository> provideRequisitesRepositoryProvider;

  /**
   * Wraps the AccountRequisitesRepository provider in a RequisitesRepository.
   */
  private Provider<RequisitesRepository> provideRequisitesRepositoryProvider2;

  private Provider<Resources> resourcesProvider;

  private Provider<AccountRequisitesMapper> accountRequisitesMapperProvider;

  private Provider<ResourceProvider> provideResourcesProvider;

  private DaggerAccountRequisitesComponent(RequisitesApiModule requisitesApiModuleParam,
      AppComponent appComponentParam) {
    initialize(requisitesApiModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AccountRequisitesPresenterFactory on every call and hands it the providers, so
   * each injection gets its own factory.
   */
  private AccountRequisitesPresenterFactory createPresenter() {
    return new AccountRequisitesPresenterFactory(provideRequisitesRepositoryProvider2, accountRequisitesMapperProvider, provideResourcesProvider);
  }

  /**
   * Order matters: each create call captures the provider objects passed in, so retrofitProvider
   * must be set before the API factory, the API before the repositories, and resourcesProvider and
   * contextProvider before the factories that read them.
   */
  private void initialize(final RequisitesApiModule requisitesApiModuleParam,
      final AppComponent appComponentParam) {
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.provideRequisitesApiProvider = DoubleCheck.provider(RequisitesApiFactory.create(requisitesApiModuleParam, retrofitProvider));
    this.provideRequisitesRepositoryProvider = NavigationFactory.create(provideRequisitesApiProvider);
    this.provideRequisitesRepositoryProvider2 = RequisitesRepositoryFactory.create(provideRequisitesRepositoryProvider);
    this.resourcesProvider = new ResourcesProvider(appComponentParam);
    this.accountRequisitesMapperProvider = ResourcesProviderFactory.create(resourcesProvider);
    this.contextProvider = new ContextProvider(appComponentParam);
    this.provideResourcesProvider = ContextStoreFactory.create(contextProvider);
  }

  private AccountRequisitesFragment injectFragment(AccountRequisitesFragment instance) {
    // Sets the presenter member of the fragment through the members injector, using a fresh
    // presenter factory each time.
    AccountRequisitesFragmentMembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(AccountRequisitesFragment fragment) {
    // Returns nothing to the caller; calling inject again on the same fragment injects another new
    // presenter factory.
    injectFragment(fragment);
  }

  public static final class Builder {
    private AppComponent component;

    private RequisitesApiModule requisitesApiModule;

    private Builder() {
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * requisitesApiModule has no setter, so build always creates a default RequisitesApiModule; a
     * missing AppComponent throws IllegalStateException.
     */
    public RequisitesInjector build() {
      if (requisitesApiModule == null) {
        this.requisitesApiModule = new RequisitesApiModule();
      }
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerAccountRequisitesComponent(requisitesApiModule, component);
    }
  }

  /**
   * The adapters below read AppComponent on every get() without caching and turn a null into a
   * NullPointerException with the message shown.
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

  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(appComponent.getResources(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Uses getRetrofitAlt, a different AppComponent accessor from the getRetrofit used by the
      // auth component.
      return Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
