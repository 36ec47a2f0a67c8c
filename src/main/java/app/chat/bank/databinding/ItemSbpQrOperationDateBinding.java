/*
 * Binds the item_sbp_qr_operation_date layout, a ConstraintLayout root with one TextView. The
 * inflate overloads inflate the layout detached, optionally add it to the parent, and pass it to
 * bind. bind throws a NullPointerException with the resource name of text_view_date if that view
 * is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSbpQrOperationDateBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView textViewDate;

    private ItemSbpQrOperationDateBinding(ConstraintLayout rootView, TextView textViewDate) {
        this.rootView = rootView;
        this.textViewDate = textViewDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSbpQrOperationDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSbpQrOperationDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is consulted here only for layout parameters; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_sbp_qr_operation_date, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemSbpQrOperationDateBinding bind(View rootView) {
        String missingId;
        // The field textViewDate is filled from the ID text_view_date, not from the textViewDate
        // ID that ItemPaymentOrderDraftDateBinding uses.
        TextView textViewDate = rootView.findViewById(R.id.text_view_date);
        if (textViewDate == null) {
            missingId = rootView.getResources().getResourceName(R.id.text_view_date);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemSbpQrOperationDateBinding((ConstraintLayout)rootView, textViewDate);
    }
}
