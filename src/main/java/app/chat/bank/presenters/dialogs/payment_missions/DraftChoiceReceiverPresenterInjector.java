/*
 * Static setters fill a DraftChoiceReceiverPresenter's package-private dependencies: the
 * BankApiService passed as drafts repository lands in contractorRepository, and the PaymentForm
 * lands in draftManager.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;

public final class DraftChoiceReceiverPresenterInjector {
    public static void injectDraftsRepository(DraftChoiceReceiverPresenter target,
                                              BankApiService _draftsRepository) {
        target.contractorRepository = _draftsRepository;
    }

    public static void injectPaymentSession(DraftChoiceReceiverPresenter target,
                                            PaymentForm _paymentSession) {
        target.draftManager = _paymentSession;
    }
}
