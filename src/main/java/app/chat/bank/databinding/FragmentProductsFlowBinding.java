/*
 * Gives typed access to the fragment_products_flow layout, whose root view is a
 * FragmentContainerView. Both inflate overloads end in bind, which needs no child lookups and only
 * casts the root and wraps it.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * The layout's root view is itself the fragment container, so rootView and fragmentContainerView
 * always hold the same object.
 */
public final class FragmentProductsFlowBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private FragmentProductsFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false. Attaching happens below, so attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_products_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsFlowBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bind methods, this bind never calls findViewById, so it checks for a
    // null root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException before a holder is built.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentProductsFlowBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
