/*
 * Holds typed references to a layout's progress bar and timer text, so callers reach them without
 * their own lookups. Both inflate overloads inflate the layout and optionally attach it to a
 * parent, then pass the root to bind. bind finds each child by ID and builds the holder only when
 * both are present.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ViewContractorSuggestionInProgressBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot; bind casts it to ConstraintLayout, so a root of
     * any other type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final TextView timer;

    private ViewContractorSuggestionInProgressBinding(ConstraintLayout rootView, ProgressBar progressBar, TextView timer) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.timer = timer;
    }

    public static ViewContractorSuggestionInProgressBinding bind(View rootView) {
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        if (progressBar != null) {
            TextView timer = (TextView) rootView.findViewById(R.id.timer);
            if (timer != null) {
                return new ViewContractorSuggestionInProgressBinding((ConstraintLayout) rootView, progressBar, timer);
            }
        }
        // Reached only when a lookup returned null; the ternary names the view that failed: if
        // progressBar was found, timer must be the missing one, otherwise progress_bar is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(progressBar != null ? R.id.timer : R.id.progress_bar)));
    }

    public static ViewContractorSuggestionInProgressBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root element's layout
        // parameters against, and the root is never attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewContractorSuggestionInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, which is what bind expects; attaching is then done by hand. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_contractor_suggestion_in_progress, parent, false);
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
