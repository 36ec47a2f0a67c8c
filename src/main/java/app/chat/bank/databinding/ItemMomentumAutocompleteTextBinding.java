/*
 * Binds the item_momentum_autocomplete_text layout, a LinearLayout holding an autocomplete text
 * field and an icon looked up under openContacts. inflate creates the layout, optionally attaches
 * it, and then calls bind. bind returns a binding only when both children exist with the expected
 * types.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumAutocompleteTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under auto_complete. A view there that is not an AppCompatAutoCompleteTextView makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView autoCompleteText;

    @NonNull
    public final AppCompatImageView contactsIcon;

    private ItemMomentumAutocompleteTextBinding(@NonNull LinearLayout rootView,
                                                @NonNull AppCompatAutoCompleteTextView autoCompleteText,
                                                @NonNull AppCompatImageView contactsIcon) {
        this.rootView = rootView;
        this.autoCompleteText = autoCompleteText;
        this.contactsIcon = contactsIcon;
    }

    @NonNull
    public static ItemMomentumAutocompleteTextBinding bind(@NonNull View view) {
        // The autocomplete field is looked up first, then id switches to openContacts, so the
        // exception names whichever of the two was absent.
        int id = R.id.auto_complete;
        AppCompatAutoCompleteTextView autoCompleteText = (AppCompatAutoCompleteTextView) view.findViewById(R.id.auto_complete);
        if (autoCompleteText != null) {
            id = R.id.openContacts;
            // The field is named contactsIcon, but the lookup uses the openContacts ID, so a
            // rename in the layout must keep that ID.
            AppCompatImageView contactsIcon = (AppCompatImageView) view.findViewById(R.id.openContacts);
            if (contactsIcon != null) {
                // The root must be a LinearLayout for this cast to succeed.
                return new ItemMomentumAutocompleteTextBinding((LinearLayout) view, autoCompleteText, contactsIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemMomentumAutocompleteTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumAutocompleteTextBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_momentum_autocomplete_text, parent, false);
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
