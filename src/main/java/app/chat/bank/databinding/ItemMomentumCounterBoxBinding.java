/*
 * Binds the item_momentum_counter_box layout, a LinearLayout with an editable text field and a
 * title text. inflate creates the layout, optionally attaches it, and passes it to bind. bind
 * resolves edit_text and then title, and throws naming the first missing ID. The same two IDs and
 * field types appear in the currency box and memo bindings.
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

public final class ItemMomentumCounterBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under edit_text. Any view there must be an AppCompatEditText, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatTextView titleText;

    private ItemMomentumCounterBoxBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
                                          @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.editText = editText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemMomentumCounterBoxBinding bind(@NonNull View view) {
        // edit_text is checked first, then title, and id holds the ID being tried so the error
        // names the first missing view.
        int id = R.id.edit_text;
        AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.edit_text);
        if (editText != null) {
            id = R.id.title;
            AppCompatTextView titleText = (AppCompatTextView) view.findViewById(R.id.title);
            if (titleText != null) {
                // Reached only after both lookups succeed. The root must be a LinearLayout for the
                // cast to work.
                return new ItemMomentumCounterBoxBinding((LinearLayout) view, editText, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMomentumCounterBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumCounterBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing the parent with false gives the root the parent's layout params without
        // attaching it. The check below decides whether to attach.
        View root = inflater.inflate(R.layout.item_momentum_counter_box, parent, false);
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
