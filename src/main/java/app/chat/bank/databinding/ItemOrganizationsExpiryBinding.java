/*
 * Binds a TextView and a RecyclerView under a ConstraintLayout root. bind looks up
 * rvOrganizations, then tvName, and casts the root last. inflate builds the tree from
 * item_organizations_expiry and passes it to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemOrganizationsExpiryBinding implements ViewBinding {

  public final RecyclerView rvOrganizations;

  public final TextView tvName;

  private final ConstraintLayout rootLayout;
  /**
   * Constructor parameters are named differently from the public fields but are assigned in order:
   * organizationsList to rvOrganizations and nameText to tvName.
   */
  private ItemOrganizationsExpiryBinding(
      ConstraintLayout rootLayout,
      RecyclerView organizationsList,
      TextView nameText) {
    this.rootLayout = rootLayout;
    this.rvOrganizations = organizationsList;
    this.tvName = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ItemOrganizationsExpiryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvOrganizations;
      RecyclerView organizationsList = rootView.findViewById(id);
      if (organizationsList == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemOrganizationsExpiryBinding((ConstraintLayout) rootView, organizationsList,
          nameText);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null. For
    // example, a layout with rvOrganizations but no tvName yields a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemOrganizationsExpiryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrganizationsExpiryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_organizations_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
