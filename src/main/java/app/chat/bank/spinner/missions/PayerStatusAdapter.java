/*
 * Presents every PayerStatus constant as a spinner row reading its id, a dash and its description,
 * with positions and item ids equal to the order of values(). The list is fixed, so observers are
 * never kept or notified and isEmpty always reports false. Both the closed view and the drop-down
 * go through bindView, differing only in layout.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.payment_missions.PayerStatus;

import ru.diftechsvc.R;

public class PayerStatusAdapter implements SpinnerAdapter {

    private final PayerStatus[] payerStatuses;

    public PayerStatusAdapter() {
        payerStatuses = PayerStatus.values();
    }

    private View bindView(PayerStatus value,  View reuseView, ViewGroup parent, int simpleSpinnerItem) {
        String status = value.getId() + " - " + value.getDescription();
        ViewHolder holder;
        // A new row caches its text view in the tag; a recycled row must already carry a
        // ViewHolder from this adapter.
        if (reuseView == null) {
            reuseView = LayoutInflater.from(parent.getContext()).inflate(simpleSpinnerItem, parent, false);
            holder = new ViewHolder(reuseView);
            reuseView.setTag(holder);
        } else {
            holder = (ViewHolder) reuseView.getTag();
        }
        holder.textView.setText(status);
        return reuseView;
    }

    public PayerStatus getItem(int position) {
        return payerStatuses[position];
    }

    public int indexOf(PayerStatus value) {
        for(int i = 0, d = payerStatuses.length; i < d; ++i) {
            // No match, including a null value, falls back to position 0, selecting the first
            // status.
            if(payerStatuses[i].equals(value)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions in a fixed enum array, so they never shift.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Closed spinner uses the single-line layout; getDropDownView uses the regular text item.
        return bindView(payerStatuses[position], convertView, parent, R.layout.item_spinner_text_single_line);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observable) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observable) {

    }

    @Override
    public int getCount() {
        return payerStatuses.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(payerStatuses[position], convertView, parent, R.layout.item_spinner_text);
    }

    private static class ViewHolder {

        private final AppCompatTextView textView; // TextView

        public ViewHolder(View root) {
            textView = root.findViewById(R.id.text_view);
        }
    }
}
