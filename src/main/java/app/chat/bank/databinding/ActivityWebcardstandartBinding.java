/*
 * Binds a layout whose ConstraintLayout root holds a RelativeLayout found by progress_layout and a
 * WebView found by webView, and exposes both as fields. inflate creates the tree and hands it to
 * bind. bind checks that both children exist, then wraps them.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityWebcardstandartBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RelativeLayout progressLayout;

    public final WebView webView;

    private ActivityWebcardstandartBinding(ConstraintLayout rootView,
            RelativeLayout progressLayout, WebView webView) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.webView = webView;
    }

    public static ActivityWebcardstandartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebcardstandartBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_webcardstandart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only two lookups. If progress_layout is absent, the WebView is never searched and the error
     * names progress_layout.
     */
    public static ActivityWebcardstandartBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progress_layout;
            RelativeLayout progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityWebcardstandartBinding((ConstraintLayout) rootView, progressLayout,
                    webView);
        }
        // The resource name of whichever lookup failed becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
