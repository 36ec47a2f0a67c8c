/*
 * Binds the activity_sbp_qr_flow layout, whose root is a FragmentContainerView, so no child views
 * are looked up and fragmentContainer is the root itself. inflate creates the tree and passes its
 * root to bind, which checks for null before casting.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class ActivitySbpQrFlowBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView fragmentContainer;

  private ActivitySbpQrFlowBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivitySbpQrFlowBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Both this local and the constructor's first argument are the same cast root; a root of
    // another type throws ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new ActivitySbpQrFlowBinding((FragmentContainerView) rootView, fragmentContainer);
  }

  public static ActivitySbpQrFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpQrFlowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sbp_qr_flow, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
