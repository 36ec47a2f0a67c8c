/*
 * Holds typed references to the views of the dialog_deposit_from_other_bank_old layout. Both
 * inflate methods funnel into bind, which finds each required view by id inside the root and wraps
 * the included card section in its own binding. A missing view ends in a NullPointerException
 * naming its id. The fields are final and set once in the private constructor.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.bank.ui.views.CurrencyInputEditText;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class DialogDepositFromOtherBankOldBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReplenish;

  @NonNull
  public final CurrencyInputEditText editTextAmount;

  @NonNull
  public final ItemDepositFromOtherBankRecentCardBinding includeCard;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextView tvTitle;

  private DialogDepositFromOtherBankOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReplenish, @NonNull CurrencyInputEditText editTextAmount,
      @NonNull ItemDepositFromOtherBankRecentCardBinding includeCard,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.editTextAmount = editTextAmount;
    this.includeCard = includeCard;
    this.inputLayoutAmount = inputLayoutAmount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDepositFromOtherBankOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositFromOtherBankOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given: the parent only supplies layout params, and
    // attaching by hand below keeps the return value the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_deposit_from_other_bank_old, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositFromOtherBankOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnReplenish;
      Button btnReplenish = rootView.findViewById(id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.edit_text_amount;
      CurrencyInputEditText editTextAmount = rootView.findViewById(id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.includeCard;
      View includeCard = rootView.findViewById(id);
      if (includeCard == null) {
        break missingId;
      }
      // The nested binding is built only after its container is found, so a missing includeCard is
      // reported under that id before this call runs.
      ItemDepositFromOtherBankRecentCardBinding binding_includeCard = ItemDepositFromOtherBankRecentCardBinding.bind(includeCard);

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = rootView.findViewById(id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type fails here with a
      // ClassCastException.
      return new DialogDepositFromOtherBankOldBinding((ConstraintLayout) rootView, btnReplenish,
          editTextAmount, binding_includeCard, inputLayoutAmount, tvTitle);
    }
    // Reached only through a break, with id still holding the last id tried: if only tvTitle is
    // missing, the message names tvTitle, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
