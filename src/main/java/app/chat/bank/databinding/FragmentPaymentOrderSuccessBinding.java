/*
 * Binds the payment-order success layout: a title, a content text, a close button and a button
 * that starts a new payment. bind looks up the four children by id and throws a
 * NullPointerException naming the first id not found. The inflate overloads inflate the layout and
 * pass its root to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentPaymentOrderSuccessBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Bound to the view with id close in this layout.
   */
  public final Button close;

  public final Button newPayment;

  public final TextView successContent;

  public final TextView successTitle;

  private FragmentPaymentOrderSuccessBinding(ConstraintLayout rootView, Button close,
      Button newPayment, TextView successContent, TextView successTitle) {
    this.root = rootView;
    this.close = close;
    this.newPayment = newPayment;
    this.successContent = successContent;
    this.successTitle = successTitle;
  }

  @NonNull
  public static FragmentPaymentOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each search, so a break leaves the failed id in place for the
      // message.
      id = R.id.close;
      Button close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.new_payment;
      Button newPayment = rootView.findViewById(R.id.new_payment);
      if (newPayment == null) {
        break missingId;
      }

      id = R.id.success_content;
      TextView successContent = rootView.findViewById(R.id.success_content);
      if (successContent == null) {
        break missingId;
      }

      id = R.id.success_title;
      TextView successTitle = rootView.findViewById(R.id.success_title);
      if (successTitle == null) {
        break missingId;
      }

      // Built only after all four children are found; a top view that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new FragmentPaymentOrderSuccessBinding((ConstraintLayout) rootView, close, newPayment,
          successContent, successTitle);
    }
    // Names the first missing child by its resource name, such as the one for success_title when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, the branch below
    // adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
