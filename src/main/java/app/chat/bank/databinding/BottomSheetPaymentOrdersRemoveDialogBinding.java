/*
 * Gives typed access to the button and three text views of the
 * bottom_sheet_payment_orders_remove_dialog layout. The inflate methods create the layout and pass
 * its root to bind, which looks up every view and hands them to the private constructor, so every
 * public field holds a non-null view.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetPaymentOrdersRemoveDialogBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button buttonRemoveOrders;

  public final TextView textViewSelectedCount;

  public final TextView textViewSumm;

  public final TextView textViewTitle;

  private BottomSheetPaymentOrdersRemoveDialogBinding(ConstraintLayout rootView,
      Button buttonRemoveOrders, TextView textViewSelectedCount, TextView textViewSumm,
      TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonRemoveOrders = buttonRemoveOrders;
    this.textViewSelectedCount = textViewSelectedCount;
    this.textViewSumm = textViewSumm;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetPaymentOrdersRemoveDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view: if
    // text_view_summ is absent, two lookups succeed and the message names text_view_summ.
    missingId: {
      id = R.id.button_remove_orders;
      Button buttonRemoveOrders = rootView.findViewById(id);
      if (buttonRemoveOrders == null) {
        break missingId;
      }

      id = R.id.text_view_selected_count;
      TextView textViewSelectedCount = rootView.findViewById(id);
      if (textViewSelectedCount == null) {
        break missingId;
      }

      id = R.id.text_view_summ;
      TextView textViewSumm = rootView.findViewById(id);
      if (textViewSumm == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetPaymentOrdersRemoveDialogBinding((ConstraintLayout) rootView,
          buttonRemoveOrders, textViewSelectedCount, textViewSumm, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetPaymentOrdersRemoveDialogBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static BottomSheetPaymentOrdersRemoveDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attaching is
    // done below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_orders_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
