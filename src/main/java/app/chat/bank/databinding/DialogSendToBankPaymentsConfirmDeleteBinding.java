/*
 * Binds the dialog_send_to_bank_payments_confirm_delete layout: a LinearLayout root holding cancel
 * and sign buttons and a title text. inflate builds the tree and passes its root to bind. bind
 * resolves the three children by ID and returns a binding only when all exist; otherwise it throws
 * with the missing view's resource name.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_send_to_bank_payments_confirm_delete.xml} layout
 */
public final class DialogSendToBankPaymentsConfirmDeleteBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to LinearLayout once all three children are
     * found.
     */
    private final LinearLayout rootView;

    /**
     * Cancel button
     */
    public final AppCompatButton cancelButton;

    /**
     * Sign button
     */
    public final AppCompatButton signButton;

    /**
     * Title text
     */
    public final AppCompatTextView titleText;

    private DialogSendToBankPaymentsConfirmDeleteBinding(LinearLayout rootView,
                                                         AppCompatButton cancelButton,
                                                         AppCompatButton signButton,
                                                         AppCompatTextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.signButton = signButton;
        this.titleText = titleText;
    }

    public static DialogSendToBankPaymentsConfirmDeleteBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Order is cancel, sign, title. id is set before each lookup, so a failed lookup leaves id
        // naming that view when the block is left by break.
        missingId: {
            id = R.id.cancel;
            AppCompatButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.sign;
            AppCompatButton signButton = rootView.findViewById(id);
            if (signButton == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogSendToBankPaymentsConfirmDeleteBinding((LinearLayout) rootView,
                    cancelButton, signButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogSendToBankPaymentsConfirmDeleteBinding inflate(LayoutInflater inflater) {
        // Overload with no parent, so the root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static DialogSendToBankPaymentsConfirmDeleteBinding inflate(LayoutInflater inflater,
                                                                       ViewGroup parent,
                                                                       boolean attachToParent) {
        // Always inflated unattached, so bind gets the layout root. addView below attaches it when
        // requested, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_send_to_bank_payments_confirm_delete, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
