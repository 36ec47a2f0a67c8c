/*
 * Binds the dialog_settings_change_pay_pwd_info layout to its description and title TextViews. It
 * uses the same tvDescription and tvTitle IDs as the login-info dialog binding. inflate builds the
 * tree from this layout and forwards its root to bind. bind resolves both children and either
 * returns a binding over the ConstraintLayout root or throws a NullPointerException naming the
 * missing ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_settings_change_pay_pwd_info.xml} layout
 */
public final class DialogSettingsChangePayPwdInfoBinding implements ViewBinding {

    /**
     * Held for getRoot; set from the argument of bind, which must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Description text
     */
    public final TextView descriptionText;

    /**
     * Title text
     */
    public final TextView titleText;

    private DialogSettingsChangePayPwdInfoBinding(ConstraintLayout rootView,
                                                  TextView descriptionText, TextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public static DialogSettingsChangePayPwdInfoBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If tvDescription is missing, the break skips the tvTitle lookup, so only the first
        // missing ID is ever reported.
        missingId: {
            id = R.id.tvDescription;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogSettingsChangePayPwdInfoBinding((ConstraintLayout) rootView,
                    descriptionText, titleText);
        }
        // getResourceName gives the full resource name of id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogSettingsChangePayPwdInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSettingsChangePayPwdInfoBinding inflate(LayoutInflater inflater,
                                                                ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflated without attaching, so the returned root is the layout's own; addView attaches
        // it only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_settings_change_pay_pwd_info, parent, false);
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
