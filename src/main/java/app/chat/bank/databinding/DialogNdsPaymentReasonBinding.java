/*
 * Binds the dialog_nds_payment_reason layout, exposing its save button, toolbar, reason edit text
 * and the input layout wrapping it as typed fields. inflate creates the view tree and passes its
 * root to bind. bind looks up the four required children in a fixed order and constructs the
 * binding only when all are found; otherwise it throws with the first missing ID. The fields are
 * final, so a binding keeps referring to the views of the one tree it was built from.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_nds_payment_reason.xml} layout
 */
public final class DialogNdsPaymentReasonBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout only after all child
     * lookups succeed, so a wrong root type is reported only once every child has been found.
     */
    private final ConstraintLayout rootView;

    /**
     * Save button
     */
    public final Button saveButton;

    /**
     * Reason text input edit
     */
    public final TextInputEditText reasonEditText;

    /**
     * Reason text layout
     */
    public final TextInputLayout reasonInputLayout;

    /**
     * Toolbar for dialog view
     */
    public final Toolbar toolbar;

    private DialogNdsPaymentReasonBinding(ConstraintLayout rootView, Button saveButton,
                                          TextInputEditText reasonEditText,
                                          TextInputLayout reasonInputLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.reasonEditText = reasonEditText;
        this.reasonInputLayout = reasonInputLayout;
        this.toolbar = toolbar;
    }

    public static DialogNdsPaymentReasonBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order: save button, reason edit text, reason input layout, toolbar.
        // If several children are absent, the exception names only the first in this order.
        missingId: {
            id = R.id.button_save;
            Button saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.text_edit_reason;
            TextInputEditText reasonEditText = rootView.findViewById(id);
            if (reasonEditText == null) {
                break missingId;
            }

            id = R.id.text_input_reason;
            TextInputLayout reasonInputLayout = rootView.findViewById(id);
            if (reasonInputLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new DialogNdsPaymentReasonBinding((ConstraintLayout) rootView, saveButton,
                    reasonEditText, reasonInputLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogNdsPaymentReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNdsPaymentReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // parent may be null here. Because inflation never attaches, addView below does the
        // attaching, and the binding wraps the layout root rather than parent.
        View root = inflater.inflate(R.layout.dialog_nds_payment_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
