/*
 * Assigns the shared PaymentForm to PaymentSignsPresenter's paymentSession field, whose service
 * provider the presenter reads and then clears.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.models.state.payment.PaymentForm;

public final class PaymentSignsPresenterInjector {
    public static void injectPaymentSession(PaymentSignsPresenter target,
                                            PaymentForm _paymentSession) {
        target.paymentSession = _paymentSession;
    }
}
