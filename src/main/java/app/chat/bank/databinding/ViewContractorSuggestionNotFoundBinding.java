/*
 * Wraps a layout whose only bound element is its ConstraintLayout root, so no child views are
 * looked up. The inflate overloads create the layout, optionally add it to a parent, and hand it
 * to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ViewContractorSuggestionNotFoundBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ViewContractorSuggestionNotFoundBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ViewContractorSuggestionNotFoundBinding bind(View rootView) {
        if (rootView != null) {
            return new ViewContractorSuggestionNotFoundBinding((ConstraintLayout) rootView);
        }
        // A null root is the only case that reaches this throw, with the message "rootView"; a
        // non-null root of the wrong type fails at the cast instead.
        throw new NullPointerException("rootView");
    }

    public static ViewContractorSuggestionNotFoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewContractorSuggestionNotFoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is kept false so the returned view is the layout root, not the parent; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_contractor_suggestion_not_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
