package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * Holds direct references to the views of the bottom_sheet_simple_payment_recipient_reference
 * layout. The root of that layout must be a NestedScrollView.
 */
public final class BottomSheetSimplePaymentRecipientReferenceBinding implements ViewBinding {
    public final TextView availableAccountsView;
    public final TextView contractorsView;
    public final TextView myCreditsView;
    public final TextView otherBankView;
    private final NestedScrollView rootView;
    public final TextView titleView;

    private BottomSheetSimplePaymentRecipientReferenceBinding(NestedScrollView nestedScrollView, TextView textView, TextView contractorsView, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = nestedScrollView;
        this.availableAccountsView = textView;
        this.contractorsView = contractorsView;
        this.myCreditsView = textView3;
        this.otherBankView = textView4;
        this.titleView = textView5;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is absent. The
     * variable id always holds the ID being looked up, so the exception names exactly that missing
     * view. A root that is not a NestedScrollView fails with ClassCastException instead.
     */
    public static BottomSheetSimplePaymentRecipientReferenceBinding bind(View view) {
        int id = R.id.availableAccountsTv;
        TextView textView = (TextView) view.findViewById(R.id.availableAccountsTv);
        if (textView != null) {
            id = R.id.contractors;
            TextView contractorsView = (TextView) view.findViewById(R.id.contractors);
            if (contractorsView != null) {
                id = R.id.my_credits;
                TextView textView3 = (TextView) view.findViewById(R.id.my_credits);
                if (textView3 != null) {
                    id = R.id.otherBanksTv;
                    TextView textView4 = (TextView) view.findViewById(R.id.otherBanksTv);
                    if (textView4 != null) {
                        id = R.id.title;
                        TextView textView5 = (TextView) view.findViewById(R.id.title);
                        if (textView5 != null) {
                            return new BottomSheetSimplePaymentRecipientReferenceBinding((NestedScrollView) view, textView, contractorsView, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and stays detached.
     */
    public static BottomSheetSimplePaymentRecipientReferenceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent is passed only to build layout params. Attaching happens separately and only when
     * attachToParent is true, in which case viewGroup must not be null.
     */
    public static BottomSheetSimplePaymentRecipientReferenceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_simple_payment_recipient_reference, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
