/*
 * Holds typed references to the two text views of the item_templates_pay layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each child by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTemplatesPayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView sum;

  public final AppCompatTextView title;

  private ItemTemplatesPayBinding(LinearLayout rootView, AppCompatTextView sum,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.sum = sum;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTemplatesPayBinding bind(View view) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id on the first
    // missing view. For example, if sum is found but title is not, the message names title.
    missingId: {
      id = R.id.sum;
      AppCompatTextView sum = (AppCompatTextView) view.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException, not the missing-ID error.
      return new ItemTemplatesPayBinding((LinearLayout) view, sum, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTemplatesPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTemplatesPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params from parent without
    // adding the view. Attaching is done explicitly below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_templates_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
