/*
 * Binds an attachment row in a ConstraintLayout with name and size texts and an ImageView with the
 * id removeIcon. inflate creates the row, and bind resolves name, removeIcon and size in that
 * order, returning a binding only when all three exist and otherwise throwing with the first
 * missing id.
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

public final class ItemCorrespondenceAttachmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView name;

  public final ImageView removeIcon;

  public final TextView size;

  private ItemCorrespondenceAttachmentBinding(ConstraintLayout rootView, TextView name,
      ImageView removeIcon, TextView size) {
    this.rootView = rootView;
    this.name = name;
    this.removeIcon = removeIcon;
    this.size = size;
  }

  public static ItemCorrespondenceAttachmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated against parent for its layout parameters but is attached only on request,
   * through addView, so passing true with a null parent throws.
   */
  public static ItemCorrespondenceAttachmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_correspondence_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCorrespondenceAttachmentBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = rootView.findViewById(id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise a ClassCastException is thrown instead of
      // the NullPointerException used for missing views.
      return new ItemCorrespondenceAttachmentBinding((ConstraintLayout) rootView, name, removeIcon,
          size);
    }
    // If only size is missing, id still holds R.id.size and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
