/*
 * Binds a layout holding one date text view inside a FrameLayout. bind throws an exception naming
 * the id if that view is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemChatDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  private ItemChatDateSeparatorBinding(@NonNull FrameLayout rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. The addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_date_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateSeparatorBinding bind(@NonNull View rootView) {
    // A missing view is named by its id in the exception.
    int id;
    missingId: {
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        // Here id is set only when the lookup fails. This still satisfies definite assignment,
        // because every path reaching the error code sets it first.
        id = R.id.date;
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-FrameLayout root throws
      // ClassCastException here.
      return new ItemChatDateSeparatorBinding((FrameLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
