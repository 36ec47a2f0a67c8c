/*
 * Binds a LinearLayout row with a selection icon and a title to typed fields for a choice list.
 * inflate builds the row and hands it to bind, which finds selectedIcon and then title, and throws
 * naming the first one that is absent.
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

public final class ItemChooseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView selectedIcon;

  public final TextView title;

  private ItemChooseBinding(LinearLayout rootView, ImageView selectedIcon, TextView title) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChooseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation rather than by the inflater, so passing
   * true with a null parent throws.
   */
  public static ItemChooseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout fails here even though both
      // children were found.
      return new ItemChooseBinding((LinearLayout) rootView, selectedIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
