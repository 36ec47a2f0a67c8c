/*
 * Static setters fill SendDraftToEmailsPresenter's package-private dependencies: BankApiService
 * into draftsRepository and PaymentForm into paymentSession. Both must be set before send is
 * pressed, since onClick uses them together.
 */
package app.chat.bank.presenters.dialogs.payment_missions;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;

public final class SendDraftToEmailsPresenterInjector {
    public static void injectDraftsRepository(SendDraftToEmailsPresenter target,
                                              BankApiService _draftsRepository) {
        target.draftsRepository = _draftsRepository;
    }

    public static void injectPaymentSession(SendDraftToEmailsPresenter target,
                                            PaymentForm _paymentSession) {
        target.paymentSession = _paymentSession;
    }
}
