/*
 * Presents the transactions of the past seven days on top of BaseTransactionsPresenter. It hands
 * the base class its injected context, API service, filter draft and page loader, plus the start
 * and end dates as dd.MM.yyyy text. Loading is started from onFirstViewAttach.
 */
package app.chat.bank.presenters.fragments.transactions;

import android.content.Context;

import javax.inject.Inject;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.deposit.view.ConfirmDepositView;

import moxy.InjectViewState;

@InjectViewState
public class TransactionsWeekPresenter extends BaseTransactionsPresenter<ConfirmDepositView>{

    @Inject
    Context context;

    /**
     * The field names differ from the getter names: getApi returns router, getFilter returns
     * repository, and getRepository returns navigator.
     */
    @Inject
    BankApiService router;

    @Inject
    PaymentDraft repository;

    @Inject
    TransactionsPageLoader navigator;

    public TransactionsWeekPresenter() {
        // Injection runs inside the constructor, so all four fields are set before Moxy can attach
        // a view and trigger loading.
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }

    @Override
    Context getContext() {
        return context;
    }

    @Override
    String getStartDateText() {
        // The start date is one week before now. It is recomputed on each call, so a long-lived
        // presenter moves its window with the clock.
        return DateHelper.formatDate(DateHelper.oneWeekAgo(), "dd.MM.yyyy");
    }

    @Override
    String getEndDateText() {
        return DateHelper.formatDate(DateHelper.now(), "dd.MM.yyyy");
    }

    @Override
    BankApiService getApi() {
        return router;
    }

    @Override
    PaymentDraft getFilter() {
        return repository;
    }

    @Override
    TransactionsPageLoader getRepository() {
        return navigator;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls this only on the first attach, so a reattached view gets the replayed state
        // instead of a second load.
        loadTransactions();
    }
}
