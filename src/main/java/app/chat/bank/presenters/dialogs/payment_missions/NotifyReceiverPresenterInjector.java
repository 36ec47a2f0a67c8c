/*
 * Assigns the shared PaymentForm to NotifyReceiverPresenter's paymentSession field, which the
 * presenter reads on first view attach.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.models.state.payment.PaymentForm;

public final class NotifyReceiverPresenterInjector {
    public static void injectPaymentSession(NotifyReceiverPresenter target,
                                            PaymentForm _paymentSession) {
        target.paymentSession = _paymentSession;
    }
}
