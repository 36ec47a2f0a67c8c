/*
 * Binds the item_statistic_category layout: a RelativeLayout root holding a category icon and text
 * views for the category name, the deposit amount and the percent. bind looks these up in that
 * order, each only after the previous one was found, and returns the binding once all four exist.
 * The first missing one is reported by a NullPointerException.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemStatisticCategoryBinding implements ViewBinding {

    private final RelativeLayout rootView;
    public final AppCompatImageView categoryIcon;
    public final AppCompatTextView categoryName;
    public final AppCompatTextView depositAmount;
    public final AppCompatTextView percent;

    private ItemStatisticCategoryBinding(RelativeLayout rootView, AppCompatImageView categoryIcon, AppCompatTextView categoryName, AppCompatTextView depositAmount, AppCompatTextView percent) {
        this.rootView = rootView;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
        this.depositAmount = depositAmount;
        this.percent = percent;
    }

    public static ItemStatisticCategoryBinding bind(View view) {
        // This lookup runs first, so a layout missing both the icon and later views reports only
        // the icon.
        AppCompatImageView categoryIcon = (AppCompatImageView) view.findViewById(R.id.category_icon);
        // Percent is the default because each earlier failure overwrites id in its own else branch.
        // Only a missing percent leaves it unchanged.
        int id = R.id.percent;
        if (categoryIcon != null) {
            AppCompatTextView categoryName = (AppCompatTextView) view.findViewById(R.id.category_name);
            if (categoryName != null) {
                AppCompatTextView depositAmount = (AppCompatTextView) view.findViewById(R.id.deposit_amount);
                if (depositAmount != null) {
                    AppCompatTextView percent = (AppCompatTextView) view.findViewById(R.id.percent);
                    if (percent != null) {
                        // All four children are non-null at this point, and the root cast requires
                        // a RelativeLayout.
                        return new ItemStatisticCategoryBinding((RelativeLayout) view, categoryIcon, categoryName, depositAmount, percent);
                    }
                } else {
                    id = R.id.deposit_amount;
                }
            } else {
                id = R.id.category_name;
            }
        } else {
            id = R.id.category_icon;
        }
        // getResourceName turns the numeric id into a package:id/entry string. For example, a
        // missing deposit_amount gives a message ending in id/deposit_amount.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemStatisticCategoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemStatisticCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching and leaves attachment to the explicit addView, which needs a
        // non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_statistic_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
