/*
 * Gives typed access to the button, the CurrencyInputEditText etSumReturn, the TextInputLayout
 * inputLayoutAmount and the title of the bottom_sheet_return_confirmation layout. The inflate
 * methods produce the root and call bind, which checks that all four views exist before the
 * private constructor stores them, so callers can use any field without null checks.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.views.CurrencyInputEditText;

import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class BottomSheetReturnConfirmationBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final Button buttonConfirm;

  public final CurrencyInputEditText etSumReturn;

  public final TextInputLayout inputLayoutAmount;

  public final TextView title;

  private BottomSheetReturnConfirmationBinding(ConstraintLayout rootView, Button buttonConfirm,
      CurrencyInputEditText etSumReturn, TextInputLayout inputLayoutAmount, TextView title) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.etSumReturn = etSumReturn;
    this.inputLayoutAmount = inputLayoutAmount;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetReturnConfirmationBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // findViewById searches rootView and its whole subtree, so every view found lies within it; if
    // btnConfirm is missing, none of the later lookups run.
    missingId: {
      id = R.id.btnConfirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etSumReturn;
      CurrencyInputEditText etSumReturn = rootView.findViewById(id);
      if (etSumReturn == null) {
        break missingId;
      }

      id = R.id.inputLayoutAmount;
      TextInputLayout inputLayoutAmount = rootView.findViewById(id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new BottomSheetReturnConfirmationBinding((ConstraintLayout) rootView, buttonConfirm,
          etSumReturn, inputLayoutAmount, title);
    }
    // The message carries the full resource name, for example ending in id/etSumReturn when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetReturnConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetReturnConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_return_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
