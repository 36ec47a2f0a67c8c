/*
 * Wraps the transactions flow layout, whose root view is itself a FragmentContainerView. bind
 * performs no child lookups. It casts the root and stores it twice, so fragmentContainer and
 * getRoot refer to the same object.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class ActivityTransactionsFlowBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  private final FragmentContainerView rootView;

  private ActivityTransactionsFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transactions_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionsFlowBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");
    // The root is cast rather than searched, so a root of any other type throws ClassCastException
    // here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    // Both constructor arguments are the same view, which is why fragmentContainer and getRoot
    // always return one object.
    return new ActivityTransactionsFlowBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
