/*
 * Wraps the fragment_transfer_in_bank_flow layout, whose top-level view is itself a
 * FragmentContainerView with no child views to look up. inflate creates the layout and can add it
 * to a parent, and bind only null-checks and casts the root.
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

public final class FragmentTransferInBankFlowBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentTransferInBankFlowBinding(@NonNull FragmentContainerView rootView,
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
  public static FragmentTransferInBankFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferInBankFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_in_bank_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferInBankFlowBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; the cast below throws ClassCastException
    // if the root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new FragmentTransferInBankFlowBinding((FragmentContainerView) rootView,
        fragmentContainer);
  }
}
