/*
 * Static setters that write the package-private injected fields of TransactionDescriptionPresenter
 * from within the same package, one setter per field.
 */
package app.chat.bank.presenters.activities.ordering;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.models.ClientData;
import app.chat.bank.models.OperationState;
import app.chat.bank.models.state.draft.PaymentDraft;

public final class TransactionDescriptionPresenterFields {
    public static void setPaymentDraft(TransactionDescriptionPresenter target, OperationState value) {
        target.paymentDraft = value;
    }

    /**
     * The presenter's constructor reads label strings through context right after inject, so this
     * value must be in place by then.
     */
    public static void setContext(TransactionDescriptionPresenter target, Context value) {
        target.context = value;
    }

    /**
     * Assigns the api field used for the category save, comment save and transaction lookup
     * requests.
     */
    public static void setTransactionApi(TransactionDescriptionPresenter target, BankApiService value) {
        target.api = value;
    }

    public static void setSettings(TransactionDescriptionPresenter target, PaymentDraft value) {
        target.settings = value;
    }

    public static void setUserSession(TransactionDescriptionPresenter target, ClientData value) {
        target.userSession = value;
    }
}
