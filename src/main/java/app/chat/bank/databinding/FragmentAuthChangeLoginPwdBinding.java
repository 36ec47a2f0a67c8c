/*
 * Gathers the views of the login and password change form: three text inputs with their wrapping
 * layouts and validation result views, a next button, title, description, toolbar and an embedded
 * progress layout. The inflate overloads create the layout and pass its root to bind. bind
 * resolves each required id in a fixed order and builds a nested binding for the included progress
 * layout as soon as its root is found. It either returns a complete instance or throws naming the
 * first absent id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.RegistrationValidationResultView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentAuthChangeLoginPwdBinding implements ViewBinding {
    private final ScrollView rootView;
    public final Button buttonNext;
    public final TextInputEditText editTextLogin;
    public final TextInputEditText editTextPassword;
    public final TextInputEditText editTextPasswordConfirm;
    /**
     * This is a nested binding, not a view. It is built by IncludeProgressLayoutBinding.bind from
     * the included layout's root during bind below.
     */
    public final IncludeProgressLayoutBinding includeProgressLayout;
    public final TextInputLayout loginLayout;
    public final TextInputLayout passwordLayout;
    /**
     * All three wrapping layouts come from input_layout_* ids. loginLayout and passwordLayout drop
     * that prefix in their field names, while this one keeps it, so the names are not a reliable
     * guide to the ids.
     */
    public final TextInputLayout inputLayoutPasswordConfirm;
    public final TextView descriptionText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final RegistrationValidationResultView validationResultLogin;
    public final RegistrationValidationResultView validationResultPassword;
    public final RegistrationValidationResultView validationResultPasswordConfirm;

    /**
     * Parameter names differ from the fields they fill: nextButton goes to buttonNext and
     * passwordConfirmLayout to inputLayoutPasswordConfirm. The arguments also come in groups of
     * three with the same type (TextInputEditText, TextInputLayout and validation views), so a
     * swapped argument compiles but binds the wrong view.
     */
    private FragmentAuthChangeLoginPwdBinding(final ScrollView rootView, final Button nextButton,
            final TextInputEditText loginInput, final TextInputEditText passwordInput,
            final TextInputEditText passwordConfirmInput,
            final IncludeProgressLayoutBinding progressLayout,
            final TextInputLayout loginLayout, final TextInputLayout passwordLayout,
            final TextInputLayout passwordConfirmLayout, final TextView descriptionText,
            final TextView titleText, final Toolbar toolbar,
            final RegistrationValidationResultView loginValidationResult,
            final RegistrationValidationResultView passwordValidationResult,
            final RegistrationValidationResultView passwordConfirmValidationResult) {
        this.rootView = rootView;
        this.buttonNext = nextButton;
        this.editTextLogin = loginInput;
        this.editTextPassword = passwordInput;
        this.editTextPasswordConfirm = passwordConfirmInput;
        this.includeProgressLayout = progressLayout;
        this.loginLayout = loginLayout;
        this.passwordLayout = passwordLayout;
        this.inputLayoutPasswordConfirm = passwordConfirmLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.validationResultLogin = loginValidationResult;
        this.validationResultPassword = passwordValidationResult;
        this.validationResultPasswordConfirm = passwordConfirmValidationResult;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentAuthChangeLoginPwdBinding inflate(final LayoutInflater inflater) {
        // Null parent: no layout params are resolved for the root, and it is returned detached.
        return FragmentAuthChangeLoginPwdBinding.inflate(inflater, null, false);
    }

    public static FragmentAuthChangeLoginPwdBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach; the root is added by addView only when requested,
        // which needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_auth_change_login_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentAuthChangeLoginPwdBinding.bind(root);
    }

    public static FragmentAuthChangeLoginPwdBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to the id being searched, so a break out of this labelled
        // block leaves the failing id in place for the message after it.
        missingId: {
            id = R.id.button_next;
            final Button buttonNext = (Button) rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.edit_text_login;
            final TextInputEditText editTextLogin = (TextInputEditText) rootView.findViewById(id);
            if (editTextLogin == null) {
                break missingId;
            }

            id = R.id.edit_text_password;
            final TextInputEditText editTextPassword = (TextInputEditText) rootView.findViewById(id);
            if (editTextPassword == null) {
                break missingId;
            }

            id = R.id.edit_text_password_confirm;
            final TextInputEditText editTextPasswordConfirm = (TextInputEditText) rootView.findViewById(id);
            if (editTextPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.include_progress_layout;
            // The included layout's root is fetched as a plain View; its concrete type is left for
            // the nested binding to handle.
            final View includeProgressLayout = rootView.findViewById(id);
            if (includeProgressLayout == null) {
                break missingId;
            }
            // The nested binding is created right away, before the later ids are checked. If
            // building it fails, that happens before an absent input_layout_login or any later
            // view could be reported.
            final IncludeProgressLayoutBinding progressLayout = IncludeProgressLayoutBinding.bind(includeProgressLayout);

            id = R.id.input_layout_login;
            final TextInputLayout inputLayoutLogin = (TextInputLayout) rootView.findViewById(id);
            if (inputLayoutLogin == null) {
                break missingId;
            }

            id = R.id.input_layout_password;
            final TextInputLayout inputLayoutPassword = (TextInputLayout) rootView.findViewById(id);
            if (inputLayoutPassword == null) {
                break missingId;
            }

            id = R.id.input_layout_password_confirm;
            final TextInputLayout inputLayoutPasswordConfirm = (TextInputLayout) rootView.findViewById(id);
            if (inputLayoutPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.text_view_description;
            final TextView textViewDescription = (TextView) rootView.findViewById(id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            final TextView textViewTitle = (TextView) rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.validation_result_login;
            // The cast requires the XML element with this id to be a
            // RegistrationValidationResultView or a subclass, or it throws ClassCastException.
            final RegistrationValidationResultView validationResultLogin = (RegistrationValidationResultView) rootView.findViewById(id);
            if (validationResultLogin == null) {
                break missingId;
            }

            id = R.id.validation_result_password;
            final RegistrationValidationResultView validationResultPassword = (RegistrationValidationResultView) rootView.findViewById(id);
            if (validationResultPassword == null) {
                break missingId;
            }

            id = R.id.validation_result_password_confirm;
            final RegistrationValidationResultView validationResultPasswordConfirm = (RegistrationValidationResultView) rootView.findViewById(id);
            if (validationResultPasswordConfirm == null) {
                break missingId;
            }

            // The root is cast to ScrollView, so a different root type makes bind fail with
            // ClassCastException after all lookups succeed.
            return new FragmentAuthChangeLoginPwdBinding((ScrollView) rootView, buttonNext,
                    editTextLogin, editTextPassword, editTextPasswordConfirm, progressLayout,
                    inputLayoutLogin, inputLayoutPassword, inputLayoutPasswordConfirm,
                    textViewDescription, textViewTitle, toolbar, validationResultLogin,
                    validationResultPassword, validationResultPasswordConfirm);
        }
        // Turns the failing numeric id into its package:id/name form so the exception message
        // names the view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
