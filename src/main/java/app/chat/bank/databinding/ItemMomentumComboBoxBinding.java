/*
 * Binds the item_momentum_combo_box layout, a LinearLayout with a spinner and a title text. Both
 * inflate overloads lead to bind, which resolves the spinner and then the title. bind throws on
 * the first one missing, so a returned binding always has both fields set.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumComboBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final AppCompatTextView titleText;

    private ItemMomentumComboBoxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSpinner spinner, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemMomentumComboBoxBinding bind(@NonNull View view) {
        // id is updated just before each lookup, so the exception names the spinner if it is
        // absent and the title only when the spinner was found.
        int id = R.id.spinner;
        AppCompatSpinner spinner = (AppCompatSpinner) view.findViewById(R.id.spinner);
        if (spinner != null) {
            id = R.id.title;
            AppCompatTextView titleText = (AppCompatTextView) view.findViewById(R.id.title);
            if (titleText != null) {
                // The root must be a LinearLayout. Any other type throws ClassCastException here
                // instead of reaching the message below.
                return new ItemMomentumComboBoxBinding((LinearLayout) view, spinner, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMomentumComboBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumComboBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. addView below attaches the root when asked,
        // and a null parent then fails.
        View root = inflater.inflate(R.layout.item_momentum_combo_box, parent, false);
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
