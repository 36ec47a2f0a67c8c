/*
 * Binds the item_spinner_department layout: a LinearLayout root and a single text view found by
 * the text_view id. inflate creates the layout first. bind then returns the binding when that view
 * exists, and otherwise throws a NullPointerException carrying the id's resource name.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemSpinnerDepartmentBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final AppCompatTextView textView;

    private ItemSpinnerDepartmentBinding(LinearLayout rootView, AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static ItemSpinnerDepartmentBinding bind(View view) {
        // The cast assumes the view with this id is an AppCompatTextView. A different widget type
        // fails with ClassCastException and is not treated as missing.
        AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.text_view);
        if (textView != null) {
            return new ItemSpinnerDepartmentBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view)));
    }

    public static ItemSpinnerDepartmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSpinnerDepartmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attachToRoot false applies the parent's layout
        // parameters without attaching; attaching happens only through addView below.
        View inflate = layoutInflater.inflate(R.layout.item_spinner_department, viewGroup, false);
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
