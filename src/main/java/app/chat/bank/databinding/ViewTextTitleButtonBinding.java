/*
 * Binds a layout holding an image and three text views to typed fields, so callers reach those
 * views without repeated lookups. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind checks each required id in turn and throws a NullPointerException naming
 * the first one absent. The root must be a ConstraintLayout, because bind casts it and exposes
 * that same object both as the root and as container.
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

public final class ViewTextTitleButtonBinding implements ViewBinding {
    public final ImageView imageView;
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, since bind passes the cast root for both constructor arguments.
     */
    public final ConstraintLayout container;
    public final TextView textViewCenteredLabel;
    public final TextView textViewLabel;
    public final TextView textViewMainText;

    private ViewTextTitleButtonBinding(ConstraintLayout rootView, ImageView imageView, ConstraintLayout container, TextView textViewCenteredLabel, TextView textViewLabel, TextView textViewMainText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.textViewCenteredLabel = textViewCenteredLabel;
        this.textViewLabel = textViewLabel;
        this.textViewMainText = textViewMainText;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static ViewTextTitleButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTextTitleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater does not attach the view itself, and the returned root is
        // the inflated layout rather than the parent. Attaching is left to addView below, so a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.view_text_title_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTextTitleButtonBinding bind(View rootView) {
        // id always holds the id currently being looked up. When a lookup fails, the exception
        // names the first missing view in this order.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView);
        if (imageView != null) {
            // The cast throws ClassCastException if the root is some other view type; it runs only
            // after the image lookup succeeds.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.text_view_centered_label;
            TextView textViewCenteredLabel = (TextView) rootView.findViewById(R.id.text_view_centered_label);
            if (textViewCenteredLabel != null) {
                id = R.id.text_view_label;
                TextView textViewLabel = (TextView) rootView.findViewById(R.id.text_view_label);
                if (textViewLabel != null) {
                    id = R.id.text_view_main_text;
                    TextView textViewMainText = (TextView) rootView.findViewById(R.id.text_view_main_text);
                    if (textViewMainText != null) {
                        return new ViewTextTitleButtonBinding(container, imageView, container, textViewCenteredLabel, textViewLabel, textViewMainText);
                    }
                }
            }
        }
        // getResourceName turns the numeric id held in id into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
