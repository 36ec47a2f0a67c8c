package app.chat.bank.products.detail.account.legal;

import android.content.res.Resources;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.binding.BindingPair;

/**
 * Builds one AccountLegalPresenter per accountId. Each get() runs on every createPresenter call,
 * not once at construction.
 */
public final class AccountLegalPresenterFactory implements AccountLegalPresenter.AccountLegalPresenterFactory {
    private final e.a.a<Resources> resourcesProvider;

    private final e.a.a<SessionState> managerProvider;

    private final e.a.a<SessionStore> repositoryProvider;

    private final e.a.a<AccountsRepository> settingsProvider ;

    private final e.a.a<BindingPair> productDetailsProvider;

    /**
     * Parameter order matches the field order; callers pass the five values in this order.
     */
    public AccountLegalPresenterFactory(e.a.a<Resources> resourcesProvider,
                                        e.a.a<SessionState> managerProvider,
                                        e.a.a<SessionStore> repositoryProvider,
                                        e.a.a<AccountsRepository> settingsProvider,
                                        e.a.a<BindingPair> productDetailsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.managerProvider = managerProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.productDetailsProvider = productDetailsProvider;
    }

    @Override
    public AccountLegalPresenter createPresenter(String accountId) {
        // Argument order follows the presenter constructor by type: accountId, Resources,
        // SessionState, SessionStore, AccountsRepository, BindingPair.
        return new AccountLegalPresenter(accountId, resourcesProvider.get(),
                managerProvider.get(), repositoryProvider.get(), settingsProvider.get(), productDetailsProvider.get());
    }
}
