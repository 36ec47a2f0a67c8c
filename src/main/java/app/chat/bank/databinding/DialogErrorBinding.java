/*
 * Binds the dialog_error layout, a ConstraintLayout with two buttons and two text views for a
 * title and a message. Both inflate methods end in bind, which resolves btnClose, btnOptional,
 * tvMessage and tvTitle in that order. It fails with a NullPointerException naming the first id
 * not found.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogErrorBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Despite its name, bind treats this button as required: a layout without it cannot be bound.
   */
  @NonNull
  public final Button btnOptional;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnOptional, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOptional = btnOptional;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; a true attachToParent adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOptional;
      Button btnOptional = rootView.findViewById(id);
      if (btnOptional == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views were found; the cast requires the root to be a ConstraintLayout.
      return new DialogErrorBinding((ConstraintLayout) rootView, btnClose, btnOptional, tvMessage,
          tvTitle);
    }
    // If btnOptional and tvTitle are both missing, the block stops at btnOptional, so only that id
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
