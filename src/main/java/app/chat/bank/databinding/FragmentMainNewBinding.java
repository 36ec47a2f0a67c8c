package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.diftechsvc.R;

/**
 * A view binding class for the layout file named fragment_main_new.xml.
 */
public final class FragmentMainNewBinding implements ViewBinding {

    /**
     * Root of fragment_main_new.xml. bind casts the passed view to ConstraintLayout, so the layout
     * must keep that root type.
     */
    private final ConstraintLayout rootView;

    /**
     * A view that is used to display tabs for navigation between fragment.
     */
    public final BottomNavigationView bottomNavigationView;

    /**
     * A view that is used to display content of the screen.
     */
    public final FragmentContainerView fragmentContainerView;

    /**
     * Only bind calls this, after both lookups returned non-null.
     */
    private FragmentMainNewBinding(final ConstraintLayout rootView,
                                   final BottomNavigationView bottomNavigationView,
                                   final FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.fragmentContainerView = fragmentContainerView;
    }

    /**
     * Create a binding with fragment_main_new.xml. Views will be found in the layout
     * hierarchy under view.
     *
     * @param view The root view of fragment_main_new.xml.
     * @return A {@link FragmentMainNewBinding} instance.
     * @throws NullPointerException     If any non-null view in fragment_main_new.xml fails to find
     *                                  with an ID.
     */
    @NonNull
    public static FragmentMainNewBinding bind(@NonNull final View view) {
        // id holds the first required view that could not be found.
        int id;
        // id is assigned before each lookup, so when a view is missing, the message after the
        // block names it. bottomNavigationView is checked first. If it is missing,
        // fragmentContainerView is never looked up.
        missingId:
        {
            id = R.id.bottomNavigationView;
            final BottomNavigationView bottomNavigationView = view.findViewById(id);
            if (bottomNavigationView != null) {
                id = R.id.fragmentContainerView;
                // The result is cast to FragmentContainerView on assignment. A view of another
                // class with this ID throws ClassCastException instead of the missing-view error.
                final FragmentContainerView fragmentContainerView = view.findViewById(id);
                if (fragmentContainerView != null) {
                    return new FragmentMainNewBinding(
                            (ConstraintLayout) view,
                            bottomNavigationView,
                            fragmentContainerView
                    );
                }
            }
            // Reached only when one of the two lookups returned null.
            break missingId;
        }
        // getResourceName throws Resources.NotFoundException if id has no resource entry.
        final String missingViewName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Inflate and create new instance of {@link FragmentMainNewBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentMainNewBinding}.
     */
    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentMainNewBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentMainNewBinding}.
     */
    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                 @Nullable final ViewGroup parent,
                                                 final boolean attachToParent) {
        // false keeps the inflated root as the return value, which bind needs. parent only
        // supplies layout params.
        final View root = layoutInflater.inflate(R.layout.fragment_main_new, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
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
