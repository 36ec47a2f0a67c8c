/*
 * Gives typed access to the account number and text views of the item_spinner_account layout,
 * whose root is a LinearLayout. The one-argument inflate builds a detached view, and the
 * three-argument one can add it to a parent. Both end in bind, which checks the account number
 * view first and then the text view.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSpinnerAccountBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final AppCompatTextView accountNumberView;
    public final AppCompatTextView textView;

    private ItemSpinnerAccountBinding(LinearLayout rootView, AppCompatTextView accountNumberView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.accountNumberView = accountNumberView;
        this.textView = textView;
    }

    public static ItemSpinnerAccountBinding bind(View view) {
        AppCompatTextView accountNumberView = (AppCompatTextView) view.findViewById(R.id.accountNumber);
        // Set to the text view id up front. Only the branch for a missing account number view
        // replaces it, so either failure reports the correct id.
        int id = R.id.text_view;
        if (accountNumberView != null) {
            AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.text_view);
            if (textView != null) {
                // The root is cast last, after both children are known to exist; a root that is
                // not a LinearLayout throws ClassCastException here.
                return new ItemSpinnerAccountBinding((LinearLayout) view, accountNumberView, textView);
            }
        } else {
            id = R.id.accountNumber;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSpinnerAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSpinnerAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_spinner_account, viewGroup, false);
        // A true flag requires a non-null viewGroup, since addView is called on it.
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
