/*
 * Binds an announcement row rooted in a ConstraintLayout and exposes its content and date text
 * views. Both inflate paths end in bind. bind resolves content first and then date, and throws a
 * NullPointerException naming whichever is missing first.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemAnnouncementBinding implements ViewBinding {
  private final ConstraintLayout rootView;


  public final TextView content;

  public final TextView date;

  private ItemAnnouncementBinding(
          ConstraintLayout rootView,
          TextView content,
          TextView date
      ) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAnnouncementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps the parent's layout params;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAnnouncementBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup a single error path, and a break skips the
    // constructor call.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root that is not a ConstraintLayout.
      return new ItemAnnouncementBinding((ConstraintLayout) rootView, content, date);
    }
    // id still holds the last attempted ID, so if content is present but date is not, the name of
    // R.id.date is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
