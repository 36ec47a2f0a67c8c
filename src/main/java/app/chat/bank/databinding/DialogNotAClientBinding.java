/*
 * Binds the dialog_not_a_client layout to four typed TextView references: call, chat, subtitle and
 * title. inflate builds the tree from R.layout.dialog_not_a_client and passes its root to bind.
 * bind finds each child by ID and fails fast with a NullPointerException naming the first one
 * absent. getRoot exposes the ConstraintLayout root, while the fields give direct access to the
 * text views.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_not_a_client.xml} layout
 */
public final class DialogNotAClientBinding implements ViewBinding {

    /**
     * Assigned once in the constructor from the view passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Call button
     */
    public final TextView callTextView;

    /**
     * Chat button
     */
    public final TextView chatTextView;

    /**
     * Subtitle
     */
    public final TextView subtitleTextView;

    /**
     * Title text view
     */
    public final TextView titleTextView;

    private DialogNotAClientBinding(ConstraintLayout rootView, TextView callTextView,
                                    TextView chatTextView, TextView subtitleTextView,
                                    TextView titleTextView) {
        this.rootView = rootView;
        this.callTextView = callTextView;
        this.chatTextView = chatTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    public static DialogNotAClientBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each findViewById, so a null result at any step leaves the
        // failing ID in id when control leaves the block. For example, if callTextView and
        // chatTextView are found but text_view_subtitle is not, the message names
        // text_view_subtitle and text_view_title is never searched.
        missingId: {
            id = R.id.callTextView;
            TextView callTextView = rootView.findViewById(id);
            if (callTextView == null) {
                break missingId;
            }

            id = R.id.chatTextView;
            TextView chatTextView = rootView.findViewById(id);
            if (chatTextView == null) {
                break missingId;
            }

            id = R.id.text_view_subtitle;
            TextView subtitleTextView = rootView.findViewById(id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            return new DialogNotAClientBinding((ConstraintLayout) rootView, callTextView,
                    chatTextView, subtitleTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogNotAClientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNotAClientBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater never attaches here; the conditional addView does, which keeps root as the
        // layout's own root for bind.
        View root = inflater.inflate(R.layout.dialog_not_a_client, parent, false);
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
