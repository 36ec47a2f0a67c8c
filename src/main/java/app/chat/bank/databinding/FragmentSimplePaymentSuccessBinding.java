/*
 * Gives typed access to the close button and the two text views of a success layout with a
 * ConstraintLayout root. inflate builds the layout and delegates to bind, which either returns a
 * binding holding all three views or throws.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentSimplePaymentSuccessBinding implements ViewBinding {
    public final Button closeButton;
    /**
     * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;
    public final TextView successContent;
    public final TextView successTitle;

    /**
     * Takes the views in bind's lookup order. successContent and successTitle share a type, so
     * swapping them in the call would compile silently.
     */
    private FragmentSimplePaymentSuccessBinding(ConstraintLayout constraintLayout, Button button, TextView textView, TextView successTitle) {
        this.rootView = constraintLayout;
        this.closeButton = button;
        this.successContent = textView;
        this.successTitle = successTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Fails on the first missing ID in the order close, success_content, success_title. id is
     * updated before each lookup, so the thrown message names that ID.
     */
    public static FragmentSimplePaymentSuccessBinding bind(View view) {
        int id = R.id.close;
        Button button = (Button) view.findViewById(R.id.close);
        if (button != null) {
            id = R.id.success_content;
            TextView textView = (TextView) view.findViewById(R.id.success_content);
            if (textView != null) {
                id = R.id.success_title;
                TextView successTitle = (TextView) view.findViewById(R.id.success_title);
                if (successTitle != null) {
                    // Casting the root to ConstraintLayout throws ClassCastException if the
                    // inflated layout's root is another type.
                    return new FragmentSimplePaymentSuccessBinding((ConstraintLayout) view, button, textView, successTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSimplePaymentSuccessBinding inflate(LayoutInflater layoutInflater) {
        // No parent is used, so the root gets no layout params from one.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by addView after inflating, so a null viewGroup with attachToParent true throws. With attachToParent
     * false the view is returned unattached.
     */
    public static FragmentSimplePaymentSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_simple_payment_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Any addView has already run when bind is called, so a missing-ID failure leaves the view
        // attached to viewGroup.
        return bind(inflate);
    }
}
