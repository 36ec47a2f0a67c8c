/*
 * Binds the six child views of the fragment_auth_password layout, plus its ConstraintLayout root,
 * to final fields. inflate creates the tree and hands it to bind. bind checks each view by ID in
 * field order and throws a NullPointerException naming the first ID it cannot find. Only a
 * complete set of views reaches the private constructor.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentAuthPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout editPasswordLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the tv_title ID.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private FragmentAuthPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgetPassword, @NonNull Button btnNext,
      @NonNull TextInputEditText editPassword, @NonNull TextInputLayout editPasswordLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnNext = btnNext;
    this.editPassword = editPassword;
    this.editPasswordLayout = editPasswordLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so layout params can come from the parent, while the optional add
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_auth_password, parent, false);
    // With a true flag, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to the throw, with id still naming the lookup that failed. Example:
    // if edit_password is missing, the toolbar and tv_title are never looked up.
    missingId: {
      id = R.id.btn_forget_password;
      Button btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_password_layout;
      TextInputLayout editPasswordLayout = rootView.findViewById(id);
      if (editPasswordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Needs the bound view itself to be a ConstraintLayout, or a ClassCastException follows.
      return new FragmentAuthPasswordBinding((ConstraintLayout) rootView, btnForgetPassword,
          btnNext, editPassword, editPasswordLayout, toolbar, titleView);
    }
    // Reports the failing ID by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
