package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * A view binding class for the layout file named fragment_organizations_expiry_flow.xml.
 */
public final class FragmentOrganizationsExpiryFlowBinding implements ViewBinding {

    /**
     * The layout consists of the container alone, so rootView and fragmentContainer are one
     * instance.
     */
    private final FragmentContainerView rootView;

    /**
     * A view that is used to display flow elements.
     */
    public final FragmentContainerView fragmentContainer;

    /**
     * Both arguments are the same view, as passed by bind.
     */
    private FragmentOrganizationsExpiryFlowBinding(final FragmentContainerView rootView,
                                                   final FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Create a binding with fragment_organizations_expiry_flow.xml. The root view itself is the bound
     * container view.
     *
     * @param view The root view of fragment_organizations_expiry_flow.xml.
     * @return A {@link FragmentOrganizationsExpiryFlowBinding} instance.
     * @throws NullPointerException     If view is null.
     */
    @NonNull
    public static FragmentOrganizationsExpiryFlowBinding bind(@NonNull final View view) {
        // @NonNull is not checked at runtime. A null view would otherwise pass the cast and yield
        // a binding with null views.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done. A root of any class other than FragmentContainerView makes this
        // cast throw ClassCastException.
        final FragmentContainerView fragmentContainer = (FragmentContainerView) view;
        // The same instance fills both fields.
        return new FragmentOrganizationsExpiryFlowBinding(fragmentContainer, fragmentContainer);
    }

    /**
     * Inflate and create new instance of {@link FragmentOrganizationsExpiryFlowBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentOrganizationsExpiryFlowBinding}.
     */
    @NonNull
    public static FragmentOrganizationsExpiryFlowBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentOrganizationsExpiryFlowBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentOrganizationsExpiryFlowBinding}.
     */
    @NonNull
    public static FragmentOrganizationsExpiryFlowBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                                 @Nullable final ViewGroup parent,
                                                                 final boolean attachToParent) {
        // attachToRoot is false so that the returned view is the container root, not parent, which
        // the cast in bind requires. parent must be non-null if attachToParent is true.
        final View root = layoutInflater.inflate(R.layout.fragment_organizations_expiry_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }
}
