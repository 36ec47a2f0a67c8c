/*
 * Binds the dialog_share_receiver layout: email and phone input fields with their TextInputLayout
 * wrappers, a check box, and cancel and OK buttons. inflate creates the view tree and hands its
 * root to bind. bind resolves the seven required children in a fixed order and builds the binding
 * only when every one is present; otherwise it throws with the first missing ID. Each input has
 * two fields, the TextInputEditText and its TextInputLayout, bound to distinct IDs such as
 * edit_email and edit_email_layout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_share_receiver.xml} layout
 */
public final class DialogShareReceiverBinding implements ViewBinding {

    /**
     * LinearLayout root; bind performs the cast only after all seven lookups succeed.
     */
    private final LinearLayout rootView;

    /**
     * Cancel button
     */
    public final AppCompatButton cancelButton;

    /**
     * Check-box
     */
    public final AppCompatCheckBox checkBox;

    /**
     * Edit text for email value
     */
    public final TextInputEditText emailEditText;

    /**
     * Email text input layout
     */
    public final TextInputLayout emailInputLayout;

    /**
     * Edit text for phone value
     */
    public final TextInputEditText phoneEditText;

    /**
     * Phone text input layout
     */
    public final TextInputLayout phoneInputLayout;

    /**
     * Ok button
     */
    public final AppCompatButton okButton;

    private DialogShareReceiverBinding(LinearLayout rootView, AppCompatButton cancelButton,
                                       AppCompatCheckBox checkBox,
                                       TextInputEditText emailEditText,
                                       TextInputLayout emailInputLayout,
                                       TextInputEditText phoneEditText,
                                       TextInputLayout phoneInputLayout, AppCompatButton okButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.phoneEditText = phoneEditText;
        this.phoneInputLayout = phoneInputLayout;
        this.okButton = okButton;
    }

    public static DialogShareReceiverBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is cancel, checkbox, edit_email, edit_email_layout, edit_phone,
        // edit_phone_layout, ok. For example, if only the phone wrapper and the OK button are
        // absent, id is left at edit_phone_layout when the break runs, and ok is never looked up.
        missingId: {
            id = R.id.cancel;
            AppCompatButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.checkbox;
            AppCompatCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.edit_email;
            TextInputEditText emailEditText = rootView.findViewById(id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.edit_email_layout;
            TextInputLayout emailInputLayout = rootView.findViewById(id);
            if (emailInputLayout == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            TextInputEditText phoneEditText = rootView.findViewById(id);
            if (phoneEditText == null) {
                break missingId;
            }

            id = R.id.edit_phone_layout;
            TextInputLayout phoneInputLayout = rootView.findViewById(id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.ok;
            AppCompatButton okButton = rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            return new DialogShareReceiverBinding((LinearLayout) rootView, cancelButton, checkBox,
                    emailEditText, emailInputLayout, phoneEditText, phoneInputLayout, okButton);
        }
        // Reached only by a break, when id holds the failing lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent; the root is left unattached and without parent layout parameters.
     */
    public static DialogShareReceiverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShareReceiverBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches, so bind always receives the inflated LinearLayout. When
        // attachToParent is true, addView attaches it, so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_share_receiver, parent, false);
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
