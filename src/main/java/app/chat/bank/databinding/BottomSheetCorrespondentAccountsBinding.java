package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * Holds the views of bottom_sheet_correspondent_accounts. Both children are required.
 */
public final class BottomSheetCorrespondentAccountsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;
    public final TextView title;

    private BottomSheetCorrespondentAccountsBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView,
            TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.title = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * recyclerView is checked before title, and id names the first missing child in the exception.
     * The root must be a ConstraintLayout, else the cast throws.
     */
    public static BottomSheetCorrespondentAccountsBinding bind(View view) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.title;
            TextView textView = (TextView) view.findViewById(R.id.title);
            if (textView != null) {
                return new BottomSheetCorrespondentAccountsBinding((ConstraintLayout) view, recyclerView,
                        textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetCorrespondentAccountsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Layout params come from viewGroup when one is given. The view is attached only when attachToParent is
     * true, which then needs a non-null viewGroup.
     */
    public static BottomSheetCorrespondentAccountsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_correspondent_accounts, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
