/*
 * Shows each PaymentType constant's name in a spinner, in values() order, with item ids equal to
 * positions. Closed and drop-down rows share bindView and differ only in the inflated layout.
 * Since the constants are fixed, data-set observers are ignored and isEmpty always reports false.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.PaymentType;

import ru.diftechsvc.R;

public class PaymentTypeAdapter implements SpinnerAdapter {

    private final PaymentType[] paymentTypes;

    public PaymentTypeAdapter() {
        paymentTypes = PaymentType.values();
    }

    private View bindView(PaymentType value, View reuseView, ViewGroup parent, int simpleSpinnerItem) {
        String text = value.getName();
        ViewHolder holder;
        // Holder lookup by tag lets recycled rows skip findViewById; a fresh row is inflated
        // without attaching it to the parent.
        if (reuseView == null) {
            reuseView = LayoutInflater.from(parent.getContext()).inflate(simpleSpinnerItem, parent, false);
            holder = new ViewHolder(reuseView);
            reuseView.setTag(holder);
        } else {
            holder = (ViewHolder) reuseView.getTag();
        }
        holder.textView.setText(text);
        return reuseView;
    }

    public PaymentType getItem(int position) {
        return paymentTypes[position];
    }

    public int indexOf(PaymentType value) {
        for(int i = 0, d = paymentTypes.length; i < d; ++i) {
            // Returns 0 when the value is absent or null, so the first type is selected.
            if(paymentTypes[i].equals(value)) {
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
        // Stable because each id is the index into an array that never changes.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Single-line layout for the closed spinner; the drop-down uses item_spinner_text.
        return bindView(paymentTypes[position], convertView, parent, R.layout.item_spinner_text_single_line);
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
        return paymentTypes.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(paymentTypes[position], convertView, parent, R.layout.item_spinner_text);
    }

    private static class ViewHolder {

        private final AppCompatTextView textView; // TextView

        public ViewHolder(View root) {
            textView = root.findViewById(R.id.text_view);
        }
    }
}
