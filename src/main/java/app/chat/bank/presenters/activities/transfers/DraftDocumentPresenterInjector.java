/*
 * Static setters that let an injector fill a DraftDocumentPresenter field by field: the Android
 * context into context, the bank API service into bankApi and the payment form into document. Each
 * setter only assigns its argument, without checks.
 */
package app.chat.bank.presenters.activities.transfers;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.state.payment.PaymentForm;

public final class DraftDocumentPresenterInjector
{
    public static void setContext(DraftDocumentPresenter injected, Context context)
    {
        injected.context = context;
    }

    public static void setTransferRepository(DraftDocumentPresenter injected, BankApiService bankApi)
    {
        injected.bankApi = bankApi;
    }

    public static void setPaymentRepository(DraftDocumentPresenter injected, PaymentForm paymentForm)
    {
        injected.document = paymentForm;
    }

}
