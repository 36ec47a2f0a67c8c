/*
 * Fills the fields of eight template targets with a shared OperationState, a shared TemplatesApi
 * and values read from AppComponent. initialize builds three providers in dependency order: a
 * cached OperationState from the module, an uncached Retrofit lookup into AppComponent, and a
 * cached TemplatesApi made from the module and that Retrofit provider. Each public inject forwards
 * to a private method that calls static setters on the target in a fixed order. Within one
 * component instance every target receives the same OperationState and the five presenters the
 * same TemplatesApi, while AppComponent values are fetched on each call.
 */
package app.chat.bank.di.component;

import app.chat.bank.api.TemplatesApi;
import app.chat.bank.di.network.secondary.SecondaryNetworkModule;
import app.chat.bank.di.network.secondary.SecondaryNetworkModuleApiFactory;
import app.chat.bank.di.network.secondary.SecondaryNetworkModuleSettingsFactory;
import app.chat.bank.models.operation.OperationState;
import app.chat.bank.presenters.activities.templates.TemplateCreatePresenter;
import app.chat.bank.presenters.activities.templates.TemplateCreatePresenterInjector;
import app.chat.bank.presenters.activities.templates.TemplateEditPresenter;
import app.chat.bank.presenters.activities.templates.TemplateEditPresenterInjector;
import app.chat.bank.presenters.activities.templates.TemplatesDetailsPresenter;
import app.chat.bank.presenters.activities.templates.TemplatesDetailsPresenterInjector;
import app.chat.bank.presenters.dialogs.TemplatePayPresenter;
import app.chat.bank.presenters.dialogs.TemplatePayPresenterInjector;
import app.chat.bank.presenters.fragments.operation.TemplatesPresenter;
import app.chat.bank.presenters.fragments.operation.TemplatesPresenterInjector;
import app.chat.bank.adapters.CheckableTemplatesAdapter;
import app.chat.bank.adapters.CheckableTemplatesAdapterMembersInjector;
import app.chat.bank.adapters.TemplatesAdapter;
import app.chat.bank.adapters.TemplatesAdapterMembersInjector;
import app.chat.bank.adapters.TemplatesPayAdapter;
import app.chat.bank.adapters.TemplatesPayAdapterMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TemplatesComponentImpl implements TemplatesComponent {
  private final AppComponent component;

  /**
   * DoubleCheck-wrapped: one OperationState per component instance, created on the first get().
   * Each of the eight targets receives it.
   */
  private Provider<OperationState> modelProvider;

  /**
   * Not cached. RetrofitProvider asks AppComponent on each get(), and no target receives this
   * provider; it is only an input to serviceProvider's factory.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * DoubleCheck-wrapped, so the TemplatesApi built on the first get() is the one shared by the
   * five presenters; the three adapters do not receive it.
   */
  private Provider<TemplatesApi> serviceProvider;

  private TemplatesComponentImpl(SecondaryNetworkModule secondaryNetworkModuleParam,
      AppComponent appComponentParam) {
    this.component = appComponentParam;
    initialize(secondaryNetworkModuleParam, appComponentParam);

  }

  public static TemplatesComponentBuilder builder() {
    return new TemplatesComponentBuilder();
  }

  private void initialize(
      final SecondaryNetworkModule secondaryNetworkModuleParam,
      final AppComponent appComponentParam) {
    this.modelProvider = DoubleCheck.provider(SecondaryNetworkModuleSettingsFactory.create(secondaryNetworkModuleParam));
    // Must be assigned before the next line, which passes retrofitProvider's current value into
    // the factory; swapping the two lines would pass null.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.serviceProvider = DoubleCheck.provider(SecondaryNetworkModuleApiFactory.create(secondaryNetworkModuleParam, retrofitProvider));
  }

  private TemplateCreatePresenter injectCreateMembers(
      TemplateCreatePresenter instance) {
    // A null from getAccountModel throws before any field is set. A null from getContext at the
    // third step throws after two fields are already set.
    TemplateCreatePresenterInjector.injectPaymentData(instance, Preconditions.checkNotNull(component.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    TemplateCreatePresenterInjector.injectTemplateRepository(instance, serviceProvider.get());
    TemplateCreatePresenterInjector.injectContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    TemplateCreatePresenterInjector.injectProgressController(instance, modelProvider.get());
    return instance;
  }

  /**
   * Needs six values, the most of any target here. The four AppComponent getters run after the two
   * shared providers, so a null from any of them leaves the earlier fields set.
   */
  private TemplateEditPresenter injectEditMembers(
      TemplateEditPresenter instance) {
    TemplateEditPresenterInjector.injectAccountHolder(instance, modelProvider.get());
    TemplateEditPresenterInjector.injectTemplateRepository(instance, serviceProvider.get());
    TemplateEditPresenterInjector.injectTemplateSigner(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TemplateEditPresenterInjector.injectContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    TemplateEditPresenterInjector.injectPaymentProcessor(instance, Preconditions.checkNotNull(component.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    TemplateEditPresenterInjector.injectAccountConverter(instance, Preconditions.checkNotNull(component.getCommonStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same pair of shared objects as the create and edit presenters, plus two AppComponent values
   * read at this call.
   */
  private TemplatePayPresenter injectPayMembers(TemplatePayPresenter instance) {
    TemplatePayPresenterInjector.setTemplateCart(instance, modelProvider.get());
    TemplatePayPresenterInjector.setTemplateService(instance, serviceProvider.get());
    TemplatePayPresenterInjector.setPaymentService(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TemplatePayPresenterInjector.setConfirmation(instance, Preconditions.checkNotNull(component.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The three adapters receive only the shared OperationState, through their listener setter, so
   * they hold the same object the presenters hold.
   */
  private TemplatesAdapter injectTemplatesAdapter(TemplatesAdapter instance) {
    TemplatesAdapterMembersInjector.injectListener(instance, modelProvider.get());
    return instance;
  }

  private TemplatesDetailsPresenter injectDetailsMembers(
      TemplatesDetailsPresenter instance) {
    TemplatesDetailsPresenterInjector.injectTemplateStore(instance, modelProvider.get());
    TemplatesDetailsPresenterInjector.injectTemplateRepository(instance, serviceProvider.get());
    TemplatesDetailsPresenterInjector.injectPaymentRepository(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TemplatesDetailsPresenterInjector.injectContext(instance, Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method"));
    TemplatesDetailsPresenterInjector.injectPaymentFlow(instance, Preconditions.checkNotNull(component.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    TemplatesDetailsPresenterInjector.injectAccountRepository(instance, Preconditions.checkNotNull(component.getCommonStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CheckableTemplatesAdapter injectCheckableTemplatesAdapter(
      CheckableTemplatesAdapter instance) {
    CheckableTemplatesAdapterMembersInjector.injectListener(instance, modelProvider.get());
    return instance;
  }

  private TemplatesPayAdapter injectTemplatesPayAdapter(TemplatesPayAdapter instance) {
    TemplatesPayAdapterMembersInjector.injectListener(instance, modelProvider.get());
    return instance;
  }

  /**
   * Sets the TemplatesApi before the OperationState, unlike the other presenters. Both providers
   * are cached, so the instances handed over are the same either way.
   */
  private TemplatesPresenter injectTemplatesMembers(TemplatesPresenter instance) {
    TemplatesPresenterInjector.setTemplatesRepository(instance, serviceProvider.get());
    TemplatesPresenterInjector.setTemplatesSelection(instance, modelProvider.get());
    TemplatesPresenterInjector.setAccountRepository(instance, Preconditions.checkNotNull(component.getCommonStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each inject method discards the helper's return value; the target is filled in place.
   */
  @Override
  public void inject(TemplatesDetailsPresenter presenter) {
    injectDetailsMembers(presenter);
  }

  @Override
  public void inject(TemplatesPayAdapter adapter) {
    injectTemplatesPayAdapter(adapter);
  }

  @Override
  public void inject(TemplatesAdapter adapter) {
    injectTemplatesAdapter(adapter);
  }

  @Override
  public void inject(TemplateCreatePresenter presenter) {
    injectCreateMembers(presenter);
  }

  @Override
  public void inject(TemplateEditPresenter presenter) {
    injectEditMembers(presenter);
  }

  @Override
  public void inject(CheckableTemplatesAdapter adapter) {
    injectCheckableTemplatesAdapter(adapter);
  }

  @Override
  public void inject(TemplatePayPresenter presenter) {
    injectPayMembers(presenter);
  }

  @Override
  public void inject(TemplatesPresenter presenter) {
    injectTemplatesMembers(presenter);
  }

  /**
   * Calls getRetrofitAlt on every get() and throws NullPointerException with the message if
   * AppComponent returns null. This class does no caching of its own.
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

  public static final class TemplatesComponentBuilder {
    private SecondaryNetworkModule secondaryNetworkModule;

    private AppComponent appComponent;

    private TemplatesComponentBuilder() {
    }

    public TemplatesComponentBuilder setAppComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, before build() is reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * secondaryNetworkModule has no setter, so the first build() creates one and later builds
     * reuse it. Each build still makes fresh cached providers, so two components from this builder
     * share no OperationState or TemplatesApi. If setAppComponent was never called,
     * checkBuilderRequirement throws IllegalStateException.
     */
    public TemplatesComponent build() {
      if(secondaryNetworkModule == null) {
        this.secondaryNetworkModule = new SecondaryNetworkModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TemplatesComponentImpl(secondaryNetworkModule, appComponent);
    }
  }
}
