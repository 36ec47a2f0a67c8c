/*
 * Lists every PaymentPriority constant in a spinner, with positions and ids following values()
 * order. The closed spinner shows only the digits of a priority's description while the drop-down
 * shows the full description, both bound through the same cached-holder routine. Data never
 * changes, so observer registration does nothing and isEmpty always returns false.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.PaymentPriority;

import ru.diftechsvc.R;

public class PaymentPriorityAdapter implements SpinnerAdapter {

    private final PaymentPriority[] paymentPriorities;

    public PaymentPriorityAdapter() {
        paymentPriorities = PaymentPriority.values();
    }

    private View bindView(String item, View reuseView, ViewGroup parent, int simpleSpinnerItem) {
        ViewHolder holder;
        // Inflates and tags a holder only for a fresh row; recycled rows reuse the holder found in
        // their tag.
        if (reuseView == null) {
            reuseView = LayoutInflater.from(parent.getContext()).inflate(simpleSpinnerItem, parent, false);
            holder = new ViewHolder(reuseView);
            reuseView.setTag(holder);
        } else {
            holder = (ViewHolder) reuseView.getTag();
        }
        holder.textView.setText(item);
        return reuseView;
    }

    public PaymentPriority getItem(int position) {
        return paymentPriorities[position];
    }

    public int indexOf(PaymentPriority value) {
        for(int i = 0, d = paymentPriorities.length; i < d; ++i) {
            if(paymentPriorities[i].equals(value)) {
                // Unknown or null values map to position 0.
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
        // Ids equal positions in the fixed enum array, so they stay stable.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every non-digit character is stripped, so a description such as "Priority 5 (urgent)" is
        // shown as "5".
        return bindView(paymentPriorities[position].getDescription().replaceAll("\\D", ""), convertView, parent, R.layout.item_spinner_text_single_line);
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
        return paymentPriorities.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows show the unstripped description.
        return bindView(paymentPriorities[position].getDescription(), convertView, parent, R.layout.item_spinner_text);
    }

    private static class ViewHolder {
        private final AppCompatTextView textView; // TextView

        public ViewHolder(View root) {
            textView = root.findViewById(R.id.text_view);
        }
    }
}
