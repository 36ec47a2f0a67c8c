/*
 * Binds the fragment_overnight_error layout. inflate creates the tree, and bind looks up two
 * buttons and two text views in a fixed order and stores them in final fields alongside the
 * ConstraintLayout root. The first ID not found aborts binding with an exception naming it.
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

/**
 * Binds fragment_overnight_error. Its close and contact-operator fields are the cancel and retry
 * buttons the fragment wires (R.id.bt_cancel, R.id.bt_retry).
 */
public final class FragmentOvernightErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button contactOperatorButton;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final TextView errorTitle;

  /**
   * Only bind calls this constructor, after checking each view for null.
   */
  private FragmentOvernightErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull Button contactOperatorButton,
      @NonNull TextView errorContent, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactOperatorButton = contactOperatorButton;
    this.errorContent = errorContent;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvernightErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvernightErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. The view is attached by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overnight_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvernightErrorBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. Because the button IDs are checked first, a layout
    // missing both a button and a text view reports the button.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      Button contactOperatorButton = rootView.findViewById(id);
      if (contactOperatorButton == null) {
        break missingId;
      }

      id = R.id.error_content;
      TextView errorContent = rootView.findViewById(id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      // The two Button arguments go in cancel-then-retry order to match the constructor. Swapping
      // them would still compile.
      return new FragmentOvernightErrorBinding((ConstraintLayout) rootView, closeButton,
          contactOperatorButton, errorContent, errorTitle);
    }
    // Runs only after a break. getResourceName turns the int ID into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
