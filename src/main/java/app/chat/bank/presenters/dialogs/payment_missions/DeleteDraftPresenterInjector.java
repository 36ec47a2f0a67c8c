/*
 * Static setters fill a DeleteDraftPresenter's package-private dependencies: the BankApiService
 * goes into draftRepository and the PaymentForm into draftManager. Each call overwrites the field
 * it sets.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;

public final class DeleteDraftPresenterInjector {
    public static void injectDraftsRepository(DeleteDraftPresenter target,
                                              BankApiService _draftsRepository) {
        target.draftRepository = _draftsRepository;
    }

    public static void injectPaymentSession(DeleteDraftPresenter target,
                                            PaymentForm _paymentSession) {
        target.draftManager = _paymentSession;
    }
}
