/*
 * Holds the RecyclerView recyclerViewKpp and the title of the bottom_sheet_simple_payment_kpp
 * layout, whose root is a LinearLayout. inflate passes the new root to bind, which looks up rv_kpp
 * and then title and builds the binding only if both exist.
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

public final class BottomSheetSimplePaymentKppBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView recyclerViewKpp;

  public final TextView title;

  private BottomSheetSimplePaymentKppBinding(LinearLayout rootView,
      RecyclerView recyclerViewKpp, TextView title) {
    this.rootView = rootView;
    this.recyclerViewKpp = recyclerViewKpp;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSimplePaymentKppBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If rv_kpp is missing, the title lookup never runs and the message names rv_kpp.
    missingId: {
      id = R.id.rv_kpp;
      RecyclerView recyclerViewKpp = rootView.findViewById(id);
      if (recyclerViewKpp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BottomSheetSimplePaymentKppBinding((LinearLayout) rootView, recyclerViewKpp,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetSimplePaymentKppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSimplePaymentKppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; addView below attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_simple_payment_kpp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
