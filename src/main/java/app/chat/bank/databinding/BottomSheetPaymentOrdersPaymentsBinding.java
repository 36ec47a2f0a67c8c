/*
 * Inflates or binds the bottom_sheet_payment_orders_payments layout and keeps typed references to
 * five required TextViews under a NestedScrollView root. Both inflate overloads create the tree
 * and hand it to bind. bind resolves the children in a fixed order, throws on the first one that
 * is absent, and passes the found views to the private constructor, which stores them in final
 * fields.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetPaymentOrdersPaymentsBinding implements ViewBinding {
    private final NestedScrollView rootView;

    /**
     * Bound from the id housingAndCommunal.
     */
    public final TextView housingAndCommunalServices;
    /**
     * Bound from the id paymentSimple.
     */
    public final TextView simple;
    public final TextView taxOther;
    public final TextView taxSelf;
    public final TextView title;

    /**
     * All five arguments are TextViews and are positional, so the order must match bind's call:
     * housing, simple, taxOther, taxSelf, title. A swap still compiles.
     */
    private BottomSheetPaymentOrdersPaymentsBinding(NestedScrollView nestedScrollView,
            TextView textView, TextView simple, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = nestedScrollView;
        this.housingAndCommunalServices = textView;
        this.simple = simple;
        this.taxOther = textView3;
        this.taxSelf = textView4;
        this.title = textView5;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * id follows the current lookup, so the exception names the first missing id. The root must be
     * a NestedScrollView or the cast throws.
     */
    public static BottomSheetPaymentOrdersPaymentsBinding bind(View view) {
        int id = R.id.housingAndCommunal;
        TextView textView = (TextView) view.findViewById(R.id.housingAndCommunal);
        if (textView != null) {
            id = R.id.paymentSimple;
            TextView simple = (TextView) view.findViewById(R.id.paymentSimple);
            if (simple != null) {
                id = R.id.taxOther;
                TextView textView3 = (TextView) view.findViewById(R.id.taxOther);
                if (textView3 != null) {
                    id = R.id.taxSelf;
                    TextView textView4 = (TextView) view.findViewById(R.id.taxSelf);
                    if (textView4 != null) {
                        id = R.id.title;
                        TextView textView5 = (TextView) view.findViewById(R.id.title);
                        if (textView5 != null) {
                            // The root is cast only after all five children are found, so an
                            // absent child is reported before a wrong root class.
                            return new BottomSheetPaymentOrdersPaymentsBinding((NestedScrollView) view,
                                    textView, simple, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        // For example, if taxOther returns null, id holds taxOther, so the message names it and
        // taxSelf and title are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetPaymentOrdersPaymentsBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false mean no layout params come from a parent and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because addView is called on it.
     */
    public static BottomSheetPaymentOrdersPaymentsBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with false takes layout params from the parent without adding the view
        // to it.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_payment_orders_payments, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
