/*
 * Binds the bottom_sheet_map_filter layout, whose root is a ConstraintLayout. No child views are
 * looked up, so binding only checks the root and casts it.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class BottomSheetMapFilterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind passes the cast root for both.
     */
    public final ConstraintLayout layout;

    private BottomSheetMapFilterBinding(ConstraintLayout constraintLayout, ConstraintLayout layout) {
        this.rootView = constraintLayout;
        this.layout = layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetMapFilterBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView before the cast is
        // tried.
        Objects.requireNonNull(view, "rootView");
        // A root of another class throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        return new BottomSheetMapFilterBinding(constraintLayout, constraintLayout);
    }

    public static BottomSheetMapFilterBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false mean no layout params come from a parent and the view is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * addView is called only when attachToParent is true, and then viewGroup must not be null.
     */
    public static BottomSheetMapFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_map_filter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
