/*
 * Holds typed references to the date, name and status text views of the item_sign layout, whose
 * root is a ConstraintLayout. The inflate overloads build the layout and pass it to bind, which
 * finds each child by id and either returns a binding or throws, naming the first child it could
 * not find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSignBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView textViewDate;
    public final TextView textViewName;
    /**
     * Filled from the view with the textViewStatus id, not from an id spelled like this field's
     * name.
     */
    public final TextView textViewSignStatus;

    private ItemSignBinding(ConstraintLayout rootView, TextView textViewDate, TextView textViewName, TextView textViewSignStatus) {
        this.rootView = rootView;
        this.textViewDate = textViewDate;
        this.textViewName = textViewName;
        this.textViewSignStatus = textViewSignStatus;
    }

    public static ItemSignBinding bind(View view) {
        TextView textViewDate = (TextView) view.findViewById(R.id.textViewDate);
        // Starts at the name id because a missing name is the one case that leaves it unchanged; a
        // missing date or status overwrites it. For example, a layout with a date but no name
        // reports textViewName.
        int id = R.id.textViewName;
        if (textViewDate != null) {
            TextView textViewName = (TextView) view.findViewById(R.id.textViewName);
            if (textViewName != null) {
                TextView textViewSignStatus = (TextView) view.findViewById(R.id.textViewStatus);
                if (textViewSignStatus != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a ConstraintLayout fails here with ClassCastException.
                    return new ItemSignBinding((ConstraintLayout) view, textViewDate, textViewName, textViewSignStatus);
                }
                id = R.id.textViewStatus;
            }
        } else {
            id = R.id.textViewDate;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSignBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSignBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters; the
        // addView below attaches the view when asked, and that needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_sign, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
