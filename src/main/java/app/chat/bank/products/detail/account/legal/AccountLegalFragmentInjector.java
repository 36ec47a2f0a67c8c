/*
 * Writes the given presenter factory straight into the fragment's presenterFactory field, with no
 * other effect.
 */
package app.chat.bank.products.detail.account.legal;

public final class AccountLegalFragmentInjector {
    public static void injectPresenterFactory(AccountLegalFragment instance, AccountLegalPresenter.AccountLegalPresenterFactory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }
}
