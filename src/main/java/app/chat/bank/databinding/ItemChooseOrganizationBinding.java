/*
 * Binds a LinearLayout row showing an organization name and a selection icon. inflate builds the
 * row and passes it to bind. bind looks up organization first and then selectedIcon, and the first
 * id it cannot find is the one named in the thrown exception.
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

public final class ItemChooseOrganizationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView organization;

  public final ImageView selectedIcon;

  private ItemChooseOrganizationBinding(LinearLayout rootView, TextView organization,
      ImageView selectedIcon) {
    this.rootView = rootView;
    this.organization = organization;
    this.selectedIcon = selectedIcon;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChooseOrganizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChooseOrganizationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout has organization but no selectedIcon, id is left at R.id.selectedIcon
   * and the message ends with that entry's name.
   */
  public static ItemChooseOrganizationBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.organization;
      TextView organization = rootView.findViewById(id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ItemChooseOrganizationBinding((LinearLayout) rootView, organization, selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
