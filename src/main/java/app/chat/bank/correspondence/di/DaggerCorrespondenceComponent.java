/*
 * Wires the correspondence screens: one activity, one dialog and five fragments each receive a
 * presenter source from this component. initialize assembles the provider graph once. The
 * CorrespondenceFlow and CorrespondenceApi from CorrespondenceModule are memoized with
 * DoubleCheck, so every presenter that takes the flow shares one instance per component and the
 * API is built once. Repositories, use-case objects and presenters are unscoped and rebuilt on
 * each get. Platform objects, Retrofit, session and account sources come from AppComponent through
 * small adapters that reject null, and the component is obtained through
 * builder().appComponent(...).build().
 */
package app.chat.bank.correspondence.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.application.PaymentScreenState;
import app.chat.bank.correspondence.data.ApplicationHolderFactory;
import app.chat.bank.correspondence.data.CorrespondenceApi;
import app.chat.bank.correspondence.data.CorrespondenceRepository;
import app.chat.bank.correspondence.data.CorrespondenceRepositoryFactory;
import app.chat.bank.correspondence.data.DepartmentsRepository;
import app.chat.bank.correspondence.usecase.ActiveAccountsProvider;
import app.chat.bank.correspondence.usecase.CorrespondenceListLoader;
import app.chat.bank.correspondence.usecase.CorrespondenceSender;
import app.chat.bank.correspondence.usecase.ModelFactory;
import app.chat.bank.correspondence.usecase.PresenterFactory;
import app.chat.bank.correspondence.usecase.ServiceFactory;
import app.chat.bank.correspondence.usecase.SignedCorrespondenceSender;
import app.chat.bank.correspondence.usecase.ViewModelFactory;
import app.chat.bank.di.component.AppComponent;
import app.chat.bank.features.correspondence.flow.CorrespondenceActivity;
import app.chat.bank.features.correspondence.flow.CorrespondenceActivityMembersInjector;
import app.chat.bank.features.correspondence.flow.CorrespondenceFlow;
import app.chat.bank.features.correspondence.flow.CorrespondencePresenterFactory;
import app.chat.bank.features.correspondence.mvp.chooseAttachments.ChooseAttachmentsDialog;
import app.chat.bank.features.correspondence.mvp.chooseAttachments.ChooseAttachmentsDialogMembersInjector;
import app.chat.bank.features.correspondence.mvp.chooseAttachments.ChooseAttachmentsPresenterFactory;
import app.chat.bank.features.correspondence.mvp.correspondenceList.CorrespondenceListFragment;
import app.chat.bank.features.correspondence.mvp.correspondenceList.CorrespondenceListFragmentMembersInjector;
import app.chat.bank.features.correspondence.mvp.correspondenceList.CorrespondenceListPresenter;
import app.chat.bank.features.correspondence.mvp.correspondenceList.CorrespondenceListPresenterFactory;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.CreateCorrespondenceFragment;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.CreateCorrespondenceFragmentMembersInjector;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.CreateCorrespondencePresenter;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.CreateCorrespondencePresenterFactory;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.departments.DepartmentsFragment;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.departments.DepartmentsFragmentInjector;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.departments.DepartmentsPresenter;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.departments.DepartmentsPresenterFactory;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.h.SelectedAccountUiMapper;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.h.SelectedAccountUiMapperFactory;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.AttachmentReader;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.i.ContentSourceFactory;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error.ErrorFragment;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error.ErrorFragmentInjector;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error.ErrorPresenter;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.error.ErrorPresenterFactory;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success.SuccessFragment;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success.SuccessFragmentInjector;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success.SuccessPresenter;
import app.chat.bank.features.correspondence.mvp.createCorrespondence.result.success.SuccessPresenterFactory;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.tools.ContextStoreFactory;
import app.chat.bank.tools.ResourceProvider;
import app.chat.bank.tools.utils.RequestHeaders;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each of the seven public inject methods forwards to a private helper that sets one presenter
 * source on the target and returns it.
 */
public final class DaggerCorrespondenceComponent implements CorrespondenceInjector {
  /**
   * Memoized in initialize, and every presenter factory that takes the flow receives this same
   * wrapped provider, so they all talk to one CorrespondenceFlow per component.
   */
  private Provider<CorrespondenceFlow> flowProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * Memoized: Retrofit is read from AppComponent only on the first successful get, and later gets
   * return the same API.
   */
  private Provider<CorrespondenceApi> apiProvider;

  private Provider<Context> contextProvider;

  private Provider<ContentResolver> contentResolverProvider;

  private Provider<RequestHeaders> preferencesProvider;

  /**
   * Unscoped: each get builds a new CorrespondenceRepository, but all of them share the memoized
   * API.
   */
  private Provider<CorrespondenceRepository> repositoryProvider;

  private Provider<CorrespondenceListLoader> repositoryFactory;

  /**
   * A ResourceProvider built by ContextStoreFactory from the Context adapter; it is passed to the
   * list and create presenters.
   */
  private Provider<ResourceProvider> userProvider;

  private Provider<SessionData> userServiceProvider;

