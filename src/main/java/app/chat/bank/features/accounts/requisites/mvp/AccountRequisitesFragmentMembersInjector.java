/*
 * Assigns a presenter factory to the fragment's presenterFactory field, from which the fragment
 * can later build its presenter.
 */
package app.chat.bank.features.accounts.requisites.mvp;

public final class AccountRequisitesFragmentMembersInjector {
    public static void injectPresenter(AccountRequisitesFragment fragment, AccountRequisitesPresenter.Factory presenterFactory) {
        fragment.presenterFactory = presenterFactory;
    }
}
