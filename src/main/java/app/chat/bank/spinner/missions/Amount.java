/*
 * SpinnerAdapter that shows each IdentifierType constant, with one layout for the closed field and
 * another for the drop-down rows. getView and getDropDownView both go through bindView. bindView
 * reuses a recycled view and its tagged ViewHolder or inflates a new one, then writes the
 * constant's description. Positions map straight onto the constant array, and the position also
 * serves as the item id.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.payment_missions.IdentifierType;

import ru.diftechsvc.R;

/**
 * Spinner over all IdentifierType constants in declaration order (the identifier of a housing
 * payment), labelled by their description.
 */
public class Amount implements SpinnerAdapter {

    private final IdentifierType[] identifierTypes;

    public Amount() {
        // values() returns a fresh array; it is stored once, so positions stay fixed for the
        // adapter's life.
        identifierTypes = IdentifierType.values();
    }

    private View bindView(IdentifierType value, View reuseView, ViewGroup parent, int layout) {
        ViewHolder holder;
        // A recycled view from this adapter always carries a ViewHolder tag.
        if (reuseView == null) {
            // attachToRoot is false, so the spinner attaches the view itself while parent still
            // supplies the layout params.
            reuseView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            holder = new ViewHolder(reuseView);
            reuseView.setTag(holder);
        } else {
            holder = (ViewHolder) reuseView.getTag();
        }
        holder.textView.setText(value.getDescription());
        return reuseView;
    }

    @Override
    public IdentifierType getItem(int position) {
        // No bounds check: a position outside 0..getCount()-1 throws
        // ArrayIndexOutOfBoundsException.
        return identifierTypes[position];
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
        return bindView(identifierTypes[position], convertView, parent, R.layout.item_spinner_text_single_line);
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
     * No-op because the items never change, so no observer is stored.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        return identifierTypes.length;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(identifierTypes[position], convertView, parent, R.layout.item_spinner_text);
    }

    private static class ViewHolder {

        private final AppCompatTextView textView;

        public ViewHolder(View root) {
            // The TextView is looked up once per inflated view and then kept in the tag.
            textView = root.findViewById(R.id.text_view);
        }
    }
}
