package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.diftechsvc.R;

public final class AccountSelectorBinding implements ViewBinding {
    public final CardView accountsEmpty;

    public final ViewPager2 accountsViewPager;

    private final ConstraintLayout rootView;

    private AccountSelectorBinding(ConstraintLayout constraintLayout, CardView cardView, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.accountsEmpty = cardView;
        this.accountsViewPager = viewPager2;
    }

    public static AccountSelectorBinding bind(View view) {
        // id always holds the ID last looked up, so the exception below names the first view that
        // is missing.
        int id = R.id.accounts_empty;
        CardView cardView = (CardView) view.findViewById(id);
        if (cardView != null) {
            id = R.id.accounts_view_pager;
            ViewPager2 viewPager2 = (ViewPager2) view.findViewById(id);
            if (viewPager2 != null) {
                // The cast requires the layout root to be a ConstraintLayout; any other root
                // throws ClassCastException.
                return new AccountSelectorBinding((ConstraintLayout) view, cardView, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AccountSelectorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AccountSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.account_selector, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
