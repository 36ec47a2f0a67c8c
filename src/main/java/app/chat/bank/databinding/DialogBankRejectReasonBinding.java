/*
 * Binds the dialog_bank_reject_reason layout, which holds a BankStatusButton, a reason text view
 * and a Toolbar under a ConstraintLayout root. Inflation runs detached and then goes through bind,
 * which fails fast if any child is missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.bank.ui.views.BankStatusButton;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogBankRejectReasonBinding implements ViewBinding {
    public final BankStatusButton bankStatusButton;
    private final ConstraintLayout rootView;
    public final TextView reasonView;
    public final Toolbar toolbar;

    private DialogBankRejectReasonBinding(ConstraintLayout constraintLayout, BankStatusButton bankStatusButton, TextView textView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.bankStatusButton = bankStatusButton;
        this.reasonView = textView;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the status button, reason text and toolbar in that order, moving id before each
     * lookup. For example, a layout without toolbar_bank_reject passes the first two lookups and
     * throws naming that ID.
     */
    public static DialogBankRejectReasonBinding bind(View view) {
        int id = R.id.bank_status_button;
        // findViewById searches the root and all its descendants, so the button may sit at any
        // depth.
        BankStatusButton bankStatusButton = (BankStatusButton) view.findViewById(R.id.bank_status_button);
        if (bankStatusButton != null) {
            id = R.id.text_view_bank_reject_reason;
            TextView textView = (TextView) view.findViewById(R.id.text_view_bank_reject_reason);
            if (textView != null) {
                id = R.id.toolbar_bank_reject;
                Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar_bank_reject);
                if (toolbar != null) {
                    // Only reached with all three children present; the root must be a
                    // ConstraintLayout or the cast throws ClassCastException.
                    return new DialogBankRejectReasonBinding((ConstraintLayout) view, bankStatusButton, textView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogBankRejectReasonBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false give a detached root without parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since the root is added to it before bind runs.
     */
    public static DialogBankRejectReasonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bank_reject_reason, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root that bind was given.
        return rootView;
    }
}
