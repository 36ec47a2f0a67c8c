/*
 * Holds the views of the fragment_registration_check_card layout: a ContentLoadingProgressBar and
 * a WebView under a ConstraintLayout root. Callers either inflate the layout with one of the two
 * inflate overloads or pass an existing root to bind, and both paths end in bind. bind finds each
 * child by id in a fixed order and returns the holder only when both are present. Otherwise it
 * throws with the resource name of the first id it could not find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentRegistrationCheckCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private FragmentRegistrationCheckCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCheckCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCheckCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only shapes the root's layout params. The
    // explicit addView then attaches the view, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_registration_check_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCheckCardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup leave through one exit, with id still holding the
    // id that was being searched for.
    missingId: {
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even though both children were found.
      return new FragmentRegistrationCheckCardBinding((ConstraintLayout) rootView, progressBar,
          webView);
    }
    // getResourceName gives the package-qualified entry name. For example, a missing web view is
    // reported as a name ending in id/web_view, which points to the exact layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
