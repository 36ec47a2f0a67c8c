package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.diftechsvc.R;

/**
 * A view binding class for the layout file named fragment_operation_main.xml.
 */
public final class FragmentOperationMainBinding implements ViewBinding {

    /**
     * Root of fragment_operation_main.xml. bind casts the passed view to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * A view that is used for displaying tabs of fragment.
     */
    public final TabLayout resultTabs;

    /**
     * A view that is used for navigation between tabs.
     */
    public final ViewPager viewpager;

    /**
     * Only bind calls this, after both views were found, so neither field is null.
     */
    private FragmentOperationMainBinding(final LinearLayout rootView,
                                         final TabLayout resultTabs,
                                         final ViewPager viewpager) {
        this.rootView = rootView;
        this.resultTabs = resultTabs;
        this.viewpager = viewpager;
    }

    /**
     * Create a binding with fragment_operation_main.xml. Views will be found in the layout
     * hierarchy under view.
     *
     * @param view The root view of fragment_operation_main.xml.
     * @return A {@link FragmentOperationMainBinding} instance.
     * @throws NullPointerException     If any non-null view in fragment_operation_main.xml fails to find
     *                                  with an ID.
     */
    @NonNull
    public static FragmentOperationMainBinding bind(@NonNull final View view) {
        // id holds the first required view that could not be found.
        int id;
        // id holds the ID being looked up, so after a null result the message after the block
        // names that view. result_tabs is checked first, and viewpager is skipped when it is
        // missing.
        missingId:
        {
            // The tabs are bound from R.id.result_tabs, a snake_case ID that differs from the
            // field name resultTabs.
            id = R.id.result_tabs;
            final TabLayout resultTabs = view.findViewById(id);
            if (resultTabs != null) {
                id = R.id.viewpager;
                final ViewPager viewpager = view.findViewById(id);
                if (viewpager != null) {
                    // Both views exist. A root that is not a LinearLayout still throws
                    // ClassCastException here.
                    return new FragmentOperationMainBinding((LinearLayout) view, resultTabs, viewpager);
                }
            }
            // Reached only when a lookup returned null.
            break missingId;
        }
        // getResourceName gives package:id/name, for example ending in id/viewpager when only the
        // pager is missing.
        final String missingViewName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /**
     * Inflate and create new instance of {@link FragmentOperationMainBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @return New instance of {@link FragmentOperationMainBinding}.
     */
    @NonNull
    public static FragmentOperationMainBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and create new instance of {@link FragmentOperationMainBinding}.
     *
     * @param layoutInflater The layout inflater.
     * @param parent         The parent the inflated view is added to when attachToParent is true.
     * @param attachToParent Whether to add the inflated view to ``parent``.
     * @return New instance of {@link FragmentOperationMainBinding}.
     */
    @NonNull
    public static FragmentOperationMainBinding inflate(@NonNull final LayoutInflater layoutInflater,
                                                       @Nullable final ViewGroup parent,
                                                       final boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than parent.
        // Attaching is done below.
        final View root = layoutInflater.inflate(R.layout.fragment_operation_main, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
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
