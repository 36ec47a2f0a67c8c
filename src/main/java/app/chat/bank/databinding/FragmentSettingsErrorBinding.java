/*
 * Binds an error layout with a ConstraintLayout root to a close button and two texts, the title
 * and the content. inflate creates the root detached and passes it to bind, which checks the three
 * ids in order and throws NullPointerException naming the first one missing.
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

public final class FragmentSettingsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through R.id.back_button, not an id matching the field name, so that is the id to
   * keep in the layout.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final TextView errorTitle;

  private FragmentSettingsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView errorContent, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorContent = errorContent;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.fragment_settings_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The three lookups run back_button, error_content, error_title; the first null ends the
    // search.
    missingId: {
      id = R.id.back_button;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentSettingsErrorBinding((ConstraintLayout) rootView, closeButton,
          errorContent, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
