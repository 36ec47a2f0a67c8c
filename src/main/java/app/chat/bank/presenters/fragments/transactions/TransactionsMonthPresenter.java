/*
 * Shows the last month of transactions. Dependencies are injected in the constructor, the range
 * runs from one month ago to now as dd.MM.yyyy texts, and loading starts once the first view
 * attaches.
 */
package app.chat.bank.presenters.fragments.transactions;

import android.content.Context;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.deposit.view.DepositView;

public class TransactionsMonthPresenter extends BaseTransactionsPresenter<DepositView> {

    PaymentDraft filter;

    Context context;

    TransactionsPageLoader repository;

    BankApiService api;

    public TransactionsMonthPresenter() {
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }

    @Override
    Context getContext() {
        return context;
    }

    @Override
    String getStartDateText() {
        // Both range texts are computed on each call, so every reload uses the current one-month
        // window.
        return DateHelper.formatDate(DateHelper.oneMonthAgo(), "dd.MM.yyyy");
    }

    @Override
    String getEndDateText() {
        return DateHelper.formatDate(DateHelper.now(), "dd.MM.yyyy");
    }

    @Override
    BankApiService getApi() {
        return api;
    }

    @Override
    PaymentDraft getFilter() {
        return filter;
    }

    @Override
    TransactionsPageLoader getRepository() {
        return repository;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // Runs after the base setup, so progress and the messages are in place before the request.
        loadTransactions();
    }
}
