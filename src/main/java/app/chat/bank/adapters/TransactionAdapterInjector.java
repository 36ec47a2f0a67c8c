/*
 * Assigns TransactionAdapter's three injected fields from outside the class, with one static
 * method per field. These are the same fields the constructor's injection fills.
 */
package app.chat.bank.adapters;

import android.content.Context;

import app.chat.bank.models.ClientData;
import app.chat.bank.models.state.draft.PaymentDraft;

public final class TransactionAdapterInjector {
    public static void injectContext(TransactionAdapter transactionAdapter, Context context) {
        transactionAdapter.context = context;
    }

    public static void injectUserSession(TransactionAdapter transactionAdapter, PaymentDraft paymentDraft) {
        transactionAdapter.userSession = paymentDraft;
    }

    public static void injectTransactionRepository(TransactionAdapter transactionAdapter, ClientData clientData) {
        transactionAdapter.transactionRepository = clientData;
    }
}
