/*
 * Holds the tab strip and the pager of the announcement layout after one lookup each. Both inflate
 * methods delegate to bind, which checks tab_layout before view_pager and throws naming whichever
 * is absent first. Nothing here connects the tabs to the pager's pages; the two views are only
 * held.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.diftechsvc.R;

public final class FragmentAnnouncementBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentAnnouncementBinding(final ConstraintLayout rootView, final TabLayout tabLayout,
            final ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAnnouncementBinding inflate(final LayoutInflater inflater) {
        return FragmentAnnouncementBinding.inflate(inflater, null, false);
    }

    public static FragmentAnnouncementBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachment off and adds the root only when asked, so parent must be
        // non-null whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentAnnouncementBinding.bind(root);
    }

    public static FragmentAnnouncementBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so the throw after this block names the view that was
        // not found.
        missingId: {
            id = R.id.tab_layout;
            final TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            final ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentAnnouncementBinding((ConstraintLayout) rootView, tabLayout,
                    viewPager);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
