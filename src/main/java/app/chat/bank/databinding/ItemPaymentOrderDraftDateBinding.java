/*
 * Binds the item_payment_order_draft_date layout, a ConstraintLayout root holding one TextView
 * with ID textViewDate. Both inflate overloads inflate that layout and pass its root to bind,
 * which throws a NullPointerException carrying the resource name of textViewDate if that view is
 * absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemPaymentOrderDraftDateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView textViewDate;

    private ItemPaymentOrderDraftDateBinding(ConstraintLayout rootView, TextView textViewDate) {
        this.rootView = rootView;
        this.textViewDate = textViewDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaymentOrderDraftDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentOrderDraftDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind receives the layout root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_payment_order_draft_date, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemPaymentOrderDraftDateBinding bind(View rootView) {
        String missingId;
        // With a single required view there is no ID tracking: the lookup either succeeds or the
        // method throws naming R.id.textViewDate.
        TextView textViewDate = rootView.findViewById(R.id.textViewDate);
        if (textViewDate == null) {
            missingId = rootView.getResources().getResourceName(R.id.textViewDate);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemPaymentOrderDraftDateBinding((ConstraintLayout)rootView, textViewDate);
    }
}
