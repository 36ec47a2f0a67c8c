/*
 * Assigns a presenter Provider to the fragment's presenterProvider field; it stores the provider
 * itself, not a built presenter.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.payer;

import javax.inject.Provider;

public final class PaymentOrdersPayerFragmentInjector {
    public static void injectPresenter(PaymentOrdersPayerFragment paymentOrdersPayerFragment, Provider<PaymentOrdersPayerPresenter> provider) {
        paymentOrdersPayerFragment.presenterProvider = provider;
    }
}
