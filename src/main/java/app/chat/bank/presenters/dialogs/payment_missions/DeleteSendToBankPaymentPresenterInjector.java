/*
 * Static setters fill a DeleteSendToBankPaymentPresenter's package-private dependencies: the
 * OperationState into paymentStore, the BankApiService into paymentRepository and the PaymentForm
 * into paymentManager. The setters don't depend on each other, so they can run in any order, and
 * each one overwrites the field it targets.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.state.payment.PaymentForm;

public final class DeleteSendToBankPaymentPresenterInjector {
    public static void injectPaymentStatusStore(DeleteSendToBankPaymentPresenter target,
                                                OperationState _paymentStatusStore) {
        target.paymentStore = _paymentStatusStore;
    }

    public static void injectDraftsRepository(DeleteSendToBankPaymentPresenter target,
                                              BankApiService _draftsRepository) {
        target.paymentRepository = _draftsRepository;
    }

    public static void injectPaymentSession(DeleteSendToBankPaymentPresenter target,
                                            PaymentForm _paymentSession) {
        target.paymentManager = _paymentSession;
    }
}
