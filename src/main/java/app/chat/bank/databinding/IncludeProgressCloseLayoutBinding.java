/*
 * Wraps a ConstraintLayout holding a close image and a progress bar, and exposes those views as
 * final fields. Both inflate overloads end in bind. bind looks up each required child by ID once
 * and fails at the first one that is absent, so a constructed instance holds non-null references.
 * The container field and the root are the same object.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class IncludeProgressCloseLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, cast in bind; no separate lookup backs this field.
     */
    public final ConstraintLayout containerLayout;

    public final AppCompatImageView closeLoading;

    public final ProgressBar progressBar;

    private IncludeProgressCloseLayoutBinding(ConstraintLayout rootView, AppCompatImageView closeLoadingView,
            ProgressBar progressBar, ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.closeLoading = closeLoadingView;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludeProgressCloseLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false, so the parent only supplies layout params; the view is
     * then added explicitly when attachToParent is true, which requires a non-null parent or
     * addView throws NullPointerException.
     */
    public static IncludeProgressCloseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_progress_close_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeProgressCloseLayoutBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so on a break it still holds the ID that returned
        // null; for example, a layout without the progress bar leaves R.id.progress there.
        missingId: {
            id = R.id.closeLoading;
            AppCompatImageView closeLoading = rootView.findViewById(id);
            if (closeLoading == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new IncludeProgressCloseLayoutBinding((ConstraintLayout) rootView, closeLoading, progress,
                    containerLayout);
        }
        // Reached only from a break; getResourceName turns the failing ID into its readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
