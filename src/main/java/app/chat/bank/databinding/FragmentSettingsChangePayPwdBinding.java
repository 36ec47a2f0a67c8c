/*
 * Binds a ScrollView-rooted layout with a password field and a confirmation field to typed
 * references. Each field has its own TextInputLayout and RegistrationValidationResultView, and the
 * layout also holds a change button, a toolbar, and title and description texts. inflate produces
 * a detached root and hands it to bind. bind resolves the ten child views by id one after another,
 * then either builds the binding or stops at the first missing id and throws NullPointerException
 * carrying that id's resource name.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.RegistrationValidationResultView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentSettingsChangePayPwdBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText passwordConfirmInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout passwordConfirmLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from validationResultPassword and validationResultPasswordConfirm, the same Password and
   * PasswordConfirm split that the input and layout ids use.
   */
  @NonNull
  public final RegistrationValidationResultView passwordValidation;

  @NonNull
  public final RegistrationValidationResultView passwordConfirmValidation;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentSettingsChangePayPwdBinding(@NonNull ScrollView rootView,
      @NonNull Button changeButton, @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText passwordConfirmInput, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputLayout passwordConfirmLayout, @NonNull Toolbar toolbar,
      @NonNull TextView descriptionText, @NonNull TextView titleText,
      @NonNull RegistrationValidationResultView passwordValidation,
      @NonNull RegistrationValidationResultView passwordConfirmValidation) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.passwordInput = passwordInput;
    this.passwordConfirmInput = passwordConfirmInput;
    this.passwordLayout = passwordLayout;
    this.passwordConfirmLayout = passwordConfirmLayout;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.passwordValidation = passwordValidation;
    this.passwordConfirmValidation = passwordConfirmValidation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the inflater returns the layout
    // root rather than the parent and bind receives the ScrollView it casts.
    View root = inflater.inflate(R.layout.fragment_settings_change_pay_pwd, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangePayPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If only tvTitle were missing, the first seven lookups succeed, id is left as R.id.tvTitle
    // when the break fires, and that name goes into the exception.
    missingId: {
      id = R.id.btnChange;
      Button changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.editTextPasswordConfirm;
      TextInputEditText passwordConfirmInput = rootView.findViewById(id);
      if (passwordConfirmInput == null) {
        break missingId;
      }

      id = R.id.inputLayoutPassword;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutPasswordConfirm;
      TextInputLayout passwordConfirmLayout = rootView.findViewById(id);
      if (passwordConfirmLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.validationResultPassword;
      RegistrationValidationResultView passwordValidation = rootView.findViewById(id);
      if (passwordValidation == null) {
        break missingId;
      }

      id = R.id.validationResultPasswordConfirm;
      RegistrationValidationResultView passwordConfirmValidation = rootView.findViewById(id);
      if (passwordConfirmValidation == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ScrollView, even when every
      // child lookup succeeded.
      return new FragmentSettingsChangePayPwdBinding((ScrollView) rootView, changeButton,
          passwordInput, passwordConfirmInput, passwordLayout, passwordConfirmLayout, toolbar,
          descriptionText, titleText, passwordValidation, passwordConfirmValidation);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
