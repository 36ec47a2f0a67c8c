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

/**
 * A view binding class for the layout file named fragment_fast_payments_recipient_account.xml.
 */
public final class FragmentFastPaymentsRecipientAccountBinding implements ViewBinding {

    /**
     * Root of fragment_fast_payments_recipient_account.xml. bind casts the passed view to
     * ConstraintLayout, so a different root element in the layout makes bind throw
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * A view that is used to display title and actions of the screen.
     */
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no public field is
     * null on a created instance.
     */
    private FragmentFastPaymentsRecipientAccountBinding(final ConstraintLayout rootView,
                                                        final RecyclerView recyclerView,
                                                        final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Create a binding with fragment_fast_payments_recipient_account.xml. Views will be found in the layout
     * hierarchy under view.
     *
     * @param view The root view of fragment_fast_payments_recipient_account.xml.
     * @return A {@link FragmentFastPaymentsRecipientAccountBinding} instance.
     * @throws NullPointerException     If any non-null view in fragment_fast_payments_recipient_account.xml fails to find
     *                                  with an ID.
     */
    @NonNull
    public static FragmentFastPaymentsRecipientAccountBinding bind(
            @NonNull final View view
    ) {
        // id holds the first required view that could not be found.
        int id;
        // id is set before each lookup, so when a lookup returns null, id still holds that view's
        // ID for the message after the block. Views are checked in field order, and only the first
        // missing one is reported.
        missingId:
        {
            id = R.id.recyclerView;
            final RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.toolbar;
                final MaterialToolbar toolbar = view.findViewById(id);
                if (toolbar != null) {
                    return new FragmentFastPaymentsRecipientAccountBinding(
                            (ConstraintLayout) view,
                            recyclerView,
                            toolbar
                    );
                }
            }
            // Reached only when a lookup returned null. A complete layout returns from inside the
            // nested checks.
            break missingId;
        }
        final String missingViewName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Inflate and create new instance of {@link FragmentFastPaymentsRecipientAccountBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentFastPaymentsRecipientAccountBinding}.
     */
    @NonNull
    public static FragmentFastPaymentsRecipientAccountBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentFastPaymentsRecipientAccountBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentFastPaymentsRecipientAccountBinding}.
     */
    @NonNull
    public static FragmentFastPaymentsRecipientAccountBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root
        // rather than parent, which bind needs. parent is still used to build the root's layout
        // params.
        final View root = layoutInflater.inflate(R.layout.fragment_fast_payments_recipient_account, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
