/*
 * Shared base for transaction list screens: it loads a date range of transactions, shows them
 * grouped by day, and drives the statistics, info and PDF-share menu actions. Subclasses supply
 * the context, the range texts, the API, the PaymentDraft filter and the page loader.
 * loadTransactions sets loading, and the result either fills a date-grouped adapter or shows an
 * empty or error message, toggling the share item to match. The loading flag and the loaded list
 * gate the menu actions, and the filter carries the dates and items to the statistics screen.
 */
package app.chat.bank.presenters.fragments.transactions;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.chat.bank.adapters.DateGroupAdapter;
import app.chat.bank.api.BankApiService;
import app.chat.bank.crash.CrashReporter;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.transaction.Transaction;
import app.chat.bank.models.transaction.TransactionResponse;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.deposit.view.BaseDepositView;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import okhttp3.ResponseBody;

import ru.diftechsvc.R;

public abstract class BaseTransactionsPresenter<V extends BaseDepositView> extends BasePresenter<V> {

    /**
     * The last successful page: null until a load succeeds, and possibly empty.
     */
    private List<Transaction> transactions;
    /**
     * Held from bindMenu and null until then, so each visibility change checks it first.
     */
    private MenuItem shareMenuItem;
    private DateGroupAdapter adapter;
    /**
     * True from loadTransactions until a result or error arrives; while it is set, statistics
     * shows a wait message and share does nothing.
     */
    private boolean loading;
    private String transactionNotFoundMessage;
    private String loadErrorMessage;

    /**
     * The menu can be bound after data has arrived, so visibility is applied at once when a list
     * is already loaded.
     */
    public void bindMenu(final Menu menu) {
        shareMenuItem = menu.findItem(R.id.action_share);

        if (transactions != null) {
            updateShareVisibility();
        }
    }

    /**
     * Clears loading and refreshing first. On success it shows either the empty state with share
     * hidden or the grouped list with share shown; a failed response hides share and shows the
     * load-error text.
     */
    private void onTransactionsLoaded(final TransactionResponse response) {
        super.handleResponse(response);

        loading = false;

        Optional.ofNullable(getViewState()).ifPresent(v -> v.setRefreshing(false));

        if (isSuccessful(response)) {
            // populate the domain objects list
            transactions = response.getData().getTransactionList();

            if (transactions == null || transactions.isEmpty()) {
                // hide the share button
                if (shareMenuItem != null) {
                    shareMenuItem.setVisible(false);
                }

                Optional.ofNullable(getViewState()).ifPresent(v -> showEmptyState(v));
            } else {
                if (shareMenuItem != null) {
                    shareMenuItem.setVisible(true);
                }

                showGroupedTransactions(transactions);
            }

        } else {
            if (shareMenuItem != null) {
                shareMenuItem.setVisible(false);
            }

            Optional.ofNullable(getViewState()).ifPresent(v -> showLoadError(v));
        }
    }

    /**
     * Shows progress and hides the description before the request, and keeps the subscription in
     * the presenter's disposables.
     */
    public void loadTransactions() {
        Optional.ofNullable(getViewState()).ifPresent(v -> v.setProgressLayoutVisibility(View.VISIBLE));
        Optional.ofNullable(getViewState()).ifPresent(v -> v.setUploadingDescriptionVisibility(View.GONE));
        loading = true;

        getDisposables().add(getRepository().fetchPage(
                getStartDateText(),
                getEndDateText(),
                r -> onTransactionsLoaded(r),
                this::onError
        ));
    }

    /**
     * Drops transactions with a null date, groups the rest by date string and orders the keys
     * newest first, since the comparator parses d2 before d1; for example, keys for the 3rd and
     * the 5th come out with the 5th first.
     */
    private void showGroupedTransactions(final List<Transaction> transactions) {
        // sort the transactions by groups

        // 1.group by date
        Map<String, List<Transaction>> groupedByDate = StreamSupport.parallelStream(transactions)
                .filter(i -> i.getDate() != null)
                .collect(Collectors.groupingBy(Transaction::getDate));

        // 1.1.dates list
        List<String> dates = new ArrayList<>();
        for (Map.Entry<String, List<Transaction>> e : groupedByDate.entrySet()) {
            dates.add(e.getKey());
        }

        // 1.2.sort dates, newest first
        dates = StreamSupport.stream(dates)
                .sorted((d1, d2) -> Long.compare(
                        DateHelper.parseMillis(d2, "yyyy-MM-dd hh:mm:ss"),
                        DateHelper.parseMillis(d1, "yyyy-MM-dd hh:mm:ss")))
                .collect(Collectors.toList());


        // The first grouping creates and binds the adapter; later ones replace its dates and
        // groups in place.
        if (adapter == null) {
            adapter = new DateGroupAdapter(dates, groupedByDate);
            Optional.ofNullable(getViewState()).ifPresent(v -> bindAdapter(v));
        } else {
            adapter.setItems(dates);
            adapter.updateGroups(groupedByDate);
        }
    }

    /**
     * The filter's signed flag marks a changed filter, so it triggers one reload and is then
     * cleared.
     */
    public void refreshIfNeeded() {
        // repeat request if current filter was changed
        if (getFilter().getSigned()) {
            loadTransactions();
            getFilter().setSigned(false);
        }
    }

    abstract Context getContext();

    abstract String getStartDateText();

    abstract String getEndDateText();

    abstract BankApiService getApi();

    abstract PaymentDraft getFilter();

    abstract TransactionsPageLoader getRepository();

