/*
 * Binds the fragment_registration_create_credentials layout, whose ScrollView root holds a login
 * field, password and password-confirm fields with their input layouts and validation result
 * views, a phone-as-login switch, title and description texts, and a next button. Both inflate
 * overloads funnel into bind. bind looks up the thirteen children by id in a fixed order and
 * constructs the holder only after every one is found. The first missing child aborts the lookup
 * and is reported by its resource name, so no partly filled holder can exist.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.RegistrationValidationResultView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentRegistrationCreateCredentialsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextInputEditText editTextLogin;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextPasswordConfirm;

  @NonNull
  public final TextInputLayout inputLayoutLogin;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputLayout inputLayoutPasswordConfirm;

  @NonNull
  public final SwitchCompat phoneAsLoginSwitch;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RegistrationValidationResultView validationResultLogin;

  @NonNull
  public final RegistrationValidationResultView validationResultPassword;

  @NonNull
  public final RegistrationValidationResultView validationResultPasswordConfirm;

  /**
   * Constructor parameter names differ from the field names they fill, for example nextButton goes
   * to buttonNext and loginEditText to editTextLogin. The argument order in bind must match this
   * parameter order, and several neighbouring parameters share a type and would compile if
   * swapped.
   */
  private FragmentRegistrationCreateCredentialsBinding(@NonNull ScrollView rootView,
      @NonNull Button nextButton, @NonNull TextInputEditText loginEditText,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputEditText passwordConfirmEditText, @NonNull TextInputLayout loginInputLayout,
      @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputLayout passwordConfirmInputLayout,
      @NonNull SwitchCompat phoneAsLoginSwitch, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView,
      @NonNull RegistrationValidationResultView loginValidationResultView,
      @NonNull RegistrationValidationResultView passwordValidationResultView,
      @NonNull RegistrationValidationResultView passwordConfirmValidationResultView) {
    this.rootView = rootView;
    this.buttonNext = nextButton;
    this.editTextLogin = loginEditText;
    this.editTextPassword = passwordEditText;
    this.editTextPasswordConfirm = passwordConfirmEditText;
    this.inputLayoutLogin = loginInputLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.inputLayoutPasswordConfirm = passwordConfirmInputLayout;
    this.phoneAsLoginSwitch = phoneAsLoginSwitch;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
    this.validationResultLogin = loginValidationResultView;
    this.validationResultPassword = passwordValidationResultView;
    this.validationResultPasswordConfirm = passwordConfirmValidationResultView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationCreateCredentialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout params and is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCreateCredentialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read the parent's layout params
    // type without adding the view. Adding is left to the explicit addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration_create_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCreateCredentialsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // Every lookup below assigns id before searching, so after a break the shared variable names
    // exactly the child that was not found.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // edit_text_login and switch_phone_as_login are absent, the exception names edit_text_login
      // because it is checked first.
      id = R.id.button_next;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.edit_text_login;
      TextInputEditText loginEditText = rootView.findViewById(id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      TextInputEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.edit_text_password_confirm;
      TextInputEditText passwordConfirmEditText = rootView.findViewById(id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      // Each TextInputLayout is looked up separately from the TextInputEditText it wraps, so each
      // of the pair must carry its own id in the layout.
      id = R.id.input_layout_login;
      TextInputLayout loginInputLayout = rootView.findViewById(id);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_password;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.input_layout_password_confirm;
      TextInputLayout passwordConfirmInputLayout = rootView.findViewById(id);
      if (passwordConfirmInputLayout == null) {
        break missingId;
      }

      // The switch is bound to the field phoneAsLoginSwitch even though its layout id is
      // switch_phone_as_login.
      id = R.id.switch_phone_as_login;
      SwitchCompat phoneAsLoginSwitch = rootView.findViewById(id);
      if (phoneAsLoginSwitch == null) {
        break missingId;
      }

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

      // The three validation result views use the app's own RegistrationValidationResultView type,
      // and each is checked for presence like the platform views.
      id = R.id.validation_result_login;
      RegistrationValidationResultView loginValidationResultView = rootView.findViewById(id);
      if (loginValidationResultView == null) {
        break missingId;
      }

      id = R.id.validation_result_password;
      RegistrationValidationResultView passwordValidationResultView = rootView.findViewById(id);
      if (passwordValidationResultView == null) {
        break missingId;
      }

      id = R.id.validation_result_password_confirm;
      RegistrationValidationResultView passwordConfirmValidationResultView = rootView.findViewById(id);
      if (passwordConfirmValidationResultView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views. The cast to ScrollView
      // throws ClassCastException if the layout root has a different type.
      return new FragmentRegistrationCreateCredentialsBinding((ScrollView) rootView, nextButton,
          loginEditText, passwordEditText, passwordConfirmEditText, loginInputLayout,
          passwordInputLayout, passwordConfirmInputLayout, phoneAsLoginSwitch, descriptionTextView,
          titleTextView, loginValidationResultView, passwordValidationResultView,
          passwordConfirmValidationResultView);
    }
    // The error message is built from the id left over from the failed lookup, giving a name such
    // as one ending in id/input_layout_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
