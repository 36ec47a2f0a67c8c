/*
 * Supplies an AccountRequisitesRepository wrapping an AccountRequisitesApi. get asks the stored
 * provider for the API on each call and passes it to the static provideNavigation, which
 * constructs and returns a new repository. create is a static alternative to the constructor and
 * only stores the provider.
 */
package app.chat.bank.di.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationFactory implements Factory<AccountRequisitesRepository> {
    private final Provider<AccountRequisitesApi> repositoryProvider;

    public NavigationFactory(Provider<AccountRequisitesApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static NavigationFactory create(Provider<AccountRequisitesApi> repositoryProvider) {
        return new NavigationFactory(repositoryProvider);
    }

    public static AccountRequisitesRepository provideNavigation(AccountRequisitesApi repository) {
        return new AccountRequisitesRepository(repository);
    }

    @Override
    public AccountRequisitesRepository get() {
        return provideNavigation(repositoryProvider.get());
    }
}
