/*
 * Holds typed references to the two text views of the item_inn layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also be called directly on a
 * view that is already inflated. bind looks up each child by ID and throws as soon as one is
 * missing, so a returned binding always has both fields set.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemInnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView innText;

    @NonNull
    public final TextView nameText;

    private ItemInnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView innText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.innText = innText;
        this.nameText = nameText;
    }

    @NonNull
    public static ItemInnBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the exception below names the first view not
        // found; inn is checked before name.
        int id = R.id.inn;
        TextView innText = (TextView) view.findViewById(R.id.inn);
        if (innText != null) {
            id = R.id.name;
            TextView nameText = (TextView) view.findViewById(R.id.name);
            if (nameText != null) {
                return new ItemInnBinding((ConstraintLayout) view, innText, nameText);
            }
        }
        // Reached when either lookup returns null. getResourceName turns the numeric id into its
        // resource name, so the message shows a readable ID rather than an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemInnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to the step below, and a null parent gives the root no params
        // from a container.
        View root = inflater.inflate(R.layout.item_inn, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
