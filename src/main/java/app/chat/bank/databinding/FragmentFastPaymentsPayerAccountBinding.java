/*
 * Binds a RecyclerView and a MaterialToolbar from the fragment_fast_payments_payer_account layout
 * under a ConstraintLayout root. inflate creates the tree, bind finds recyclerView and then
 * toolbar and builds the holder, and getRoot returns the root.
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

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

public final class FragmentFastPaymentsPayerAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the reference is held. This class sets no adapter or layout manager on the
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentFastPaymentsPayerAccountBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFastPaymentsPayerAccountBinding bind(@NonNull View view) {
        // Two lookups, recyclerView first and then toolbar. If both are absent, the message names
        // recyclerView only, because the toolbar lookup never runs.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
            if (materialToolbar != null) {
                // The root cast happens only after both children are found. A root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new FragmentFastPaymentsPayerAccountBinding((ConstraintLayout) view, recyclerView, materialToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentFastPaymentsPayerAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentFastPaymentsPayerAccountBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root. addView follows only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_fast_payments_payer_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
