/*
 * Injects TransferOutPresenter with a cached AccountSelection built from a default
 * ChatGroupModule, plus four objects read from AppComponent. The Builder requires an AppComponent.
 * initialize wires a DoubleCheck provider, so the AccountSelection is created lazily once per
 * component and reused on later injections.
 */
package app.chat.bank.di.component;

import app.chat.bank.di.module.ChatGroupModule;
import app.chat.bank.di.module.ProvideChatGroupFactory;
import app.chat.bank.models.state.account.AccountSelection;
import app.chat.bank.presenters.activities.transfers.TransferOutPresenter;
import app.chat.bank.presenters.activities.transfers.TransferOutPresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class TransferOutComponentImpl implements TransferOutComponent {
  /**
   * Wraps ProvideChatGroupFactory so that repeated injections through this component reuse one
   * AccountSelection.
   */
  private Provider<AccountSelection> accountSourceProvider;

  private final AppComponent appComponent;

  private TransferOutComponentImpl(ChatGroupModule chatGroupModuleParam,
      AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(chatGroupModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChatGroupModule chatGroupModuleParam,
      final AppComponent appComponent) {
    // Creating the provider does not resolve it; the factory first runs when injectTransferOut
    // calls get.
    this.accountSourceProvider = DoubleCheck.provider(ProvideChatGroupFactory.create(chatGroupModuleParam));
  }

  private TransferOutPresenter injectTransferOut(TransferOutPresenter instance) {
    // Setters run in this order, and a null from any AppComponent getter throws
    // NullPointerException, leaving the earlier fields set on the presenter.
    TransferOutPresenterInjector.setRepository(instance, accountSourceProvider.get());
    TransferOutPresenterInjector.setAccountsRepository(instance, Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method"));
    TransferOutPresenterInjector.setTransferRepository(instance, Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TransferOutPresenterInjector.setAccount(instance, Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    TransferOutPresenterInjector.setOptionsManager(instance, Preconditions.checkNotNull(appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(TransferOutPresenter target) {
    injectTransferOut(target);
  }

  public static final class Builder {
    private ChatGroupModule chatGroupModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TransferOutComponent build() {
      if (chatGroupModule == null) {
        // Always taken, because the Builder has no setter for the module.
        this.chatGroupModule = new ChatGroupModule();
      }
      // Throws IllegalStateException when appComponent was not set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TransferOutComponentImpl(chatGroupModule, appComponent);
    }
  }
}
