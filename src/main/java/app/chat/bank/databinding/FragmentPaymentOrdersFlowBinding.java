/*
 * Binds the payment-orders flow layout, which has a single required child, its toolbar. bind finds
 * it by id or throws a NullPointerException naming toolbar, and the inflate overloads inflate the
 * layout and route its root through bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentPaymentOrdersFlowBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Toolbar toolbar;

  private FragmentPaymentOrdersFlowBinding(ConstraintLayout rootView, Toolbar toolbar) {
    this.root = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPaymentOrdersFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Searches with the variable just assigned, which is the same as passing R.id.toolbar
      // directly.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and fails with ClassCastException if the top view has
      // another type.
      return new FragmentPaymentOrdersFlowBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaymentOrdersFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOrdersFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only in the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_orders_flow, parent, false);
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
