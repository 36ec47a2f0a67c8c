/*
 * SpinnerAdapter over the PayerType constants in declaration order, where position, item id and
 * array index are the same number. Both the closed field and the drop-down rows are built by
 * bindView. bindView reuses a tagged ViewHolder when the spinner passes a recycled view and
 * otherwise inflates the given layout. The label is a string resource chosen from the constant
 * rather than text stored on it.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.PayerType;

import ru.diftechsvc.R;

/**
 * Spinner over the PayerType constants (who pays: the client or a third person) on the legacy
 * payment-order form.
 */
public class ChoicePersonAdapter implements SpinnerAdapter {

    private final PayerType[] payerTypes;

    public ChoicePersonAdapter() {
        payerTypes = PayerType.values();
    }

    private View bindView(PayerType value, View reuseView, ViewGroup parent, int layout) {
        ViewHolder holder;
        if (reuseView == null) {
            reuseView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            holder = new ViewHolder(reuseView);
            reuseView.setTag(holder);
        } else {
            holder = (ViewHolder) reuseView.getTag();
        }
        // Only THIRD_PERSON gets the third-person label; every other constant shows the "yourself"
        // text.
        holder.textView.setText(value == PayerType.THIRD_PERSON
                ? R.string.payment_mission_payer_third_person : R.string.payment_mission_payer_yourself);
        return reuseView;
    }

    public PayerType getItem(int position) {
        return payerTypes[position];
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
        // The closed spinner uses the single-line layout; getDropDownView below uses
        // item_spinner_text for the list rows.
        return bindView(payerTypes[position], convertView, parent, R.layout.item_spinner_text_single_line);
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

    /**
     * Observers are not kept, since the constant array never changes after construction.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getCount() {
        return payerTypes.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(payerTypes[position], convertView, parent, R.layout.item_spinner_text);
    }

    private static class ViewHolder {

        private final AppCompatTextView textView;

        ViewHolder(View root) {
            textView = root.findViewById(R.id.text_view);
        }
    }
}
