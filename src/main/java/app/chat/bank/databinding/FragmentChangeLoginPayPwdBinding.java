/*
 * Binds the fragment_change_login_pay_pwd form to final fields. The form has a change button, five
 * text inputs, their five TextInputLayouts, five RegistrationValidationResultView instances, a
 * toolbar and two text views, all under a ScrollView root. The suffixes LoginOld, LoginNew,
 * LoginConfirm, PayPwd and PayPwdConfirm tie each input to its layout and result view by name
 * only. inflate creates the tree and hands the root to bind. bind checks all nineteen child IDs in
 * order and throws a NullPointerException naming the first absent one, so the private constructor
 * only ever receives non-null views.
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

public final class FragmentChangeLoginPayPwdBinding implements ViewBinding {
  /**
   * A ScrollView rather than the ConstraintLayout root of the other bindings, which is why getRoot
   * returns ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChange;

  /**
   * The edit fields come from IDs in editText form, e.g. editTextLoginConfirm, not from IDs
   * matching the field names.
   */
  @NonNull
  public final TextInputEditText editLoginConfirm;

  @NonNull
  public final TextInputEditText editLoginNew;

  @NonNull
  public final TextInputEditText editLoginOld;

  @NonNull
  public final TextInputEditText editPayPwd;

  @NonNull
  public final TextInputEditText editPayPwdConfirm;

  /**
   * The input layouts use IDs matching their field names, e.g. inputLayoutLoginConfirm.
   */
  @NonNull
  public final TextInputLayout inputLayoutLoginConfirm;

  @NonNull
  public final TextInputLayout inputLayoutLoginNew;

  @NonNull
  public final TextInputLayout inputLayoutLoginOld;

  @NonNull
  public final TextInputLayout inputLayoutPayPwd;

  @NonNull
  public final TextInputLayout inputLayoutPayPwdConfirm;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from tvDescription; titleView below comes from tvTitle.
   */
  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  /**
   * The five result views use IDs equal to their field names, so each is found by its own
   * validationResult ID.
   */
  @NonNull
  public final RegistrationValidationResultView validationResultLoginConfirm;

  @NonNull
  public final RegistrationValidationResultView validationResultLoginNew;

  @NonNull
  public final RegistrationValidationResultView validationResultLoginOld;

  @NonNull
  public final RegistrationValidationResultView validationResultPayPwd;

  @NonNull
  public final RegistrationValidationResultView validationResultPayPwdConfirm;

  /**
   * Parameters follow the same order as the lookups in bind. Callers outside this class cannot use
   * it, so no instance skips the null checks.
   */
  private FragmentChangeLoginPayPwdBinding(@NonNull ScrollView rootView, @NonNull Button btnChange,
      @NonNull TextInputEditText editLoginConfirm, @NonNull TextInputEditText editLoginNew,
      @NonNull TextInputEditText editLoginOld, @NonNull TextInputEditText editPayPwd,
      @NonNull TextInputEditText editPayPwdConfirm,
      @NonNull TextInputLayout inputLayoutLoginConfirm,
      @NonNull TextInputLayout inputLayoutLoginNew, @NonNull TextInputLayout inputLayoutLoginOld,
      @NonNull TextInputLayout inputLayoutPayPwd,
      @NonNull TextInputLayout inputLayoutPayPwdConfirm, @NonNull Toolbar toolbar,
      @NonNull TextView descriptionView, @NonNull TextView titleView,
      @NonNull RegistrationValidationResultView validationResultLoginConfirm,
      @NonNull RegistrationValidationResultView validationResultLoginNew,
      @NonNull RegistrationValidationResultView validationResultLoginOld,
      @NonNull RegistrationValidationResultView validationResultPayPwd,
      @NonNull RegistrationValidationResultView validationResultPayPwdConfirm) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.editLoginConfirm = editLoginConfirm;
    this.editLoginNew = editLoginNew;
    this.editLoginOld = editLoginOld;
    this.editPayPwd = editPayPwd;
    this.editPayPwdConfirm = editPayPwdConfirm;
    this.inputLayoutLoginConfirm = inputLayoutLoginConfirm;
    this.inputLayoutLoginNew = inputLayoutLoginNew;
    this.inputLayoutLoginOld = inputLayoutLoginOld;
    this.inputLayoutPayPwd = inputLayoutPayPwd;
    this.inputLayoutPayPwdConfirm = inputLayoutPayPwdConfirm;
    this.toolbar = toolbar;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
    this.validationResultLoginConfirm = validationResultLoginConfirm;
    this.validationResultLoginNew = validationResultLoginNew;
    this.validationResultLoginOld = validationResultLoginOld;
    this.validationResultPayPwd = validationResultPayPwd;
    this.validationResultPayPwdConfirm = validationResultPayPwdConfirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLoginPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLoginPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only sets the root's layout params; the actual add
    // is conditional below.
    View root = inflater.inflate(R.layout.fragment_change_login_pay_pwd, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLoginPayPwdBinding bind(@NonNull View rootView) {
    // Assigned before each of the nineteen lookups, so at the throw it still identifies the view
    // that was missing.
    int id;
    // Lookups run in the same order as the constructor's parameters, and the first null ends the
    // block. Example: if editTextPayPwd is absent, the nine later IDs, from editTextPayPwdConfirm
    // on, are never looked up, and the error names editTextPayPwd.
    missingId: {
      id = R.id.btnChange;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      // Bound by the editTextLoginConfirm ID; the field drops the Text part of the name.
      id = R.id.editTextLoginConfirm;
      TextInputEditText editLoginConfirm = rootView.findViewById(id);
      if (editLoginConfirm == null) {
        break missingId;
      }

      id = R.id.editTextLoginNew;
      TextInputEditText editLoginNew = rootView.findViewById(id);
      if (editLoginNew == null) {
        break missingId;
      }

      id = R.id.editTextLoginOld;
      TextInputEditText editLoginOld = rootView.findViewById(id);
      if (editLoginOld == null) {
        break missingId;
      }

      id = R.id.editTextPayPwd;
      TextInputEditText editPayPwd = rootView.findViewById(id);
      if (editPayPwd == null) {
        break missingId;
      }

      id = R.id.editTextPayPwdConfirm;
      TextInputEditText editPayPwdConfirm = rootView.findViewById(id);
      if (editPayPwdConfirm == null) {
        break missingId;
      }

      // The layouts are looked up after all five edit fields.
      id = R.id.inputLayoutLoginConfirm;
      TextInputLayout inputLayoutLoginConfirm = rootView.findViewById(id);
      if (inputLayoutLoginConfirm == null) {
        break missingId;
      }

      id = R.id.inputLayoutLoginNew;
      TextInputLayout inputLayoutLoginNew = rootView.findViewById(id);
      if (inputLayoutLoginNew == null) {
        break missingId;
      }

      id = R.id.inputLayoutLoginOld;
      TextInputLayout inputLayoutLoginOld = rootView.findViewById(id);
      if (inputLayoutLoginOld == null) {
        break missingId;
      }

      id = R.id.inputLayoutPayPwd;
      TextInputLayout inputLayoutPayPwd = rootView.findViewById(id);
      if (inputLayoutPayPwd == null) {
        break missingId;
      }

      id = R.id.inputLayoutPayPwdConfirm;
      TextInputLayout inputLayoutPayPwdConfirm = rootView.findViewById(id);
      if (inputLayoutPayPwdConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The result views come last; one missing view still prevents the binding, even after all
      // the inputs were found.
      id = R.id.validationResultLoginConfirm;
      RegistrationValidationResultView validationResultLoginConfirm = rootView.findViewById(id);
      if (validationResultLoginConfirm == null) {
        break missingId;
      }

      id = R.id.validationResultLoginNew;
      RegistrationValidationResultView validationResultLoginNew = rootView.findViewById(id);
      if (validationResultLoginNew == null) {
        break missingId;
      }

      id = R.id.validationResultLoginOld;
      RegistrationValidationResultView validationResultLoginOld = rootView.findViewById(id);
      if (validationResultLoginOld == null) {
        break missingId;
      }

      id = R.id.validationResultPayPwd;
      RegistrationValidationResultView validationResultPayPwd = rootView.findViewById(id);
      if (validationResultPayPwd == null) {
        break missingId;
      }

      id = R.id.validationResultPayPwdConfirm;
      RegistrationValidationResultView validationResultPayPwdConfirm = rootView.findViewById(id);
      if (validationResultPayPwdConfirm == null) {
        break missingId;
      }

      // Casts to ScrollView, so the passed view must be that type; a ConstraintLayout root, as in
      // the other bindings, would throw ClassCastException here.
      return new FragmentChangeLoginPayPwdBinding((ScrollView) rootView, btnChange, editLoginConfirm,
          editLoginNew, editLoginOld, editPayPwd, editPayPwdConfirm, inputLayoutLoginConfirm,
          inputLayoutLoginNew, inputLayoutLoginOld, inputLayoutPayPwd, inputLayoutPayPwdConfirm,
          toolbar, descriptionView, titleView, validationResultLoginConfirm, validationResultLoginNew,
          validationResultLoginOld, validationResultPayPwd, validationResultPayPwdConfirm);
    }
    // Maps the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
