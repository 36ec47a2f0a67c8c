/*
 * Performs field injection for the four client transfer presenters. The Builder requires an
 * AppComponent and supplies a default ChatContactModule, from which initialize builds one cached
 * Tariff provider. Every presenter receives that same Tariff instance. The two account presenters
 * also get stores and models read from AppComponent, each null-checked on every call. Public
 * inject methods delegate to private helpers that set values through static injector classes.
 */
package app.chat.bank.di.component;

import app.chat.bank.di.module.ChatContactModule;
import app.chat.bank.di.module.ProvideChatContactFactory;
import app.chat.bank.models.state.tariff.Tariff;
import app.chat.bank.presenters.activities.transfers.TransferClientAccountFromPresenter;
import app.chat.bank.presenters.activities.transfers.TransferClientAccountFromPresenterInjector;
import app.chat.bank.presenters.fragments.transfer.TransferClientAccountPresenter;
import app.chat.bank.presenters.fragments.transfer.TransferClientAccountPresenterInjector;
import app.chat.bank.presenters.fragments.transfer.TransferClientCardPresenter;
import app.chat.bank.presenters.fragments.transfer.TransferClientCardPresenterInjector;
import app.chat.bank.presenters.fragments.transfer.TransferClientPhonePresenter;
import app.chat.bank.presenters.fragments.transfer.TransferClientPhonePresenterInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class TransferComponentImpl implements TransferComponent {
  /**
   * Cached Tariff from ProvideChatContactFactory; all four presenters share this one instance for
   * the component's lifetime.
   */
  private Provider<Tariff> accountSourceProvider;

  private final AppComponent appComponent;

  private TransferComponentImpl(ChatContactModule chatContactModuleParam,
      AppComponent appComponent) {
    this.appComponent = appComponent;

    initialize(chatContactModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ChatContactModule chatContactModuleParam,
      final AppComponent appComponent) {
    // Only the module feeds this factory, and DoubleCheck runs it at most once, lazily, on the
    // first get.
    this.accountSourceProvider = DoubleCheck.provider(ProvideChatContactFactory.create(chatContactModuleParam));
  }

  private TransferClientAccountFromPresenter injectAccountFrom(TransferClientAccountFromPresenter instance) {
    // The Tariff is set first; if a later AppComponent getter returns null, checkNotNull throws
    // and the presenter keeps only the earlier fields.
    TransferClientAccountFromPresenterInjector.setDataSource(instance, accountSourceProvider.get());
    // Session store, account model, options manager and common store are read again from
    // AppComponent on each injection rather than cached here.
    TransferClientAccountFromPresenterInjector.setTransferRepository(instance, Preconditions.checkNotNull(appComponent.getSessionStore(), "Cannot return null from a non-@Nullable component method"));
    TransferClientAccountFromPresenterInjector.setAccount(instance, Preconditions.checkNotNull(appComponent.getAccountModel(), "Cannot return null from a non-@Nullable component method"));
    TransferClientAccountFromPresenterInjector.setOptionsManager(instance, Preconditions.checkNotNull(appComponent.getOptionsManager(), "Cannot return null from a non-@Nullable component method"));
    TransferClientAccountFromPresenterInjector.setAccountsRepository(instance, Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TransferClientAccountPresenter injectAccount(TransferClientAccountPresenter instance) {
    // Receives the shared Tariff and the common store, a subset of what the account-from presenter
    // gets.
    TransferClientAccountPresenterInjector.setRepository(instance, accountSourceProvider.get());
    TransferClientAccountPresenterInjector.setAccountsHelper(instance, Preconditions.checkNotNull(appComponent.getCommonStore(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TransferClientCardPresenter injectCard(TransferClientCardPresenter instance) {
    // Card and phone presenters take only the Tariff, so their injection never calls AppComponent.
    TransferClientCardPresenterInjector.setRepository(instance, accountSourceProvider.get());
    return instance;
  }

  private TransferClientPhonePresenter injectPhone(TransferClientPhonePresenter instance) {
    TransferClientPhonePresenterInjector.setRepository(instance, accountSourceProvider.get());
    return instance;
  }

  @Override
  public void inject(TransferClientCardPresenter target) {
    injectCard(target);
  }

  @Override
  public void inject(TransferClientPhonePresenter target) {
    injectPhone(target);
  }

  @Override
  public void inject(TransferClientAccountPresenter target) {
    injectAccount(target);
  }

  @Override
  public void inject(TransferClientAccountFromPresenter target) {
    injectAccountFrom(target);
  }

  public static final class Builder {
    private ChatContactModule chatContactModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TransferComponent build() {
      // The Builder has no setter for the module, so build always creates a new ChatContactModule.
      if (chatContactModule == null) {
        this.chatContactModule = new ChatContactModule();
      }
      // Throws IllegalStateException if appComponent was never supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TransferComponentImpl(chatContactModule, appComponent);
    }
  }
}
