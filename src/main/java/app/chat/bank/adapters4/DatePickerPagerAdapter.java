/*
 * Shows two pages of day, month and year pickers, page 0 for the start and page 1 for the end of a
 * period, seeded from the injected PaymentDraft's start and end timestamps. Each holder is
 * registered in holders under its position while its page exists; when a picker changes, the
 * holder rebuilds its own timestamp, looks up the other page's holder and reports the ordered
 * start and end to the listener. Injection has to finish in the constructor before the page titles
 * are read from context.
 */
package app.chat.bank.adapters4;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.viewpager.widget.PagerAdapter;

import app.chat.bank.ChatApplication;
import app.chat.bank.models.state.draft.PaymentDraft;
import app.chat.bank.tools.media.DateUtils;
import app.chat.bank.tools.utils.DateHelper;
import app.chat.bank.tools.utils.NumberUtils;

import javax.inject.Inject;

import ru.diftechsvc.R;

public class DatePickerPagerAdapter extends PagerAdapter {
    public interface DateRangeListener {
        void onDateRangeChanged(long startTime, long endTime);
    }

    private final DateRangeListener listener;
    private final String startLabel;
    private final String endLabel;
    /**
     * Live holders keyed by page position, filled in instantiateItem and cleared in destroyItem;
     * onValueChanged reads the opposite page from here.
     */
    private final SparseArray<DatePickerHolder> holders;

    @Inject
    Context context;
    @Inject
    PaymentDraft periods;

    public DatePickerPagerAdapter(DateRangeListener listener) {
        this.listener = listener;
        ChatApplication.getInstance().getAppComponent().getMainComponent().inject(this);
        startLabel = context.getResources().getString(R.string.transaction_period_start);
        endLabel = context.getResources().getString(R.string.transaction_period_end);
        holders = new SparseArray<>();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_date_picker, container, false);
        DatePickerHolder holder = new DatePickerHolder(view);
        holders.put(position, holder);
        holder.setPageIndex(position);
        holder.monthPicker.setMinValue(0);
        // Month values run 0 to 11 and map onto the twelve abbreviated labels set below.
        holder.monthPicker.setMaxValue(11);
        holder.monthPicker.setDisplayedValues(new String[] { "Янв", "Фев", "Мар", "Апр", "Май", "Июн", "Июл", "Авг", "Сен", "Окт", "Ноя", "Дек" });
        holder.dayPicker.setMinValue(1);
        holder.dayPicker.setMaxValue(31);
        holder.yearPicker.setMinValue(1970);
        // Year range runs from 1970 to the current year; if the year text fails to parse, the
        // maximum stays at the picker's default.
        Integer year = NumberUtils.parseInteger(DateHelper.formatDate(DateHelper.now(), "YYYY"));
        if (year != null) {
            holder.yearPicker.setMaxValue(year);
        }

        switch (position) {
            case 0:
                holder.selectedDate = periods.getStartTime();
                break;

            case 1:
                holder.selectedDate = periods.getEndTime();
                break;
        }

        DateHelper.ParsedDate parsed = DateHelper.builder()
                .setTimestamp(holder.selectedDate)
                .build();
        // When the timestamp cannot be parsed the pickers are left unset and selectedDate keeps
        // the draft timestamp.
        if (parsed != null) {
            holder.yearPicker.setValue(parsed.getYear());
            holder.monthPicker.setValue(parsed.getMonth());
            holder.dayPicker.setValue(parsed.getDay());
        }

        container.addView(holder.root);
        return holder.root;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        holders.remove(position);
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the start and end cases in instantiateItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return startLabel;

            case 1:
                return endLabel;

            default:
                return super.getPageTitle(position);
        }
    }

    private class DatePickerHolder {
        private final View root;
        private final NumberPicker monthPicker;
        private final NumberPicker dayPicker;
        private final NumberPicker yearPicker;
        /**
         * Epoch millis shown on this page; the other page reads it to complete the range.
         */
        private long selectedDate;
        private int pageIndex;

        public DatePickerHolder(View root) {
            this.root = root;
            monthPicker = root.findViewById(R.id.number_picker_month);
            dayPicker = root.findViewById(R.id.number_picker_day);
            yearPicker = root.findViewById(R.id.number_picker_year);

            monthPicker.setOnValueChangedListener(this::onValueChanged);
            dayPicker.setOnValueChangedListener(this::onValueChanged);
            yearPicker.setOnValueChangedListener(this::onValueChanged);
        }

        void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
            if (picker.getId() == R.id.number_picker_month) {
                // Only a month change recomputes the day limit, using the first day of the new
                // month in the currently selected year.
                int daysInMonth = DateUtils.daysInMonth(
                    DateHelper.builder()
                        .setMonth(newVal)
                        .setDay(1.0)
                        .setYear(yearPicker.getValue())
                        .toMillis()
                );
                if (dayPicker.getMaxValue() != daysInMonth) {
                    dayPicker.setMaxValue(daysInMonth);
                }
            }
            selectedDate = DateHelper.builder()
                .setYear(yearPicker.getValue())
                .setMonth(monthPicker.getValue())
                .setDay(dayPicker.getValue())
                .toMillis();
            // Page 1 is the end date, so its partner is page 0; any other index pairs with page 1.
            // Editing page 0 reports (this date, page 1's date), editing page 1 reports (page 0's
            // date, this date).
            long otherDate = holders.get(pageIndex == 1 ? 0 : 1).selectedDate;
            listener.onDateRangeChanged(pageIndex == 1 ? otherDate : selectedDate,
                                        pageIndex == 1 ? selectedDate : otherDate);
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
