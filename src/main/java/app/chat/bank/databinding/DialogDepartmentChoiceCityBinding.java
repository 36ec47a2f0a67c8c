/*
 * Gives typed access to the single RecyclerView of the department city-choice dialog under a
 * LinearLayout root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogDepartmentChoiceCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private DialogDepartmentChoiceCityBinding(@NonNull LinearLayout rootView,
                                              @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDepartmentChoiceCityBinding bind(@NonNull View rootView) {
        int id;
        // With only one view there is no break: a null recycler_view simply falls out of the
        // labeled block with id still set, and reaches the exception.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                // Requires a LinearLayout root; any other root type throws ClassCastException.
                return new DialogDepartmentChoiceCityBinding((LinearLayout) rootView, recyclerView);
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static DialogDepartmentChoiceCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDepartmentChoiceCityBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent can still supply layout parameters. When attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_department_choice_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
