/*
 * Binds a correspondence row in a ConstraintLayout holding a message text, a status description
 * and a status icon. inflate produces the row, and bind fills all three fields or throws. Because
 * the constructor is private, every instance comes through bind with non-null fields.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemCorrespondenceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView message;

  public final TextView statusDescription;

  public final ImageView statusIcon;

  private ItemCorrespondenceBinding(ConstraintLayout rootView, TextView message,
      TextView statusDescription, ImageView statusIcon) {
    this.rootView = rootView;
    this.message = message;
    this.statusDescription = statusDescription;
    this.statusIcon = statusIcon;
  }

  /**
   * Inflates the row detached; the caller must add getRoot to a container before it shows.
   */
  public static ItemCorrespondenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCorrespondenceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_correspondence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run message, statusDescription, statusIcon, so when several views are absent the one
   * named is the earliest in that order, for example message when both message and statusIcon are
   * missing.
   */
  public static ItemCorrespondenceBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.statusDescription;
      TextView statusDescription = rootView.findViewById(id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      return new ItemCorrespondenceBinding((ConstraintLayout) rootView, message, statusDescription,
          statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id is reported as a NullPointerException, not as a resource
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
