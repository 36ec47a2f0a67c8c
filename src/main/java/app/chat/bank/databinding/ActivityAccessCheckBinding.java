/*
 * View binding for an access-check screen with a cancel button and a WebView under a LinearLayout
 * root. bind() finds both views by ID in a fixed order and throws a NullPointerException naming
 * the first one that is absent. The inflate() overloads inflate the layout, attach it only on
 * request, and pass it to bind().
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityAccessCheckBinding implements ViewBinding {

    public final AppCompatButton cancelButton;

    private final LinearLayout rootView;

    public final WebView webView;

    private ActivityAccessCheckBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, WebView webView) {
        this.rootView = linearLayout;
        this.cancelButton = appCompatButton;
        this.webView = webView;
    }

    public static ActivityAccessCheckBinding bind(View view) {
        // id is updated before each lookup, so the exception names whichever required view is
        // absent first.
        int id = R.id.cancel;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
        if (appCompatButton != null) {
            id = R.id.web_view;
            // No cast is written here: findViewById is generic, so the WebView type is inferred
            // from the assignment.
            WebView webView = view.findViewById(id);
            if (webView != null) {
                // The root is cast to LinearLayout; a layout with a different root type throws
                // ClassCastException here.
                return new ActivityAccessCheckBinding((LinearLayout) view, appCompatButton, webView);
            }
        }
        // When the cancel button is missing, the web view is never looked up, so the message names
        // cancel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAccessCheckBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false, so no parent is touched and the root gets no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAccessCheckBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is added below
        // only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_access_check, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
