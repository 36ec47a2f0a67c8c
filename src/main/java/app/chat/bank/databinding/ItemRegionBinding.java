/*
 * Binds the item_region layout, a ConstraintLayout root with a single AppCompatTextView with ID
 * name. Both inflate overloads go through bind, which throws a NullPointerException carrying the
 * resource name of name when that view is absent, so a built binding always has a non-null name.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemRegionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView name;

    private ItemRegionBinding(ConstraintLayout rootView, AppCompatTextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off so the returned view is the layout root; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_region, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemRegionBinding bind(View rootView) {
        String missingId;
        // findViewById is generic, so if the view with this ID is of another class, the assignment
        // fails with ClassCastException instead of yielding null.
        AppCompatTextView name = rootView.findViewById(R.id.name);
        if (name == null) {
            missingId = rootView.getResources().getResourceName(R.id.name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemRegionBinding((ConstraintLayout)rootView, name);
    }
}
