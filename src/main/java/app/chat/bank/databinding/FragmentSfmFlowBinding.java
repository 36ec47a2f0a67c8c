/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind does no id lookup: it casts
 * the root and uses it for both fields. inflate creates fragment_sfm_flow and passes the result to
 * bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class FragmentSfmFlowBinding implements ViewBinding {
  private final FragmentContainerView root;

  public final FragmentContainerView mainContent;

  private FragmentSfmFlowBinding(FragmentContainerView paramFragmentContainerView1, FragmentContainerView mainContent) {
    this.root = paramFragmentContainerView1;
    this.mainContent = mainContent;
  }

  public static FragmentSfmFlowBinding bind(View paramView) {
    // A null root throws NullPointerException with the message "rootView"; a non-null root of
    // another class throws ClassCastException on the next line.
    Objects.requireNonNull(paramView, "rootView");
    FragmentContainerView fragmentContainerView = (FragmentContainerView)paramView;
    // root and mainContent are the same object, so getRoot() and mainContent refer to one view.
    return new FragmentSfmFlowBinding(fragmentContainerView, fragmentContainerView);
  }

  public static FragmentSfmFlowBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, null, false);
  }

  public static FragmentSfmFlowBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    View view = paramLayoutInflater.inflate(R.layout.fragment_sfm_flow, paramViewGroup, false);
    // paramViewGroup must be non-null when paramBoolean is true.
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public FragmentContainerView getRoot() {
    return root;
  }
}
