/*
 * Binds the item_momentum_check_box layout, a LinearLayout with one checkbox under the checkbox
 * ID. inflate creates the layout, optionally adds it to a parent, and then calls bind. bind
 * returns a binding if the checkbox is there and throws otherwise.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumCheckBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    private ItemMomentumCheckBoxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @NonNull
    public static ItemMomentumCheckBoxBinding bind(@NonNull View view) {
        // With a single lookup there is no id variable. The checkbox ID is used directly, both in
        // the search and in the message below.
        AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.checkbox);
        if (checkBox != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMomentumCheckBoxBinding((LinearLayout) view, checkBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.checkbox)));
    }

    @NonNull
    public static ItemMomentumCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The false flag keeps the inflater from attaching the root. Attaching is done only by
        // addView below.
        View root = inflater.inflate(R.layout.item_momentum_check_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
