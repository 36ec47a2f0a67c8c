/*
 * Binds the item_templates layout, a LinearLayout holding an icon image and sum and title text
 * views. It uses the same ids as the matching fields of ItemTemplateBinding but has no check box
 * or name view. bind checks icon, then sum, then title, and inflate creates the view and sends it
 * through bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTemplatesBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView sumView;
    public final AppCompatTextView titleView;

    private ItemTemplatesBinding(LinearLayout rootView, AppCompatImageView iconView, AppCompatTextView sumView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.sumView = sumView;
        this.titleView = titleView;
    }

    public static ItemTemplatesBinding bind(View view) {
        // id moves forward before each lookup, so at the throw it names the first view that was
        // not found. For example, a missing sum gives a message ending in id/sum.
        int id = R.id.icon;
        AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.icon);
        if (iconView != null) {
            id = R.id.sum;
            AppCompatTextView sumView = (AppCompatTextView) view.findViewById(R.id.sum);
            if (sumView != null) {
                id = R.id.title;
                AppCompatTextView titleView = (AppCompatTextView) view.findViewById(R.id.title);
                if (titleView != null) {
                    // The root cast is the last step and requires a LinearLayout.
                    return new ItemTemplatesBinding((LinearLayout) view, iconView, sumView, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemTemplatesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTemplatesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; the view joins viewGroup only through the addView below, which needs
        // a non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_templates, viewGroup, false);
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
