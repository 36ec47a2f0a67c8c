/*
 * Holds typed references to the description text, the tab strip and the view pager of the
 * activity_arrest_limits layout, whose root is a RelativeLayout. inflate builds the view tree and
 * passes it to bind. bind looks up each view by id and either returns a binding or throws an
 * exception that names the first id it could not find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.diftechsvc.R;

public final class ActivityArrestLimitsBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView desc;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityArrestLimitsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView desc, @NonNull TabLayout tabs,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.desc = desc;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityArrestLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArrestLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only on request, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_arrest_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArrestLimitsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break out of this labeled block it holds
        // the id of the view that was missing.
        missingId: {
            id = R.id.desc;
            AppCompatTextView desc = rootView.findViewById(R.id.desc);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(R.id.tabs);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed, and the cast requires the layout's root
            // to be a RelativeLayout.
            return new ActivityArrestLimitsBinding((RelativeLayout) rootView, desc, tabs, viewPager);
        }
        // getResourceName turns the missing int id into its full resource name for the exception
        // message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
