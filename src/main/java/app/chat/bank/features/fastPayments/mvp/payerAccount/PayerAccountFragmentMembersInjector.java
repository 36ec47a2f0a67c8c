/*
 * Stores the PayerAccountPresenter Provider in the fragment's presenterProvider field without
 * calling it, so no presenter exists yet.
 */
package app.chat.bank.features.fastPayments.mvp.payerAccount;

import javax.inject.Provider;

public final class PayerAccountFragmentMembersInjector {

    public static void injectPresenter(PayerAccountFragment instance,
                                       Provider<PayerAccountPresenter> presenter) {
        instance.presenterProvider = presenter;
    }
}
