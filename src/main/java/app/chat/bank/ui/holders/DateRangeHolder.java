package app.chat.bank.ui.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import ru.diftechsvc.R;

/**
 * A period field: its start and end dates on two buttons.
 */
public class DateRangeHolder extends BaseHolder {
    public final AppCompatButton dateFrom;
    public final AppCompatButton dateTo;

    public DateRangeHolder(View itemView) {
        super(itemView);
        dateFrom = itemView.findViewById(R.id.date_from);
        dateTo = itemView.findViewById(R.id.date_to);
    }
}
