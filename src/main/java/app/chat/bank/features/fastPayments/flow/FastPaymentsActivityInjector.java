/*
 * Assigns the provider the activity uses to obtain its FastPaymentsPresenter by writing the field
 * directly.
 */
package app.chat.bank.features.fastPayments.flow;

import javax.inject.Provider;

public final class FastPaymentsActivityInjector {

    public static void injectPresenter(FastPaymentsActivity instance, Provider<FastPaymentsPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
