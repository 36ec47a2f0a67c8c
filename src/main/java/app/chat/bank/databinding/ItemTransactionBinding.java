/*
 * Gives a transaction row typed access to its five children: two image views and three text views
 * under a LinearLayout root. inflate builds the item_transaction view tree and delegates to bind.
 * bind searches the tree for each child by ID in a fixed order, stopping at the first absent one,
 * and only a complete set yields an ItemTransactionBinding. That makes every public field non-null
 * once a binding exists.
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

public final class ItemTransactionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView clockIcon;

  public final AppCompatTextView transactionAmount;

  public final AppCompatImageView transactionCategoryIcon;

  public final AppCompatTextView transactionComment;

  public final AppCompatTextView transactionDescription;

  private ItemTransactionBinding(LinearLayout rootView, AppCompatImageView clockIcon,
      AppCompatTextView transactionAmount, AppCompatImageView transactionCategoryIcon,
      AppCompatTextView transactionComment, AppCompatTextView transactionDescription) {
    this.rootView = rootView;
    this.clockIcon = clockIcon;
    this.transactionAmount = transactionAmount;
    this.transactionCategoryIcon = transactionCategoryIcon;
    this.transactionComment = transactionComment;
    this.transactionDescription = transactionDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTransactionBinding bind(View view) {
    int id;
    // The labeled block acts as a shared exit. Any failed lookup jumps past the return to the
    // error code, which turns the last value of id into a resource name via
    // getResources().getResourceName.
    missingId: {
      // The lookup order sets which view is reported. If clockIcon and transaction_comment were
      // both missing, only clockIcon would appear in the message, because the search stops there.
      id = R.id.clockIcon;
      AppCompatImageView clockIcon = (AppCompatImageView) view.findViewById(id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      AppCompatTextView transactionAmount = (AppCompatTextView) view.findViewById(id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_category_icon;
      AppCompatImageView transactionCategoryIcon = (AppCompatImageView) view.findViewById(id);
      if (transactionCategoryIcon == null) {
        break missingId;
      }

      id = R.id.transaction_comment;
      AppCompatTextView transactionComment = (AppCompatTextView) view.findViewById(id);
      if (transactionComment == null) {
        break missingId;
      }

      id = R.id.transaction_description;
      AppCompatTextView transactionDescription = (AppCompatTextView) view.findViewById(id);
      if (transactionDescription == null) {
        break missingId;
      }

      // The casts assume the layout declares these IDs with AppCompat image and text views. A
      // different widget type under the same ID throws ClassCastException instead.
      return new ItemTransactionBinding((LinearLayout) view, clockIcon, transactionAmount,
          transactionCategoryIcon, transactionComment, transactionDescription);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTransactionBinding inflate(LayoutInflater inflater) {
    // This overload passes a null parent and false, so the view is left unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ItemTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since parent.addView runs only in that
    // branch.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
