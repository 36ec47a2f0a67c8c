/*
 * Binds a contact list row with name and phone text views. The layout field is not looked up by
 * id: bind casts the root itself, so layout and getRoot return the same LinearLayout.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemContactsListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layout;

  public final AppCompatTextView name;

  public final AppCompatTextView phone;

  private ItemContactsListBinding(LinearLayout rootView, LinearLayout layout,
      AppCompatTextView name, AppCompatTextView phone) {
    this.rootView = rootView;
    this.layout = layout;
    this.name = name;
    this.phone = phone;
  }

  public static ItemContactsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContactsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContactsListBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing name or phone can be reported.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once as layout, so both fields hold the same
      // object.
      return new ItemContactsListBinding((LinearLayout) rootView, layout, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
