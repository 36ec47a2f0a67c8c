/*
 * Builds an AccountLegalPresenter for a given account id from five injected providers. The
 * constructor only stores the providers, and no dependency is fetched until create runs. Each
 * create call then pulls one value from every provider and passes them to the presenter
 * constructor together with the id.
 */
package app.chat.bank.products.detail.account.legal;

import android.content.res.Resources;

import app.chat.bank.accounts.AccountsRepository;
import app.chat.bank.di.client.SessionStore;
import app.chat.bank.managers.SessionState;
import app.chat.bank.models.binding.BindingPair;
import javax.inject.Provider;

public final class AccountLegalPresenterFactory implements AccountLegalPresenter.AccountLegalPresenterFactory {
    private final Provider<Resources> resourcesProvider;

    private final Provider<SessionState> managerProvider;

    private final Provider<SessionStore> repositoryProvider;

    private final Provider<AccountsRepository> settingsProvider ;

    private final Provider<BindingPair> productDetailsProvider;

    /**
     * The providers are kept unresolved, so building the factory triggers no lookups, and each
     * later create call gets whatever its provider hands out at that moment.
     */
    public AccountLegalPresenterFactory(Provider<Resources> resourcesProvider,
                                        Provider<SessionState> managerProvider,
                                        Provider<SessionStore> repositoryProvider,
                                        Provider<AccountsRepository> settingsProvider,
                                        Provider<BindingPair> productDetailsProvider) {
        this.resourcesProvider = resourcesProvider;
        this.managerProvider = managerProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.productDetailsProvider = productDetailsProvider;
    }

    @Override
    public AccountLegalPresenter create(String accountId) {
        // Argument order must match the AccountLegalPresenter constructor: the id, then Resources,
        // SessionState, SessionStore, AccountsRepository and BindingPair. Whether get returns a
        // shared or a fresh instance depends on how each provider is bound, not on this code.
        return new AccountLegalPresenter(accountId, resourcesProvider.get(),
                managerProvider.get(), repositoryProvider.get(), settingsProvider.get(), productDetailsProvider.get());
    }
}
