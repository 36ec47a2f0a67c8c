/*
 * Binds a layout with an image and two text views in a LinearLayout root. bind checks icon,
 * operation_description and operation_name in that order and throws a NullPointerException naming
 * the first absent id. The inflate overloads only create the tree and optionally add it to a
 * parent before delegating to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemOperationBinding implements ViewBinding {

  public final AppCompatImageView iconImage;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView nameText;

  private final LinearLayout rootLayout;
  private ItemOperationBinding(
      LinearLayout rootLayout,
      AppCompatImageView iconImage,
      AppCompatTextView descriptionText,
      AppCompatTextView nameText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * A null rootView fails at the first findViewById call with a plain NullPointerException, not
   * the missing-view message.
   */
  public static ItemOperationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.operation_description;
      AppCompatTextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.operation_name;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemOperationBinding((LinearLayout) rootView, iconImage, descriptionText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemOperationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOperationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the parent's layout params for the
    // root while the caller decides whether to attach. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
