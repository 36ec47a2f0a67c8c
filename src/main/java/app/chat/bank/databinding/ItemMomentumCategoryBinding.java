/*
 * Binds the item_momentum_category layout, a LinearLayout with a category icon and a description
 * text. Both inflate overloads end in bind, which looks up the icon and then the text, throwing on
 * the first that is missing. The returned binding keeps the root so getRoot can hand it back for
 * placement.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView categoryIcon;

    @NonNull
    public final AppCompatTextView descriptionText;

    private ItemMomentumCategoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView categoryIcon,
                                        @NonNull AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static ItemMomentumCategoryBinding bind(@NonNull View view) {
        // category_icon is checked before description, and id always carries the ID of the current
        // lookup into the error message.
        int id = R.id.category_icon;
        AppCompatImageView categoryIcon = (AppCompatImageView) view.findViewById(R.id.category_icon);
        if (categoryIcon != null) {
            id = R.id.description;
            AppCompatTextView descriptionText = (AppCompatTextView) view.findViewById(R.id.description);
            if (descriptionText != null) {
                // Both children were found, and the root must be a LinearLayout or this cast
                // throws ClassCastException.
                return new ItemMomentumCategoryBinding((LinearLayout) view, categoryIcon, descriptionText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMomentumCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Calling this overload leaves the row detached, with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater never attaches the root itself. This keeps the returned view equal to the
        // layout root, which bind expects.
        View root = inflater.inflate(R.layout.item_momentum_category, parent, false);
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
