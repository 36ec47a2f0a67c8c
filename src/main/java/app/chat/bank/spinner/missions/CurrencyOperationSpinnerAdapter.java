/*
 * Lists every CurrencyOperationCode in a Spinner by its description. The closed view uses a
 * single-line text layout and the drop-down rows use the multi-line spinner text layout, both
 * bound by one builder. Positions and item IDs both equal the index in the enum's declaration
 * order, and getPosition maps a code back to that index. Holders kept in view tags avoid repeated
 * view lookups.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.CurrencyOperationCode;

import ru.diftechsvc.R;

/**
 * Комбо-бокс Код валютной операции.
 */
public class CurrencyOperationSpinnerAdapter implements SpinnerAdapter {

    /**
     * Filled from values(), so index i is the constant declared in place i.
     */
    private final CurrencyOperationCode[] operationCodes;

    public CurrencyOperationSpinnerAdapter() {
        operationCodes = CurrencyOperationCode.values();
    }

    @Override
    public CurrencyOperationCode getItem(int position) {
        return operationCodes[position];
    }

    public int getPosition(CurrencyOperationCode code) {
        for (int i = 0, size = operationCodes.length; i < size; i++) {
            // Called on the array element, so a null argument simply never matches.
            if (operationCodes[i].equals(code)) {
                return i;
            }

        }
        // An unknown or null code gives 0, the same position as the first constant.
        return 0;
    }

    @Override
    public int getCount() {
        return operationCodes.length;
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position. Because the array is fixed at construction, an ID always names
        // the same code for the adapter's lifetime.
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

    /**
     * The layout is used only when inflating. A recycled view keeps whatever layout it was created
     * with, and its tag must hold a CurrencyOperationViewHolder.
     */
    private View createView(CurrencyOperationCode item, View convertView, ViewGroup parent, int layout) {
        String name = item.getDescription();

        CurrencyOperationViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            viewHolder = new CurrencyOperationViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CurrencyOperationViewHolder) convertView.getTag();
        }

        // Only the description is shown, with no id prefix.
        viewHolder.textView.setText(name);

        return convertView;
    }

    private static class CurrencyOperationViewHolder {
        private final AppCompatTextView textView;

        public CurrencyOperationViewHolder(View view) {
            this.textView = view.findViewById(R.id.text_view);
        }
    }
}
