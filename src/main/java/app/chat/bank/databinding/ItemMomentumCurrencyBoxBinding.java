/*
 * Binds the item_momentum_currency_box layout, a LinearLayout with an editable text field and a
 * title text. This uses the same edit_text and title IDs as the counter box binding, but inflates
 * its own layout resource. Both inflate overloads end in bind, which returns a fully set binding
 * or throws naming the first missing ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumCurrencyBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under edit_text. A view of another type there makes bind throw ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatTextView titleText;

    private ItemMomentumCurrencyBoxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
                                           @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.editText = editText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemMomentumCurrencyBoxBinding bind(@NonNull View view) {
        // The order is edit_text then title, and id names whichever lookup returns null first in
        // the exception.
        int id = R.id.edit_text;
        AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.edit_text);
        if (editText != null) {
            id = R.id.title;
            AppCompatTextView titleText = (AppCompatTextView) view.findViewById(R.id.title);
            if (titleText != null) {
                // The cast requires a LinearLayout root. Any other type throws before a binding is
                // built.
                return new ItemMomentumCurrencyBoxBinding((LinearLayout) view, editText, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMomentumCurrencyBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumCurrencyBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the layout root itself. The attach
        // flag is honored only by addView below.
        View root = inflater.inflate(R.layout.item_momentum_currency_box, parent, false);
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
