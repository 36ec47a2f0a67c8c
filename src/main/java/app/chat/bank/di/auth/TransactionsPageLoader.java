/*
 * Fetches one date range of account transactions and delivers the result on the Android main
 * thread. fetchPage picks the endpoint from the draft's account and passes config.getNts(), the
 * current time, the account number and the range. Each response then goes through a
 * post-processing step: in demo sessions the step shifts the response's dates to now and filters
 * it to the requested range, and otherwise the response passes through unchanged. The three final
 * fields are read on every fetch.
 */
package app.chat.bank.di.auth;

import app.chat.bank.api.TransactionsApi;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.models.session.SessionData;
import app.chat.bank.models.transaction.TransactionResponse;
import app.chat.bank.tools.media.AccountUtils;
import app.chat.bank.tools.media.StatementUtils;
import app.chat.bank.tools.utils.DateHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TransactionsPageLoader {
    private final TransactionsApi apiService;
    private final PaymentDraft settings;
    private final SessionData config;

    public TransactionsPageLoader(TransactionsApi apiService, PaymentDraft settings, SessionData config) {
        this.apiService = apiService;
        this.settings = settings;
        this.config = config;
    }

    /**
     * In demo mode the response is re-dated first and filtered second, so the range test applies
     * to the shifted dates; swapping the order would filter on the original dates.
     */
    private ObservableSource<TransactionResponse> loadPage(String dateFrom, String dateTo, TransactionResponse response) throws Exception {
        if (this.config.isDemo()) {
            Observable<TransactionResponse> stubObservable = StatementUtils.shiftDatesToNow(response);
            return stubObservable.flatMap(el -> StatementUtils.filterByDateRange(el, dateFrom, dateTo));
        }
        return Observable.just(response);
    }

    /**
     * Same logic as loadPage; fetchPage calls it only from the credit-transactions branch.
     */
    private ObservableSource<TransactionResponse> loadFilteredPage(String dateFrom, String dateTo, TransactionResponse response) throws Exception {
        if (this.config.isDemo()) {
            Observable<TransactionResponse> stubObservable = StatementUtils.shiftDatesToNow(response);
            return stubObservable.flatMap(el -> StatementUtils.filterByDateRange(el, dateFrom, dateTo));
        }
        return Observable.just(response);
    }

    /**
     * Legacy product accounts go to the credit-transactions endpoint and all other accounts go to
     * getTransactions. getAccount() must not be null, because its number is read in both
     * branches. The returned Disposable cancels the fetch and drops its callbacks.
     */
    public Disposable fetchPage(String dateFrom, String dateTo, Consumer<TransactionResponse> onSuccess, Consumer<? super Throwable> onError) {
        if (AccountUtils.isProductAccountLegacy(this.settings.getAccount())) {
            return this.apiService.getCreditTransactions(this.config.getNts(), DateHelper.now(), this.settings.getAccount().getAccount(), dateFrom, dateTo)
                    .flatMap(el -> loadFilteredPage(dateFrom, dateTo, el))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onSuccess, onError);
        } else {
            // observeOn follows flatMap, so only delivery to onSuccess and onError moves to the
            // main thread; the demo processing runs on whatever thread the API observable emits
            // on.
            return apiService.getTransactions(this.config.getNts(), DateHelper.now(), settings.getAccount().getAccount(), dateFrom, dateTo)
                    .flatMap(el -> loadPage(dateFrom, dateTo, el))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onSuccess, onError);
        }

    }

}
