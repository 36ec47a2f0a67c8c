/*
 * Binds a department choice row in a ConstraintLayout with a department name text and a selection
 * icon. inflate builds the row, and bind finds departmentName and then selectedIcon, returning a
 * binding with both set or throwing with the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemDepartmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView departmentName;

  public final ImageView selectedIcon;

  private ItemDepartmentBinding(ConstraintLayout rootView, TextView departmentName,
      ImageView selectedIcon) {
    this.rootView = rootView;
    this.departmentName = departmentName;
    this.selectedIcon = selectedIcon;
  }

  public static ItemDepartmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honoured by addView after inflation, which requires parent to be non-null
   * when it is true.
   */
  public static ItemDepartmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDepartmentBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.departmentName;
      TextView departmentName = rootView.findViewById(id);
      if (departmentName == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a ConstraintLayout, even
      // when both children are present.
      return new ItemDepartmentBinding((ConstraintLayout) rootView, departmentName, selectedIcon);
    }
    // For example, a row with departmentName but no selectedIcon reports the selectedIcon resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
