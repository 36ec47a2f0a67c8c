/*
 * Holds typed references to the close button and description text of the dialog_help layout, so
 * callers need no further findViewById lookups. The inflate overloads build the view tree from
 * R.layout.dialog_help and pass its root to bind. bind looks up each required child by ID and
 * wraps the children together with the root. getRoot then returns that root for use as the dialog
 * content. A layout missing any required child makes bind throw instead of returning a partial
 * binding.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_help.xml} layout
 */
public final class DialogHelpBinding implements ViewBinding {

    /**
     * Set from the view passed to bind, which is cast to LinearLayout, so a root of another type
     * fails with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Button for closing the dialog
     */
    public final AppCompatButton closeButton;

    /**
     * Description text
     */
    public final AppCompatTextView descriptionText;

    private DialogHelpBinding(LinearLayout rootView, AppCompatButton closeButton,
                              AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
    }

    public static DialogHelpBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching. A break out of this labelled block
        // therefore leaves id on the first child that was not found, and the exception below
        // reports that child.
        missingId: {
            id = R.id.close;
            AppCompatButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            return new DialogHelpBinding((LinearLayout) rootView, closeButton, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The layout is inflated with attachToParent false even when attaching is requested.
        // parent then only supplies layout parameters, and bind receives the layout's own root
        // rather than parent. When attachToParent is true, addView attaches the root, so parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
