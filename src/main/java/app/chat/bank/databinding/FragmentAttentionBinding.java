/*
 * Inflating goes through either overload, which hands the new root to bind. bind checks the ids in
 * a fixed order and throws naming the first absent one, so a returned instance holds no null view.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * Binding for the attention layout: a title, a message and one action button, named by their XML
 * ids.
 */
public final class FragmentAttentionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button btnAction;
    public final TextView tvMessage;
    public final TextView tvTitle;

    private FragmentAttentionBinding(final ConstraintLayout rootView, final Button btnAction,
            final TextView tvMessage, final TextView tvTitle) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root's own layout_ attributes are not applied to any container, and
     * the root stays detached.
     */
    public static FragmentAttentionBinding inflate(final LayoutInflater inflater) {
        return FragmentAttentionBinding.inflate(inflater, null, false);
    }

    public static FragmentAttentionBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater. parent is still passed so the
        // root gets matching layout params, and it must be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.fragment_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentAttentionBinding.bind(root);
    }

    public static FragmentAttentionBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it pointing at the
        // absent view: with btnAction found but tvMessage absent, the message names tvMessage.
        missingId: {
            id = R.id.btnAction;
            final Button btnAction = (Button) rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            final TextView tvMessage = (TextView) rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new FragmentAttentionBinding((ConstraintLayout) rootView, btnAction, tvMessage,
                    tvTitle);
        }
        // Converts the failing numeric id into its package:id/name form so the exception message
        // names the view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
