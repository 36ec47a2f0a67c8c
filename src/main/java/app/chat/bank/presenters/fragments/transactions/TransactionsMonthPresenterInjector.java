/*
 * Static setters that write dependencies straight into the package-visible fields of a
 * TransactionsMonthPresenter, one field per method. The method names do not match the fields they
 * fill: setRouter fills api, setRepository fills filter, and setNavigator fills repository.
 */
package app.chat.bank.presenters.fragments.transactions;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.state.draft.PaymentDraft;

public final class TransactionsMonthPresenterInjector {
    public static void setContext(TransactionsMonthPresenter instance, Context param) {
        instance.context = param;
    }
    public static void setRouter(TransactionsMonthPresenter instance, BankApiService param) {
        instance.api = param;
    }
    public static void setRepository(TransactionsMonthPresenter instance, PaymentDraft param) {
        instance.filter = param;
    }
    public static void setNavigator(TransactionsMonthPresenter instance, TransactionsPageLoader param) {
        instance.repository = param;
    }
}
