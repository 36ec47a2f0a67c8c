/*
 * Holds typed references to a layout with an image and two texts, plus a container field that is
 * the ConstraintLayout root itself. inflate creates the layout, may attach it, and calls bind.
 * bind looks up the image and the two texts by ID and builds the holder only if all three exist,
 * otherwise throwing with the first missing ID.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ViewSignsButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * container is never looked up by ID; bind sets it to the root, so container and getRoot()
     * return the same object.
     */
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final TextView textViewSignCount;
    public final TextView textViewSignCountTitle;

    /**
     * The constructor takes imageView before container, unlike the field order; bind passes
     * arguments in this constructor order.
     */
    private ViewSignsButtonBinding(ConstraintLayout rootView, ImageView imageView, ConstraintLayout container, TextView textViewSignCount, TextView textViewSignCountTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.textViewSignCount = textViewSignCount;
        this.textViewSignCountTitle = textViewSignCountTitle;
    }

    public static ViewSignsButtonBinding bind(View rootView) {
        // missingId is updated before each ID lookup; container needs no check, so it never
        // changes missingId. Example: if imageView is found but text_view_sign_count is not,
        // missingId is R.id.text_view_sign_count at the throw.
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
        if (imageView != null) {
            // The root cast happens only after imageView is found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // message.
            ConstraintLayout container = (ConstraintLayout) rootView;
            missingId = R.id.text_view_sign_count;
            TextView textViewSignCount = (TextView) rootView.findViewById(R.id.text_view_sign_count);
            if (textViewSignCount != null) {
                missingId = R.id.text_view_sign_count_title;
                TextView textViewSignCountTitle = (TextView) rootView.findViewById(R.id.text_view_sign_count_title);
                if (textViewSignCountTitle != null) {
                    return new ViewSignsButtonBinding((ConstraintLayout) rootView, imageView, container, textViewSignCount, textViewSignCountTitle);
                }
            }
        }
        // Only the first missing view among the three looked up is named.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ViewSignsButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewSignsButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind receives the layout root that becomes container; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_signs_button, parent, false);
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
