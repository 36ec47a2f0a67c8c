/*
 * Binds a LinearLayout row showing a correspondent account number with a selection icon. inflate
 * builds the row and hands it to bind. bind finds the number text and then the icon, and returns a
 * binding with both set or throws with the first absent id.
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

public final class ItemCorrespondentAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView correspondentAccountNumber;

  public final ImageView selectedIcon;

  private ItemCorrespondentAccountBinding(LinearLayout rootView,
      TextView correspondentAccountNumber, ImageView selectedIcon) {
    this.rootView = rootView;
    this.correspondentAccountNumber = correspondentAccountNumber;
    this.selectedIcon = selectedIcon;
  }

  public static ItemCorrespondentAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCorrespondentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated against parent but attached only through the addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_correspondent_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCorrespondentAccountBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.correspondent_account_number;
      TextView correspondentAccountNumber = rootView.findViewById(id);
      if (correspondentAccountNumber == null) {
        break missingId;
      }

      // This layout's icon uses the id selected_icon, not the selectedIcon id the choose rows look
      // up, so the two are separate resources.
      id = R.id.selected_icon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ItemCorrespondentAccountBinding((LinearLayout) rootView,
          correspondentAccountNumber, selectedIcon);
    }
    // For example, a missing number text leaves id at R.id.correspondent_account_number, and that
    // name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
