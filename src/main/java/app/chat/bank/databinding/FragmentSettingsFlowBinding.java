/*
 * Binds a layout whose root is itself a FragmentContainerView, exposing that root both through
 * getRoot and through the container field. inflate creates the root detached and passes it to
 * bind. bind does no child lookups.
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

public final class FragmentSettingsFlowBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private FragmentSettingsFlowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFlowBinding bind(@NonNull View rootView) {
    // A null view fails here with NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // No id lookup: the root view is the container, so container and getRoot always refer to the
    // same object, and a root of any other type throws ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new FragmentSettingsFlowBinding((FragmentContainerView) rootView, container);
  }
}
