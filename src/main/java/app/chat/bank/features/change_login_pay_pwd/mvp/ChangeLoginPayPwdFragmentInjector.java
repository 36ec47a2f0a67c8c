/*
 * Hands the fragment the Provider it uses to create its ChangeLoginPayPwdPresenter, by setting
 * presenterProvider.
 */
package app.chat.bank.features.change_login_pay_pwd.mvp;

import javax.inject.Provider;

public final class ChangeLoginPayPwdFragmentInjector {
    public static void injectPresenter(ChangeLoginPayPwdFragment changeLoginPayPwdFragment, Provider<ChangeLoginPayPwdPresenter> provider) {
        changeLoginPayPwdFragment.presenterProvider = provider;
    }
}
