/*
 * Wraps the bottom_sheet_account_legal_payments layout: eight TextViews for the payment, tax,
 * transfer and subtitle rows, plus a title, all under a NestedScrollView root. Creating a binding
 * goes through inflate, then bind. bind checks each of the eight ids in the order the fields are
 * declared and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first absent view. The
 * constructor is private, so bind is the only place that validates and assigns these fields.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetAccountLegalPaymentsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView housingAndCommunalServices;

    @NonNull
    public final TextView simple;

    @NonNull
    public final TextView subtitlePaymentMissions;

    @NonNull
    public final TextView subtitleTransfers;

    @NonNull
    public final TextView taxOther;

    @NonNull
    public final TextView taxSelf;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView transfersSelf;

    private BottomSheetAccountLegalPaymentsBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView housingAndCommunalServices,
            @NonNull TextView simple,
            @NonNull TextView subtitlePaymentMissions,
            @NonNull TextView subtitleTransfers,
            @NonNull TextView taxOther,
            @NonNull TextView taxSelf,
            @NonNull TextView title,
            @NonNull TextView transfersSelf) {
        this.rootView = rootView;
        this.housingAndCommunalServices = housingAndCommunalServices;
        this.simple = simple;
        this.subtitlePaymentMissions = subtitlePaymentMissions;
        this.subtitleTransfers = subtitleTransfers;
        this.taxOther = taxOther;
        this.taxSelf = taxSelf;
        this.title = title;
        this.transfersSelf = transfersSelf;
    }

    /**
     * Delegates with a null parent and no attaching, so the inflated root carries no
     * parent-derived layout parameters.
     */
    @NonNull
    public static BottomSheetAccountLegalPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAccountLegalPaymentsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. When parent is given it only shapes the layout
        // parameters, and addView below attaches afterwards only if attachToParent is true; that
        // path needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_account_legal_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAccountLegalPaymentsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so whichever lookup first returns null
        // leaves its own resource id for the error message. For example, a missing taxOther is
        // reported even if taxSelf and later views are also absent.
        missingId: {
            id = R.id.housingAndCommunalServices;
            TextView housingAndCommunalServices = rootView.findViewById(id);
            if (housingAndCommunalServices == null) {
                break missingId;
            }

            id = R.id.simple;
            TextView simple = rootView.findViewById(id);
            if (simple == null) {
                break missingId;
            }

            id = R.id.subtitlePaymentMissions;
            TextView subtitlePaymentMissions = rootView.findViewById(id);
            if (subtitlePaymentMissions == null) {
                break missingId;
            }

            id = R.id.subtitleTransfers;
            TextView subtitleTransfers = rootView.findViewById(id);
            if (subtitleTransfers == null) {
                break missingId;
            }

            id = R.id.taxOther;
            TextView taxOther = rootView.findViewById(id);
            if (taxOther == null) {
                break missingId;
            }

            id = R.id.taxSelf;
            TextView taxSelf = rootView.findViewById(id);
            if (taxSelf == null) {
                break missingId;
            }

            // R.id.title is also used by the other layouts' title views. findViewById searches
            // only this root and its descendants, so a title from another sheet is never picked
            // up.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.transfersSelf;
            TextView transfersSelf = rootView.findViewById(id);
            if (transfersSelf == null) {
                break missingId;
            }

            // Constructor arguments follow the field order; the cast requires the layout root to
            // be a NestedScrollView.
            return new BottomSheetAccountLegalPaymentsBinding((NestedScrollView) rootView, housingAndCommunalServices,
                    simple, subtitlePaymentMissions, subtitleTransfers, taxOther, taxSelf, title, transfersSelf);
        }
        // getResourceName turns the numeric id into its resource name so that the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
