/*
 * Gives typed access to the cancel and ok buttons, plus the amount field and its TextInputLayout
 * wrapper, in a dialog with a LinearLayout root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class DialogCountWithoutNdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatButton cancel;
    /**
     * The input itself; editAmountLayout is its wrapper and is found separately by its own id.
     */
    @NonNull
    public final AppCompatEditText editAmount;
    @NonNull
    public final TextInputLayout editAmountLayout;
    @NonNull
    public final AppCompatButton ok;

    /**
     * Only bind calls this, and only after all four views have been found.
     */
    private DialogCountWithoutNdsBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatButton cancel,
                                         @NonNull AppCompatEditText editAmount,
                                         @NonNull TextInputLayout editAmountLayout,
                                         @NonNull AppCompatButton ok) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.editAmount = editAmount;
        this.editAmountLayout = editAmountLayout;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCountWithoutNdsBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is cancel, edit_amount, edit_amount_layout, ok, and id tracks the current
        // one. So a missing edit_amount is reported even if ok is also absent.
        missingId:
        {
            id = R.id.cancel;
            AppCompatButton cancel = rootView.findViewById(id);
            if (cancel != null) {
                id = R.id.edit_amount;
                AppCompatEditText editAmount = rootView.findViewById(id);
                if (editAmount != null) {
                    id = R.id.edit_amount_layout;
                    TextInputLayout editAmountLayout = rootView.findViewById(id);
                    if (editAmountLayout != null) {
                        id = R.id.ok;
                        AppCompatButton ok = rootView.findViewById(id);
                        if (ok != null) {
                            // Requires a LinearLayout root; any other root type throws
                            // ClassCastException.
                            return new DialogCountWithoutNdsBinding((LinearLayout) rootView, cancel,
                                    editAmount, editAmountLayout, ok);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached only through a break, so id names the first missing view.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static DialogCountWithoutNdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountWithoutNdsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent can still supply layout parameters. parent may be null
        // only when attachToParent is false, because addView is called on it otherwise.
        View root = inflater.inflate(R.layout.dialog_count_without_nds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
