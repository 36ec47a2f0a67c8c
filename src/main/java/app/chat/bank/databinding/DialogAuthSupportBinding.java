/*
 * Binds the dialog_auth_support layout: an icon, two contact text views and a title and subtitle
 * pair inside a ConstraintLayout. Callers either inflate, which creates the view tree detached and
 * may add it to a parent, or pass an existing root to bind. Both paths end with every child
 * resolved and held in final fields.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogAuthSupportBinding implements ViewBinding {
    public final TextView chatView;
    public final ImageView iconView;
    public final TextView phoneView;
    private final ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Private, so bind is the only way to get an instance, and each instance holds only non-null
     * children.
     */
    private DialogAuthSupportBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView phoneView, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.chatView = textView;
        this.phoneView = phoneView;
        this.subtitleView = textView3;
        this.titleView = textView4;
    }

    /**
     * The icon is found under the appCompatImageView ID and stored as iconView. Lookups stop at
     * the first missing view, and id, updated before each one, names it in the
     * NullPointerException.
     */
    public static DialogAuthSupportBinding bind(View view) {
        int id = R.id.appCompatImageView;
        // A view of another type under this ID throws ClassCastException here, before the null
        // check runs.
        ImageView imageView = (ImageView) view.findViewById(R.id.appCompatImageView);
        if (imageView != null) {
            id = R.id.chat;
            TextView textView = (TextView) view.findViewById(R.id.chat);
            if (textView != null) {
                id = R.id.phone;
                TextView phoneView = (TextView) view.findViewById(R.id.phone);
                if (phoneView != null) {
                    id = R.id.tvSubtitle;
                    TextView textView3 = (TextView) view.findViewById(R.id.tvSubtitle);
                    if (textView3 != null) {
                        id = R.id.tvTitle;
                        TextView textView4 = (TextView) view.findViewById(R.id.tvTitle);
                        if (textView4 != null) {
                            // The root cast requires a ConstraintLayout; any other root type
                            // throws ClassCastException even when all five children exist.
                            return new DialogAuthSupportBinding((ConstraintLayout) view, imageView, textView, phoneView, textView3, textView4);
                        }
                    }
                }
            }
        }
        // For example, a layout with the icon but no chat view reports R.id.chat, since id was
        // moved to it just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogAuthSupportBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false: no parent layout params and no attaching.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflation never attaches by itself. addView runs only when attachToParent is true and then needs a
     * non-null viewGroup.
     */
    public static DialogAuthSupportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_auth_support, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root bind received.
        return rootView;
    }
}
