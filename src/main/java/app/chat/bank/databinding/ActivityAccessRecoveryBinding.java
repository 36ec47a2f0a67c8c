/*
 * View binding for an access-recovery screen with an account text, a description, passport and
 * phone input fields, and cancel and next buttons under a RelativeLayout root. Each inflate()
 * overload inflates the layout without attaching it, adds it to a parent only when asked, and
 * hands it to bind(). bind() resolves the six views and throws on the first one absent. The root
 * is not looked up; it is the view that bind() receives.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.diftechsvc.R;

public final class ActivityAccessRecoveryBinding implements ViewBinding {

    public final AppCompatTextView accountView;

    public final AppCompatButton cancelButton;

    public final AppCompatTextView descriptionView;

    /**
     * Both input fields are Material TextInputEditText and differ only by ID: edit_passport for
     * this field and edit_phone for phoneEdit.
     */
    public final TextInputEditText passportEdit;

    public final TextInputEditText phoneEdit;

    private final RelativeLayout rootView;

    public final AppCompatButton nextButton;

    /**
     * Parameters follow bind()'s lookup order. Two pairs share types, the text views and the input
     * fields, so swapped arguments would still compile and bind the wrong views.
     */
    private ActivityAccessRecoveryBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, AppCompatTextView descriptionView, TextInputEditText textInputEditText, TextInputEditText phoneEdit, AppCompatButton nextButton) {
        this.rootView = relativeLayout;
        this.accountView = appCompatTextView;
        this.cancelButton = appCompatButton;
        this.descriptionView = descriptionView;
        this.passportEdit = textInputEditText;
        this.phoneEdit = phoneEdit;
        this.nextButton = nextButton;
    }

    public static ActivityAccessRecoveryBinding bind(View view) {
        // Six required views are looked up in order: account, cancel, description, passport field,
        // phone field, next. id is updated before each lookup, so the exception names the first one
        // absent.
        int id = R.id.account;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(id);
        if (appCompatTextView != null) {
            id = R.id.cancel;
            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(id);
            if (appCompatButton != null) {
                id = R.id.description;
                AppCompatTextView descriptionView = (AppCompatTextView) view.findViewById(id);
                if (descriptionView != null) {
                    id = R.id.edit_passport;
                    // The passport field is looked up before the phone field, so if both are
                    // absent, edit_passport is reported.
                    TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(id);
                    if (textInputEditText != null) {
                        id = R.id.edit_phone;
                        TextInputEditText phoneEdit = (TextInputEditText) view.findViewById(id);
                        if (phoneEdit != null) {
                            id = R.id.next;
                            AppCompatButton nextButton = (AppCompatButton) view.findViewById(id);
                            if (nextButton != null) {
                                // The root must be a RelativeLayout; any other root type throws
                                // ClassCastException here, after all six lookups passed.
                                return new ActivityAccessRecoveryBinding((RelativeLayout) view, appCompatTextView, appCompatButton, descriptionView, textInputEditText, phoneEdit, nextButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested null checks fails; id still holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAccessRecoveryBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and a false attach flag, so this path never calls addView.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAccessRecoveryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is added below
        // only when attachToParent is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_access_recovery, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
