/*
 * Fills a PaymentMissionDraftPresenter from outside: the bank API service goes into
 * paymentRepository and the payment form into draftStorage. Each is a plain assignment with no
 * checks, so the order of calls does not matter.
 */
package app.chat.bank.presenters.activities.transfers;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;

public final class PaymentMissionDraftPresenterInjector
{
    public static void setTransferRepository(PaymentMissionDraftPresenter injected, BankApiService bankApi)
    {
        injected.paymentRepository = bankApi;
    }

    public static void setPaymentRepository(PaymentMissionDraftPresenter injected, PaymentForm paymentForm)
    {
        injected.draftStorage = paymentForm;
    }

}
