/*
 * Binds the activity_registration layout, whose root is a FragmentContainerView, so there are no
 * child lookups and fragmentContainer and rootView hold the same view. inflate builds the tree and
 * passes the root to bind, which checks for null and casts it.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView fragmentContainer;

  private ActivityRegistrationBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityRegistrationBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not a FragmentContainerView throws ClassCastException here, before any
    // binding is created.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new ActivityRegistrationBinding((FragmentContainerView) rootView, fragmentContainer);
  }

  public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // Requires a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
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
