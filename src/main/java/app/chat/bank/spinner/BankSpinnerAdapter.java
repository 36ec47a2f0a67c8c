/*
 * Adapts a list of ListItem entries for a Spinner and shows each entry's name in a single text
 * layout for both the closed and the drop-down view. Views are reused through a tag-held holder,
 * so text lookup happens once per inflated view. getPositionByText maps a stored value back to a
 * list position so a caller can preselect an entry.
 */
package app.chat.bank.spinner;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.models.form.xml.ListItem;

import java.util.List;

import ru.diftechsvc.R;

public class BankSpinnerAdapter implements SpinnerAdapter {

    /**
     * Kept by reference. getCount and createView read it on every call.
     */
    private final List<ListItem> items;

    public BankSpinnerAdapter(List<ListItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed view and the drop-down rows share one layout and one binding path.
        return createView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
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

    private View createView(int position, View convertView, ViewGroup parent) {
        // Throws if position is outside the list. The spinner only asks for positions below
        // getCount.
        ListItem item = items.get(position);
        BankViewHolder viewHolder;
        // A fresh view gets a holder stored as its tag. A recycled view must come from this
        // method, because its tag is cast back to BankViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent
                    .getContext())
                    .inflate(R.layout.item_spinner_text, parent, false);
            viewHolder = new BankViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BankViewHolder) convertView.getTag();
        }

        // Text is rebound on every call, because a recycled view may still show an earlier item's
        // name.
        viewHolder.textView.setText(item.getName());

        return convertView;
    }

    /**
     * Compares the argument against item values. Items with a null value are skipped.
     */
    public int getPositionByText(String bic) {
        // Scans in list order and stops at the first value equal to the argument. For values A, B,
        // C and an argument of B, the result is 1.
        for (ListItem item : items) {
            if (item.getValue() != null && item.getValue().equals(bic)) {
                // The result is the list index of the matching item.
                return items.indexOf(item);
            }
        }

        // A null argument or a value with no match falls back to position 0, which is also the
        // result of matching the first item.
        return 0;
    }

    private static class BankViewHolder {
        private final AppCompatTextView textView;

        public BankViewHolder(View view) {
            this.textView = view.findViewById(R.id.text_view);
        }
    }
}
