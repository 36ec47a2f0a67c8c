/*
 * Wraps a layout with a NestedScrollView root and exposes fifteen of its children as final fields.
 * They are nine AppCompatTextView instances, an image view, a LinearLayout, an
 * AccountSelectorLayout, two AmountTextView instances and a button. Callers get an instance from
 * inflate, which creates the views and passes the root on, or from bind applied directly to an
 * existing tree. bind checks that each child exists before the private constructor stores it. The
 * binding holds no other state, and its fields never change after construction.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import ru.taltenia.views.text.AmountTextView;
import ru.diftechsvc.R;

public final class ActivityTransferSberConfirmBinding implements ViewBinding {

    /**
     * The root here is a NestedScrollView, and getRoot returns it with that type.
     */
    private final NestedScrollView rootView;

    public final AppCompatTextView accountCardEnd;

    public final AppCompatTextView accountName;

    public final AppCompatImageView accountPaymentSystem;

    /**
     * The names textView10, textView12, textView13, textView3 and textView4 differ from the ids
     * they are bound to, which are appCompatTextView10 and so on. Searches of the layout XML must
     * use the longer form.
     */
    public final AppCompatTextView textView10;

    public final AppCompatTextView textView12;

    public final AppCompatTextView textView13;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final LinearLayout containerAccountFrom;

    /**
     * This field and sum are AmountTextView instances rather than AppCompat widgets. bind looks
     * them up with the same null check as every other child.
     */
    public final AmountTextView sberCommission;

    public final AppCompatTextView sberPhone;

    public final AppCompatTextView sberText;

    public final AccountSelectorLayout selectorAccountFrom;

    public final AmountTextView sum;

    public final AppCompatButton transfer;

    /**
     * Parameters arrive in the order bind finds the children. Swapping two parameters of the same
     * type, such as the AppCompatTextView ones, would still compile but would put views in the
     * wrong fields, so keep this order in step with the call in bind.
     */
    private ActivityTransferSberConfirmBinding(NestedScrollView rootView,
            AppCompatTextView accountCardEnd, AppCompatTextView accountName,
            AppCompatImageView accountPaymentSystem, AppCompatTextView textView10,
            AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView3,
            AppCompatTextView textView4, LinearLayout containerAccountFrom,
            AmountTextView sberCommission, AppCompatTextView sberPhone, AppCompatTextView sberText,
            AccountSelectorLayout selectorAccountFrom, AmountTextView sum,
            AppCompatButton transfer) {
        this.rootView = rootView;
        this.accountCardEnd = accountCardEnd;
        this.accountName = accountName;
        this.accountPaymentSystem = accountPaymentSystem;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.containerAccountFrom = containerAccountFrom;
        this.sberCommission = sberCommission;
        this.sberPhone = sberPhone;
        this.sberText = sberText;
        this.selectorAccountFrom = selectorAccountFrom;
        this.sum = sum;
        this.transfer = transfer;
    }

    public static ActivityTransferSberConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTransferSberConfirmBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. With attachToParent true, parent must be
        // non-null for the addView call below.
        View root = inflater.inflate(R.layout.activity_transfer_sber_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTransferSberConfirmBinding bind(View rootView) {
        int id;
        // Fifteen guarded lookups, with id reassigned before each search so that after a break it
        // identifies the missing child. For example, if account_card_end exists but account_name
        // does not, control leaves with id set to the account_name id and no later child is
        // searched.
        missingId: {
            id = R.id.account_card_end;
            AppCompatTextView accountCardEnd = rootView.findViewById(id);
            if (accountCardEnd == null) {
                break missingId;
            }

            id = R.id.account_name;
            AppCompatTextView accountName = rootView.findViewById(id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.account_payment_system;
            AppCompatImageView accountPaymentSystem = rootView.findViewById(id);
            if (accountPaymentSystem == null) {
                break missingId;
            }

            // The variable is textView10, but the id being searched is appCompatTextView10.
            id = R.id.appCompatTextView10;
            AppCompatTextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView12;
            AppCompatTextView textView12 = rootView.findViewById(id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView13;
            AppCompatTextView textView13 = rootView.findViewById(id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView3;
            AppCompatTextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView4;
            AppCompatTextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.container_account_from;
            LinearLayout containerAccountFrom = rootView.findViewById(id);
            if (containerAccountFrom == null) {
                break missingId;
            }

            id = R.id.sberCommission;
            AmountTextView sberCommission = rootView.findViewById(id);
            if (sberCommission == null) {
                break missingId;
            }

            id = R.id.sberPhone;
            AppCompatTextView sberPhone = rootView.findViewById(id);
            if (sberPhone == null) {
                break missingId;
            }

            id = R.id.sberText;
            AppCompatTextView sberText = rootView.findViewById(id);
            if (sberText == null) {
                break missingId;
            }

            id = R.id.selector_account_from;
            AccountSelectorLayout selectorAccountFrom = rootView.findViewById(id);
            if (selectorAccountFrom == null) {
                break missingId;
            }

            id = R.id.sum;
            AmountTextView sum = rootView.findViewById(id);
            if (sum == null) {
                break missingId;
            }

            id = R.id.transfer;
            AppCompatButton transfer = rootView.findViewById(id);
            if (transfer == null) {
                break missingId;
            }

            // rootView must itself be a NestedScrollView. Any other root type fails this cast with
            // ClassCastException after all lookups have passed.
            return new ActivityTransferSberConfirmBinding((NestedScrollView) rootView,
                    accountCardEnd, accountName, accountPaymentSystem, textView10, textView12,
                    textView13, textView3, textView4, containerAccountFrom, sberCommission,
                    sberPhone, sberText, selectorAccountFrom, sum, transfer);
        }
        // getResourceName converts the failing id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
