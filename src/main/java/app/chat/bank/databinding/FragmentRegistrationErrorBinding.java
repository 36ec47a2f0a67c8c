/*
 * Binds the fragment_registration_error layout: a ConstraintLayout with a button, an error image,
 * and title and description texts. Inflation through either overload ends in bind. bind finds the
 * four children in order and wraps them in the holder, or throws naming the first id that is
 * absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentRegistrationErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentRegistrationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button retryButton, @NonNull ImageView errorImageView,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.errorImageView = errorImageView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and any attaching is done by addView. That call requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationErrorBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // Every check below exits this block with id holding the id that could not be found.
    missingId: {
      // The retryButton field is filled from the view whose layout id is beginningButton, so a
      // maintainer renaming either side must keep them matched.
      id = R.id.beginningButton;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.image_view_error;
      ImageView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      // The description and title lookups use the same ids as other registration layouts, but
      // findViewById searches only under this root, so no other layout is involved.
      id = R.id.text_view_description;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, and the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentRegistrationErrorBinding((ConstraintLayout) rootView, retryButton,
          errorImageView, descriptionTextView, titleTextView);
    }
    // The message names the missing child by full resource name, for example one ending in
    // id/image_view_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
