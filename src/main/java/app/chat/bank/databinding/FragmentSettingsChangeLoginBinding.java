/*
 * Binds a login-change layout with a ScrollView root to typed view references: a button, a
 * toolbar, title and description texts, and three groups (old, new, confirm), each with an input
 * field, its TextInputLayout and a RegistrationValidationResultView. Both inflate overloads
 * inflate the layout detached and pass its root to bind. bind looks up every required view by id
 * in a fixed order. It either returns a binding whose fields are all non-null or throws
 * NullPointerException naming the first id it could not find.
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

public final class FragmentSettingsChangeLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind fills it by casting the view
   * it was given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final TextInputEditText loginConfirmInput;

  @NonNull
  public final TextInputEditText loginNewInput;

  @NonNull
  public final TextInputEditText loginOldInput;

  @NonNull
  public final TextInputLayout loginConfirmLayout;

  @NonNull
  public final TextInputLayout loginNewLayout;

  @NonNull
  public final TextInputLayout loginOldLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * The three validation views follow the same Old, New and Confirm split as the input and layout
   * fields, going by their ids.
   */
  @NonNull
  public final RegistrationValidationResultView loginConfirmValidation;

  @NonNull
  public final RegistrationValidationResultView loginNewValidation;

  @NonNull
  public final RegistrationValidationResultView loginOldValidation;

  /**
   * Private, so instances come only from bind; the views are stored unchecked because bind has
   * already rejected every null lookup.
   */
  private FragmentSettingsChangeLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button changeButton, @NonNull TextInputEditText loginConfirmInput,
      @NonNull TextInputEditText loginNewInput, @NonNull TextInputEditText loginOldInput,
      @NonNull TextInputLayout loginConfirmLayout, @NonNull TextInputLayout loginNewLayout,
      @NonNull TextInputLayout loginOldLayout, @NonNull Toolbar toolbar,
      @NonNull TextView descriptionText, @NonNull TextView titleText,
      @NonNull RegistrationValidationResultView loginConfirmValidation,
      @NonNull RegistrationValidationResultView loginNewValidation,
      @NonNull RegistrationValidationResultView loginOldValidation) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.loginConfirmInput = loginConfirmInput;
    this.loginNewInput = loginNewInput;
    this.loginOldInput = loginOldInput;
    this.loginConfirmLayout = loginConfirmLayout;
    this.loginNewLayout = loginNewLayout;
    this.loginOldLayout = loginOldLayout;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.loginConfirmValidation = loginConfirmValidation;
    this.loginNewValidation = loginNewValidation;
    this.loginOldValidation = loginOldValidation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are ignored until the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent instead of
    // the inflated root, and bind would then cast the parent to ScrollView. The parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_settings_change_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsChangeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks past the return with id still holding the failing resource, so the
    // code after this block runs only on failure. Lookups follow field order: if both btnChange
    // and toolbar were absent, btnChange is the one reported.
    missingId: {
      id = R.id.btnChange;
      Button changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.editTextLoginConfirm;
      TextInputEditText loginConfirmInput = rootView.findViewById(id);
      if (loginConfirmInput == null) {
        break missingId;
      }

      id = R.id.editTextLoginNew;
      TextInputEditText loginNewInput = rootView.findViewById(id);
      if (loginNewInput == null) {
        break missingId;
      }

      id = R.id.editTextLoginOld;
      TextInputEditText loginOldInput = rootView.findViewById(id);
      if (loginOldInput == null) {
        break missingId;
      }

      id = R.id.inputLayoutLoginConfirm;
      TextInputLayout loginConfirmLayout = rootView.findViewById(id);
      if (loginConfirmLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutLoginNew;
      TextInputLayout loginNewLayout = rootView.findViewById(id);
      if (loginNewLayout == null) {
        break missingId;
      }

      id = R.id.inputLayoutLoginOld;
      TextInputLayout loginOldLayout = rootView.findViewById(id);
      if (loginOldLayout == null) {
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

      id = R.id.validationResultLoginConfirm;
      RegistrationValidationResultView loginConfirmValidation = rootView.findViewById(id);
      if (loginConfirmValidation == null) {
        break missingId;
      }

      id = R.id.validationResultLoginNew;
      RegistrationValidationResultView loginNewValidation = rootView.findViewById(id);
      if (loginNewValidation == null) {
        break missingId;
      }

      id = R.id.validationResultLoginOld;
      RegistrationValidationResultView loginOldValidation = rootView.findViewById(id);
      if (loginOldValidation == null) {
        break missingId;
      }

      // The root is never looked up by id; this cast throws ClassCastException if the view given
      // to bind is not a ScrollView.
      return new FragmentSettingsChangeLoginBinding((ScrollView) rootView, changeButton,
          loginConfirmInput, loginNewInput, loginOldInput, loginConfirmLayout, loginNewLayout,
          loginOldLayout, toolbar, descriptionText, titleText, loginConfirmValidation,
          loginNewValidation, loginOldValidation);
    }
    // getResourceName yields the full package:type/entry name of the failing id, which becomes the
    // end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
