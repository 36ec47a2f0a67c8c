/*
 * Wraps an inflated autocomplete contact row so callers reach its name and phone text views as
 * typed fields. Both inflate overloads create the view tree and hand its root to bind. bind checks
 * each required child once, then either returns a binding or throws an exception naming the absent
 * view.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemAutocompleteContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView phone;

  private ItemAutocompleteContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView phone) {
    this.rootView = rootView;
    this.layout = layout;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters without attaching. Attaching happens on the next line, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_autocomplete_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteContactsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself becomes the layout field, so layout and getRoot() return the same object.
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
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

      return new ItemAutocompleteContactsBinding((LinearLayout) rootView, layout, name, phone);
    }
    // Reached only through a break, with id holding the first missing view's id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
