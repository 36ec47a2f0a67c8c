/*
 * Wraps the item_dialog_sign layout: a LinearLayout root with three text views for date, event and
 * name. inflate builds the tree and delegates to bind. bind finds the three views by id in order
 * and throws a NullPointerException naming the first absent id; otherwise it casts the root and
 * stores everything through the private constructor.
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

public final class ItemDialogSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView event;

  @NonNull
  public final AppCompatTextView name;

  private ItemDialogSignBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView event, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.date = date;
    this.event = event;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container-specific layout params; the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date;
      // Lookups include rootView itself and every descendant.
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.event;
      AppCompatTextView event = rootView.findViewById(id);
      if (event == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all three views exist, so a root of another type
      // throws ClassCastException rather than a missing-view error.
      return new ItemDialogSignBinding((LinearLayout) rootView, date, event, name);
    }
    // id is the first id not found; for example, a layout with date but no event reports event,
    // and name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
