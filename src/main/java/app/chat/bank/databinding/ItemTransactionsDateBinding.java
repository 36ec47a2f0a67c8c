/*
 * Binds the item_transactions_date layout, a ConstraintLayout with a single dateTitle text view.
 * inflate builds the view and passes it to bind, which throws a NullPointerException naming
 * dateTitle if that ID is not found and otherwise returns the binding.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTransactionsDateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dateTitle;

  private ItemTransactionsDateBinding(ConstraintLayout rootView, TextView dateTitle) {
    this.rootView = rootView;
    this.dateTitle = dateTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTransactionsDateBinding bind(View view) {
    int id;
    // With only one lookup, the missing-ID path can only ever report dateTitle.
    missingId: {
      id = R.id.dateTitle;
      TextView dateTitle = (TextView) view.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      return new ItemTransactionsDateBinding((ConstraintLayout) view, dateTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTransactionsDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransactionsDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so the view is added only once, by the explicit addView when
    // attachToParent is true. That branch requires a non-null parent.
    View root = inflater.inflate(R.layout.item_transactions_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
