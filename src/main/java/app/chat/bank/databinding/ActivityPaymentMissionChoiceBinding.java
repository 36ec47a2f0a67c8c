/*
 * Binds the payment-mission-choice layout, whose ConstraintLayout root must hold one RecyclerView
 * with ID recycler_view. inflate builds the tree, and bind looks up that child. bind either
 * returns a binding or throws NullPointerException naming the ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityPaymentMissionChoiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityPaymentMissionChoiceBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.rootView = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPaymentMissionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMissionChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. The root is
        // attached afterwards only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_mission_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMissionChoiceBinding bind(@NonNull View rootView) {
        // With only one required view there is no id variable, so the missing-view message always
        // names recycler_view.
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            // A root that is not a ConstraintLayout fails this cast with ClassCastException, even
            // though the child was found.
            return new ActivityPaymentMissionChoiceBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
