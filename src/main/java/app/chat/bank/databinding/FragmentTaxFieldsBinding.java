/*
 * Exposes the views of a tax form as typed final fields: a next button, a toolbar, a header text,
 * and eight text inputs, each paired with its TextInputLayout. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind looks up nineteen child
 * views by ID in a fixed order and builds the binding only when every lookup succeeds. Nothing
 * changes after construction, so callers read the fields but cannot replace them.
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

public final class FragmentTaxFieldsBinding implements ViewBinding {
    public final Button buttonNext;
    /**
     * documentDate and documentDateLayout come from two separate ID lookups. The pairing of each
     * edit field with its layout field rests on names only, and bind doesn't check that one sits
     * inside the other.
     */
    public final TextInputEditText documentDate;
    public final TextInputLayout documentDateLayout;
    public final TextInputEditText documentNumber;
    public final TextInputLayout documentNumberLayout;
    public final TextInputEditText kbk;
    public final TextInputLayout kbkLayout;
    public final TextInputEditText oktmo;
    public final TextInputLayout oktmoLayout;
    public final TextInputEditText paymentBase;
    public final TextInputLayout paymentBaseLayout;
    /**
     * The root is the view given to bind, cast to LinearLayout. It is not one of the nineteen
     * lookups.
     */
    private final LinearLayout rootView;
    public final TextInputEditText status;
    public final TextInputLayout statusLayout;
    public final TextInputEditText taxAge;
    public final TextInputLayout taxAgeLayout;
    /**
     * taxFields is the only plain TextView. Every other text field here is a TextInputEditText
     * with a matching TextInputLayout.
     */
    public final TextView taxFields;
    public final MaterialToolbar toolbar;
    public final TextInputEditText uin;
    public final TextInputLayout uinLayout;

    /**
     * Parameters follow bind's lookup order, which is alphabetical by ID, and are assigned by
     * position. Sixteen of them come as alternating TextInputEditText and TextInputLayout pairs,
     * so moving an argument in bind's call would still compile but would bind a view to the wrong
     * field.
     */
    private FragmentTaxFieldsBinding(LinearLayout linearLayout, Button button, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextInputEditText documentNumber, TextInputLayout documentNumberLayout, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, TextInputEditText textInputEditText4, TextInputLayout textInputLayout4, TextInputEditText textInputEditText5, TextInputLayout textInputLayout5, TextInputEditText textInputEditText6, TextInputLayout textInputLayout6, TextInputEditText textInputEditText7, TextInputLayout textInputLayout7, TextView textView, MaterialToolbar materialToolbar, TextInputEditText textInputEditText8, TextInputLayout textInputLayout8) {
        this.rootView = linearLayout;
        this.buttonNext = button;
        this.documentDate = textInputEditText;
        this.documentDateLayout = textInputLayout;
        this.documentNumber = documentNumber;
        this.documentNumberLayout = documentNumberLayout;
        this.kbk = textInputEditText3;
        this.kbkLayout = textInputLayout3;
        this.oktmo = textInputEditText4;
        this.oktmoLayout = textInputLayout4;
        this.paymentBase = textInputEditText5;
        this.paymentBaseLayout = textInputLayout5;
        this.status = textInputEditText6;
        this.statusLayout = textInputLayout6;
        this.taxAge = textInputEditText7;
        this.taxAgeLayout = textInputLayout7;
        this.taxFields = textView;
        this.toolbar = materialToolbar;
        this.uin = textInputEditText8;
        this.uinLayout = textInputLayout8;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTaxFieldsBinding bind(View view) {
        // id is set before each lookup, so when a lookup fails it holds exactly that ID for the
        // exception message.
        int id = R.id.button_next;
        // Each step casts before the null check. A view with this ID but of another class throws
        // ClassCastException rather than the missing-view exception.
        Button button = (Button) view.findViewById(R.id.button_next);
        if (button != null) {
            id = R.id.document_date;
            // If document_date is absent, the check below fails with id already set to
            // document_date, and the message ends with that ID's resource name. Later lookups such
            // as kbk never run.
            TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.document_date);
            if (textInputEditText != null) {
                id = R.id.document_date_layout;
                TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.document_date_layout);
                if (textInputLayout != null) {
                    id = R.id.document_number;
                    TextInputEditText documentNumber = (TextInputEditText) view.findViewById(R.id.document_number);
                    if (documentNumber != null) {
                        id = R.id.document_number_layout;
                        // document_number_layout is required on its own. A layout that has
                        // document_number but no view with this ID still fails here.
                        TextInputLayout documentNumberLayout = (TextInputLayout) view.findViewById(R.id.document_number_layout);
                        if (documentNumberLayout != null) {
                            id = R.id.kbk;
                            TextInputEditText textInputEditText3 = (TextInputEditText) view.findViewById(R.id.kbk);
                            if (textInputEditText3 != null) {
                                id = R.id.kbk_layout;
                                TextInputLayout textInputLayout3 = (TextInputLayout) view.findViewById(R.id.kbk_layout);
                                if (textInputLayout3 != null) {
                                    id = R.id.oktmo;
                                    TextInputEditText textInputEditText4 = (TextInputEditText) view.findViewById(R.id.oktmo);
                                    if (textInputEditText4 != null) {
                                        id = R.id.oktmo_layout;
                                        TextInputLayout textInputLayout4 = (TextInputLayout) view.findViewById(R.id.oktmo_layout);
                                        if (textInputLayout4 != null) {
                                            id = R.id.payment_base;
                                            TextInputEditText textInputEditText5 = (TextInputEditText) view.findViewById(R.id.payment_base);
                                            if (textInputEditText5 != null) {
                                                id = R.id.payment_base_layout;
                                                TextInputLayout textInputLayout5 = (TextInputLayout) view.findViewById(R.id.payment_base_layout);
                                                if (textInputLayout5 != null) {
                                                    id = R.id.status;
                                                    TextInputEditText textInputEditText6 = (TextInputEditText) view.findViewById(R.id.status);
                                                    if (textInputEditText6 != null) {
                                                        id = R.id.status_layout;
                                                        TextInputLayout textInputLayout6 = (TextInputLayout) view.findViewById(R.id.status_layout);
                                                        if (textInputLayout6 != null) {
                                                            id = R.id.tax_age;
                                                            TextInputEditText textInputEditText7 = (TextInputEditText) view.findViewById(R.id.tax_age);
                                                            if (textInputEditText7 != null) {
                                                                id = R.id.tax_age_layout;
                                                                TextInputLayout textInputLayout7 = (TextInputLayout) view.findViewById(R.id.tax_age_layout);
                                                                if (textInputLayout7 != null) {
                                                                    id = R.id.tax_fields;
                                                                    // tax_fields and toolbar are not input pairs but are
                                                                    // required the same way. A layout with no toolbar
                                                                    // passes sixteen lookups and fails at the
                                                                    // seventeenth.
                                                                    TextView textView = (TextView) view.findViewById(R.id.tax_fields);
                                                                    if (textView != null) {
                                                                        id = R.id.toolbar;
                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                                                                        if (materialToolbar != null) {
                                                                            id = R.id.uin;
                                                                            TextInputEditText textInputEditText8 = (TextInputEditText) view.findViewById(R.id.uin);
                                                                            if (textInputEditText8 != null) {
                                                                                id = R.id.uin_layout;
                                                                                // uin_layout is the nineteenth and last lookup.
                                                                                // Control reaches the constructor only when it, too,
                                                                                // is non-null.
                                                                                TextInputLayout textInputLayout8 = (TextInputLayout) view.findViewById(R.id.uin_layout);
                                                                                if (textInputLayout8 != null) {
                                                                                    // The root cast to LinearLayout happens only after
                                                                                    // all nineteen lookups pass, so a layout with
                                                                                    // another root type throws ClassCastException here.
                                                                                    return new FragmentTaxFieldsBinding((LinearLayout) view, button, textInputEditText, textInputLayout, documentNumber, documentNumberLayout, textInputEditText3, textInputLayout3, textInputEditText4, textInputLayout4, textInputEditText5, textInputLayout5, textInputEditText6, textInputLayout6, textInputEditText7, textInputLayout7, textView, materialToolbar, textInputEditText8, textInputLayout8);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of id, so the message shows the
        // name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentTaxFieldsBinding inflate(LayoutInflater layoutInflater) {
        // With no parent passed, the root gets no layout params from one and is not attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, since addView is called on it directly.
     */
    public static FragmentTaxFieldsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the new root rather than viewGroup,
        // which bind requires.
        View inflate = layoutInflater.inflate(R.layout.fragment_tax_fields, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when a view is missing, the exception comes with the root
        // already inside viewGroup.
        return bind(inflate);
    }
}
