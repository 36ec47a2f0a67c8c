/*
 * Assigns the shared PaymentForm to a ChoiceContractorPresenter's contractorSource field; the
 * static method keeps no state itself.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.models.state.payment.PaymentForm;

public final class ChoiceContractorPresenterInjector {
    public static void injectPaymentSession(ChoiceContractorPresenter target,
                                            PaymentForm _paymentSession) {
        target.contractorSource = _paymentSession;
    }
}
