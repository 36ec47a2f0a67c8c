/*
 * Performs field injection for the two Cartstandart presenters, using shared objects from a parent
 * AppComponent and two APIs built from a module. The Builder requires an AppComponent and creates
 * a default ApiModule, and the constructor stores the AppComponent before initialize wires the
 * providers. CardApi and ThreeDsApi are each wrapped in DoubleCheck, so each is created once per
 * component on first use and then reused. Values read from AppComponent are fetched again and
 * null-checked on every injection. Each public inject call delegates to a private method that
 * hands values to the presenter through static injector helpers.
 */
package app.chat.bank.di.component;

import app.chat.bank.api.CardApi;
import app.chat.bank.api.ThreeDsApi;
import app.chat.bank.di.module.ApiModule;
import app.chat.bank.di.module.ProvideChatApiFactory;
import app.chat.bank.di.module.ProvideSessionApiFactory;
import app.chat.bank.presenters.activities.cartstandart.CartstandartInjector;
import app.chat.bank.presenters.activities.cartstandart.CartstandartPresenter;
import app.chat.bank.presenters.activities.cartstandart.WebViewCardStandartInjector;
import app.chat.bank.presenters.activities.cartstandart.WebViewCardStandartPresenter;
import app.chat.bank.tools.ResourceProvider;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;

public final class CartstandartComponentImpl implements CartstandartComponent {
  /**
   * Calls AppComponent.getRetrofitAlt on every get and caches nothing itself; it only feeds the
   * CardApi factory.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * Cached CardApi built by ProvideSessionApiFactory from the Retrofit provider, and the same
   * instance goes to both presenters.
   */
  private Provider<CardApi> settingsProvider;

  private Provider<ChuckerInterceptor> chuckerProvider;

  /**
   * Cached ThreeDsApi built by ProvideChatApiFactory from the Chucker provider, used only by the
   * web view presenter.
   */
  private Provider<ThreeDsApi> resourceProvider;

  private final AppComponent appComponent;

  private CartstandartComponentImpl(ApiModule apiModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(apiModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ResourceProvider createTools() {
    // Builds a new ResourceProvider from the application context on each web view injection; a
    // null context throws NullPointerException with the given message.
    ResourceProvider instance = new ResourceProvider(Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  private void initialize(final ApiModule apiModuleParam, final AppComponent appComponent) {
    // RetrofitProvider and ChuckerApiProvider constructors only store the component, so their
    // getters run later.
    this.retrofitProvider = new RetrofitProvider(appComponent);
    // DoubleCheck lets the factory run at most once per component, even across threads, and
    // returns the cached CardApi afterwards.
    this.settingsProvider = DoubleCheck.provider(ProvideSessionApiFactory.create(apiModuleParam, retrofitProvider));
    this.chuckerProvider = new ChuckerApiProvider(appComponent);
    // ThreeDsApi is built from the Chucker interceptor, not from Retrofit, and is also cached once
    // per component.
    this.resourceProvider = DoubleCheck.provider(ProvideChatApiFactory.create(apiModuleParam, chuckerProvider));
  }

  private CartstandartPresenter injectCartPresenter(CartstandartPresenter instance) {
    // Getters are re-read on each call, and a null from AppComponent throws NullPointerException;
    // the fields set before that point stay assigned on the presenter.
    CartstandartInjector.injectCardStore(instance, settingsProvider.get());
    CartstandartInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    CartstandartInjector.injectCardsProvider(instance, Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WebViewCardStandartPresenter injectWebViewCardPresenter(WebViewCardStandartPresenter instance) {
    WebViewCardStandartInjector.injectSessionManager(instance, Preconditions.checkNotNull(appComponent.getSettingsManager(), "Cannot return null from a non-@Nullable component method"));
    WebViewCardStandartInjector.injectCardStore(instance, settingsProvider.get());
    // This is the only use of resourceProvider, so the ThreeDsApi is built lazily on the first web
    // view injection.
    WebViewCardStandartInjector.injectTemplateRepository(instance, resourceProvider.get());
    WebViewCardStandartInjector.injectMessenger(instance, Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    // The string provider is not cached like the API objects, so each presenter gets its own
    // ResourceProvider.
    WebViewCardStandartInjector.injectStringProvider(instance, createTools());
    return instance;
  }

  @Override
  public void inject(CartstandartPresenter target) {
    injectCartPresenter(target);
  }

  @Override
  public void inject(WebViewCardStandartPresenter target) {
    injectWebViewCardPresenter(target);
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Fetched on every get; a null throws NullPointerException because the component method is
      // treated as non-nullable.
      return Preconditions.checkNotNull(appComponent.getRetrofitAlt(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChuckerApiProvider implements Provider<ChuckerInterceptor> {
    private final AppComponent appComponent;

    ChuckerApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ChuckerInterceptor get() {
      return Preconditions.checkNotNull(appComponent.getChucker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException instead of waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CartstandartComponent build() {
      // The Builder has no setter for apiModule, so this branch is always taken and a default
      // ApiModule is used.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException if appComponent was never set, so build fails before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CartstandartComponentImpl(apiModule, appComponent);
    }
  }
}
