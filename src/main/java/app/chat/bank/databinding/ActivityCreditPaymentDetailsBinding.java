/*
 * Binds the activity_credit_payment_details layout: one image view and six text views, located by
 * id and kept as final public fields. The static inflate overloads produce the view tree and defer
 * to bind, the only path to an instance. bind either resolves all seven views or throws a
 * NullPointerException carrying the resource name of the first one missing. The root view must be
 * a RelativeLayout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * All fields are final and set once in the private constructor, so a binding never points at
 * different views after bind.
 */
public final class ActivityCreditPaymentDetailsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView amount;

    public final AppCompatTextView mainDebt;

    public final AppCompatTextView percents;

    public final AppCompatTextView rest;

    public final AppCompatTextView service;

    public final AppCompatTextView status;

    private ActivityCreditPaymentDetailsBinding(RelativeLayout rootView,
                                                AppCompatImageView icon,
                                                AppCompatTextView amount,
                                                AppCompatTextView mainDebt,
                                                AppCompatTextView percents,
                                                AppCompatTextView rest,
                                                AppCompatTextView service,
                                                AppCompatTextView status) {
        this.rootView = rootView;
        this.icon = icon;
        this.amount = amount;
        this.mainDebt = mainDebt;
        this.percents = percents;
        this.rest = rest;
        this.service = service;
        this.status = status;
    }

    public static ActivityCreditPaymentDetailsBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result has no parent, and the caller must
        // add it to a container or set it as content.
        return inflate(inflater, null, false);
    }

    public static ActivityCreditPaymentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own view, then attaches by hand
        // when asked.
        View root = inflater.inflate(R.layout.activity_credit_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreditPaymentDetailsBinding bind(View rootView) {
        int id;
        // Each failed lookup jumps past the return with id left at the failing id. The order
        // (icon, amount, main debt, percents, rest, service, status) decides which id is named
        // when several are absent.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.lite_credit_payment_details_amount;
            AppCompatTextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.lite_credit_payment_details_main_debt;
            AppCompatTextView mainDebt = rootView.findViewById(id);
            if (mainDebt == null) {
                break missingId;
            }

            id = R.id.lite_credit_payment_details_percents;
            AppCompatTextView percents = rootView.findViewById(id);
            if (percents == null) {
                break missingId;
            }

            id = R.id.lite_credit_payment_details_rest;
            AppCompatTextView rest = rootView.findViewById(id);
            if (rest == null) {
                break missingId;
            }

            id = R.id.lite_credit_payment_details_service;
            AppCompatTextView service = rootView.findViewById(id);
            if (service == null) {
                break missingId;
            }

            id = R.id.status;
            AppCompatTextView status = rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            return new ActivityCreditPaymentDetailsBinding((RelativeLayout) rootView, icon, amount,
                    mainDebt, percents, rest, service, status);
        }
        // Reached only through a break, so id is always the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
