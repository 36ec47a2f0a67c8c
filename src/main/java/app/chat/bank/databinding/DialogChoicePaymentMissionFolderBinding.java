/*
 * Binds the dialog_choice_payment_mission_folder layout, a LinearLayout root whose only required
 * child is a RecyclerView under recycler_view.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogChoicePaymentMissionFolderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private DialogChoicePaymentMissionFolderBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * A single lookup, so no id variable is needed; the exception names R.id.recycler_view
     * directly.
     */
    public static DialogChoicePaymentMissionFolderBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // the list was found.
            return new DialogChoicePaymentMissionFolderBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
    }

    public static DialogChoicePaymentMissionFolderBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false: the root is detached and has no parent layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent true needs a non-null viewGroup.
     */
    public static DialogChoicePaymentMissionFolderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_choice_payment_mission_folder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root bind was given.
        return rootView;
    }
}
