/*
 * Binds the item_momentum_memo layout, a LinearLayout with an editable text field and a title text
 * under the same edit_text and title IDs as the counter and currency box bindings. inflate creates
 * the layout, attaches it only on request, and hands it to bind. bind returns a binding only when
 * both children are present.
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

public final class ItemMomentumMemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final AppCompatTextView titleText;

    private ItemMomentumMemoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText editText,
                                    @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.editText = editText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemMomentumMemoBinding bind(@NonNull View view) {
        // edit_text is tried before title, and id is updated before each lookup so the error names
        // the first absent ID.
        int id = R.id.edit_text;
        AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.edit_text);
        if (editText != null) {
            id = R.id.title;
            AppCompatTextView titleText = (AppCompatTextView) view.findViewById(R.id.title);
            if (titleText != null) {
                // Both lookups succeeded. The root must be a LinearLayout, or this cast throws
                // ClassCastException.
                return new ItemMomentumMemoBinding((LinearLayout) view, editText, titleText);
            }
        }
        // id holds the last ID tried. For example, if edit_text is found but title is not, the
        // message names title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMomentumMemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_momentum_memo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the root whether or not it was attached above, so any failure happens
        // after the root was already added to the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
