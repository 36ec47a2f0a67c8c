/*
 * Lists every PaymentBase in a Spinner as an id, a dash and a description. The closed view uses a
 * single-line text layout and the drop-down rows use the multi-line spinner text layout, both
 * bound by one builder that keeps a holder in each view's tag. Positions and item IDs equal the
 * index in the enum's declaration order. getPosition maps a PaymentBase back to that index so a
 * caller can preselect it.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.payment_missions.PaymentBase;

import ru.diftechsvc.R;

/**
 * Комбо-бокс Основание платежа.
 */
public class PaymentBaseSpinnerAdapter implements SpinnerAdapter {

    /**
     * Filled from values(), so index i is the constant declared in place i.
     */
    private final PaymentBase[] base;

    public PaymentBaseSpinnerAdapter() {
        base = PaymentBase.values();
    }

    @Override
    public PaymentBase getItem(int position) {
        return base[position];
    }

    public int getPosition(PaymentBase paymentBase) {
        for (int i = 0, size = base.length; i < size; i++) {
            // Called on the array element, so a null argument never matches.
            if (base[i].equals(paymentBase)) {
                return i;
            }

        }
        // An unmatched or null value gives 0, the same as the first constant.
        return 0;
    }

    @Override
    public int getCount() {
        return base.length;
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position in the fixed array.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed view uses the single-line layout.
        return createView(getItem(position), convertView, parent, R.layout.item_spinner_text_single_line);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use the multi-line layout.
        return createView(getItem(position), convertView, parent, R.layout.item_spinner_text);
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
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Do nothing
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Do nothing
    }

    private View createView(PaymentBase item, View convertView, ViewGroup parent, int layout) {
        // Joins id and description with a spaced dash. An id of 2 and a description of Bar give "2
        // - Bar".
        String name = item.getId() + " - " + item.getDescription();
        PaymentBaseViewHolder viewHolder;
        // A fresh view gets a new holder stored as its tag. A recycled view must come from this
        // adapter for the cast below to hold.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            viewHolder = new PaymentBaseViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PaymentBaseViewHolder) convertView.getTag();
        }

        viewHolder.textView.setText(name);

        return convertView;
    }

    private static class PaymentBaseViewHolder {
        private final AppCompatTextView textView;

        public PaymentBaseViewHolder(View view) {
            this.textView = view.findViewById(R.id.text_view);
        }
    }
}
