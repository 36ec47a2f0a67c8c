/*
 * Binds the dialog_attention layout, resolving a close button, a divider and six text views under
 * a ConstraintLayout root. bind walks the eight IDs in a fixed order and builds the binding only
 * once all are found. The one-argument inflate funnels into the three-argument one, which in turn
 * ends in bind. Fields are public and final, so holders read views straight from the binding for
 * as long as they keep it.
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

public final class DialogAttentionBinding implements ViewBinding {
    public final Button btnClose;
    /**
     * Typed as a plain View because bind applies no cast to it, so any widget under the divider ID
     * is accepted.
     */
    public final View divider;
    public final TextView tvInProgress;
    public final TextView tvMessage;
    private final ConstraintLayout rootView;
    public final TextView tvSignedDocuments;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvWaitingSign;

    /**
     * Arguments follow bind's lookup order: button, divider, then the six text views sorted by ID
     * name.
     */
    private DialogAttentionBinding(ConstraintLayout constraintLayout, Button button, View view, TextView textView, TextView tvMessage, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.btnClose = button;
        this.divider = view;
        this.tvInProgress = textView;
        this.tvMessage = tvMessage;
        this.tvSignedDocuments = textView3;
        this.tvSubtitle = textView4;
        this.tvTitle = textView5;
        this.tvWaitingSign = textView6;
    }

    /**
     * Eight lookups run in sequence and the first null ends the chain. id carries the ID of the
     * current lookup into the exception message. For example, a layout lacking tvSubtitle reports
     * that name even if tvTitle is missing too.
     */
    public static DialogAttentionBinding bind(View view) {
        int id = R.id.btnClose;
        Button button = (Button) view.findViewById(R.id.btnClose);
        if (button != null) {
            id = R.id.divider;
            // No cast, unlike the other lookups, so only presence is checked here.
            View findViewById = view.findViewById(R.id.divider);
            if (findViewById != null) {
                id = R.id.tvInProgress;
                TextView textView = (TextView) view.findViewById(R.id.tvInProgress);
                if (textView != null) {
                    id = R.id.tvMessage;
                    TextView tvMessage = (TextView) view.findViewById(R.id.tvMessage);
                    if (tvMessage != null) {
                        id = R.id.tvSignedDocuments;
                        TextView textView3 = (TextView) view.findViewById(R.id.tvSignedDocuments);
                        if (textView3 != null) {
                            id = R.id.tvSubtitle;
                            TextView textView4 = (TextView) view.findViewById(R.id.tvSubtitle);
                            if (textView4 != null) {
                                id = R.id.tvTitle;
                                TextView textView5 = (TextView) view.findViewById(R.id.tvTitle);
                                if (textView5 != null) {
                                    id = R.id.tvWaitingSign;
                                    TextView textView6 = (TextView) view.findViewById(R.id.tvWaitingSign);
                                    if (textView6 != null) {
                                        // Only reached when all eight lookups are non-null; the
                                        // root cast throws ClassCastException if the layout root
                                        // is not a ConstraintLayout.
                                        return new DialogAttentionBinding((ConstraintLayout) view, button, findViewById, textView, tvMessage, textView3, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only tvWaitingSign is absent, seven lookups succeed and the message
        // carries that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogAttentionBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root is created detached and without parent
        // layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null. The root is attached only after inflation, with
     * layout params taken from viewGroup when it is given.
     */
    public static DialogAttentionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_attention, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Same root object bind received, typed as ConstraintLayout.
        return rootView;
    }
}
