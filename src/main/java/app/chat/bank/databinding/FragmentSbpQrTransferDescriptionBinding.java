/*
 * Binds the views of a short edit screen: a toolbar, a description field inside its text-input
 * layout, a divider and a save button. inflate builds the layout and hands its root to bind, which
 * finds each view by id and throws a NullPointerException naming the first one that is missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentSbpQrTransferDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain View, so any view type found under view_divider is accepted without a cast.
   */
  @NonNull
  public final View viewDivider;

  private FragmentSbpQrTransferDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull TextInputEditText etDescription,
      @NonNull TextInputLayout inputLayoutDescription, @NonNull Toolbar toolbar,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etDescription = etDescription;
    this.inputLayoutDescription = inputLayoutDescription;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbpQrTransferDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbpQrTransferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value instead of the parent; when attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sbp_qr_transfer_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order; only the first missing id is reported, and a wrong view
   * type under a matching id throws ClassCastException instead.
   */
  @NonNull
  public static FragmentSbpQrTransferDescriptionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = (TextInputEditText) rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.inputLayoutDescription;
      TextInputLayout inputLayoutDescription = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new FragmentSbpQrTransferDescriptionBinding((ConstraintLayout) rootView, btnSave,
          etDescription, inputLayoutDescription, toolbar, viewDivider);
    }
    // Converts the failed id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
