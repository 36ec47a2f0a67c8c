/*
 * Wraps the root of the activity_simple_payment layout without looking up any children, so the
 * binding holds only that view. inflate passes the inflated tree to bind, which accepts any
 * non-null View as the root and throws a NullPointerException with the message rootView for null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivitySimplePaymentBinding implements ViewBinding {
  private final View rootView;

  private ActivitySimplePaymentBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ActivitySimplePaymentBinding bind(View view) {
    if (view != null)
      return new ActivitySimplePaymentBinding(view); 
    throw new NullPointerException("rootView");
  }

  public static ActivitySimplePaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySimplePaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_simple_payment, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public View getRoot() {
    return this.rootView;
  }
}
