/*
 * Binds the item_feature_flag layout, a ConstraintLayout holding a checkbox, a description text
 * and a key text. inflate creates the tree and passes it to bind. bind resolves featureCheckbox,
 * featureDescription and featureKey in that order. A missing view raises a NullPointerException
 * naming its id, and the later ids go unchecked. With all three present, it casts the root and
 * builds the immutable holder.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CheckBox, so the view with id featureCheckbox must be a CheckBox or a subclass of
   * it.
   */
  @NonNull
  public final CheckBox featureCheckbox;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final TextView featureKey;

  private ItemFeatureFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox featureCheckbox, @NonNull TextView featureDescription,
      @NonNull TextView featureKey) {
    this.rootView = rootView;
    this.featureCheckbox = featureCheckbox;
    this.featureDescription = featureDescription;
    this.featureKey = featureKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; the addView below performs any attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feature_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureFlagBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.featureCheckbox;
      // Found anywhere in the tree under rootView, rootView included.
      CheckBox featureCheckbox = rootView.findViewById(id);
      if (featureCheckbox == null) {
        break missingId;
      }

      id = R.id.featureDescription;
      TextView featureDescription = rootView.findViewById(id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.featureKey;
      TextView featureKey = rootView.findViewById(id);
      if (featureKey == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred until all lookups pass; a mismatched root type then
      // throws ClassCastException.
      return new ItemFeatureFlagBinding((ConstraintLayout) rootView, featureCheckbox,
          featureDescription, featureKey);
    }
    // id is the failing lookup, e.g. featureKey when only the checkbox and description are
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
