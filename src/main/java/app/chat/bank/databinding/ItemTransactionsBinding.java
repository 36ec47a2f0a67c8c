/*
 * Wraps the item_transactions layout, a ConstraintLayout root with an arrow image, a guideline, a
 * separator view and three text views. inflate creates the root and calls bind. bind fetches each
 * of the six children by ID in order and fails with a NullPointerException naming the first ID not
 * found. The result exposes the children as final fields, so holders can reuse them without
 * further lookups.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemTransactionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrowIn;

  public final Guideline guideline;

  public final View separator;

  public final TextView transactionAmount;

  public final TextView transactionDescription;

  public final TextView transactionName;

  private ItemTransactionsBinding(ConstraintLayout rootView, ImageView arrowIn, Guideline guideline,
      View separator, TextView transactionAmount, TextView transactionDescription,
      TextView transactionName) {
    this.rootView = rootView;
    this.arrowIn = arrowIn;
    this.guideline = guideline;
    this.separator = separator;
    this.transactionAmount = transactionAmount;
    this.transactionDescription = transactionDescription;
    this.transactionName = transactionName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTransactionsBinding bind(View view) {
    int id;
    // id tracks the ID being looked up, so when a lookup returns null the break leaves it pointing
    // at that exact view for the error message.
    missingId: {
      id = R.id.arrowIn;
      ImageView arrowIn = (ImageView) view.findViewById(id);
      if (arrowIn == null) {
        break missingId;
      }

      // The guideline is required like any visible child. A layout lacking R.id.guideline fails
      // binding even though the code reads nothing from it.
      id = R.id.guideline;
      Guideline guideline = (Guideline) view.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View with no cast, so any widget type under that ID binds.
      View separator = view.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = (TextView) view.findViewById(id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionDescription;
      TextView transactionDescription = (TextView) view.findViewById(id);
      if (transactionDescription == null) {
        break missingId;
      }

      id = R.id.transactionName;
      TextView transactionName = (TextView) view.findViewById(id);
      if (transactionName == null) {
        break missingId;
      }

      // Only the root is cast to ConstraintLayout. A bound view of another type throws
      // ClassCastException after all six lookups have succeeded.
      return new ItemTransactionsBinding((ConstraintLayout) view, arrowIn, guideline, separator,
          transactionAmount, transactionDescription, transactionName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTransactionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransactionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. This
    // lets it be added later, for example by a list adapter, or right below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
