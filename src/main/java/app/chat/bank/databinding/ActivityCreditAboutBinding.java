/*
 * Wraps the activity_credit_about layout and exposes its views as typed fields. inflate builds the
 * view tree and hands it to bind, which looks up each required view by id. bind either returns a
 * filled instance or throws, naming the first id it could not find. The object holds only
 * references resolved once in bind, so callers read the fields instead of searching the tree
 * again.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityCreditAboutBinding implements ViewBinding {
    /**
     * The layout's top view, cast to RelativeLayout in bind; getRoot returns it.
     */
    private final RelativeLayout rootView;

    public final LinearLayout annualLayout;

    public final AppCompatTextView creditAmount;

    public final AppCompatTextView creditAnnualRate;

    public final AppCompatTextView creditCloseDate;

    public final AppCompatTextView creditContract;

    public final AppCompatTextView creditName;

    public final AppCompatTextView creditOverdue;

    public final LinearLayout overdueLayout;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private ActivityCreditAboutBinding(RelativeLayout rootView,
                                       LinearLayout annualLayout,
                                       AppCompatTextView creditAmount,
                                       AppCompatTextView creditAnnualRate,
                                       AppCompatTextView creditCloseDate,
                                       AppCompatTextView creditContract,
                                       AppCompatTextView creditName,
                                       AppCompatTextView creditOverdue,
                                       LinearLayout overdueLayout) {
        this.rootView = rootView;
        this.annualLayout = annualLayout;
        this.creditAmount = creditAmount;
        this.creditAnnualRate = creditAnnualRate;
        this.creditCloseDate = creditCloseDate;
        this.creditContract = creditContract;
        this.creditName = creditName;
        this.creditOverdue = creditOverdue;
        this.overdueLayout = overdueLayout;
    }

    public static ActivityCreditAboutBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated layout gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityCreditAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater.inflate with attach true
        // returns the parent instead of the layout's own top view, and bind would then search the
        // wrong tree. The parent still supplies layout params, and the addView below does the
        // attaching. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_credit_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreditAboutBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out of the labelled block with
        // id still holding that lookup's id. For example, if annualLayout is found but
        // lite_credit_about_amount is not, the message names lite_credit_about_amount and the
        // later ids are never checked.
        missingId: {
            id = R.id.annualLayout;
            LinearLayout annualLayout = rootView.findViewById(id);
            if (annualLayout == null) {
                break missingId;
            }

            id = R.id.lite_credit_about_amount;
            AppCompatTextView creditAmount = rootView.findViewById(id);
            if (creditAmount == null) {
                break missingId;
            }

            id = R.id.lite_credit_about_annual_rate;
            AppCompatTextView creditAnnualRate = rootView.findViewById(id);
            if (creditAnnualRate == null) {
                break missingId;
            }

            id = R.id.lite_credit_about_close_date;
            AppCompatTextView creditCloseDate = rootView.findViewById(id);
            if (creditCloseDate == null) {
                break missingId;
            }

            id = R.id.lite_credit_about_contract;
            AppCompatTextView creditContract = rootView.findViewById(id);
            if (creditContract == null) {
                break missingId;
            }

            id = R.id.lite_credit_about_name;
            AppCompatTextView creditName = rootView.findViewById(id);
            if (creditName == null) {
                break missingId;
            }

            id = R.id.lite_credit_about_overdue;
            AppCompatTextView creditOverdue = rootView.findViewById(id);
            if (creditOverdue == null) {
                break missingId;
            }

            id = R.id.overdueLayout;
            LinearLayout overdueLayout = rootView.findViewById(id);
            if (overdueLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
            return new ActivityCreditAboutBinding((RelativeLayout) rootView, annualLayout, creditAmount,
                    creditAnnualRate, creditCloseDate, creditContract, creditName, creditOverdue,
                    overdueLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
