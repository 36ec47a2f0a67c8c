/*
 * Lets the user choose a date with month, day and year NumberPickers. newInstance keeps the
 * listener and the starting date in plain fields, and onCreate hands both to DatePickerPresenter.
 * Picker changes and the cancel and select buttons go to the presenter, which sets values, limits
 * and the title back through DatePickerView.
 */
package app.chat.bank.ui.dialogs;

import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.presenters.dialogs.DatePickerPresenter;
import app.chat.bank.confirmation.DatePickerView;

import moxy.presenter.InjectPresenter;

import ru.diftechsvc.R;

public class DatePickerDialog extends BaseDialog implements DatePickerView {

    @InjectPresenter
    DatePickerPresenter presenter;

    private String initialDate;
    private DateSelectListener callback;
    private AppCompatTextView titleView;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker yearPicker;

    public static DatePickerDialog newInstance(DateSelectListener callback, String date) {
        Bundle args = new Bundle();
        DatePickerDialog fragment = new DatePickerDialog();
        fragment.setArguments(args);
        // Held in fields rather than in the arguments bundle, so they exist only on this instance.
        fragment.callback = callback;
        fragment.initialDate = date;
        return fragment;
    }

    /**
     * Like the other setters, this needs initViews to have run, since the pickers are null before
     * then.
     */
    @Override
    public void setYearMaxValue(int value) {
        yearPicker.setMaxValue(value);
    }

    @Override
    public void setDayValue(int value) {
        dayPicker.setValue(value);
    }

    @Override
    public void setTitleText(String text) {
        titleView.setText(text);
    }

    @Override
    public void setYearValue(int value) {
        yearPicker.setValue(value);
    }

    @Override
    public void initViews() {
        titleView = findChildView(R.id.title);
        monthPicker = findChildView(R.id.number_picker_month);
        monthPicker.setOnValueChangedListener(presenter::onPickerChanged);
        // Month values are indexes 0 to 11, and the labels below must match that count of max
        // minus min plus one, which is twelve.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new String[]{"Янв", "Фев", "Мар", "Апр", "Май", "Июн", "Июл", "Авг", "Сен", "Окт", "Ноя", "Дек"});
        dayPicker = findChildView(R.id.number_picker_day);
        dayPicker.setOnValueChangedListener(presenter::onPickerChanged);
        dayPicker.setMinValue(1);
        // 31 is only the starting limit; setDayMaxValue can lower it, for example to 30, and
        // NumberPicker then clamps a current value of 31 down to 30.
        dayPicker.setMaxValue(31);
        yearPicker = findChildView(R.id.number_picker_year);
        yearPicker.setOnValueChangedListener(presenter::onPickerChanged);
        // Only a lower bound is set here; the upper year limit comes from the presenter through
        // setYearMaxValue.
        yearPicker.setMinValue(1970);
        AppCompatButton cancelButton = findChildView(R.id.cancel);
        cancelButton.setOnClickListener(presenter::onClick);
        AppCompatButton selectButton = findChildView(R.id.select);
        selectButton.setOnClickListener(presenter::onClick);
    }

    @Override
    public void setMonthValue(int value) {
        monthPicker.setValue(value);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.dialog_date_picker);
        setThemeResId(R.style.AppTheme_Dialog);
        presenter.setTitle(initialDate);
        presenter.setDateSelectedListener(callback);
    }

    @Override
    public void setDayMaxValue(int value) {
        dayPicker.setMaxValue(value);
    }

    public interface DateSelectListener {
        /**
         * Receives the chosen date as a string whose format the presenter decides.
         */
        void onDateSelected(String date);
    }
}
