package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * Holds the views of bottom_sheet_tax_payment_payer_status. The root of that layout must be a
 * LinearLayout.
 */
public final class BottomSheetTaxPaymentPayerStatusBinding implements ViewBinding {
    public final TextView emptyMessageView;
    private final LinearLayout rootView;
    public final EditText searchEditText;
    public final RecyclerView statusesRecyclerView;
    public final TextView titleView;

    private BottomSheetTaxPaymentPayerStatusBinding(LinearLayout linearLayout, EditText editText, TextView textView, RecyclerView recyclerView, TextView titleView) {
        this.rootView = linearLayout;
        this.searchEditText = editText;
        this.emptyMessageView = textView;
        this.statusesRecyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Checks the search field, empty message, list and title in that order. id is updated before
     * each lookup, so the thrown message reports the first ID not found under view.
     */
    public static BottomSheetTaxPaymentPayerStatusBinding bind(View view) {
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
                        return new BottomSheetTaxPaymentPayerStatusBinding((LinearLayout) view, editText, textView, recyclerView, titleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same as passing a null parent and false: the returned root is unattached.
     */
    public static BottomSheetTaxPaymentPayerStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflating with attachToRoot false returns the layout root itself rather than the parent,
     * which bind needs. With attachToParent true the root is then added to viewGroup, which must be non-null.
     */
    public static BottomSheetTaxPaymentPayerStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_tax_payment_payer_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
