package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class AccountSelectorDialogBinding implements ViewBinding {

    public final RecyclerView recyclerViewAccounts;

    private final LinearLayout rootView;

    public final Toolbar toolbar;

    public final TextView titleView;

    private AccountSelectorDialogBinding(LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar, TextView textView) {
        this.rootView = linearLayout;
        this.recyclerViewAccounts = recyclerView;
        this.toolbar = toolbar;
        this.titleView = textView;
    }

    public static AccountSelectorDialogBinding bind(View view) {
        int id = R.id.recycler_view_accounts;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
        if (recyclerView != null) {
            // This lookup does not update id, so the else branch sets it; otherwise a missing
            // toolbar would be reported under the recycler view's ID.
            Toolbar toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                id = R.id.tv_title;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    // The cast requires the layout root to be a LinearLayout.
                    return new AccountSelectorDialogBinding((LinearLayout) view, recyclerView, toolbar, textView);
                }
            } else {
                id = R.id.toolbar;
            }
        }
        // Names the first missing view: recycler view, toolbar, then title, in that order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AccountSelectorDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AccountSelectorDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is added below
        // only when attachToParent is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.account_selector_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
