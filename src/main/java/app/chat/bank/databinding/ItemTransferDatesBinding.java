/*
 * Exposes the description and type text views of the item_transfer_dates layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind looks up description and then type,
 * and throws a NullPointerException naming the first one missing, so a returned binding always has
 * both fields set.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTransferDatesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final TextView type;

  private ItemTransferDatesBinding(ConstraintLayout rootView, TextView description, TextView type) {
    this.rootView = rootView;
    this.description = description;
    this.type = type;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTransferDatesBinding bind(View view) {
    int id;
    // The labeled block lets each failed lookup share one error exit. id keeps the ID of the view
    // that was not found; if description exists but type does not, the message names type.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) view.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) view.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The casts here and above assume the root is a ConstraintLayout and both children are
      // TextViews, or ClassCastException follows.
      return new ItemTransferDatesBinding((ConstraintLayout) view, description, type);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTransferDatesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransferDatesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    // Attaching is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
