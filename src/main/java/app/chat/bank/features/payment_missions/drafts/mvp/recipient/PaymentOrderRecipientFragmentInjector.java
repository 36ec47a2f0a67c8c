package app.chat.bank.features.payment_missions.drafts.mvp.recipient;

/**
 * Sets the fragment's presenterProvider field directly. This must run before the fragment reads
 * that field.
 */
public final class PaymentOrderRecipientFragmentInjector
{
    public static void injectPresenter(PaymentOrderRecipientFragment paymentOrderRecipientFragment,
                                       e.a.a<PaymentOrderRecipientPresenter> presenterProvider) {
        paymentOrderRecipientFragment.presenterProvider = presenterProvider;
    }
}
