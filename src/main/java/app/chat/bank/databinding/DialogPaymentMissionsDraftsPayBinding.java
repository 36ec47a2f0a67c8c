/*
 * Binds the dialog_payment_missions_drafts_pay layout: balance, NDS increase and question texts, a
 * check box, and cancel and sign buttons. inflate builds the view tree and forwards its root to
 * bind. bind resolves the six required children in order. It either returns a binding holding all
 * of them with the LinearLayout root, or throws naming the first missing ID. Callers reach the
 * views only through the final fields and the root through getRoot, so no lookup happens after
 * bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_payment_missions_drafts_pay.xml} layout
 */
public final class DialogPaymentMissionsDraftsPayBinding implements ViewBinding {

    /**
     * LinearLayout root; bind casts the passed view to this type only after every child lookup has
     * succeeded.
     */
    private final LinearLayout rootView;

    /**
     * Balance
     */
    public final AppCompatTextView balanceText;

    /**
     * Cancel button
     */
    public final AppCompatButton cancelButton;

    /**
     * Check-box
     */
    public final AppCompatCheckBox checkBox;

    /**
     * NDS increase
     */
    public final AppCompatTextView ndsIncreaseText;

    /**
     * Question
     */
    public final AppCompatTextView questionText;

    /**
     * Sign button
     */
    public final AppCompatButton signButton;

    private DialogPaymentMissionsDraftsPayBinding(LinearLayout rootView,
                                                  AppCompatTextView balanceText,
                                                  AppCompatButton cancelButton,
                                                  AppCompatCheckBox checkBox,
                                                  AppCompatTextView ndsIncreaseText,
                                                  AppCompatTextView questionText,
                                                  AppCompatButton signButton) {
        this.rootView = rootView;
        this.balanceText = balanceText;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.ndsIncreaseText = ndsIncreaseText;
        this.questionText = questionText;
        this.signButton = signButton;
    }

    public static DialogPaymentMissionsDraftsPayBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookup order is balance, cancel, checkbox, nds_increase, question, sign. Each step
        // overwrites id first, so a break leaves id on the failing lookup. For example, a layout
        // lacking both nds_increase and sign reports nds_increase, and sign is never looked up.
        missingId: {
            id = R.id.balance;
            AppCompatTextView balanceText = rootView.findViewById(id);
            if (balanceText == null) {
                break missingId;
            }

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

            id = R.id.nds_increase;
            AppCompatTextView ndsIncreaseText = rootView.findViewById(id);
            if (ndsIncreaseText == null) {
                break missingId;
            }

            id = R.id.question;
            AppCompatTextView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.sign;
            AppCompatButton signButton = rootView.findViewById(id);
            if (signButton == null) {
                break missingId;
            }

            return new DialogPaymentMissionsDraftsPayBinding((LinearLayout) rootView, balanceText,
                    cancelButton, checkBox, ndsIncreaseText, questionText, signButton);
        }
        // The resource name, not the raw integer, goes into the message, so the missing view can
        // be matched to its ID in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overload with no parent: the root gets no parent layout parameters and is not attached
     * anywhere.
     */
    public static DialogPaymentMissionsDraftsPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPaymentMissionsDraftsPayBinding inflate(LayoutInflater inflater,
                                                                ViewGroup parent,
                                                                boolean attachToParent) {
        // addView does the attaching rather than inflate, so that bind receives the inflated root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_payment_missions_drafts_pay, parent, false);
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
