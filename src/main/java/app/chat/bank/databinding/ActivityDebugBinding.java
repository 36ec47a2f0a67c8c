/*
 * Wraps the debug screen's view tree, whose root is a NestedScrollView, and gives typed access to
 * its feature-flag list, two title labels, the save button and the server spinner. Both inflate
 * methods end in bind, and a tree that is already inflated can go straight to bind. bind looks
 * each view up once, in a fixed order, and the instance then only holds those references.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView featureFlags;

  @NonNull
  public final TextView featureFlagsTitle;

  /**
   * Looked up under R.id.saveFeaturesButton, so the field name and the layout id differ.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final Spinner serversSpinner;

  private ActivityDebugBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView featureFlags, @NonNull TextView featureFlagsTitle,
      @NonNull Button save, @NonNull TextView serverTitle, @NonNull Spinner serversSpinner) {
    this.rootView = rootView;
    this.featureFlags = featureFlags;
    this.featureFlagsTitle = featureFlagsTitle;
    this.save = save;
    this.serverTitle = serverTitle;
    this.serversSpinner = serversSpinner;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the flag says, so root is the layout's own top
    // view and not the parent; attaching is done by hand below, and a true flag with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.featureFlags;
      RecyclerView featureFlags = rootView.findViewById(id);
      if (featureFlags == null) {
        break missingId;
      }

      id = R.id.featureFlagsTitle;
      TextView featureFlagsTitle = rootView.findViewById(id);
      if (featureFlagsTitle == null) {
        break missingId;
      }

      id = R.id.saveFeaturesButton;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.serverTitle;
      TextView serverTitle = rootView.findViewById(id);
      if (serverTitle == null) {
        break missingId;
      }

      id = R.id.serversSpinner;
      Spinner serversSpinner = rootView.findViewById(id);
      if (serversSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a NestedScrollView, for
      // example when bind gets a child view instead of the layout root.
      return new ActivityDebugBinding((NestedScrollView) rootView, featureFlags, featureFlagsTitle,
          save, serverTitle, serversSpinner);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
