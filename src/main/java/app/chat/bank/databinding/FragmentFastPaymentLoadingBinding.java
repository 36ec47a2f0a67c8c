/*
 * Wraps the fragment_fast_payment_loading layout, whose binding has no child fields, only its
 * ConstraintLayout root. inflate creates the tree, bind checks the root for null and casts it, and
 * getRoot returns it.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class FragmentFastPaymentLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentFastPaymentLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFastPaymentLoadingBinding bind(@NonNull View view) {
        // With no child ids to look up, this null check is the only validation. A null view throws
        // NullPointerException with the message rootView, and any non-null ConstraintLayout is
        // accepted whatever children it has.
        Objects.requireNonNull(view, "rootView");
        return new FragmentFastPaymentLoadingBinding((ConstraintLayout) view);
    }

    @NonNull
    public static FragmentFastPaymentLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFastPaymentLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_fast_payment_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
