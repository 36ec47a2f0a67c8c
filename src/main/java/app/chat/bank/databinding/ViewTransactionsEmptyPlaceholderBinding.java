/*
 * Binds the empty-transactions placeholder layout, an icon with a title and a subtitle, to typed
 * fields. inflate creates the view tree and calls bind, which looks up each view in turn and
 * throws a NullPointerException naming the first missing id. A successful bind casts the root to
 * ConstraintLayout.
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

public final class ViewTransactionsEmptyPlaceholderBinding implements ViewBinding {
    public final ImageView notFoundIcon;
    private final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    private ViewTransactionsEmptyPlaceholderBinding(ConstraintLayout rootView, ImageView notFoundIcon, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.notFoundIcon = notFoundIcon;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Returns the root given to bind; no lookup is repeated.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ViewTransactionsEmptyPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTransactionsEmptyPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root only when attachToParent is true, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.view_transactions_empty_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTransactionsEmptyPlaceholderBinding bind(View rootView) {
        // id tracks the id being looked up, so the exception message reports the first view that is
        // absent.
        int id = R.id.notFoundIcon;
        ImageView notFoundIcon = (ImageView) rootView.findViewById(R.id.notFoundIcon);
        if (notFoundIcon != null) {
            id = R.id.subtitle;
            TextView subtitle = (TextView) rootView.findViewById(R.id.subtitle);
            if (subtitle != null) {
                id = R.id.title;
                TextView title = (TextView) rootView.findViewById(R.id.title);
                if (title != null) {
                    // The cast assumes the layout root is a ConstraintLayout; any other root type
                    // throws ClassCastException here, after all three views are found.
                    return new ViewTransactionsEmptyPlaceholderBinding((ConstraintLayout) rootView, notFoundIcon, subtitle, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
