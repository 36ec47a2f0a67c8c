/*
 * View binding for the activity_draft_document layout. inflate creates the tree unattached,
 * optionally adds it to the parent, then hands the root to bind. bind requires the child with id
 * web_view and casts the root to LinearLayout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityDraftDocumentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView webView;

  private ActivityDraftDocumentBinding(final LinearLayout rootView,
      final WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  public static ActivityDraftDocumentBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDraftDocumentBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view. Inflating with attach set
    // would return the parent, and bind would search from the wrong view.
    final View root = inflater.inflate(R.layout.activity_draft_document, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDraftDocumentBinding bind(final View rootView) {
    final WebView webView;
    webView = (WebView) rootView.findViewById(R.id.web_view);
    // A missing web view throws immediately, and the message names the missing resource.
    if (webView == null) {
      final String missingId = rootView.getResources().getResourceName(R.id.web_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws if the root is not a LinearLayout.
    return new ActivityDraftDocumentBinding((LinearLayout) rootView, webView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
