/*
 * Binds a layout made of one TextView. bind rejects null, casts the view and stores it as both
 * root and headerText.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemOperationHeaderBinding implements ViewBinding {

  private final TextView rootView;

  public final TextView headerText;

  private ItemOperationHeaderBinding(
      TextView rootView,
      TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemOperationHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is made, so any TextView or subclass passes, and any other view throws
    // ClassCastException here.
    TextView headerText = (TextView) rootView;

    return new ItemOperationHeaderBinding((TextView) rootView, headerText);
  }

  public static ItemOperationHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOperationHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A layout root of another type passes this call and only fails at the cast in bind.
    View root = inflater.inflate(R.layout.item_operation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
