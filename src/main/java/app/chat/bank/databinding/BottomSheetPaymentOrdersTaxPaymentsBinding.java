/*
 * Holds the three text views of the bottom_sheet_payment_orders_tax_payments layout, whose root is
 * a NestedScrollView. inflate creates the layout and passes the root to bind, which finds each
 * view and only then builds the instance.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetPaymentOrdersTaxPaymentsBinding implements ViewBinding {

  private final NestedScrollView rootView;

  public final TextView taxOther;

  public final TextView taxSelf;

  public final TextView title;

  private BottomSheetPaymentOrdersTaxPaymentsBinding(NestedScrollView rootView, TextView taxOther,
      TextView taxSelf, TextView title) {
    this.rootView = rootView;
    this.taxOther = taxOther;
    this.taxSelf = taxSelf;
    this.title = title;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetPaymentOrdersTaxPaymentsBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Lookups run in the order tvTaxOther, tvTaxSelf, title; the first missing one stops the
    // search, so with both tvTaxSelf and title absent only tvTaxSelf is reported.
    missingId: {
      id = R.id.tvTaxOther;
      TextView taxOther = rootView.findViewById(id);
      if (taxOther == null) {
        break missingId;
      }

      id = R.id.tvTaxSelf;
      TextView taxSelf = rootView.findViewById(id);
      if (taxSelf == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a NestedScrollView.
      return new BottomSheetPaymentOrdersTaxPaymentsBinding((NestedScrollView) rootView, taxOther,
          taxSelf, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetPaymentOrdersTaxPaymentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPaymentOrdersTaxPaymentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; the optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_orders_tax_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
