/*
 * Binds the bottom_sheet_payment_orders_sign_dialog layout to one button, one SwitchCompat and
 * five text views. inflate creates the layout and passes its root to bind, which resolves all
 * seven views in declaration order and only then calls the private constructor, so no binding
 * exists with a null field.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetPaymentOrdersSignDialogBinding implements ViewBinding {

  /**
   * Returned by getRoot; the override narrows the return type to ConstraintLayout so callers need
   * no cast.
   */
  private final ConstraintLayout rootView;

  public final Button buttonSignOrders;

  public final SwitchCompat switchRemoveAfterSign;

  public final TextView textView3;

  public final TextView textViewSelectedCount;

  public final TextView textViewSumm;

  public final TextView textViewSummAvailable;

  public final TextView textViewTitle;

  private BottomSheetPaymentOrdersSignDialogBinding(ConstraintLayout rootView,
      Button buttonSignOrders, SwitchCompat switchRemoveAfterSign, TextView textView3,
      TextView textViewSelectedCount, TextView textViewSumm, TextView textViewSummAvailable,
      TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSignOrders = buttonSignOrders;
    this.switchRemoveAfterSign = switchRemoveAfterSign;
    this.textView3 = textView3;
    this.textViewSelectedCount = textViewSelectedCount;
    this.textViewSumm = textViewSumm;
    this.textViewSummAvailable = textViewSummAvailable;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetPaymentOrdersSignDialogBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Only absent views break out; a view found under the wrong type throws ClassCastException at
    // its assignment instead. If text_view_summ_available is missing, six lookups succeed and id
    // still holds its value.
    missingId: {
      id = R.id.button_sign_orders;
      Button buttonSignOrders = rootView.findViewById(id);
      if (buttonSignOrders == null) {
        break missingId;
      }

      id = R.id.switch_remove_after_sign;
      SwitchCompat switchRemoveAfterSign = rootView.findViewById(id);
      if (switchRemoveAfterSign == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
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

      id = R.id.text_view_summ_available;
      TextView textViewSummAvailable = rootView.findViewById(id);
      if (textViewSummAvailable == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root itself is cast, so bind accepts only a ConstraintLayout root.
      return new BottomSheetPaymentOrdersSignDialogBinding((ConstraintLayout) rootView,
          buttonSignOrders, switchRemoveAfterSign, textView3, textViewSelectedCount, textViewSumm,
          textViewSummAvailable, textViewTitle);
    }
    // getResourceName turns the integer id into a package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetPaymentOrdersSignDialogBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  public static BottomSheetPaymentOrdersSignDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false so inflate returns the
    // layout root for bind, and addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_orders_sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
