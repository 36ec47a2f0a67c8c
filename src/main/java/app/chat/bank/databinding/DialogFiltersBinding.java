/*
 * Binds the dialog_filters layout, a LinearLayout root holding four SwitchCompat toggles. Either
 * inflate method passes the inflated root to bind, which finds businessSwitch, extraditionSwitch,
 * personSwitch and replenishSwitch in that order. bind builds the instance only if all four exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogFiltersBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Each switch is a final reference fixed at bind time; the checked state lives in the views, and
   * this class holds nothing beyond the references.
   */
  @NonNull
  public final SwitchCompat businessSwitch;

  @NonNull
  public final SwitchCompat extraditionSwitch;

  @NonNull
  public final SwitchCompat personSwitch;

  @NonNull
  public final SwitchCompat replenishSwitch;

  private DialogFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat businessSwitch, @NonNull SwitchCompat extraditionSwitch,
      @NonNull SwitchCompat personSwitch, @NonNull SwitchCompat replenishSwitch) {
    this.rootView = rootView;
    this.businessSwitch = businessSwitch;
    this.extraditionSwitch = extraditionSwitch;
    this.personSwitch = personSwitch;
    this.replenishSwitch = replenishSwitch;
  }

  @NonNull
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent: no parent layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root; attaching is done below, and a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.businessSwitch;
      SwitchCompat businessSwitch = rootView.findViewById(id);
      if (businessSwitch == null) {
        break missingId;
      }

      id = R.id.extraditionSwitch;
      SwitchCompat extraditionSwitch = rootView.findViewById(id);
      if (extraditionSwitch == null) {
        break missingId;
      }

      id = R.id.personSwitch;
      SwitchCompat personSwitch = rootView.findViewById(id);
      if (personSwitch == null) {
        break missingId;
      }

      id = R.id.replenishSwitch;
      SwitchCompat replenishSwitch = rootView.findViewById(id);
      if (replenishSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFiltersBinding((LinearLayout) rootView, businessSwitch, extraditionSwitch,
          personSwitch, replenishSwitch);
    }
    // id names the lookup that failed, e.g. R.id.personSwitch when only that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
