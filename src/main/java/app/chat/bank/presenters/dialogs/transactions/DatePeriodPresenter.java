/*
 * Runs a date-period picker dialog that edits the start and end times of a shared PaymentDraft. On
 * first attach it copies the draft's times into local fields and gives the view a pager adapter
 * whose callback updates them. Apply writes them back, fires the draft's listener and closes the
 * dialog.
 */
package app.chat.bank.presenters.dialogs.transactions;

import android.view.View;

import app.chat.bank.ChatApplication;
import app.chat.bank.adapters4.DatePickerPagerAdapter;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.presenters.dialogs.BaseDialogPresenter;
import app.chat.bank.pager.PagerView;

import java8.util.Optional;

import ru.diftechsvc.R;

public class DatePeriodPresenter extends BaseDialogPresenter<PagerView> {

    /**
     * Set through DatePeriodPresenterInjector; it must be set before the first view attaches,
     * since onFirstViewAttach reads it.
     */
    PaymentDraft periodFilter;

    private long startDate;
    private long endDate;

    public DatePeriodPresenter() {
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        startDate = periodFilter.getStartTime();
        endDate = periodFilter.getEndTime();

        getViewState().setPagerAdapter(new DatePickerPagerAdapter(this::updatePeriod));
    }

    private void updatePeriod(long startDate, long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        // Apply is enabled only while start is not after end, so equal times are allowed.
        Optional.ofNullable(getViewState()).ifPresent(v -> v.setApplyEnable(startDate <= endDate));
    }

    public void onClick(final View view) {
        if (!isClickAllowed()) return;

        if (view.getId() == R.id.transaction_apply) {
            periodFilter.setStartTime(startDate);
            periodFilter.setEndTime(endDate);
            periodFilter.getListener().onDataChanged();
            getViewState().closeDialog();
        }
    }
}
