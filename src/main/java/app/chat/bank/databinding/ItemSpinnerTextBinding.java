/*
 * Holds the account number and text views of the item_spinner_text layout under a LinearLayout
 * root. It follows the same lookup and error path as ItemSpinnerAccountBinding and differs only in
 * the layout resource that inflate loads.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSpinnerTextBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final AppCompatTextView accountNumberView;
    public final AppCompatTextView textView;

    private ItemSpinnerTextBinding(LinearLayout rootView, AppCompatTextView accountNumberView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.accountNumberView = accountNumberView;
        this.textView = textView;
    }

    public static ItemSpinnerTextBinding bind(View view) {
        AppCompatTextView accountNumberView = (AppCompatTextView) view.findViewById(R.id.accountNumber);
        // Keeps the text view id unless the account number lookup fails. For example, with
        // accountNumber present and text_view absent, the message names text_view.
        int id = R.id.text_view;
        if (accountNumberView != null) {
            AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.text_view);
            if (textView != null) {
                // Both children are non-null here, and the root must be a LinearLayout for this
                // cast to succeed.
                return new ItemSpinnerTextBinding((LinearLayout) view, accountNumberView, textView);
            }
        } else {
            id = R.id.accountNumber;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSpinnerTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSpinnerTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null viewGroup reaches addView on null, so callers asking to
        // attach must supply a parent.
        View inflate = layoutInflater.inflate(R.layout.item_spinner_text, viewGroup, false);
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
