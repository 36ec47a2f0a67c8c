/*
 * Binds the item_payment_order_select_all layout, a ConstraintLayout root with a CheckBox and one
 * TextView. The inflate overloads inflate the layout detached and hand its root to bind. bind
 * looks up checkBox and then text_view_company_name, and throws a NullPointerException naming
 * whichever is missing first.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemPaymentOrderSelectAllBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public final TextView textViewCompanyName;

    private ItemPaymentOrderSelectAllBinding(ConstraintLayout rootView, CheckBox checkBox, TextView textViewCompanyName) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textViewCompanyName = textViewCompanyName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPaymentOrderSelectAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaymentOrderSelectAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_payment_order_select_all, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemPaymentOrderSelectAllBinding bind(View rootView) {
        String missingId;
        // id follows the lookup in progress. If checkBox is absent, the message names
        // R.id.checkBox even when the text view is also absent, because the second lookup is never
        // made.
        int id = R.id.checkBox;
        CheckBox checkBox = rootView.findViewById(R.id.checkBox);
        if (checkBox != null) {
            // The field textViewCompanyName is filled from the ID text_view_company_name, which
            // differs from the textViewCompanyName ID used by ItemPaymentOrderDraftBinding.
            id = R.id.text_view_company_name;
            TextView textViewCompanyName = rootView.findViewById(R.id.text_view_company_name);
            if (textViewCompanyName != null)
                return new ItemPaymentOrderSelectAllBinding((ConstraintLayout)rootView, checkBox, textViewCompanyName);
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