    /**
     * Callers make sure transactions is non-null, and the menu item must already be bound.
     */
    private void updateShareVisibility() {
        shareMenuItem.setVisible(transactions.size() > 0);
    }

    /**
     * Copies the body in 4096-byte chunks until read returns -1. Both streams close through
     * try-with-resources. IO errors are reported and not rethrown; the incomplete file is
     * deleted.
     */
    private void saveResponseToFile(final ResponseBody body, final String path) {

        final int BUFFER = 4096;

        try (InputStream is = body.byteStream();
             OutputStream output = new FileOutputStream(new File(path))) {

            byte[] data = new byte[BUFFER];
            int count;

            while (true) {
                count = is.read(data);
                if (count == -1) {
                    break;
                }
                output.write(data, 0, count);
            }
            output.flush();

        } catch (IOException e) {
            e.printStackTrace();
            CrashReporter.reportThrowable(e);
            // The partial file is removed, so downloadPdf's existence check skips sharing it.
            new File(path).delete();
        }
    }

    /**
     * Resets loading, hides share, shows the error text and empties the adapter, then returns the
     * base handler's result.
     */
    @Override
    public Observable onError(final Throwable e) {
        loading = false;
        // hide the share button
        if (shareMenuItem != null) {
            shareMenuItem.setVisible(false);
        }

        Optional.ofNullable(getViewState()).ifPresent(v -> showErrorState(v));

        clearAdapter();

        return super.onError(e);
    }

    /**
     * Empties the displayed list but keeps the adapter bound, so a later load can refill it.
     */
    private void clearAdapter() {
        if (adapter != null) {
            adapter.setItems(new ArrayList<>());

            adapter.notifyDataSetChanged();
        }
    }

    private void showErrorState(final V view) {
        view.setRefreshing(false);
        view.setUploadingDescriptionText(loadErrorMessage);
        view.setUploadingDescriptionVisibility(View.VISIBLE);
    }

    /**
     * Progress is hidden first. Sharing is requested after the save returns, only if the file
     * exists.
     */
    private void downloadPdf(final String path, final ResponseBody body) throws Exception {
        getViewState().setProgressLayoutVisibility(View.GONE);

        saveResponseToFile(body, path);

        if (new File(path).exists()) {
            getViewState().sharePDF(path);
        }
    }

    /**
     * Shows progress and reads the empty and error messages; subclasses start loading only after
     * calling this, so the messages are ready for the result handlers.
     */
    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // display the default state
        getViewState().setProgressLayoutVisibility(View.VISIBLE);

        transactionNotFoundMessage = getContext().getResources().getString(R.string.transaction_not_found);
        loadErrorMessage = getContext().getResources().getString(R.string.transaction_error_loading);
    }

    private void showEmptyState(final V view) {
        view.setUploadingDescriptionText(transactionNotFoundMessage);
        view.setUploadingDescriptionVisibility(View.VISIBLE);

        // clear the adapter
        Optional.ofNullable(adapter).ifPresent(a -> {
            a.setItems(new ArrayList<>());
            a.notifyDataSetChanged();
        });
    }

    private void showLoadError(final V view) {
        view.setUploadingDescriptionText(loadErrorMessage);
        view.setUploadingDescriptionVisibility(View.VISIBLE);
    }

    private void bindAdapter(final V view) {
        view.setAdapter(adapter);
    }

    /**
     * @return 'true' if the event was handled
     */
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (!isClickAllowed()) return false;

        switch (item.getItemId()) {
            case R.id.action_statistic:
                if (loading) {
                    getViewState().showToastMessage(
                            "Подождите пока загрузится информация о транзакциях"
                    );
                    return true;
                }

                // Statistics needs a non-empty list; otherwise a message is shown and the event
                // still counts as handled.
                if (transactions == null || transactions.isEmpty()) {
                    getViewState().showToastMessage(
                            "Нет операций в выбранном периоде"
                    );
                    return true;
                }

                // set date first
                PaymentDraft f = getFilter();
                // The filter receives the start and end parsed from the dd.MM.yyyy texts, plus the
                // loaded list, for the statistics screen.
                f.setStartTime(DateHelper.parseMillis(getStartDateText(), "dd.MM.yyyy"));
                f.setEndTime(DateHelper.parseMillis(getEndDateText(), "dd.MM.yyyy"));

                // pass transactions list to cache
                f.setItems(transactions);
                getViewState().startStatisticActivity();
                return true;

            case R.id.action_info:
                getViewState().startDepositInfoActivity();
                return true;

            case R.id.action_share:

                if (loading) {
                    // no transactions loaded yet
                    return true;
                }

                // The PDF goes into the app's files directory with the account number in its name,
                // so each account has one file that a new export overwrites.
                final String path = getContext().getFilesDir() + File.separator + "Выписка_со_счёта_" + getFilter().getAccount().getAccount() + ".pdf";

                //set progress active
                getViewState().setProgressLayoutVisibility(View.VISIBLE);

                // Requests the statement for the filter's account and dates; the body is saved and
                // shared on the main thread, and errors go to the base handler, bypassing this
                // class's onError.
                getApi().exportStatement(
                        "ibExportToPdfFiz",
                        getFilter().getAccount().getAccount(),
                        DateHelper.formatDate(getFilter().getStartTime(), "YYYY-MM-DD"),
                        DateHelper.formatDate(getFilter().getEndTime(), "YYYY-MM-DD")
                )

                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(res -> {
                            downloadPdf(path, res);
                        }, super::onError);

                return true;
        }

        // Unmatched items return false so other handlers can take them.
        return false;
    }
}
