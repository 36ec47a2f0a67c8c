/*
 * View binding for the activity_document layout. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then hands the root to bind. bind requires the webview child
 * and casts the root to LinearLayout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityDocumentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView webView;

  private ActivityDocumentBinding(final LinearLayout rootView,
      final WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  public static ActivityDocumentBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDocumentBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's own top view.
    // Inflating with attach set would return the parent instead, and bind would then look in the
    // wrong place.
    final View root = inflater.inflate(R.layout.activity_document, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDocumentBinding bind(final View rootView) {
    final WebView webView;
    webView = (WebView) rootView.findViewById(R.id.webview);
    // A missing web view fails immediately, and the message gives its resource name rather than a
    // bare integer id.
    if (webView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.webview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws if the layout's root is not a LinearLayout.
    return new ActivityDocumentBinding((LinearLayout) rootView, webView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
