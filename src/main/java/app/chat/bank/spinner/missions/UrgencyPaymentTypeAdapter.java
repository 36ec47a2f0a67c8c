/*
 * Fills a spinner with every UrgencyPaymentType constant in values() order, labelling NOT_VALUE as
 * "Не задано" and every other constant as "Срочно". Position, item id and array index coincide;
 * indexOf maps a value back to its position for preselection. Observers are ignored and isEmpty
 * always reports false because the set of constants cannot change.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.features.payment_missions.payments.domain.model.UrgencyPaymentType;

import ru.diftechsvc.R;

public class UrgencyPaymentTypeAdapter implements SpinnerAdapter {

    private final UrgencyPaymentType[] urgencyPaymentTypes;

    public UrgencyPaymentTypeAdapter() {
        urgencyPaymentTypes = UrgencyPaymentType.values();
    }

    private View bindView(UrgencyPaymentType value, View reuseView, ViewGroup parent, int simpleSpinnerItem) {
        // Two-way label: any constant besides NOT_VALUE gets the same urgent text, so further
        // constants would show that label too.
        String text = value == UrgencyPaymentType.NOT_VALUE ? "Не задано" : "Срочно";
        ViewHolder holder;
        // Inflate and cache a holder for new rows; recycled rows reuse the tagged one.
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

    public UrgencyPaymentType getItem(int position) {
        return urgencyPaymentTypes[position];
    }

    public int indexOf(UrgencyPaymentType value) {
        for(int i = 0, d = urgencyPaymentTypes.length; i < d; ++i) {
            // Falls back to 0 when no constant equals the value, including null.
            if(urgencyPaymentTypes[i].equals(value)) {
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
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Closed spinner row uses the single-line layout; getDropDownView binds the same label
        // into item_spinner_text.
        return bindView(urgencyPaymentTypes[position], convertView, parent, R.layout.item_spinner_text_single_line);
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
        return urgencyPaymentTypes.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(urgencyPaymentTypes[position], convertView, parent, R.layout.item_spinner_text);
    }

    private static class ViewHolder {

        private final AppCompatTextView textView; // TextView

        public ViewHolder(View root) {
            textView = root.findViewById(R.id.text_view);
        }
    }
}
