package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.diftechsvc.R;

/**
 * A view binding class for the layout file named fragment_operations.xml.
 */
public final class FragmentOperationsBinding implements ViewBinding {

    /**
     * Root of fragment_operations.xml. bind casts the passed view to LinearLayout.
     */
    private final LinearLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * Bound from R.id.container_templates and typed as CollapsingToolbarLayout. A view of another
     * class with that ID throws ClassCastException during bind.
     */
    public final CollapsingToolbarLayout containerTemplates;

    /**
     * recyclerView and toolbarRecyclerView share a type but come from separate IDs, recycler_view
     * and toolbar_recycler_view. Swapping the IDs in the layout silently swaps the fields.
     */
    public final RecyclerView recyclerView;

    public final RecyclerView toolbarRecyclerView;

    /**
     * Only bind calls this, after all four views were found.
     */
    private FragmentOperationsBinding(final LinearLayout rootView,
                                      final AppBarLayout appBarLayout,
                                      final CollapsingToolbarLayout containerTemplates,
                                      final RecyclerView recyclerView,
                                      final RecyclerView toolbarRecyclerView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.containerTemplates = containerTemplates;
        this.recyclerView = recyclerView;
        this.toolbarRecyclerView = toolbarRecyclerView;
    }

    /**
     * Create a binding with fragment_operations.xml. Views will be found in the layout
     * hierarchy under view.
     *
     * @param view The root view of fragment_operations.xml.
     * @return A {@link FragmentOperationsBinding} instance.
     * @throws NullPointerException     If any non-null view in fragment_operations.xml fails to find
     *                                  with an ID.
     */
    @NonNull
    public static FragmentOperationsBinding bind(@NonNull final View view) {
        // id holds the first required view that could not be found.
        int id;
        // id is set before each lookup, so a missing view's ID survives to the message after the
        // block. Order is app_bar_layout, container_templates, recycler_view,
        // toolbar_recycler_view, and checking stops at the first missing one.
        missingId:
        {
            id = R.id.app_bar_layout;
            final AppBarLayout appBarLayout = view.findViewById(id);
            if (appBarLayout != null) {
                id = R.id.container_templates;
                final CollapsingToolbarLayout containerTemplates = view.findViewById(id);
                if (containerTemplates != null) {
                    id = R.id.recycler_view;
                    final RecyclerView recyclerView = view.findViewById(id);
                    if (recyclerView != null) {
                        id = R.id.toolbar_recycler_view;
                        final RecyclerView toolbarRecyclerView = view.findViewById(id);
                        if (toolbarRecyclerView != null) {
                            // All four lookups succeeded. The cast of the root to LinearLayout can
                            // still throw.
                            return new FragmentOperationsBinding(
                                    (LinearLayout) view,
                                    appBarLayout,
                                    containerTemplates,
                                    recyclerView,
                                    toolbarRecyclerView
                            );
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null.
            break missingId;
        }
        // getResourceName yields the package:id/name form for the message, or throws
        // Resources.NotFoundException for an unknown ID.
        final String missingViewName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Inflate and create new instance of {@link FragmentOperationsBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentOperationsBinding}.
     */
    @NonNull
    public static FragmentOperationsBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentOperationsBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentOperationsBinding}.
     */
    @NonNull
    public static FragmentOperationsBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                    @Nullable final ViewGroup parent,
                                                    final boolean attachToParent) {
        // false keeps the returned view the layout root that bind needs. parent only supplies
        // layout params.
        final View root = layoutInflater.inflate(R.layout.fragment_operations, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
