/*
 * Binds the views of a screen that takes a password and its confirmation: two text fields in their
 * input layouts, a validation-result view for each, a title, a toolbar and a change button, all
 * under a ScrollView root. inflate builds the layout and passes its root to bind, which looks up
 * every view by id in field order. The private constructor runs only when each lookup found a
 * view, and otherwise bind throws a NullPointerException naming the first id it could not find.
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

public final class FragmentSettingsChangeEnterPwdBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns ScrollView and bind's final cast needs the
   * layout's top view to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextPasswordConfirm;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPasswordConfirm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each password field has its own validation-result view, bound under a separate id.
   */
  @NonNull
  public final RegistrationValidationResultView validationResultPassword;

  @NonNull
  public final RegistrationValidationResultView validationResultPasswordConfirm;

  private FragmentSettingsChangeEnterPwdBinding(@NonNull ScrollView rootView,
      @NonNull Button btnChange, @NonNull TextInputEditText editTextPassword,
      @NonNull TextInputEditText editTextPasswordConfirm,
      @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputLayout inputLayoutPasswordConfirm, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull RegistrationValidationResultView validationResultPassword,
      @NonNull RegistrationValidationResultView validationResultPasswordConfirm) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordConfirm = editTextPasswordConfirm;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPasswordConfirm = inputLayoutPasswordConfirm;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.validationResultPassword = validationResultPassword;
    this.validationResultPasswordConfirm = validationResultPasswordConfirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangeEnterPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentSettingsChangeEnterPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflated root is returned instead of the parent;
    // the parent, if present, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings_change_enter_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and end at the first null, so with several views missing only
   * the earliest is named. A view of the wrong type under a matching id throws ClassCastException
   * at its cast, not the missing-view error.
   */
  @NonNull
  public static FragmentSettingsChangeEnterPwdBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnChange;
      Button btnChange = (Button) rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = (TextInputEditText) rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPasswordConfirm;
      TextInputEditText editTextPasswordConfirm = (TextInputEditText) rootView.findViewById(id);
      if (editTextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutPasswordConfirm;
      TextInputLayout inputLayoutPasswordConfirm = (TextInputLayout) rootView.findViewById(id);
      if (inputLayoutPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.validationResultPassword;
      RegistrationValidationResultView validationResultPassword = (RegistrationValidationResultView) rootView.findViewById(id);
      if (validationResultPassword == null) {
        break missingId;
      }

      id = R.id.validationResultPasswordConfirm;
      RegistrationValidationResultView validationResultPasswordConfirm = (RegistrationValidationResultView) rootView.findViewById(id);
      if (validationResultPasswordConfirm == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a ScrollView,
      // even after every child was found.
      return new FragmentSettingsChangeEnterPwdBinding((ScrollView) rootView, btnChange,
          editTextPassword, editTextPasswordConfirm, inputLayoutPassword,
          inputLayoutPasswordConfirm, toolbar, tvTitle, validationResultPassword,
          validationResultPasswordConfirm);
    }
    // getResourceName turns the failed integer id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps any binding with a null field from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
