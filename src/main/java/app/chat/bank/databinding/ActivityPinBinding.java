/*
 * Binds the activity_pin layout, whose root view is itself the FragmentContainerView, so no child
 * lookup by id takes place. Every inflate path ends in bind, which checks for null, casts the root
 * and stores it twice.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class ActivityPinBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both constructor arguments.
   */
  public final FragmentContainerView fragmentContainer;

  private ActivityPinBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityPinBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException when the view is not a FragmentContainerView, such as a root from
    // another layout.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new ActivityPinBinding((FragmentContainerView) rootView, fragmentContainer);
  }

  public static ActivityPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
