/*
 * Binds the payment-order error layout: a title, a content text, a button that contacts an
 * operator, and a close button. bind finds the four children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The inflate overloads build the layout and
 * route its root through bind.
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

public final class FragmentPaymentOrderErrorBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Filled from the view with id returnButton, so the field name and the layout id differ.
   */
  public final Button close;

  public final Button contactOperator;

  public final TextView errorContent;

  public final TextView errorTitle;

  private FragmentPaymentOrderErrorBinding(ConstraintLayout rootView, Button close,
      Button contactOperator, TextView errorContent, TextView errorTitle) {
    this.root = rootView;
    this.close = close;
    this.contactOperator = contactOperator;
    this.errorContent = errorContent;
    this.errorTitle = errorTitle;
  }

  @NonNull
  public static FragmentPaymentOrderErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.returnButton is also used in the success layout. The lookup is limited to rootView's
      // subtree, so only this layout's view is found.
      id = R.id.returnButton;
      Button close = rootView.findViewById(R.id.returnButton);
      if (close == null) {
        break missingId;
      }

      id = R.id.contact_operator;
      Button contactOperator = rootView.findViewById(R.id.contact_operator);
      if (contactOperator == null) {
        break missingId;
      }

      id = R.id.errorContent;
      TextView errorContent = rootView.findViewById(R.id.errorContent);
      if (errorContent == null) {
        break missingId;
      }

      // error_title is also the id read by the limit-warning binding; each binding finds only the
      // copy inside its own root.
      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(R.id.error_title);
      if (errorTitle == null) {
        break missingId;
      }

      return new FragmentPaymentOrderErrorBinding((ConstraintLayout) rootView, close,
          contactOperator, errorContent, errorTitle);
    }
    // id holds the last id tried, which is the one that came back null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentOrderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so only the branch below adds the root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_order_error, parent, false);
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
