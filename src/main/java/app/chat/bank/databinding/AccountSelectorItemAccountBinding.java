/*
 * View binding for one account row in the selector. It resolves seven child views from an inflated
 * layout and exposes them as public final fields; the ConstraintLayout root stays private behind
 * getRoot(). Both inflate() overloads inflate the layout and pass the result to bind(), which does
 * the lookups and fails with a NullPointerException naming the first missing view. Callers then
 * use the fields instead of calling findViewById again.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class AccountSelectorItemAccountBinding implements ViewBinding {
    public final TextView accountBalance;

    public final TextView accountName;

    public final TextView accountNumberMasked;

    public final TextView accountType;

    public final ImageView accountTypeLogo;
    /**
     * Flow is a ConstraintLayout helper rather than a visible widget, but bind() treats it as
     * required like the others, so a layout without it fails to bind.
     */
    public final Flow flow;

    public final ImageView paymentSystemLogo;

    private final ConstraintLayout rootView;

    /**
     * Parameters come in the order bind() finds the views, balance first and payment system logo
     * last. The root is not looked up; it is the view passed to bind().
     */
    private AccountSelectorItemAccountBinding(ConstraintLayout constraintLayout, TextView textView, TextView accountName, TextView textView3, TextView textView4, ImageView imageView, Flow flow, ImageView paymentSystemLogo) {
        this.rootView = constraintLayout;
        this.accountBalance = textView;
        this.accountName = accountName;
        this.accountNumberMasked = textView3;
        this.accountType = textView4;
        this.accountTypeLogo = imageView;
        this.flow = flow;
        this.paymentSystemLogo = paymentSystemLogo;
    }

    /**
     * Because the ifs are nested, each lookup runs only after every earlier view was found. For
     * example, a layout missing both account_name and flow is reported as missing account_name.
     */
    public static AccountSelectorItemAccountBinding bind(View view) {
        // Seven required views are looked up in this order; id is updated before each lookup, so
        // the exception names the first one absent.
        int id = R.id.account_balance;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = R.id.account_name;
            TextView accountName = (TextView) view.findViewById(id);
            if (accountName != null) {
                id = R.id.account_number_masked;
                TextView textView3 = (TextView) view.findViewById(id);
                if (textView3 != null) {
                    id = R.id.account_type;
                    TextView textView4 = (TextView) view.findViewById(id);
                    if (textView4 != null) {
                        id = R.id.account_type_logo;
                        ImageView imageView = (ImageView) view.findViewById(id);
                        if (imageView != null) {
                            id = R.id.flow;
                            Flow flow = (Flow) view.findViewById(id);
                            if (flow != null) {
                                id = R.id.payment_system_logo;
                                ImageView paymentSystemLogo = (ImageView) view.findViewById(id);
                                if (paymentSystemLogo != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException even after all seven lookups succeeded.
                                    return new AccountSelectorItemAccountBinding((ConstraintLayout) view, textView, accountName, textView3, textView4, imageView, flow, paymentSystemLogo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its full package:type/entry resource name, so the
        // message names the view instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes a null parent with attachToParent false, so viewGroup is never dereferenced and the
     * root gets no parent layout params.
     */
    public static AccountSelectorItemAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AccountSelectorItemAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens
        // below, only when attachToParent is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.account_selector_item_account, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
