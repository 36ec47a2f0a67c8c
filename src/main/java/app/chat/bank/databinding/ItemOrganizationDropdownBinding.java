/*
 * Binds a layout made of one TextView. bind stores that same view as root and as dropdownText.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemOrganizationDropdownBinding implements ViewBinding {

  private final TextView rootView;

  public final TextView dropdownText;

  private ItemOrganizationDropdownBinding(
      TextView rootView,
      TextView dropdownText) {
    this.rootView = rootView;
    this.dropdownText = dropdownText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemOrganizationDropdownBinding bind(View rootView) {
    // The explicit check is needed because no findViewById call would otherwise fail on null; its
    // message is rootView. A root that is not a TextView throws ClassCastException at the next
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView dropdownText = (TextView) rootView;

    return new ItemOrganizationDropdownBinding((TextView) rootView, dropdownText);
  }

  public static ItemOrganizationDropdownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrganizationDropdownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against a parent without attaching lets the parent supply layout params, while
    // bind still receives the TextView itself as root.
    View root = inflater.inflate(R.layout.item_organization_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
