/*
 * Binds the RecyclerView recyclerViewPurposeCode and the title of the
 * bottom_sheet_simple_payment_purpose_code layout. inflate creates the LinearLayout root and
 * passes it to bind, which finds recycler_view_purpose_code, then title, and constructs the
 * binding only when both are present.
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

public final class BottomSheetSimplePaymentPurposeCodeBinding implements ViewBinding {

  /**
   * Private so the root is reached only through getRoot, typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final RecyclerView recyclerViewPurposeCode;

  public final TextView title;

  private BottomSheetSimplePaymentPurposeCodeBinding(LinearLayout rootView,
      RecyclerView recyclerViewPurposeCode, TextView title) {
    this.rootView = rootView;
    this.recyclerViewPurposeCode = recyclerViewPurposeCode;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSimplePaymentPurposeCodeBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // If only title is missing, the first lookup succeeds and the break leaves id at R.id.title,
    // which the message then names.
    missingId: {
      id = R.id.recycler_view_purpose_code;
      RecyclerView recyclerViewPurposeCode = rootView.findViewById(id);
      if (recyclerViewPurposeCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BottomSheetSimplePaymentPurposeCodeBinding((LinearLayout) rootView,
          recyclerViewPurposeCode, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetSimplePaymentPurposeCodeBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller positions the returned root itself.
    return inflate(inflater, null, false);
  }

  public static BottomSheetSimplePaymentPurposeCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_simple_payment_purpose_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
