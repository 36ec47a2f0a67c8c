/*
 * Shows every TransactionsCategory as an icon and description in a Spinner, using one layout for
 * both the closed view and the drop-down rows. A flag passed into the shared builder shows the
 * arrow image only in the closed view. Positions follow the enum's declaration order, and
 * getPosition maps a category back to its index for preselection. Item IDs come from parsing each
 * category's id string.
 */
package app.chat.bank.spinner;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.enums.TransactionsCategory;

import ru.diftechsvc.R;

public class TransactionsCategorySpinnerAdapter implements SpinnerAdapter {

    /**
     * Filled once from values(), so index i is the enum constant declared in place i.
     */
    private final TransactionsCategory[] categories;

    public TransactionsCategorySpinnerAdapter() {
        categories = TransactionsCategory.values();
    }

    @Override
    public TransactionsCategory getItem(int position) {
        return categories[position];
    }

    public int getPosition(TransactionsCategory category) {
        for (int i = 0, size = categories.length; i < size; i++) {
            // Called on the array element, so a null argument compares unequal rather than
            // throwing.
            if (categories[i].equals(category)) {
                return i;
            }

        }
        // A category that is not found, including null, gives position 0, the same as the first
        // constant.
        return 0;
    }

    @Override
    public int getCount() {
        return categories.length;
    }

    @Override
    public long getItemId(int position) {
        // Long.parseLong throws NumberFormatException if a category id is not a plain decimal
        // number. For example, "12" gives 12.
        return Long.parseLong(categories[position].getId());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // True shows the arrow in the closed spinner view.
        return createView(position, convertView, parent, true);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // False hides the arrow in the drop-down rows.
        return createView(position, convertView, parent, false);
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

    private View createView(int position, View convertView, ViewGroup parent, boolean spinnerIcon) {
        TransactionsCategory category = categories[position];
        CategoryViewHolder viewHolder;

        // Holders are created only for freshly inflated views. A recycled view's tag must already
        // be a CategoryViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_with_text, parent, false);
            viewHolder = new CategoryViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }

        viewHolder.iconView.setImageResource(category.getDrawableId());
        viewHolder.nameView.setText(category.getDescription());

        // Both branches are needed because a recycled view may arrive from the other mode with the
        // opposite visibility. GONE also removes the arrow's space from the row.
        if (spinnerIcon) {
            viewHolder.arrowView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.arrowView.setVisibility(View.GONE);
        }

        return convertView;
    }

    private static class CategoryViewHolder {

        private final AppCompatImageView iconView;

        private final AppCompatTextView nameView;

        /**
         * Only the arrow's visibility changes between the closed view and the drop-down rows.
         */
        private final AppCompatImageView arrowView;

        public CategoryViewHolder(View view) {
            nameView = view.findViewById(R.id.name);
            iconView = view.findViewById(R.id.icon);
            arrowView = view.findViewById(R.id.transaction_spinner_arrow);
        }
    }
}
