/*
 * View binding for the activity_fast_payments layout, which exposes no child views, only its root.
 * inflate creates the tree unattached, optionally adds it to the parent, then wraps the root
 * through bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityFastPaymentsBinding implements ViewBinding {
  private final View rootView;

  private ActivityFastPaymentsBinding(final View rootView) {
    this.rootView = rootView;
  }

  public static ActivityFastPaymentsBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFastPaymentsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own view. Inflating with attach set would
    // return the parent instead.
    final View root = inflater.inflate(R.layout.activity_fast_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFastPaymentsBinding bind(final View rootView) {
    // There is no child lookup to fail here, so a null root has to be checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFastPaymentsBinding(rootView);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
