/*
 * Binds a layout with a title, a description and a close button inside a constraint-layout root.
 * The two inflate methods build the view tree and call bind, which fetches the three views in the
 * order close, description, title. If any of them is absent, bind throws instead of returning a
 * partly filled object.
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

public final class FragmentCreateCorrespondenceSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView successDescription;

  @NonNull
  public final TextView successTitle;

  private FragmentCreateCorrespondenceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button close, @NonNull TextView successDescription, @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.close = close;
    this.successDescription = successDescription;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCorrespondenceSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCorrespondenceSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout parameters at this point; attaching is
    // the explicit addView step that follows.
    View root = inflater.inflate(R.layout.fragment_create_correspondence_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCorrespondenceSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report which view
      // was missing, since a break carries no other information.
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.successDescription;
      TextView successDescription = rootView.findViewById(id);
      if (successDescription == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = rootView.findViewById(id);
      if (successTitle == null) {
        break missingId;
      }

      return new FragmentCreateCorrespondenceSuccessBinding((ConstraintLayout) rootView, close,
          successDescription, successTitle);
    }
    // Reached only through a break from the block above, because the block's last statement
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
