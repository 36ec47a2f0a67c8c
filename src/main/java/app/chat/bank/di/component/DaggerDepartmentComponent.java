/*
 * Wires the department screens' adapters, presenters, map fragment and filters dialog by setting
 * their dependencies from one set of providers built once per component. The Builder takes a
 * required AppComponent and creates a UtilsModule. The private constructor stores the AppComponent
 * and runs initialize, which links the providers in dependency order. Each public inject call
 * forwards to a private helper that passes values into static setter methods of an injector class.
 * Values from userSession and geoUtils are cached per component, so all objects injected by one
 * component share them, while context and the session store are re-read from AppComponent and
 * null-checked on each request.
 */
package app.chat.bank.di.component;

import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.api.BankApiService;
import app.chat.bank.departments.mvp.DepartmentPresenter;
import app.chat.bank.departments.mvp.DepartmentPresenterInjector;
import app.chat.bank.departments.mvp.list.DepartmentListPresenter;
import app.chat.bank.departments.mvp.list.DepartmentListPresenterMembersInjector;
import app.chat.bank.departments.mvp.map.DepartmentMapper;
import app.chat.bank.departments.mvp.map.DepartmentsMapFragment;
import app.chat.bank.departments.mvp.map.DepartmentsMapHelperFactory;
import app.chat.bank.departments.mvp.map.DepartmentsMapMembersInjector;
import app.chat.bank.departments.mvp.map.DepartmentsMapPresenter;
import app.chat.bank.departments.mvp.map.DepartmentsMapPresenterFactory;
import app.chat.bank.departments.mvp.map.filters.FilterPresenter;
import app.chat.bank.departments.mvp.map.filters.FilterPresenterFactory;
import app.chat.bank.departments.mvp.map.filters.FiltersDialog;
import app.chat.bank.departments.mvp.map.filters.FiltersDialogMembersInjector;
import app.chat.bank.di.module.ProvideChatMessageFactory;
import app.chat.bank.di.module.ProvideUtilsFactory;
import app.chat.bank.di.module.UtilsModule;
import app.chat.bank.di.utils.LocationRepository;
import app.chat.bank.di.utils.UtilsFactory;
import app.chat.bank.models.product.ProductState;
import app.chat.bank.presenters.activities.departments.DepartmentDetailsInjector;
import app.chat.bank.presenters.activities.departments.DepartmentDetailsPresenter;
import app.chat.bank.tools.utils.LocationTracker;
import app.chat.bank.adapters2.DepartmentAddressAdapter;
import app.chat.bank.adapters2.DepartmentAddressAdapterInjector;
import app.chat.bank.adapters2.SpinnerTextAdapter;
import app.chat.bank.adapters2.SpinnerTextAdapterInjector;
import javax.inject.Provider;

