/*
 * Binds the item_error_loading_draft layout the same way as its non-draft counterpart: a
 * LinearLayout root, description and title texts, and a retry image. inflate inflates the layout
 * and hands it to bind. bind checks error_description, casts the root, then checks error_title and
 * retry_button. The first absent id ends the binding with a NullPointerException that names it.
 * The root is stored both as rootView and as rootLayout.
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

public final class ItemErrorLoadingDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorDescription;

  /**
   * The same object as rootView; both are assigned from the one cast root in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView errorTitle;

  /**
   * Typed ImageView, so whatever view carries the retry_button id must be an ImageView or one of
   * its subclasses.
   */
  @NonNull
  public final ImageView retryButton;

  private ItemErrorLoadingDraftBinding(@NonNull LinearLayout rootView,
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
  public static ItemErrorLoadingDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so nothing is attached and the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrorLoadingDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only step that selects this layout; the ids that bind uses must exist in
    // item_error_loading_draft.
    View root = inflater.inflate(R.layout.item_error_loading_draft, parent, false);
    if (attachToParent) {
      // Explicit attachment; it throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorLoadingDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.error_description;
      TextView errorDescription = rootView.findViewById(id);
      if (errorDescription == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with ClassCastException, but only after the description
      // lookup has succeeded.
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

      return new ItemErrorLoadingDraftBinding((LinearLayout) rootView, errorDescription, rootLayout,
          errorTitle, retryButton);
    }
    // The error names the id of the lookup that returned null; ids after it in the order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
