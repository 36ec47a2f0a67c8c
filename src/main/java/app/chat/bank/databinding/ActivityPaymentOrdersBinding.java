/*
 * Wraps the root of the activity_payment_orders layout without looking up any child views, so
 * getRoot is the only view it exposes. Both inflate overloads build the view tree and hand its
 * root to bind, which rejects null and calls the private constructor.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class ActivityPaymentOrdersBinding implements ViewBinding {
  private final View rootView;

  private ActivityPaymentOrdersBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivityPaymentOrdersBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new ActivityPaymentOrdersBinding(rootView);
  }

  public static ActivityPaymentOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaymentOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_payment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
