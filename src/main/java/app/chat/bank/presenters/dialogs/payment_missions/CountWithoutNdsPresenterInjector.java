/*
 * Assigns the shared PaymentForm to a CountWithoutNdsPresenter's paymentManager field; the static
 * method keeps no state itself.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.models.state.payment.PaymentForm;

public final class CountWithoutNdsPresenterInjector {
    public static void injectPaymentSession(CountWithoutNdsPresenter target,
                                            PaymentForm _paymentSession) {
        target.paymentManager = _paymentSession;
    }
}
