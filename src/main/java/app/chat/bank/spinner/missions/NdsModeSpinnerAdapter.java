/*
 * Lists every NdsMode in a Spinner by its description. The closed view uses a single-line text
 * layout and the drop-down rows use the multi-line spinner text layout, both bound through one
 * builder that keeps a holder in each view's tag. Positions and item IDs equal the index in the
 * enum's declaration order, and getPosition maps a mode back to that index so a caller can
 * preselect it.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.payment_missions.NdsMode;

import ru.diftechsvc.R;

public class NdsModeSpinnerAdapter implements SpinnerAdapter {

    /**
     * Filled from values(), so index i is the constant declared in place i.
     */
    private final NdsMode[] modes;

    public NdsModeSpinnerAdapter() {
        modes = NdsMode.values();
    }

    @Override
    public NdsMode getItem(int position) {
        return modes[position];
    }

    public int getPosition(NdsMode mode) {
        for (int i = 0, size = modes.length; i < size; i++) {
            // Called on the array element, so a null argument compares unequal instead of
            // throwing.
            if (modes[i].equals(mode)) {
                return i;
            }

        }
        // An unmatched or null mode gives 0, the same position as the first constant.
        return 0;
    }

    @Override
    public int getCount() {
        return modes.length;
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

    /**
     * The layout is used only when inflating. A recycled view keeps its original layout, and its
     * tag must be an NdsModeViewHolder.
     */
    private View createView(NdsMode item, View convertView, ViewGroup parent, int layout) {
        String name = item.getDescription();
        NdsModeViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            viewHolder = new NdsModeViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NdsModeViewHolder) convertView.getTag();
        }

        // Only the description is shown, with no id prefix.
        viewHolder.textView.setText(name);

        return convertView;
    }

    private static class NdsModeViewHolder {

        private final AppCompatTextView textView;

        public NdsModeViewHolder(View view) {
            this.textView = view.findViewById(R.id.text_view);
        }
    }
}
