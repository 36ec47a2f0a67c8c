/*
 * Binds the children of a recipient details layout to typed final fields, so callers don't have to
 * look them up themselves. Either inflate overload builds the layout and hands its root to bind. A
 * caller that already holds an inflated root can call bind directly. bind finds each child by ID,
 * stops at the first one that is absent, and otherwise passes all eight to the private
 * constructor. Every reference is fixed at construction, and getRoot returns the same view that
 * was given to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.bank.ui.custom.TextViewWithTitle;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

public final class FragmentSimplePaymentRecipientBinding implements ViewBinding {
    /**
     * The root is the view handed to bind itself, not a child found by ID, so it has no step in
     * the lookup chain.
     */
    private final LinearLayout rootView;
    public final TextViewWithTitle accountNumber;
    public final TextView bankName;
    public final TextViewWithTitle bic;
    public final TextViewWithTitle contractorName;
    public final TextView correspondentAccountNumber;
    public final TextViewWithTitle inn;
    public final TextViewWithTitle kpp;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are stored by position, and several share a type (five TextViewWithTitle, two
     * TextView). Reordering them in bind's call would still compile but would put views in the
     * wrong fields.
     */
    private FragmentSimplePaymentRecipientBinding(LinearLayout linearLayout, TextViewWithTitle textViewWithTitle, TextView textView, TextViewWithTitle bic, TextViewWithTitle textViewWithTitle3, TextView correspondentAccountNumber, TextViewWithTitle textViewWithTitle4, TextViewWithTitle textViewWithTitle5, MaterialToolbar materialToolbar) {
        this.rootView = linearLayout;
        this.accountNumber = textViewWithTitle;
        this.bankName = textView;
        this.bic = bic;
        this.contractorName = textViewWithTitle3;
        this.correspondentAccountNumber = correspondentAccountNumber;
        this.inn = textViewWithTitle4;
        this.kpp = textViewWithTitle5;
        this.toolbar = materialToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSimplePaymentRecipientBinding bind(View view) {
        // Lookups run in a fixed order, account_number first and toolbar last. For example, if
        // only inn is absent, five lookups pass, the sixth returns null, and kpp and toolbar are
        // never searched.
        int id = R.id.account_number;
        TextViewWithTitle textViewWithTitle = (TextViewWithTitle) view.findViewById(R.id.account_number);
        if (textViewWithTitle != null) {
            id = R.id.bank_name;
            TextView textView = (TextView) view.findViewById(R.id.bank_name);
            if (textView != null) {
                id = R.id.bic;
                TextViewWithTitle bic = (TextViewWithTitle) view.findViewById(R.id.bic);
                if (bic != null) {
                    id = R.id.contractor_name;
                    TextViewWithTitle textViewWithTitle3 = (TextViewWithTitle) view.findViewById(R.id.contractor_name);
                    if (textViewWithTitle3 != null) {
                        id = R.id.correspondent_account_number;
                        TextView correspondentAccountNumber = (TextView) view.findViewById(R.id.correspondent_account_number);
                        if (correspondentAccountNumber != null) {
                            id = R.id.inn;
                            TextViewWithTitle textViewWithTitle4 = (TextViewWithTitle) view.findViewById(R.id.inn);
                            if (textViewWithTitle4 != null) {
                                id = R.id.kpp;
                                TextViewWithTitle textViewWithTitle5 = (TextViewWithTitle) view.findViewById(R.id.kpp);
                                if (textViewWithTitle5 != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) view.findViewById(R.id.toolbar);
                                    if (materialToolbar != null) {
                                        // The cast assumes the layout's root is a LinearLayout. A
                                        // root of another type throws ClassCastException here
                                        // rather than the missing-view exception.
                                        return new FragmentSimplePaymentRecipientBinding((LinearLayout) view, textViewWithTitle, textView, bic, textViewWithTitle3, correspondentAccountNumber, textViewWithTitle4, textViewWithTitle5, materialToolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that ID, so the message names
        // the first missing view, not every missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSimplePaymentRecipientBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from one and is left unattached
        // for the caller to add.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to inflate even when not attaching, so the root gets layout params from
     * it. When attachToParent is true, viewGroup must not be null.
     */
    public static FragmentSimplePaymentRecipientBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new layout root rather than
        // the parent, which is what bind needs.
        View inflate = layoutInflater.inflate(R.layout.fragment_simple_payment_recipient, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a view is missing, the root is already in viewGroup
        // when the exception is thrown.
        return bind(inflate);
    }
}
