/*
 * Inflates or binds the bottom_sheet_from_account layout, whose NestedScrollView root holds one
 * required RecyclerView. The inflate overloads build the tree and delegate to bind, which checks
 * the child and builds the holder of final references.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetFromAccountBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final RecyclerView recyclerView;
    /**
     * The same object as rootView, because bind passes the root view for both.
     */
    public final NestedScrollView scrollView;

    private BottomSheetFromAccountBinding(NestedScrollView nestedScrollView, NestedScrollView scrollView,
            RecyclerView recyclerView) {
        this.rootView = nestedScrollView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static BottomSheetFromAccountBinding bind(View view) {
        // The root is cast before any lookup, so a root of another class throws ClassCastException
        // before the child is searched for.
        NestedScrollView nestedScrollView = (NestedScrollView) view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            return new BottomSheetFromAccountBinding((NestedScrollView) view, nestedScrollView, recyclerView);
        }
        // Only one child is required, so its id is named directly rather than tracked in a
        // variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
    }

    public static BottomSheetFromAccountBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false mean no layout params come from a parent and the view is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     */
    public static BottomSheetFromAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_from_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
