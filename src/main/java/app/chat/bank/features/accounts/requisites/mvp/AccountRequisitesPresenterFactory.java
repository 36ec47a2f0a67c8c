/*
 * Implements the presenter's Factory interface by holding three providers and combining one value
 * from each with the account id passed to create. Each call produces a new presenter.
 */
package app.chat.bank.features.accounts.requisites.mvp;

import app.chat.bank.di.requisites.repo.RequisitesRepository;
import app.chat.bank.tools.ResourceProvider;
import javax.inject.Provider;

public final class AccountRequisitesPresenterFactory implements AccountRequisitesPresenter.Factory {
    private final Provider<RequisitesRepository> repository;
    /**
     * Despite its name, this field holds the AccountRequisitesMapper provider; the
     * ResourceProvider sits in utils.
     */
    private final Provider<AccountRequisitesMapper> resourcesProvider;
    private final Provider<ResourceProvider> utils;

    public AccountRequisitesPresenterFactory(Provider<RequisitesRepository> repository, Provider<AccountRequisitesMapper> mapper, Provider<ResourceProvider> resourceProvider) {
        this.repository = repository;
        this.resourcesProvider = mapper;
        this.utils = resourceProvider;
    }

    @Override
    public AccountRequisitesPresenter create(String accountId) {
        // Each create asks all three providers again, so whether presenters share instances
        // depends on those providers' bindings; accountId is passed through as given.
        return new AccountRequisitesPresenter(this.repository.get(), this.resourcesProvider.get(), this.utils.get(), accountId);
    }
}
