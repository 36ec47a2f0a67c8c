/*
 * Holds typed references to a title text, an edit field and an image, all inside a LinearLayout
 * root. The inflate overloads build the tree and pass it to bind. bind checks edit_text,
 * openContacts and title in that order and reports the first one absent, so the returned binding
 * never carries a null child.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemMomentumTextBoxBinding implements ViewBinding {

  public final AppCompatEditText editText;

  public final AppCompatImageView openContactsImage;

  public final AppCompatTextView titleText;

  private final LinearLayout rootLayout;
  private ItemMomentumTextBoxBinding(
      LinearLayout rootLayout,
      AppCompatEditText editText,
      AppCompatImageView openContactsImage,
      AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.editText = editText;
    this.openContactsImage = openContactsImage;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * The root is cast to LinearLayout only after all three lookups succeed. A root of another
   * ViewGroup type therefore fails with ClassCastException rather than the missing-view error. A
   * null rootView fails at the first findViewById without that message.
   */
  public static ItemMomentumTextBoxBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.openContacts;
      AppCompatImageView openContactsImage = rootView.findViewById(id);
      if (openContactsImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMomentumTextBoxBinding((LinearLayout) rootView, editText, openContactsImage,
          titleText);
    }
    // id still holds the failing id. For example, when only the title view is missing, the
    // resource name ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemMomentumTextBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMomentumTextBoxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_momentum_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
