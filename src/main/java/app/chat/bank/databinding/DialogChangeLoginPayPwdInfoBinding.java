/*
 * Binds the dialog_change_login_pay_pwd_info layout, whose only required child is a text view
 * under tvTitle in a ConstraintLayout root.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogChangeLoginPayPwdInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleView;

    private DialogChangeLoginPayPwdInfoBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.titleView = textView;
    }

    /**
     * With a single lookup there is no id variable; the exception names R.id.tvTitle directly.
     */
    public static DialogChangeLoginPayPwdInfoBinding bind(View view) {
        TextView textView = (TextView) view.findViewById(R.id.tvTitle);
        if (textView != null) {
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the lookup succeeded.
            return new DialogChangeLoginPayPwdInfoBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTitle)));
    }

    public static DialogChangeLoginPayPwdInfoBinding inflate(LayoutInflater layoutInflater) {
        // Null parent with false: no parent layout params, not attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null.
     */
    public static DialogChangeLoginPayPwdInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_change_login_pay_pwd_info, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root bind was given.
        return rootView;
    }
}