public final class DaggerDepartmentComponent implements DepartmentsComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the first get() builds the value from UtilsModule and
   * every later get() on this component returns that same object.
   */
  private Provider<ProductState> userSession;

  /**
   * Forwards to AppComponent.getContext() on every get(); nothing is cached at this level.
   */
  private Provider<Context> appContext;

  /**
   * Cached like userSession; it is built from UtilsModule together with appContext, so the Context
   * is read from AppComponent only when the first get() runs.
   */
  private Provider<LocationTracker> geoUtils;

  private Provider<Resources> resources;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no copy of what its factory returns.
   */
  private Provider<DepartmentMapper> clusterProvider;

  /**
   * Handed as a provider, not as an instance, to DepartmentsMapFragment; see injectDepartmentsMap.
   */
  private Provider<DepartmentsMapPresenter> mapPresenterProvider;

  private Provider<BankApiService> filterRepository;

  private Provider<LocationRepository> locationProvider;

  private Provider<FilterPresenter> filterPresenterProvider;

  /**
   * Kept for the injection helpers, which call its getters directly at injection time instead of
   * going through a field provider.
   */
  private final AppComponent appComponent;

  /**
   * Order matters here: each factory receives the provider objects held in the fields at the
   * moment it is created, so a field must be assigned before any factory that uses it. Moving a
   * line above a field it reads would hand that factory a null provider.
   */
  private void initialize(final UtilsModule utilsModule, final AppComponent appComponent) {
    this.userSession =
        dagger.internal.DoubleCheck.provider(
            ProvideChatMessageFactory.create(utilsModule));
    this.appContext =
        new ContextProvider(appComponent);
    // DoubleCheck means the LocationTracker is built once per component; appContext is passed as a
    // provider, so the Context is fetched when that build happens, not at this point.
    this.geoUtils =
        dagger.internal.DoubleCheck.provider(
            ProvideUtilsFactory.create(utilsModule, this.appContext));
    this.resources =
        new ResourcesProvider(appComponent);
    this.clusterProvider =
        DepartmentsMapHelperFactory.create(geoUtils, resources);
    this.filterRepository =
        new FilterRepositoryProvider(appComponent);
    this.locationProvider =
        UtilsFactory.create(geoUtils);
    // Placed after userSession, clusterProvider, filterRepository and locationProvider because it
    // captures all four; the raw (Provider) cast drops the generic type, so the compiler does not
    // check locationProvider's element type against the factory's parameter.
    this.mapPresenterProvider =
        DepartmentsMapPresenterFactory.create(
            userSession, clusterProvider, filterRepository, (Provider) locationProvider);
    this.filterPresenterProvider =
        FilterPresenterFactory.create(userSession);
  }

  /**
   * Sets the one cached userSession value, so two adapters injected by the same component receive
   * the same ProductState object.
   */
  private DepartmentAddressAdapter injectDepartmentsFeature(
      DepartmentAddressAdapter instance) {
    DepartmentAddressAdapterInjector.setSelector(
        instance, userSession.get());
    return instance;
  }

  private SpinnerTextAdapter injectDepartmentsDetails(
      SpinnerTextAdapter instance) {
    SpinnerTextAdapterInjector.setSelector(
        instance, userSession.get());
    return instance;
  }

  /**
   * Setters run in order; if AppComponent returns null for getContext() or getSessionStore(),
   * checkNotNull throws NullPointerException with the given message after the earlier setters have
   * already run, leaving the presenter partly injected.
   */
  private DepartmentDetailsPresenter injectDepartmentDetails(
      DepartmentDetailsPresenter instance) {
    DepartmentDetailsInjector.injectRepository(
        instance, userSession.get());
    DepartmentDetailsInjector.injectContext(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"));
    DepartmentDetailsInjector.injectApi(
        instance, dagger.internal.Preconditions.checkNotNull(
            appComponent.getSessionStore(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both values come from the per-component caches, so after the first get() of each, no
   * AppComponent call is made here.
   */
  private DepartmentListPresenter injectDepartmentList(
      DepartmentListPresenter instance) {
    DepartmentListPresenterMembersInjector.setLocationHelper(
        instance, geoUtils.get());
    DepartmentListPresenterMembersInjector.setDepartmentRepository(
        instance, userSession.get());
    return instance;
  }

  /**
   * Mixes two cached values with a session store read from AppComponent on each call; the null
   * check on it behaves as in injectDepartmentDetails.
   */
  private DepartmentPresenter injectDepartment(
      DepartmentPresenter instance) {
    DepartmentPresenterInjector.setStore(instance, userSession.get());
    DepartmentPresenterInjector.setSubscriptions(instance, geoUtils.get());
    DepartmentPresenterInjector.setDataSource(instance, dagger.internal.Preconditions.checkNotNull(
        appComponent.getSessionStore(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Passes the Provider itself, so the fragment controls when and how often get() runs; this
   * component does not cache the presenters it yields.
   */
  private DepartmentsMapFragment injectDepartmentsMap(
      DepartmentsMapFragment instance) {
    DepartmentsMapMembersInjector.setPresenterProvider(
        instance, mapPresenterProvider);
    return instance;
  }

  /**
   * Same pattern as injectDepartmentsMap: the dialog receives the FilterPresenter provider, whose
   * factory was given the shared userSession provider.
   */
  private FiltersDialog injectFiltersDialog(FiltersDialog instance) {
    FiltersDialogMembersInjector.injectPresenterProvider(
        instance, filterPresenterProvider);
    return instance;
  }

  /**
   * The only way to obtain this component, since both constructors are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reached only through Builder.build(); appComponent is stored before initialize runs.
   */
  private DaggerDepartmentComponent(
      UtilsModule utilsModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(utilsModule, appComponent);
  }

  /**
   * The helper's returned instance is ignored; injection works by setting fields on the object
   * passed in.
   */
  @Override
  public void inject(final DepartmentsMapFragment instance) {
    injectDepartmentsMap(instance);
  }

  @Override
  public void inject(final DepartmentDetailsPresenter presenter) {
    injectDepartmentDetails(presenter);
  }

  @Override
  public void inject(final FiltersDialog instance) {
    injectFiltersDialog(instance);
  }

  @Override
  public void inject(final DepartmentAddressAdapter instance) {
    injectDepartmentsFeature(instance);
  }

  @Override
  public void inject(final DepartmentListPresenter instance) {
    injectDepartmentList(instance);
  }

  @Override
  public void inject(final DepartmentPresenter instance) {
    injectDepartment(instance);
  }

  @Override
  public void inject(final SpinnerTextAdapter instance) {
    injectDepartmentsDetails(instance);
  }

  /**
   * Adapts AppComponent.getContext() to a Provider so factories can take it; a null result throws
   * NullPointerException on that get().
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override public Context get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for getSessionStore(), typed as BankApiService.
   */
  private static class FilterRepositoryProvider implements Provider<BankApiService> {
    private final AppComponent appComponent;

    FilterRepositoryProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override public BankApiService get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getSessionStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Has no setter for utilsModule, so the module is always created inside build().
   */
  public static final class Builder {
    private UtilsModule utilsModule;

    private AppComponent appComponent;

    /**
     * Rejects null at once with NullPointerException; calling it again replaces the earlier value.
     */
    public Builder appComponent(final AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DepartmentsComponent build() {
      // The first build() creates a UtilsModule, and later builds from the same Builder reuse it.
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      // If appComponent() was never called, this throws IllegalStateException and no component is
      // built; otherwise each build() returns a new component with its own caches.
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDepartmentComponent(utilsModule, appComponent);
    }

    private Builder() {
    }
  }
}
