/*
 * Gives a recipient fragment a Provider of its presenter by writing it into the fragment's
 * presenterProvider field, so the fragment can obtain the presenter later.
 */
package app.chat.bank.features.payment_missions.drafts.mvp.recipient;

import javax.inject.Provider;

public final class PaymentOrderRecipientFragmentInjector
{
    public static void injectPresenter(PaymentOrderRecipientFragment paymentOrderRecipientFragment,
                                       Provider<PaymentOrderRecipientPresenter> presenterProvider) {
        paymentOrderRecipientFragment.presenterProvider = presenterProvider;
    }
}
