/*
 * View binding whose layout's root is itself a FragmentContainerView. bind casts the root once and
 * stores it as both the root and fragmentContainer.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView fragmentContainer;

  private ActivityFragmentContainerBinding(final FragmentContainerView rootView,
      final FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityFragmentContainerBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFragmentContainerBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating unattached keeps root as the container itself. Inflating with attach set would
    // return the parent and break the cast in bind.
    final View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFragmentContainerBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws if the layout's root is not a FragmentContainerView. Both fields then refer to this
    // one object.
    final FragmentContainerView castView = (FragmentContainerView) rootView;
    return new ActivityFragmentContainerBinding(castView, castView);
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
