/*
 * Static setters fill DraftsPayPresenter's package-private dependencies: OperationState into
 * paymentStatusStore, BankApiService into draftsRepository and PaymentForm into paymentSession.
 * All three must be set before the first view attach, since onFirstViewAttach reads paymentSession
 * and the sign flow uses the other two.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.state.payment.PaymentForm;

public final class DraftsPayPresenterInjector {
    public static void injectPaymentStatusStore(DraftsPayPresenter target,
                                                OperationState _paymentStatusStore) {
        target.paymentStatusStore = _paymentStatusStore;
    }

    public static void injectDraftsRepository(DraftsPayPresenter target,
                                              BankApiService _draftsRepository) {
        target.draftsRepository = _draftsRepository;
    }

    public static void injectPaymentSession(DraftsPayPresenter target,
                                            PaymentForm _paymentSession) {
        target.paymentSession = _paymentSession;
    }
}
