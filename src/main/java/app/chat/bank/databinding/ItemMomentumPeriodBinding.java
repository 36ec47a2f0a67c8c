/*
 * Gives typed access to a layout with two AppCompatButtons, date_from and date_to, under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id and
 * throws if any is absent, so a returned binding never holds a null button.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumPeriodBinding implements ViewBinding {

  public final AppCompatButton dateFromButton;

  public final AppCompatButton dateToButton;

  private final LinearLayout rootLayout;
  private ItemMomentumPeriodBinding(
      LinearLayout rootLayout,
      AppCompatButton dateFromButton,
      AppCompatButton dateToButton) {
    this.rootLayout = rootLayout;
    this.dateFromButton = dateFromButton;
    this.dateToButton = dateToButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemMomentumPeriodBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was not found. For example, if date_from is present but date_to is not, id is
    // R.id.date_to at the break, and the message names that resource.
    missingId: {
      id = R.id.date_from;
      AppCompatButton dateFromButton = rootView.findViewById(id);
      if (dateFromButton == null) {
        break missingId;
      }

      id = R.id.date_to;
      AppCompatButton dateToButton = rootView.findViewById(id);
      if (dateToButton == null) {
        break missingId;
      }

      return new ItemMomentumPeriodBinding((LinearLayout) rootView, dateFromButton, dateToButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMomentumPeriodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMomentumPeriodBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_momentum_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
