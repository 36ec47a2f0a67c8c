/*
 * Shows transactions for a user-chosen period stored in the injected PaymentDraft. On first attach
 * the filter is set to the past year up to now, and the period header and a load are applied.
 * startPeriodLoad opens the date picker once and registers a filter listener, so each period the
 * dialog applies rewrites the header and reloads.
 */
package app.chat.bank.presenters.fragments.transactions;

import android.content.Context;
import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.api.BankApiService;
import app.chat.bank.di.auth.TransactionsPageLoader;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.deposit.view.DatePickerView;

import java8.util.Optional;

import ru.diftechsvc.R;

public class TransactionsPeriodPresenter extends BaseTransactionsPresenter<DatePickerView> {

    PaymentDraft filter;

    Context context;

    TransactionsPageLoader repository;

    BankApiService api;

    private boolean initialLoadPending = true;
    /**
     * A resource format with two slots, filled with the start and end date texts in showPeriod.
     */
    private final String dateFormat;

    public TransactionsPeriodPresenter() {
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);

        // Reads the injected context, so it must come after the inject call.
        dateFormat = context.getResources().getString(R.string.transaction_date_format);
    }

    @Override
    Context getContext() {
        return context;
    }

    @Override
    String getStartDateText() {
        return DateHelper.formatDate(filter.getStartTime(), "dd.MM.yyyy");
    }

    @Override
    String getEndDateText() {
        return DateHelper.formatDate(filter.getEndTime(), "dd.MM.yyyy");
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


    /**
     * Writes the period header, shows progress and starts a load; it runs only while a view is
     * attached.
     */
    private void showPeriod(final DatePickerView view) {
        view.setTransactionsDates(String.format(
                dateFormat,
                getStartDateText(),
                getEndDateText()
        ));
        view.setProgressLayoutVisibility(View.VISIBLE);
        loadTransactions();
    }

    private void applyPeriodHeader() {
        Optional.ofNullable(getViewState()).ifPresent(v -> showPeriod(v));
    }

    /**
     * The pending flag lets the picker open and the listener register only once per presenter;
     * later calls do nothing.
     */
    public void startPeriodLoad() {
        if (initialLoadPending) {
            initialLoadPending = false;

            getViewState().openDatePickerDialog();

            // reload whenever the chosen period changes
            filter.setListener(() -> applyPeriodHeader());
        }
    }

    /**
     * Tapping the container reopens the picker, and the listener registered earlier handles the
     * new period.
     */
    public void onClick(final View pV) {
        if (!isClickAllowed()) return;

        switch ((pV.getId())) {
            case R.id.container:
                getViewState().openDatePickerDialog();
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        filter.setStartTime(DateHelper.oneYearAgo());
        filter.setEndTime(DateHelper.now());
        applyPeriodHeader();
    }
}
