/*
 * Static setters that write each dependency into TransactionsWeekPresenter's package-visible
 * fields, one field per method. Here each setter name matches the field it fills, though the
 * presenter exposes router as its API, repository as its filter and navigator as its page loader.
 */
package app.chat.bank.presenters.fragments.transactions;

import android.content.Context;

import app.chat.bank.api.BankApiService;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.state.draft.PaymentDraft;

public final class TransactionsWeekPresenterInjector {
    public static void setContext(TransactionsWeekPresenter instance, Context param) {
        instance.context = param;
    }
    public static void setRouter(TransactionsWeekPresenter instance, BankApiService param) {
        instance.router = param;
    }
    public static void setRepository(TransactionsWeekPresenter instance, PaymentDraft param) {
        instance.repository = param;
    }
    public static void setNavigator(TransactionsWeekPresenter instance, TransactionsPageLoader param) {
        instance.navigator = param;
    }
}
