/*
 * Gives typed access to the chat and phone text views of the contact-bank dialog layout, either by
 * inflating that layout or by binding an existing root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogContactBankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView chat;
    @NonNull
    public final TextView phone;

    /**
     * Only bind calls this, and only after both views have been found non-null.
     */
    private DialogContactBankBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView chat,
                                     @NonNull TextView phone) {
        this.rootView = rootView;
        this.chat = chat;
        this.phone = phone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogContactBankBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so leaving the labeled block names the first
        // view that was not found. With no chat view, the message reports chat and phone is never
        // searched.
        missingId:
        {
            id = R.id.chat;
            TextView chat = rootView.findViewById(id);
            if (chat != null) {
                id = R.id.phone;
                TextView phone = rootView.findViewById(id);
                if (phone != null) {
                    // rootView must itself be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    return new DialogContactBankBinding((ConstraintLayout) rootView, chat, phone);
                }
                break missingId;
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static DialogContactBankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactBankBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent still supplies layout parameters, then added by
        // hand. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_contact_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
