/*
 * Binds the item_template layout: a LinearLayout root with a check box, an icon image, and name,
 * sum and title text views. bind checks them in that order and returns the binding only when all
 * five exist; inflate creates the view and hands it to bind. It uses the same icon, sum and title
 * ids as ItemTemplatesBinding and adds the check box and name view.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTemplateBinding implements ViewBinding {

    private final LinearLayout rootView;
    /**
     * Typed as android.widget.CheckBox, so a different widget under the check_box id fails the
     * cast during lookup.
     */
    public final CheckBox checkBox;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView sumView;
    public final AppCompatTextView titleView;

    private ItemTemplateBinding(LinearLayout rootView, CheckBox checkBox, AppCompatImageView iconView, AppCompatTextView nameView, AppCompatTextView sumView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.nameView = nameView;
        this.sumView = sumView;
        this.titleView = titleView;
    }

    public static ItemTemplateBinding bind(View view) {
        // id is reset before each lookup, so the exception names exactly the view that failed. For
        // example, a missing name gives "Missing required view with ID: <package>:id/name".
        int id = R.id.check_box;
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_box);
        if (checkBox != null) {
            id = R.id.icon;
            AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.icon);
            if (iconView != null) {
                id = R.id.name;
                AppCompatTextView nameView = (AppCompatTextView) view.findViewById(R.id.name);
                if (nameView != null) {
                    id = R.id.sum;
                    // If the sum is absent, the title lookup below is skipped entirely, and the
                    // message names sum even when the title is missing too.
                    AppCompatTextView sumView = (AppCompatTextView) view.findViewById(R.id.sum);
                    if (sumView != null) {
                        id = R.id.title;
                        AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.title);
                        if (titleView != null) {
                            // Reached only after the title, the last lookup, is found; the root
                            // must be a LinearLayout for this cast.
                            return new ItemTemplateBinding((LinearLayout) view, checkBox, iconView, nameView, sumView, titleView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemTemplateBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent and never attaches, which leaves placing the view to the caller.
        return inflate(layoutInflater, null, false);
    }

    public static ItemTemplateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so addView below is the only place the view joins viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_template, viewGroup, false);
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
