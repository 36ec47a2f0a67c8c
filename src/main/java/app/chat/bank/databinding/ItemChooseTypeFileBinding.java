/*
 * Binds a LinearLayout row for picking a file type, exposing its selection icon and its type
 * title. inflate makes the row and bind checks it, returning a binding only when both views exist.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemChooseTypeFileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView selectedIcon;

  public final TextView titleType;

  private ItemChooseTypeFileBinding(LinearLayout rootView, ImageView selectedIcon,
      TextView titleType) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.titleType = titleType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row detached with no parent; whatever container adds it later supplies its layout
   * parameters.
   */
  public static ItemChooseTypeFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseTypeFileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_type_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseTypeFileBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.titleType;
      TextView titleType = rootView.findViewById(id);
      if (titleType == null) {
        break missingId;
      }

      // Both children are non-null by now, so only the cast of the root can still fail.
      return new ItemChooseTypeFileBinding((LinearLayout) rootView, selectedIcon, titleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
