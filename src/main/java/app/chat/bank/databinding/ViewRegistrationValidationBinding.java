/*
 * Holds typed references to ten validation message texts inside a LinearLayout root. Each inflate
 * overload inflates the layout, may attach it to a parent, and calls bind. bind finds the ten
 * TextViews in a fixed order and builds the holder only when all exist; otherwise it throws with
 * the resource name of the first one missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ViewRegistrationValidationBinding implements ViewBinding {
    /**
     * The root is a LinearLayout here, unlike the ConstraintLayout roots of the other holders in
     * this package; getRoot returns that type.
     */
    private final LinearLayout rootView;
    /**
     * All ten message fields are TextViews, bound to IDs in the text_view_ form; for example
     * textViewConfirmLogin comes from R.id.text_view_confirm_login.
     */
    public final TextView textViewConfirmLogin;
    public final TextView textViewConfirmPassword;
    public final TextView textViewConsist;
    public final TextView textViewCount;
    public final TextView textViewDigits;
    public final TextView textViewEnglish;
    public final TextView textViewEnterAmount;
    public final TextView textViewNotEnoughAmount;
    public final TextView textViewNotMatchPayPassword;
    public final TextView textViewRequired;

    /**
     * Parameter order matches the call in bind; because every child parameter is a TextView, a
     * mismatch would compile silently and bind the wrong texts.
     */
    private ViewRegistrationValidationBinding(LinearLayout rootView, TextView textViewConfirmLogin, TextView textViewConfirmPassword, TextView textViewConsist, TextView textViewCount, TextView textViewDigits, TextView textViewEnglish, TextView textViewEnterAmount, TextView textViewNotEnoughAmount, TextView textViewNotMatchPayPassword, TextView textViewRequired) {
        this.rootView = rootView;
        this.textViewConfirmLogin = textViewConfirmLogin;
        this.textViewConfirmPassword = textViewConfirmPassword;
        this.textViewConsist = textViewConsist;
        this.textViewCount = textViewCount;
        this.textViewDigits = textViewDigits;
        this.textViewEnglish = textViewEnglish;
        this.textViewEnterAmount = textViewEnterAmount;
        this.textViewNotEnoughAmount = textViewNotEnoughAmount;
        this.textViewNotMatchPayPassword = textViewNotMatchPayPassword;
        this.textViewRequired = textViewRequired;
    }

    public static ViewRegistrationValidationBinding bind(View rootView) {
        // missingId holds the ID of the lookup in progress, so the throw names the absent view.
        // Example: if the first five are found but text_view_english is not, missingId is
        // R.id.text_view_english at the throw.
        int missingId = R.id.text_view_confirm_login;
        TextView textViewConfirmLogin = (TextView) rootView.findViewById(R.id.text_view_confirm_login);
        if (textViewConfirmLogin != null) {
            missingId = R.id.text_view_confirm_password;
            TextView textViewConfirmPassword = (TextView) rootView.findViewById(R.id.text_view_confirm_password);
            if (textViewConfirmPassword != null) {
                missingId = R.id.text_view_consist;
                TextView textViewConsist = (TextView) rootView.findViewById(R.id.text_view_consist);
                if (textViewConsist != null) {
                    missingId = R.id.text_view_count;
                    TextView textViewCount = (TextView) rootView.findViewById(R.id.text_view_count);
                    if (textViewCount != null) {
                        missingId = R.id.text_view_digits;
                        TextView textViewDigits = (TextView) rootView.findViewById(R.id.text_view_digits);
                        if (textViewDigits != null) {
                            missingId = R.id.text_view_english;
                            TextView textViewEnglish = (TextView) rootView.findViewById(R.id.text_view_english);
                            if (textViewEnglish != null) {
                                missingId = R.id.text_view_enter_amount;
                                TextView textViewEnterAmount = (TextView) rootView.findViewById(R.id.text_view_enter_amount);
                                if (textViewEnterAmount != null) {
                                    missingId = R.id.text_view_not_enough_amount;
                                    TextView textViewNotEnoughAmount = (TextView) rootView.findViewById(R.id.text_view_not_enough_amount);
                                    if (textViewNotEnoughAmount != null) {
                                        missingId = R.id.text_view_not_match_pay_password;
                                        TextView textViewNotMatchPayPassword = (TextView) rootView.findViewById(R.id.text_view_not_match_pay_password);
                                        if (textViewNotMatchPayPassword != null) {
                                            missingId = R.id.text_view_required;
                                            TextView textViewRequired = (TextView) rootView.findViewById(R.id.text_view_required);
                                            if (textViewRequired != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // root must be a LinearLayout or the cast throws
                                                // ClassCastException.
                                                return new ViewRegistrationValidationBinding((LinearLayout) rootView, textViewConfirmLogin, textViewConfirmPassword, textViewConsist, textViewCount, textViewDigits, textViewEnglish, textViewEnterAmount, textViewNotEnoughAmount, textViewNotMatchPayPassword, textViewRequired);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports just the first missing ID; views after it are never looked up, so several may be
        // absent at once.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static ViewRegistrationValidationBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved against a container,
        // and nothing is attached.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewRegistrationValidationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so inflate returns the LinearLayout root, not the parent; attaching
        // is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_registration_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
