/*
 * Binds a form layout under a LinearLayout root: a toolbar, a recipient text, a next button, and
 * three text inputs, each with its TextInputLayout. bind finds the nine children by ID in
 * alphabetical order and returns a binding only if every one exists. The inflate overloads create
 * the layout, may add it to a parent, and then call bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentTaxOtherPaymentFirstStepBinding implements ViewBinding {
    public final Button buttonNext;
    public final TextInputEditText contractorName;
    public final TextInputLayout contractorNameLayout;
    public final TextInputEditText inn;
    public final TextInputLayout innLayout;
    public final TextInputEditText kpp;
    public final TextInputLayout kppLayout;
    public final TextView recipient;
    /**
     * Holds the view passed to bind itself, cast to LinearLayout. It is never looked up by ID.
     */
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are assigned by position in bind's lookup order. The three edit/layout pairs share
     * types, so a swapped argument still compiles but lands in the wrong field.
     */
    private FragmentTaxOtherPaymentFirstStepBinding(LinearLayout linearLayout, Button button, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText inn, TextInputLayout innLayout, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, TextView textView, MaterialToolbar materialToolbar) {
        this.rootView = linearLayout;
        this.buttonNext = button;
        this.contractorName = textInputEditText;
        this.contractorNameLayout = textInputLayout;
        this.inn = inn;
        this.innLayout = innLayout;
        this.kpp = textInputEditText3;
        this.kppLayout = textInputLayout3;
        this.recipient = textView;
        this.toolbar = materialToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTaxOtherPaymentFirstStepBinding bind(View view) {
        int id = R.id.button_next;
        Button button = (Button) view.findViewById(R.id.button_next);
        if (button != null) {
            id = R.id.contractor_name;
            // A view with this ID but of another class throws ClassCastException at the cast,
            // before the null check is reached.
            TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.contractor_name);
            if (textInputEditText != null) {
                id = R.id.contractor_name_layout;
                TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.contractor_name_layout);
                if (textInputLayout != null) {
                    id = R.id.inn;
                    TextInputEditText inn = (TextInputEditText) view.findViewById(R.id.inn);
                    if (inn != null) {
                        id = R.id.inn_layout;
                        TextInputLayout innLayout = (TextInputLayout) view.findViewById(R.id.inn_layout);
                        if (innLayout != null) {
                            id = R.id.kpp;
                            TextInputEditText textInputEditText3 = (TextInputEditText) view.findViewById(R.id.kpp);
                            if (textInputEditText3 != null) {
                                id = R.id.kpp_layout;
                                TextInputLayout textInputLayout3 = (TextInputLayout) view.findViewById(R.id.kpp_layout);
                                if (textInputLayout3 != null) {
                                    id = R.id.recipient;
                                    // If a layout lacks recipient, the seven lookups before it
                                    // have passed and the exception names recipient. toolbar is
                                    // then never looked up.
                                    TextView textView = (TextView) view.findViewById(R.id.recipient);
                                    if (textView != null) {
                                        id = R.id.toolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                                        if (materialToolbar != null) {
                                            // The root is cast to LinearLayout without a check, so
                                            // a layout with a different root type throws
                                            // ClassCastException here.
                                            return new FragmentTaxOtherPaymentFirstStepBinding((LinearLayout) view, button, textInputEditText, textInputLayout, inn, innLayout, textInputEditText3, textInputLayout3, textView, materialToolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTaxOtherPaymentFirstStepBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from one and stays unattached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with the parent so the root gets layout params, but adds it only when attachToParent is true. attachToParent
     * true with a null viewGroup throws.
     */
    public static FragmentTaxOtherPaymentFirstStepBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root that bind expects, not
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_tax_other_payment_first_step, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind comes after addView, so a missing view throws while the root is already attached to
        // viewGroup.
        return bind(inflate);
    }
}
