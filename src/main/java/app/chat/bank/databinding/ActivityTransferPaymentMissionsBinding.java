/*
 * Holds typed references to four required children of the activity_transfer_payment_missions
 * layout: a LinearLayout, an AccountSelectorLayout, a TabLayout and a ViewPager, all under a
 * CoordinatorLayout root. The inflate overloads build the tree and delegate to bind. bind can also
 * be used on a tree that was inflated elsewhere.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import ru.diftechsvc.R;

public final class ActivityTransferPaymentMissionsBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final LinearLayout container;

    public final AccountSelectorLayout selectorAccountFrom;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    private ActivityTransferPaymentMissionsBinding(CoordinatorLayout rootView,
            LinearLayout container, AccountSelectorLayout selectorAccountFrom, TabLayout tabLayout,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.selectorAccountFrom = selectorAccountFrom;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivityTransferPaymentMissionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTransferPaymentMissionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent here only shapes the layout params. The root is attached through addView, and
        // only when requested.
        View root = inflater.inflate(R.layout.activity_transfer_payment_missions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTransferPaymentMissionsBinding bind(View rootView) {
        int id;
        // Lookups run in the order container, selector_account_from, tab_layout, view_pager. The
        // first null skips the rest and leaves id naming that view for the error.
        missingId: {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.selector_account_from;
            AccountSelectorLayout selectorAccountFrom = rootView.findViewById(id);
            if (selectorAccountFrom == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, so every field of the binding is
            // non-null.
            return new ActivityTransferPaymentMissionsBinding((CoordinatorLayout) rootView,
                    container, selectorAccountFrom, tabLayout, viewPager);
        }
        // A missing child surfaces here, at binding time, as a NullPointerException that carries
        // its resource name, instead of as a bare null dereference later in the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