  private Provider<CorrespondenceListPresenter> correspondenceListPresenter;

  private Provider<AccountsRepository> apiServiceProvider;

  private Provider<ActiveAccountsProvider> correspondenceProvider;

  private Provider<CorrespondenceSender> presenterProvider;

  private Provider<SignedCorrespondenceSender> detailsProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<SelectedAccountUiMapper> accountMapperProvider;

  private Provider<AttachmentReader> attachmentsProvider;

  private Provider<OperationState> modelProvider;

  private Provider<CreateCorrespondencePresenter> createCorrespondencePresenter;

  private Provider<PaymentScreenState> applicationProvider;

  private Provider<DepartmentsRepository> applicationHolderProvider;

  private Provider<DepartmentsPresenter> departmentsPresenter;

  private Provider<SuccessPresenter> successPresenter;

  private Provider<ErrorPresenter> errorPresenter;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new CorrespondencePresenterFactory on each activity injection, which is handed to
   * the activity as its presenter source. It reads flowProvider when constructed, so it works only
   * after initialize has run, which the private constructor ensures.
   */
  private CorrespondencePresenterFactory createFlowPresenter() {
    return new CorrespondencePresenterFactory(flowProvider);
  }

  /**
   * Assigns providers in dependency order, because each factory captures the provider value
   * current at its call. Moving a line above the one that assigns its input would leave that
   * factory holding null. For example, repositoryProvider needs apiProvider, contextProvider,
   * contentResolverProvider and preferencesProvider to be set first.
   */
  private void initialize(final CorrespondenceModule module, final AppComponent appComponent) {
    this.flowProvider = DoubleCheck.provider(CorrespondenceFlowFactory.create(module));
    this.retrofitProvider = new RetrofitProvider(appComponent);
    // DoubleCheck here means CorrespondenceModule.provideFlowApi runs once; without it, each
    // repository get would build a new API from Retrofit.
    this.apiProvider = DoubleCheck.provider(CorrespondenceApiFactory.create(module, retrofitProvider));
    // These three are plain adapters with no caching, so every get goes back to AppComponent.
    this.contextProvider = new ContextProvider(appComponent);
    this.contentResolverProvider = new ContentResolverProvider(appComponent);
    this.preferencesProvider = new PreferencesProvider(appComponent);
    // Unscoped, and handed to ModelFactory, PresenterFactory and ViewModelFactory, so each of
    // those can receive its own repository while sharing the API.
    this.repositoryProvider =
        CorrespondenceRepositoryFactory.create(
            apiProvider, contextProvider, contentResolverProvider, preferencesProvider);
    this.userProvider = ContextStoreFactory.create(contextProvider);
    this.apiServiceProvider = new ApiProvider(appComponent);
    this.userServiceProvider = new UserProvider(appComponent);
    // ModelFactory produces the CorrespondenceListLoader over the unscoped repository.
    this.repositoryFactory = ModelFactory.create(repositoryProvider);
    // The list presenter gets the shared flow, a CorrespondenceListLoader built over the
    // repository, the ResourceProvider, and SessionData from AppComponent.
    this.correspondenceListPresenter =
        CorrespondenceListPresenterFactory.create(
            flowProvider, repositoryFactory, userProvider, userServiceProvider);
    // ActiveAccountsProvider reads from the AccountsRepository adapter and is one of the inputs to
    // the create-correspondence presenter.
    this.correspondenceProvider = ServiceFactory.create(apiServiceProvider);
    // CorrespondenceSender and SignedCorrespondenceSender, on the next line, are built from the
    // same two inputs: the shared flow and the unscoped repository.
    this.presenterProvider = PresenterFactory.create(flowProvider, repositoryProvider);
    this.detailsProvider = ViewModelFactory.create(flowProvider, repositoryProvider);
    this.resourcesProvider = new ResourcesProvider(appComponent);
    // resourcesProvider feeds the account mapper, the attachment reader and the departments
    // presenter, so it is assigned before all three.
    this.accountMapperProvider = SelectedAccountUiMapperFactory.create(resourcesProvider);
    this.attachmentsProvider = ContentSourceFactory.create(resourcesProvider, contentResolverProvider);
    // OperationState comes from AppComponent.getAccountModel and is used only by the create
    // presenter.
    this.modelProvider = new ModelProvider(appComponent);
    // Ten providers, each of a distinct type, in the order
    // CreateCorrespondencePresenterFactory.create declares them, so a mismatched position fails to
    // compile.
    this.createCorrespondencePresenter =
        CreateCorrespondencePresenterFactory.create(
                flowProvider,
                correspondenceProvider,
                presenterProvider,
                detailsProvider,
                accountMapperProvider,
                attachmentsProvider,
                modelProvider,
                contentResolverProvider,
                userProvider,
                contextProvider);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Unscoped: each get wraps the PaymentScreenState that AppComponent returns at that moment in
    // a new DepartmentsRepository.
    this.applicationHolderProvider = ApplicationHolderFactory.create(applicationProvider);
    this.departmentsPresenter =
        DepartmentsPresenterFactory.create(applicationHolderProvider, resourcesProvider, flowProvider);
    // The success and error presenters need only the shared flow.
    this.successPresenter = SuccessPresenterFactory.create(flowProvider);
    this.errorPresenter = ErrorPresenterFactory.create(flowProvider);
  }

