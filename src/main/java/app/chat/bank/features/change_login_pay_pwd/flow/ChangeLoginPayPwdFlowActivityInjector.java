/*
 * Gives the activity the Provider it uses to obtain its flow presenter, by setting
 * presenterProvider.
 */
package app.chat.bank.features.change_login_pay_pwd.flow;

import javax.inject.Provider;

public final class ChangeLoginPayPwdFlowActivityInjector {
    public static void injectPresenter(ChangeLoginPayPwdFlowActivity changeLoginPayPwdFlowActivity, Provider<ChangeLoginPayPwdFlowPresenter> provider) {
        changeLoginPayPwdFlowActivity.presenterProvider = provider;
    }
}
