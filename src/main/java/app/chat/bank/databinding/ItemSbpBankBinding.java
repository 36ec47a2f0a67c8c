/*
 * Binds the item_sbp_bank layout, a ConstraintLayout root holding an AppCompatImageView with ID
 * icon and an AppCompatTextView with ID name. Inflation leads into bind, which looks up icon
 * before name and throws a NullPointerException naming the first one missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSbpBankBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView name;

    private ItemSbpBankBinding(ConstraintLayout rootView, AppCompatImageView icon, AppCompatTextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSbpBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSbpBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sbp_bank, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemSbpBankBinding bind(View rootView) {
        String missingId;
        // id is updated just before each lookup. For example, a layout with name but no icon
        // reports R.id.icon, and one with icon but no name reports R.id.name.
        int id = R.id.icon;
        AppCompatImageView icon = rootView.findViewById(R.id.icon);
        if (icon != null) {
            id = R.id.name;
            AppCompatTextView name = rootView.findViewById(R.id.name);
            if (name != null)
                return new ItemSbpBankBinding((ConstraintLayout)rootView, icon, name);
        }
        // Only reached when a lookup gave null, since the case where both views are found returns
        // inside the nested if.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