  @Override
  public void injectActivity(CorrespondenceActivity activity) {
    injectActivity2(activity);
  }

  @Override
  public void injectChooseAttachments(ChooseAttachmentsDialog dialog) {
    injectAttachmentsDialog(dialog);
  }

  @Override
  public void injectError(ErrorFragment fragment) {
    injectErrorFragment(fragment);
  }

  @Override
  public void injectSuccess(SuccessFragment fragment) {
    injectSuccessFragment(fragment);
  }

  @Override
  public void injectCreateCorrespondence(CreateCorrespondenceFragment fragment) {
    injectCreateFragment(fragment);
  }

  @Override
  public void injectDepartments(DepartmentsFragment fragment) {
    injectDepartmentsFragment(fragment);
  }

  @Override
  public void injectCorrespondenceList(CorrespondenceListFragment fragment) {
    injectListFragment(fragment);
  }

  private ChooseAttachmentsDialog injectAttachmentsDialog(ChooseAttachmentsDialog instance) {
    // The attachments presenter has no dependencies, so a fresh parameterless factory is created
    // for each dialog injection instead of being kept in a field.
    ChooseAttachmentsDialogMembersInjector.injectPresenter(
        instance, ChooseAttachmentsPresenterFactory.create());
    return instance;
  }

  private CorrespondenceActivity injectActivity2(CorrespondenceActivity instance) {
    // Unlike the fragments, the activity receives a newly created factory on each injection rather
    // than a field set in initialize.
    CorrespondenceActivityMembersInjector.injectPresenter(instance, createFlowPresenter());
    return instance;
  }

  private DepartmentsFragment injectDepartmentsFragment(DepartmentsFragment instance) {
    // Like the other fragment injections, this passes the stored provider and leaves presenter
    // creation to the fragment.
    DepartmentsFragmentInjector.injectPresenter(instance, departmentsPresenter);
    return instance;
  }

  private CorrespondenceListFragment injectListFragment(CorrespondenceListFragment instance) {
    CorrespondenceListFragmentMembersInjector.injectPresenter(instance, correspondenceListPresenter);
    return instance;
  }

  private CreateCorrespondenceFragment injectCreateFragment(
      CreateCorrespondenceFragment instance) {
    CreateCorrespondenceFragmentMembersInjector.injectPresenter(instance, createCorrespondencePresenter);
    return instance;
  }

  private ErrorFragment injectErrorFragment(ErrorFragment instance) {
    ErrorFragmentInjector.injectPresenter(instance, errorPresenter);
    return instance;
  }

  private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
    SuccessFragmentInjector.injectPresenter(instance, successPresenter);
    return instance;
  }

  private DaggerCorrespondenceComponent(CorrespondenceModule module, AppComponent appComponent) {
    // Private and reachable only through Builder.build, which ensures both arguments are non-null.
    initialize(module, appComponent);
  }

  /**
   * Adapts AppComponent.getCommonStore. This and each adapter below query AppComponent on every
   * get and throw NullPointerException with the given message if it returns null, so a missing
   * binding fails at first use rather than at build time.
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

  private static class ApplicationProvider implements Provider<PaymentScreenState> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentScreenState get() {
      return Preconditions.checkNotNull(appComponent.getPaymentScreenState(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ContentResolver goes to the repository, the attachment reader and the create presenter
   * directly.
   */
  private static class ContentResolverProvider implements Provider<ContentResolver> {
    private final AppComponent appComponent;

    ContentResolverProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ContentResolver get() {
      return Preconditions.checkNotNull(appComponent.getContentResolver(),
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

  private static class PreferencesProvider implements Provider<RequestHeaders> {
    private final AppComponent appComponent;

    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestHeaders get() {
      return Preconditions.checkNotNull(appComponent.getResourceHelper(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies Resources to three consumers, and each get asks AppComponent again.
   */
  private static class ResourcesProvider implements Provider<Resources> {
    private final AppComponent appComponent;

    ResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNull(appComponent.getResources(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the memoized API provider uses this, so AppComponent.getRetrofit is consulted once per
   * component after a successful first call.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getRetrofit(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts AppComponent.getCardModels to the SessionData type the list presenter needs.
   */
  private static class UserProvider implements Provider<SessionData> {
    private final AppComponent appComponent;

    UserProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNull(appComponent.getCardModels(),
              "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private CorrespondenceModule module;

    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null here, so the later build check only has to detect a missing call.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails before any wiring if a requirement is missing, so initialize never sees a null
     * AppComponent.
     */
    public CorrespondenceInjector build() {
      // This Builder has no setter for module, so build always creates a default
      // CorrespondenceModule.
      if (module == null) {
        this.module = new CorrespondenceModule();
      }
      // Throws IllegalStateException if appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCorrespondenceComponent(module, appComponent);
    }

    private Builder() {
    }
  }
}
