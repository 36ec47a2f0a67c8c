/*
 * Drives a date picker dialog with three wheels, for day, month and year. The wheels report into
 * onPickerChanged, which mirrors their values in fields, and the select button formats those
 * fields and passes the text to the registered listener. onFirstViewAttach caps the year wheel at
 * the current year and seeds both the fields and the wheels with today's date. The title must be
 * set before the first view attach, because it is pushed to the view only there; the listener is
 * read at click time.
 */
package app.chat.bank.presenters.dialogs;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;

import app.chat.bank.presenters.BasePresenter;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.NumberUtils;
import app.chat.bank.ui.dialogs.DatePickerDialog;
import app.chat.bank.confirmation.DatePickerView;

import ru.diftechsvc.R;

@SuppressWarnings("unused")
public class DatePickerPresenter extends BasePresenter<DatePickerView> {
    @Nullable
    private DatePickerDialog.DateSelectListener dateSelectedListener;

    /**
     * Mirror the wheel values: they are seeded in onFirstViewAttach and updated by
     * onPickerChanged, and select reads them directly.
     */
    private int day;
    private int month;
    private int year;

    @Nullable
    private String title;

    public void setDateSelectedListener(@Nullable DatePickerDialog.DateSelectListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    public void onPickerChanged(NumberPicker picker, int oldValue, int newValue) {
        final int pickerId = picker.getId();
        switch (pickerId) {
            case R.id.number_picker_day:
                day = newValue;
                break;
            case R.id.number_picker_month:
                month = newValue;
                // The day count comes from the first day of the new month in the stored year. It
                // is sent to the view as the day maximum when it differs from the changed picker's
                // maximum and a view is attached.
                final int currentDaysInMonth = DateUtils.daysInMonth(
                        DateHelper.builder()
                                .setMonth(newValue)
                                .setDay(1.0)
                                .setYear(year)
                                .toMillis()
                );

                if (picker.getMaxValue() != currentDaysInMonth && isViewAttached()) {
                    getViewState().setDayMaxValue(currentDaysInMonth);
                }
                break;
            case R.id.number_picker_year:
                year = newValue;
                break;
            default:
                break;
        }
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void onClick(View view) {
        if (!isViewAttached()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cancel:
                getViewState().closeDialog();
                break;
            case R.id.select:
                // Without a listener, select does nothing and the dialog stays open.
                if (dateSelectedListener != null) {
                    // The result is text with a two-digit day, a two-digit month and a four-digit
                    // year, separated by dots.
                    final String result = DateHelper.formatDate(
                            DateHelper.builder()
                                    .setYear(year)
                                    .setMonth(month)
                                    .setDay(day)
                                    .toMillis(),
                            "dd.MM.yyyy"
                    );
                    dateSelectedListener.onDateSelected(result);
                    getViewState().closeDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The year maximum is set only when the formatted year parses as an integer; otherwise the
        // wheel keeps its existing maximum.
        final String currentYearStr = DateHelper.formatDate(DateHelper.now(), "YYYY");
        final Integer currentYear = NumberUtils.parseInteger(currentYearStr);
        if (currentYear != null) {
            getViewState().setYearMaxValue(currentYear);
        }

        final DateHelper.ParsedDate parsed = DateHelper.builder()
                .setTimestamp(DateHelper.now())
                .build();

        day = parsed.getDay();
        month = parsed.getMonth();
        year = parsed.getYear();

        getViewState().setDayValue(parsed.getDay());
        getViewState().setMonthValue(parsed.getMonth());
        getViewState().setYearValue(parsed.getYear());
        getViewState().setTitleText(title);
    }
}
