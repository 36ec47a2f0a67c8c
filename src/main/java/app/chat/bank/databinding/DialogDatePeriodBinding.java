/*
 * Gives typed access to a tab strip, a view pager and an apply button under a LinearLayout root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.diftechsvc.R;

public final class DialogDatePeriodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatButton transactionApply;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, and only after all three views have been found.
     */
    private DialogDatePeriodBinding(@NonNull LinearLayout rootView,
                                    @NonNull TabLayout tabLayout,
                                    @NonNull AppCompatButton transactionApply,
                                    @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.transactionApply = transactionApply;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDatePeriodBinding bind(@NonNull View rootView) {
        int id;
        // Looks up tab_layout, transaction_apply and view_pager in that order. The first missing
        // one stops the search, and its id names the exception.
        missingId:
        {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
                id = R.id.transaction_apply;
                AppCompatButton transactionApply = rootView.findViewById(id);
                if (transactionApply != null) {
                    id = R.id.view_pager;
                    ViewPager viewPager = rootView.findViewById(id);
                    if (viewPager != null) {
                        // The tab layout and pager are handed over as separate views; nothing here
                        // links them to each other.
                        return new DialogDatePeriodBinding((LinearLayout) rootView, tabLayout,
                                transactionApply, viewPager);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName turns the stored id into a readable name for the exception text.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static DialogDatePeriodBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatePeriodBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent provide layout parameters. The manual
        // addView then attaches when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_date_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
