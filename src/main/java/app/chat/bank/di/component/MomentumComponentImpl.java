/*
 * Fills the fields of six Momentum targets with one shared ScreenState and with values read from
 * AppComponent. The builder takes the AppComponent and creates the module itself, then hands both
 * to the private constructor. The constructor stores the AppComponent and builds the single cached
 * ScreenState provider. Each public inject call forwards to a private method that runs a fixed
 * sequence of static setter calls on the target. Within one component instance the ScreenState is
 * created on the first get() and reused by every later target, while AppComponent values are
 * fetched again on every call.
 */
package app.chat.bank.di.component;

import app.chat.bank.di.module.ChatChannelModule;
import app.chat.bank.di.module.ProvideChatChannelFactory;
import app.chat.bank.models.screen.ScreenState;
import app.chat.bank.presenters.activities.momentum.MomentumFormPresenter;
import app.chat.bank.presenters.activities.momentum.MomentumFormPresenterInjector;
import app.chat.bank.presenters.activities.momentum.MomentumServicePresenter;
import app.chat.bank.presenters.activities.momentum.MomentumServicePresenterInjector;
import app.chat.bank.presenters.dialogs.MomentumTablePresenter;
import app.chat.bank.presenters.dialogs.MomentumTablePresenterInjector;
import app.chat.bank.tools.media.MomentumFormAdapter;
import app.chat.bank.tools.media.MomentumFormAdapterBinder;
import app.chat.bank.list.MomentumOperationAdapter;
import app.chat.bank.list.MomentumOperationAdapterInjector;
import app.chat.bank.adapters.CategoryAdapter;
import app.chat.bank.adapters.CategoryAdapterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MomentumComponentImpl implements MomentumComponent {
  /**
   * The private inject methods read this at injection time, not at construction, so each injection
   * gets whatever AppComponent returns at that moment.
   */
  private final AppComponent component;

  /**
   * DoubleCheck makes the first get() create the ScreenState and every later get() return that
   * same instance, so all six targets of one component share it.
   */
  private Provider<ScreenState> modelProvider;

  private MomentumComponentImpl(ChatChannelModule chatChannelModuleParam,
      AppComponent appComponentParam) {
    this.component = appComponentParam;
    // The inject methods dereference modelProvider, so initialize must have run before any of
    // them. The constructor is private and only build() calls it, which guarantees that order.
    initialize(chatChannelModuleParam, appComponentParam);

  }

  public static MomentumComponentBuilder builder() {
    return new MomentumComponentBuilder();
  }

  private void initialize(final ChatChannelModule chatChannelModuleParam,
      final AppComponent appComponentParam) {
    this.modelProvider = DoubleCheck.provider(ProvideChatChannelFactory.create(chatChannelModuleParam));
  }

  /**
   * The setters run in order. If getStringProvider or getCardModelsAlt returns null, checkNotNull
   * throws NullPointerException with the message after the earlier setters have already run, which
   * leaves the adapter partly filled.
   */
  private MomentumOperationAdapter injectLegalCallback(
      MomentumOperationAdapter instance) {
    MomentumOperationAdapterInjector.setRepository(instance, modelProvider.get());
    MomentumOperationAdapterInjector.setPreferences(instance, Preconditions.checkNotNull(component.getStringProvider(), "Cannot return null from a non-@Nullable component method"));
    MomentumOperationAdapterInjector.setAnalytics(instance, Preconditions.checkNotNull(component.getCardModelsAlt(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CategoryAdapter injectCategoryAdapter(CategoryAdapter instance) {
    CategoryAdapterInjector.injectPresenter(instance, modelProvider.get());
    CategoryAdapterInjector.injectPreferenceStorage(instance, Preconditions.checkNotNull(component.getStringProvider(), "Cannot return null from a non-@Nullable component method"));
    CategoryAdapterInjector.injectSearchQueryProvider(instance, Preconditions.checkNotNull(component.getCardModelsAlt(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs four AppComponent values besides the ScreenState. Each getter is called anew per
   * injection, so this presenter and MomentumServicePresenter share the ScreenState but get the
   * session store from two separate calls.
   */
  private MomentumFormPresenter injectMomentumFormMembers(
      MomentumFormPresenter instance) {
    MomentumFormPresenterInjector.setMomentumOrder(instance, modelProvider.get());
    MomentumFormPresenterInjector.setPaymentApi(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    MomentumFormPresenterInjector.setSelectedAccount(instance, Preconditions.checkNotNull(component.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    MomentumFormPresenterInjector.setOptionsManager(instance, Preconditions.checkNotNull(component.getOptionsManager(), "Cannot return null from a non-@Nullable component method"));
    MomentumFormPresenterInjector.setAccountRepository(instance, Preconditions.checkNotNull(component.getCommonStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets only the shared ScreenState and calls no AppComponent getter.
   */
  private MomentumFormAdapter injectMomentumFormAdapter(MomentumFormAdapter instance) {
    MomentumFormAdapterBinder.setAdapterContext(instance, modelProvider.get());
    return instance;
  }

  private MomentumServicePresenter injectMomentumServiceMembers(
      MomentumServicePresenter instance) {
    MomentumServicePresenterInjector.setMomentumRequest(instance, modelProvider.get());
    MomentumServicePresenterInjector.setPaymentApi(instance, Preconditions.checkNotNull(component.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    MomentumServicePresenterInjector.setPreferences(instance, Preconditions.checkNotNull(component.getStringProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MomentumTablePresenter injectMomentumTableMembers(
      MomentumTablePresenter instance) {
    MomentumTablePresenterInjector.setMomentumModel(instance, modelProvider.get());
    return instance;
  }

  /**
   * The helper's return value is dropped; injection works only by changing the object passed in.
   */
  @Override
  public void inject(MomentumFormPresenter presenter) {
    injectMomentumFormMembers(presenter);
  }

  @Override
  public void inject(MomentumServicePresenter presenter) {
    injectMomentumServiceMembers(presenter);
  }

  @Override
  public void inject(CategoryAdapter adapter) {
    injectCategoryAdapter(adapter);
  }

  @Override
  public void inject(MomentumOperationAdapter adapter) {
    injectLegalCallback(adapter);
  }

  @Override
  public void inject(MomentumTablePresenter presenter) {
    injectMomentumTableMembers(presenter);
  }

  @Override
  public void inject(MomentumFormAdapter adapter) {
    injectMomentumFormAdapter(adapter);
  }

  public static final class MomentumComponentBuilder {
    private ChatChannelModule chatChannelModule;

    private AppComponent appComponent;

    private MomentumComponentBuilder() {
    }

    public MomentumComponentBuilder setAppComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException, so build() fails on this requirement only
      // when the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * chatChannelModule has no setter, so the first build() creates a ChatChannelModule and later
     * builds on this builder reuse it. Each build still makes a new component with its own
     * ScreenState cache. If setAppComponent was never called, checkBuilderRequirement throws
     * IllegalStateException.
     */
    public MomentumComponent build() {
      if(chatChannelModule == null) {
        this.chatChannelModule = new ChatChannelModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MomentumComponentImpl(chatChannelModule, appComponent);
    }
  }
}
