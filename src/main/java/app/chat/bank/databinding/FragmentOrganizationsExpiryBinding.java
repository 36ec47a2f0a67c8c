package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * A view binding class for the layout file named fragment_organizations_expiry.xml.
 */
public final class FragmentOrganizationsExpiryBinding implements ViewBinding {

    /**
     * The layout's root is a NestedScrollView, and bind casts the passed view to it.
     */
    private final NestedScrollView rootView;

    /**
     * Bound from R.id.elvOrgsExpiry.
     */
    public final RecyclerView elvOrgsExpiry;

    public final Toolbar toolbar;

    /**
     * A view that is used to display information.
     */
    public final TextView tvRules;

    /**
     * Only bind calls this, after all three lookups returned non-null.
     */
    private FragmentOrganizationsExpiryBinding(final NestedScrollView rootView,
                                               final RecyclerView orgsExpiryList,
                                               final Toolbar toolbar,
                                               final TextView rulesText) {
        this.rootView = rootView;
        this.elvOrgsExpiry = orgsExpiryList;
        this.toolbar = toolbar;
        this.tvRules = rulesText;
    }

    /**
     * Create a binding with fragment_organizations_expiry.xml. Views will be found in the layout
     * hierarchy under view.
     *
     * @param view The root view of fragment_organizations_expiry.xml.
     * @return A {@link FragmentOrganizationsExpiryBinding} instance.
     * @throws NullPointerException     If any non-null view in fragment_organizations_expiry.xml fails to find
     *                                  with an ID.
     */
    @NonNull
    public static FragmentOrganizationsExpiryBinding bind(@NonNull final View view) {
        // id holds the first required view that could not be found.
        int id;
        // id names the view currently being looked up. When one is missing, the code after the
        // block reports exactly that ID. Lookups stop at the first missing view.
        missingId:
        {
            id = R.id.elvOrgsExpiry;
            final RecyclerView orgsExpiryList = view.findViewById(id);
            if (orgsExpiryList != null) {
                id = R.id.toolbar;
                final Toolbar toolbar = view.findViewById(id);
                if (toolbar != null) {
                    // rulesText comes from R.id.tvRules. Any TextView subclass with this ID binds,
                    // but another class throws ClassCastException.
                    id = R.id.tvRules;
                    final TextView rulesText = view.findViewById(id);
                    if (rulesText != null) {
                        // All three views exist. A root other than NestedScrollView throws
                        // ClassCastException here.
                        return new FragmentOrganizationsExpiryBinding(
                                (NestedScrollView) view,
                                orgsExpiryList,
                                toolbar,
                                rulesText
                        );
                    }
                }
            }
            // Reached only when a lookup returned null.
            break missingId;
        }
        final String missingViewName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Inflate and create new instance of {@link FragmentOrganizationsExpiryBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentOrganizationsExpiryBinding}.
     */
    @NonNull
    public static FragmentOrganizationsExpiryBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentOrganizationsExpiryBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentOrganizationsExpiryBinding}.
     */
    @NonNull
    public static FragmentOrganizationsExpiryBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                             @Nullable final ViewGroup parent,
                                                             final boolean attachToParent) {
        // attachToRoot is false so that inflate returns the NestedScrollView root rather than
        // parent.
        final View root = layoutInflater.inflate(R.layout.fragment_organizations_expiry, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
