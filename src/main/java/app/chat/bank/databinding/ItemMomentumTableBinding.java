/*
 * Wraps a layout with one required AppCompatButton under a LinearLayout root. inflate creates the
 * view tree, and bind checks for the button and casts the root, throwing if either step fails.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumTableBinding implements ViewBinding {

  public final AppCompatButton button;

  private final LinearLayout rootLayout;
  private ItemMomentumTableBinding(
      LinearLayout rootLayout,
      AppCompatButton button) {
    this.rootLayout = rootLayout;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemMomentumTableBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      return new ItemMomentumTableBinding((LinearLayout) rootView, button);
    }
    // Reached only through the break. getResourceName turns the numeric id into its
    // package:id/name form, so the message ends in id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMomentumTableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMomentumTableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the standalone root. addView runs only on
    // request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_momentum_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
