/*
 * Binds the bottom_sheet_simple_payment_currency_transaction_type_code layout to the EditText
 * editTextSearch, the TextView emptyMessage, the RecyclerView recyclerViewCodes and the title.
 * inflate builds the view tree and calls bind, which finds all four views in order and constructs
 * the binding only when none is missing; a missing one ends in a NullPointerException naming its
 * resource.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetSimplePaymentCurrencyTransactionTypeCodeBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final EditText editTextSearch;

  public final TextView emptyMessage;

  public final RecyclerView recyclerViewCodes;

  public final TextView title;

  private BottomSheetSimplePaymentCurrencyTransactionTypeCodeBinding(ConstraintLayout rootView,
      EditText editTextSearch, TextView emptyMessage, RecyclerView recyclerViewCodes,
      TextView title) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.emptyMessage = emptyMessage;
    this.recyclerViewCodes = recyclerViewCodes;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetSimplePaymentCurrencyTransactionTypeCodeBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // With edit_text_search present but empty_message absent, the break happens while id holds
    // R.id.empty_message, so that is the name reported.
    missingId: {
      id = R.id.edit_text_search;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view_codes;
      RecyclerView recyclerViewCodes = rootView.findViewById(id);
      if (recyclerViewCodes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BottomSheetSimplePaymentCurrencyTransactionTypeCodeBinding(
          (ConstraintLayout) rootView, editTextSearch, emptyMessage, recyclerViewCodes, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetSimplePaymentCurrencyTransactionTypeCodeBinding inflate(
      LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static BottomSheetSimplePaymentCurrencyTransactionTypeCodeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root instead of the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_simple_payment_currency_transaction_type_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
