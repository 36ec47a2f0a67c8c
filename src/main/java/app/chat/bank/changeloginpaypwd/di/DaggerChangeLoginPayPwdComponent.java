/*
 * Dagger component for the ChangeLoginPayPwd flow: it gives the flow activity and the fragment
 * each a presenter provider. initialize builds the provider graph once. The router from
 * ChangeLoginPayPwdModule is memoized with DoubleCheck, so the flow presenter and the fragment
 * presenter share one ChangeLoginPayPwdRouter per component. Every other dependency is fetched
 * from AppComponent on each get through adapters that reject null. Obtain an instance through
 * builder().appComponent(...).build().
 */
package app.chat.bank.changeloginpaypwd.di;

import android.content.Context;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.changelogin.domain.LoginChangeUseCase;
import app.chat.bank.changelogin.domain.PresenterDependenciesFactory;
import app.chat.bank.credentials.CredentialsRepository;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowActivity;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowActivityInjector;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowPresenter;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdFlowPresenterFactory;
import app.chat.bank.features.change_login_pay_pwd.flow.ChangeLoginPayPwdRouter;
import app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdFragment;
import app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdFragmentInjector;
import app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdPresenter;
import app.chat.bank.features.change_login_pay_pwd.mvp.ChangeLoginPayPwdPresenterFactory;
import app.chat.bank.models.OperationState;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeLoginPayPwdComponent implements ChangeLoginPayPwdInjector {
  /**
   * Scoped by DoubleCheck in initialize, and every consumer below receives this same wrapped
   * provider, so all of them see one router instance.
   */
  private Provider<ChangeLoginPayPwdRouter> flowProvider;

  private Provider<ChangeLoginPayPwdFlowPresenter> flowPresenter;

  private Provider<OperationState> modelProvider;

  private Provider<SessionStore> repositoryProvider;

  private Provider<AccountsRepository> apiProvider;

  private Provider<CredentialsRepository> serviceProvider;

  /**
   * Unscoped: each get builds a new LoginChangeUseCase from fresh AppComponent lookups.
   */
  private Provider<LoginChangeUseCase> presenterDependencies;

  private Provider<Context> contextProvider;

  private Provider<ResourceProvider> preferences;

  /**
   * Unscoped: each get produces a new presenter, though all of them share the memoized router.
   */
  private Provider<ChangeLoginPayPwdPresenter> changeLoginPresenter;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory stores the provider value the field holds at call time. A field
   * must therefore be assigned before the line that passes it, or the factory would keep a null
   * provider.
   */
  private void initialize(final ChangeLoginPayPwdModule module, final AppComponent appComponent) {
    this.flowProvider = DoubleCheck.provider(FlowFactory.create(module));
    this.flowPresenter = ChangeLoginPayPwdFlowPresenterFactory.create(flowProvider);
    this.modelProvider = new ModelProvider(appComponent);
    this.repositoryProvider = new RepositoryProvider(appComponent);
    this.apiProvider = new ApiProvider(appComponent);
    this.serviceProvider = new ServiceProvider(appComponent);
    // Arguments follow the PresenterDependenciesFactory signature: SessionStore, then
    // AccountsRepository, then CredentialsRepository. The provider types, not the field names,
    // decide which goes where.
    this.presenterDependencies =
        PresenterDependenciesFactory.create(repositoryProvider, apiProvider, serviceProvider);
    this.contextProvider = new ContextProvider(appComponent);
    // The ResourceProvider is built by ContextStoreFactory from the Context adapter rather than
    // taken directly from AppComponent.
    this.preferences = ContextStoreFactory.create(contextProvider);
    this.changeLoginPresenter =
        ChangeLoginPayPwdPresenterFactory.create(
            modelProvider, repositoryProvider, presenterDependencies, flowProvider, preferences);
  }

  @Override
  public void injectFlow(ChangeLoginPayPwdFlowActivity activity) {
    injectFlowActivity(activity);
  }

  @Override
  public void injectFragment(ChangeLoginPayPwdFragment fragment) {
    injectFragment2(fragment);
  }

  private ChangeLoginPayPwdFlowActivity injectFlowActivity(ChangeLoginPayPwdFlowActivity instance) {
    // Hands over the Provider itself rather than an instance, so the activity decides when and how
    // often a presenter is created.
    ChangeLoginPayPwdFlowActivityInjector.injectPresenter(instance, flowPresenter);
    return instance;
  }

  private ChangeLoginPayPwdFragment injectFragment2(ChangeLoginPayPwdFragment instance) {
    ChangeLoginPayPwdFragmentInjector.injectPresenter(instance, changeLoginPresenter);
    return instance;
  }

  private DaggerChangeLoginPayPwdComponent(
      ChangeLoginPayPwdModule module, AppComponent appComponent) {
    // The constructor is private and reached only through Builder.build, which ensures a non-null
    // module and AppComponent before the graph is wired.
    initialize(module, appComponent);
  }

  /**
   * Adapts AppComponent.getCommonStore to a Provider. Like the other adapters below, it asks
   * AppComponent again on every get and throws NullPointerException with the given message if the
   * result is null.
   */
  private static class ApiProvider implements Provider<AccountsRepository> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountsRepository get() {
      return Preconditions.checkNotNull(appComponent.getCommonStore(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.getContext(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ModelProvider implements Provider<OperationState> {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OperationState get() {
      return Preconditions.checkNotNull(appComponent.getAccountModel(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements Provider<SessionStore> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionStore get() {
      return Preconditions.checkNotNull(appComponent.getCardStore(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ServiceProvider implements Provider<CredentialsRepository> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CredentialsRepository get() {
      return Preconditions.checkNotNull(appComponent.getPreferences(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ChangeLoginPayPwdModule module;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException instead of letting the failure surface
      // later inside build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangeLoginPayPwdInjector build() {
      // Builder exposes no setter for module, so this branch always supplies a fresh default
      // ChangeLoginPayPwdModule.
      if (module == null) {
        this.module = new ChangeLoginPayPwdModule();
      }
      // Throws IllegalStateException if appComponent was never set, since every adapter provider
      // depends on it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeLoginPayPwdComponent(module, appComponent);
    }

    private Builder() {
    }
  }
}
