/*
 * Binds the dialog_recovery_result layout, giving typed access to its close and retry buttons,
 * result icon and title. inflate creates the tree and passes its root to bind. bind checks each
 * required child by ID and throws a NullPointerException naming the first one absent; otherwise it
 * builds the binding around the RelativeLayout root. getRoot returns that root for display.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * ViewBinding class for {@code dialog_recovery_result.xml} layout
 */
public final class DialogRecoveryResultBinding implements ViewBinding {

    /**
     * The view passed to bind must be a RelativeLayout, or the cast that follows the lookups
     * throws ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Button for closing the dialog
     */
    public final AppCompatButton closeButton;

    /**
     * Operation result icon
     */
    public final AppCompatImageView resultIcon;

    /**
     * Retry button
     */
    public final AppCompatButton retryButton;

    /**
     * Title text
     */
    public final AppCompatTextView titleText;

    private DialogRecoveryResultBinding(RelativeLayout rootView, AppCompatButton closeButton,
                                        AppCompatImageView resultIcon, AppCompatButton retryButton,
                                        AppCompatTextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.resultIcon = resultIcon;
        this.retryButton = retryButton;
        this.titleText = titleText;
    }

    public static DialogRecoveryResultBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in the order close, operation_result_icon, retry, title. The block ends
        // either in the return or by a break, and only the break path reaches the exception below.
        missingId: {
            id = R.id.close;
            AppCompatButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.operation_result_icon;
            AppCompatImageView resultIcon = rootView.findViewById(id);
            if (resultIcon == null) {
                break missingId;
            }

            id = R.id.retry;
            AppCompatButton retryButton = rootView.findViewById(id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogRecoveryResultBinding((RelativeLayout) rootView, closeButton,
                    resultIcon, retryButton, titleText);
        }
        // id still holds the ID whose lookup returned null, so the message names that view by its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogRecoveryResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRecoveryResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing false and adding the view afterwards keeps the binding tied to the inflated
        // RelativeLayout. Inflating with true would return parent instead.
        View root = inflater.inflate(R.layout.dialog_recovery_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
