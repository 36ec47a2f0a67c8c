/*
 * Gives typed access to the title and the cancel and select buttons of a date-picker dialog under
 * a LinearLayout root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogDatePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatButton cancel;
    @NonNull
    public final AppCompatButton select;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Only bind calls this, and only after all three views have been found.
     */
    private DialogDatePickerBinding(@NonNull LinearLayout rootView,
                                    @NonNull AppCompatButton cancel,
                                    @NonNull AppCompatButton select,
                                    @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.select = select;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDatePickerBinding bind(@NonNull View rootView) {
        int id;
        // Order is cancel, select, title. A missing cancel is reported first even if title is also
        // absent, because the search stops at the first null.
        missingId:
        {
            id = R.id.cancel;
            AppCompatButton cancel = rootView.findViewById(id);
            if (cancel != null) {
                id = R.id.select;
                AppCompatButton select = rootView.findViewById(id);
                if (select != null) {
                    id = R.id.title;
                    AppCompatTextView title = rootView.findViewById(id);
                    if (title != null) {
                        // This cast throws ClassCastException if the root is not a LinearLayout.
                        return new DialogDatePickerBinding((LinearLayout) rootView, cancel, select,
                                title);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Resolves the stored id to its resource name for the exception text.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only on request; parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
