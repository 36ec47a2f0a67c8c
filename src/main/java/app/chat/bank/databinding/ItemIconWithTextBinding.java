/*
 * Binds the item_icon_with_text layout: a LinearLayout root with an icon, a name text and a second
 * image looked up by transaction_spinner_arrow. inflate builds the tree and calls bind. bind
 * resolves the three ids in order and throws a NullPointerException naming the first one missing.
 * Once all three are found, it casts the root and creates the holder through the private
 * constructor.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemIconWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Bound from the id transaction_spinner_arrow and typed AppCompatImageView, so the view found
   * must be of that type or a subclass.
   */
  @NonNull
  public final AppCompatImageView transactionSpinnerArrow;

  private ItemIconWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageView transactionSpinnerArrow) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.transactionSpinnerArrow = transactionSpinnerArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below attaches when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconWithTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // Matches a view with this id anywhere under rootView, rootView itself included.
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.transaction_spinner_arrow;
      AppCompatImageView transactionSpinnerArrow = rootView.findViewById(id);
      if (transactionSpinnerArrow == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only after all three lookups succeed; any other root type
      // throws ClassCastException here.
      return new ItemIconWithTextBinding((LinearLayout) rootView, icon, name,
          transactionSpinnerArrow);
    }
    // id names the first lookup that returned null, e.g. transaction_spinner_arrow when the icon
    // and name exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
