/*
 * Holds the RecyclerView recyclerViewPriorities and the title of the
 * bottom_sheet_simple_payment_order_code layout, whose root is a LinearLayout. inflate passes the
 * new root to bind, which looks up both views and builds the binding only if each exists.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetSimplePaymentOrderCodeBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView recyclerViewPriorities;

  public final TextView title;

  private BottomSheetSimplePaymentOrderCodeBinding(LinearLayout rootView,
      RecyclerView recyclerViewPriorities, TextView title) {
    this.rootView = rootView;
    this.recyclerViewPriorities = recyclerViewPriorities;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSimplePaymentOrderCodeBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // recyclerViewPriorities comes from recycler_view_priorities; if it is absent the title is not
    // searched and the message names recycler_view_priorities.
    missingId: {
      id = R.id.recycler_view_priorities;
      RecyclerView recyclerViewPriorities = rootView.findViewById(id);
      if (recyclerViewPriorities == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BottomSheetSimplePaymentOrderCodeBinding((LinearLayout) rootView,
          recyclerViewPriorities, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetSimplePaymentOrderCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSimplePaymentOrderCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false inflate returns the layout root for bind; addView below attaches it
    // only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_simple_payment_order_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
