/*
 * Static setters that write dependencies straight into the package-visible fields of a
 * TransactionsPeriodPresenter, one field per method. The method names do not match the fields they
 * fill: setRouter fills api, setRepository fills filter, and setNavigator fills repository.
 */
package app.chat.bank.presenters.fragments.transactions;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.state.draft.PaymentDraft;

public final class TransactionsPeriodPresenterInjector {
    public static void setContext(TransactionsPeriodPresenter instance, Context param) {
        instance.context = param;
    }
    public static void setRouter(TransactionsPeriodPresenter instance, BankApiService param) {
        instance.api = param;
    }
    public static void setRepository(TransactionsPeriodPresenter instance, PaymentDraft param) {
        instance.filter = param;
    }
    public static void setNavigator(TransactionsPeriodPresenter instance, TransactionsPageLoader param) {
        instance.repository = param;
    }
}
