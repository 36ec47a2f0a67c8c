/*
 * Lists every DocumentNumberType in a Spinner as an id, a dash and a description. The closed view
 * uses a single-line layout and the drop-down rows use the multi-line spinner text layout, both
 * bound by one builder that keeps a holder in each view's tag. Positions and item IDs equal the
 * index in the enum's declaration order. No reverse lookup from a type to its position is provided
 * here.
 */
package app.chat.bank.spinner.missions;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.DocumentNumberType;

import ru.diftechsvc.R;

/**
 * Комбо-бокс Тип номера документа.
 */
public class DocumentNumberSpinnerAdapter implements SpinnerAdapter {

    /**
     * Filled from values(), so positions follow declaration order.
     */
    private final DocumentNumberType[] types;

    public DocumentNumberSpinnerAdapter() {
        types = DocumentNumberType.values();
    }

    @Override
    public DocumentNumberType getItem(int position) {
        return types[position];
    }

    @Override
    public int getCount() {
        return types.length;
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

    private View createView(DocumentNumberType item, View convertView, ViewGroup parent, int layoutId) {
        // Joins id and description with a spaced dash. An id of 3 and a description of Foo give "3
        // - Foo".
        String name = item.getId() + " - " + item.getDescription();

        DocumentNumberViewHolder viewHolder;
        // Only a fresh view gets a new holder. A recycled view's tag is cast, so it must come from
        // this adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            viewHolder = new DocumentNumberViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DocumentNumberViewHolder) convertView.getTag();
        }

        // Rebound on every call so that a recycled view shows the current item.
        viewHolder.textView.setText(name);

        return convertView;
    }

    private static class DocumentNumberViewHolder {
        private final AppCompatTextView textView;

        public DocumentNumberViewHolder(View view) {
            this.textView = view.findViewById(R.id.text_view);
        }
    }
}
