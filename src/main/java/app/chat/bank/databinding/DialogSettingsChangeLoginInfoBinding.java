/*
 * Binds the dialog_settings_change_login_info layout to its title and description TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up R.id.tvDescription, then
 * R.id.tvTitle, and throws naming the first absent ID. Otherwise it returns a binding around the
 * ConstraintLayout root, exposed through getRoot.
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
 * ViewBinding class for {@code dialog_settings_change_login_info.xml} layout
 */
public final class DialogSettingsChangeLoginInfoBinding implements ViewBinding {

    /**
     * Root view, cast from the view passed to bind after both lookups succeed.
     */
    private final ConstraintLayout rootView;

    /**
     * Description for information dialog
     */
    public final TextView descriptionText;

    /**
     * Title for information dialog
     */
    public final TextView titleText;

    private DialogSettingsChangeLoginInfoBinding(ConstraintLayout rootView,
                                                 TextView descriptionText, TextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public static DialogSettingsChangeLoginInfoBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Description is looked up before title, so a layout missing both reports tvDescription.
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

            return new DialogSettingsChangeLoginInfoBinding((ConstraintLayout) rootView,
                    descriptionText, titleText);
        }
        // Reached only through a break, with id holding the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogSettingsChangeLoginInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSettingsChangeLoginInfoBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // Attaching is left to addView, so bind always receives the inflated ConstraintLayout and
        // not parent.
        View root = inflater.inflate(R.layout.dialog_settings_change_login_info, parent, false);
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
