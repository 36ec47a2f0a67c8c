/*
 * Binds the bottom_sheet_tax_payment_payment_base layout: a ConstraintLayout root holding a search
 * field, an empty-state message, a RecyclerView and a title. Both inflate overloads create the
 * layout without letting the inflater attach it and then hand the root to bind. bind resolves each
 * child once and stores it in a final field, so callers reach views through the binding instead of
 * repeating lookups.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetTaxPaymentPaymentBaseBinding implements ViewBinding {
    /**
     * Assigned once in the constructor from the view under empty_message and never reassigned.
     */
    public final TextView emptyMessageView;
    private final ConstraintLayout rootView;
    public final EditText searchEditText;
    public final RecyclerView statusesRecyclerView;
    public final TextView titleView;

    private BottomSheetTaxPaymentPaymentBaseBinding(ConstraintLayout constraintLayout, EditText editText, TextView textView, RecyclerView recyclerView, TextView titleView) {
        this.rootView = constraintLayout;
        this.searchEditText = editText;
        this.emptyMessageView = textView;
        this.statusesRecyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * If any of the four children is missing, this ends in a NullPointerException naming the first
     * absent ID, tracked through id.
     */
    public static BottomSheetTaxPaymentPaymentBaseBinding bind(View view) {
        // id starts at the first lookup's ID, so the throw below reports it if even the search
        // field is absent.
        int id = R.id.edit_text_search;
        EditText editText = (EditText) view.findViewById(R.id.edit_text_search);
        if (editText != null) {
            id = R.id.empty_message;
            TextView textView = (TextView) view.findViewById(R.id.empty_message);
            if (textView != null) {
                id = R.id.recycler_view_statuses;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_statuses);
                if (recyclerView != null) {
                    id = R.id.title;
                    TextView titleView = (TextView) view.findViewById(R.id.title);
                    if (titleView != null) {
                        // Reached only after all four lookups succeed; the root cast throws
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new BottomSheetTaxPaymentPaymentBaseBinding((ConstraintLayout) view, editText, textView, recyclerView, titleView);
                    }
                }
            }
        }
        // getResourceName turns the int ID back into its package:type/name string, and runs only
        // on this failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetTaxPaymentPaymentBaseBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with false gives a detached root without parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing false to the inflater keeps the returned view as this layout's root. When attachToParent is true
     * it is added to viewGroup afterwards, so a null viewGroup then throws.
     */
    public static BottomSheetTaxPaymentPaymentBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_tax_payment_payment_base, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root object that was passed to bind.
        return rootView;
    }
}
