/*
 * Gives typed access to a CardView-rooted layout holding an error title, message, reload button
 * and warning icon. inflate creates the layout and may attach it to a parent before calling bind.
 * bind looks up the four children in a fixed order and stops at the first one missing, reporting
 * its resource name.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ViewMainLoadingErrorBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView errorMessage;
    public final TextView errorTitle;
    public final AppCompatButton reloadButton;
    public final ImageView warningIcon;

    private ViewMainLoadingErrorBinding(CardView rootView, TextView errorMessage, TextView errorTitle, AppCompatButton reloadButton, ImageView warningIcon) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.reloadButton = reloadButton;
        this.warningIcon = warningIcon;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ViewMainLoadingErrorBinding bind(View rootView) {
        // missingId is set to each ID just before its lookup, so when a lookup returns null the
        // throw names that view. Example: if errorMessage and errorTitle are found but
        // reloadButton is not, missingId holds R.id.reloadButton at the throw.
        int missingId = R.id.errorMessage;
        TextView errorMessage = (TextView) rootView.findViewById(R.id.errorMessage);
        if (errorMessage != null) {
            missingId = R.id.errorTitle;
            TextView errorTitle = (TextView) rootView.findViewById(R.id.errorTitle);
            if (errorTitle != null) {
                missingId = R.id.reloadButton;
                AppCompatButton reloadButton = (AppCompatButton) rootView.findViewById(R.id.reloadButton);
                if (reloadButton != null) {
                    missingId = R.id.warningIcon;
                    ImageView warningIcon = (ImageView) rootView.findViewById(R.id.warningIcon);
                    if (warningIcon != null) {
                        // Only reached once all four lookups succeed; the root must be a CardView
                        // or the cast throws ClassCastException.
                        return new ViewMainLoadingErrorBinding((CardView) rootView, errorMessage, errorTitle, reloadButton, warningIcon);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message; it is only
        // ever called with an ID that failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ViewMainLoadingErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewMainLoadingErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the CardView root itself; the manual
        // addView needs a non-null parent.
        View root = inflater.inflate(R.layout.view_main_loading_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
