/*
 * Binds the item_momentum_date_field layout, a LinearLayout with one button under the button ID.
 * inflate creates and optionally attaches the layout, then calls bind. bind returns a binding when
 * the button exists and throws otherwise.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumDateFieldBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is named dateButton, but it is bound to the view with the generic button ID, so
     * the layout must keep that ID.
     */
    @NonNull
    public final AppCompatButton dateButton;

    private ItemMomentumDateFieldBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton dateButton) {
        this.rootView = rootView;
        this.dateButton = dateButton;
    }

    @NonNull
    public static ItemMomentumDateFieldBinding bind(@NonNull View view) {
        // A single lookup needs no id variable. The button ID appears directly in the search and
        // in the exception message.
        AppCompatButton dateButton = (AppCompatButton) view.findViewById(R.id.button);
        if (dateButton != null) {
            return new ItemMomentumDateFieldBinding((LinearLayout) view, dateButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
    }

    @NonNull
    public static ItemMomentumDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentumDateFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_momentum_date_field, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null on that path.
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
