/*
 * Gives typed access to fourteen children of a layout with a FrameLayout root. These include two
 * AccountSelectorLayouts, two TextInputEditText amount fields each paired with its own
 * TextInputLayout, several text views, a LinearLayout and a button. inflate builds the tree and
 * calls bind. bind finds each child by id, reports the first missing one, and otherwise builds the
 * binding. The fields are final, so a binding stays tied to the tree it was built from.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.ui.includes.AccountSelectorLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivityTransferYourselfBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final AppCompatTextView accountFromTitle;

    public final AppCompatTextView currencyFrom;

    public final LinearLayout currencyRateContainer;

    public final AppCompatTextView currencyTo;

    public final AppCompatTextView desc;

    /**
     * Despite its edit prefix, this field is an AppCompatTextView, and bind assigns it that type.
     */
    public final AppCompatTextView editAccountTo;

    /**
     * Each amount has both a TextInputEditText field and a separate TextInputLayout field. bind
     * requires all four, so a layout that drops either one of a pair fails to bind.
     */
    public final TextInputEditText editAmountFrom;

    public final TextInputLayout editAmountFromLayout;

    public final TextInputEditText editAmountTo;

    public final TextInputLayout editAmountToLayout;

    public final AppCompatTextView rate;

    /**
     * The two selectors come from distinct ids, selector_account_from and selector_account_to. The
     * from id is the same one the other transfer bindings look up.
     */
    public final AccountSelectorLayout selectorAccountFrom;

    public final AccountSelectorLayout selectorAccountTo;

    public final AppCompatButton transfer;

    /**
     * Constructor order must follow the call at the end of bind. Pairs of the same type, such as
     * the two selectors or the two amount fields, would swap silently if reordered.
     */
    private ActivityTransferYourselfBinding(FrameLayout rootView,
            AppCompatTextView accountFromTitle, AppCompatTextView currencyFrom,
            LinearLayout currencyRateContainer, AppCompatTextView currencyTo,
            AppCompatTextView desc, AppCompatTextView editAccountTo,
            TextInputEditText editAmountFrom, TextInputLayout editAmountFromLayout,
            TextInputEditText editAmountTo, TextInputLayout editAmountToLayout,
            AppCompatTextView rate, AccountSelectorLayout selectorAccountFrom,
            AccountSelectorLayout selectorAccountTo, AppCompatButton transfer) {
        this.rootView = rootView;
        this.accountFromTitle = accountFromTitle;
        this.currencyFrom = currencyFrom;
        this.currencyRateContainer = currencyRateContainer;
        this.currencyTo = currencyTo;
        this.desc = desc;
        this.editAccountTo = editAccountTo;
        this.editAmountFrom = editAmountFrom;
        this.editAmountFromLayout = editAmountFromLayout;
        this.editAmountTo = editAmountTo;
        this.editAmountToLayout = editAmountToLayout;
        this.rate = rate;
        this.selectorAccountFrom = selectorAccountFrom;
        this.selectorAccountTo = selectorAccountTo;
        this.transfer = transfer;
    }

    public static ActivityTransferYourselfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTransferYourselfBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. When attachToParent is true, parent
        // must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_transfer_yourself, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTransferYourselfBinding bind(View rootView) {
        int id;
        // The lookups run from accountFromTitle to transfer, each one setting id first. For
        // example, if rate is missing, the break leaves id as the rate id, and neither selector
        // nor the button is searched.
        missingId: {
            id = R.id.accountFromTitle;
            AppCompatTextView accountFromTitle = rootView.findViewById(id);
            if (accountFromTitle == null) {
                break missingId;
            }

            id = R.id.currency_from;
            AppCompatTextView currencyFrom = rootView.findViewById(id);
            if (currencyFrom == null) {
                break missingId;
            }

            id = R.id.currencyRateContainer;
            LinearLayout currencyRateContainer = rootView.findViewById(id);
            if (currencyRateContainer == null) {
                break missingId;
            }

            id = R.id.currency_to;
            AppCompatTextView currencyTo = rootView.findViewById(id);
            if (currencyTo == null) {
                break missingId;
            }

            id = R.id.desc;
            AppCompatTextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.edit_account_to;
            AppCompatTextView editAccountTo = rootView.findViewById(id);
            if (editAccountTo == null) {
                break missingId;
            }

            id = R.id.edit_amount_from;
            TextInputEditText editAmountFrom = rootView.findViewById(id);
            if (editAmountFrom == null) {
                break missingId;
            }

            id = R.id.edit_amount_from_layout;
            TextInputLayout editAmountFromLayout = rootView.findViewById(id);
            if (editAmountFromLayout == null) {
                break missingId;
            }

            id = R.id.edit_amount_to;
            TextInputEditText editAmountTo = rootView.findViewById(id);
            if (editAmountTo == null) {
                break missingId;
            }

            id = R.id.edit_amount_to_layout;
            TextInputLayout editAmountToLayout = rootView.findViewById(id);
            if (editAmountToLayout == null) {
                break missingId;
            }

            id = R.id.rate;
            AppCompatTextView rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.selector_account_from;
            AccountSelectorLayout selectorAccountFrom = rootView.findViewById(id);
            if (selectorAccountFrom == null) {
                break missingId;
            }

            id = R.id.selector_account_to;
            AccountSelectorLayout selectorAccountTo = rootView.findViewById(id);
            if (selectorAccountTo == null) {
                break missingId;
            }

            id = R.id.transfer;
            AppCompatButton transfer = rootView.findViewById(id);
            if (transfer == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a FrameLayout.
            return new ActivityTransferYourselfBinding((FrameLayout) rootView, accountFromTitle,
                    currencyFrom, currencyRateContainer, currencyTo, desc, editAccountTo,
                    editAmountFrom, editAmountFromLayout, editAmountTo, editAmountToLayout, rate,
                    selectorAccountFrom, selectorAccountTo, transfer);
        }
        // Converts the failing id into its resource name so the NullPointerException shows which
        // child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
