/*
 * Dagger Factory that builds a ChangeLoginPayPwdFlowPresenter from a Provider of its router.
 */
package app.chat.bank.features.change_login_pay_pwd.flow;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeLoginPayPwdFlowPresenterFactory implements Factory<ChangeLoginPayPwdFlowPresenter> {
    private final Provider<ChangeLoginPayPwdRouter> routerProvider;

    public ChangeLoginPayPwdFlowPresenterFactory(Provider<ChangeLoginPayPwdRouter> provider) {
        this.routerProvider = provider;
    }

    public static ChangeLoginPayPwdFlowPresenterFactory create(Provider<ChangeLoginPayPwdRouter> provider) {
        return new ChangeLoginPayPwdFlowPresenterFactory(provider);
    }

    public static ChangeLoginPayPwdFlowPresenter newInstance(ChangeLoginPayPwdRouter changeLoginPayPwdRouter) {
        return new ChangeLoginPayPwdFlowPresenter(changeLoginPayPwdRouter);
    }

    @Override
    public ChangeLoginPayPwdFlowPresenter get() {
        // Each get call asks the router Provider for an instance and constructs a new presenter.
        // The factory itself caches nothing.
        return newInstance(this.routerProvider.get());
    }
}
