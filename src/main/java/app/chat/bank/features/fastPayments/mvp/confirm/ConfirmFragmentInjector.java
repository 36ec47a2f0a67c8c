/*
 * Assigns the provider the confirmation fragment uses to obtain its ConfirmPresenter by writing
 * the field directly.
 */
package app.chat.bank.features.fastPayments.mvp.confirm;

import javax.inject.Provider;

public final class ConfirmFragmentInjector {

    public static void injectPresenter(ConfirmFragment instance, Provider<ConfirmPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
