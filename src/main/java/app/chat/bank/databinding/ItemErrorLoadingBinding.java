/*
 * Binds the item_error_loading layout: a LinearLayout root with error description and title texts
 * and a retry image. inflate builds the tree and calls bind. bind looks up the description, casts
 * the root for rootLayout, then looks up the title and the retry view. It throws a
 * NullPointerException naming the first missing id; otherwise the private constructor stores the
 * views. getRoot() and rootLayout return the same object.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemErrorLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorDescription;

  /**
   * The root itself, held in a public field; it is identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView errorTitle;

  /**
   * Declared as ImageView even though the id is retry_button, so the view found must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView retryButton;

  private ItemErrorLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorDescription, @NonNull LinearLayout rootLayout,
      @NonNull TextView errorTitle, @NonNull ImageView retryButton) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.rootLayout = rootLayout;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent; the caller must add the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below with addView, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_error_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.error_description;
      TextView errorDescription = rootView.findViewById(id);
      if (errorDescription == null) {
        break missingId;
      }

      // Cast between lookups: after error_description is found, a root that is not a LinearLayout
      // throws ClassCastException before error_title is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retry_button;
      ImageView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      return new ItemErrorLoadingBinding((LinearLayout) rootView, errorDescription, rootLayout,
          errorTitle, retryButton);
    }
    // Reports the id of the failed lookup, e.g. retry_button if the description and title were
    // both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
