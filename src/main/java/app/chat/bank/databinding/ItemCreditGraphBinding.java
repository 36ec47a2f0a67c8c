/*
 * Binds one row of a credit graph list under a LinearLayout root, with six AppCompatTextView
 * fields for date, deposit amount, percent, remainder, status and total debt. inflate builds the
 * row and passes it to bind, which checks the six ids in that order. bind returns a binding whose
 * fields are all non-null or throws naming the first missing id. Nothing here sets the texts; the
 * binding only holds references.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemCreditGraphBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView date;

  public final AppCompatTextView depositAmount;

  public final AppCompatTextView percent;

  public final AppCompatTextView remainder;

  public final AppCompatTextView status;

  public final AppCompatTextView totalDebt;

  /**
   * Assigns each view once; the fields are final and public so callers read them directly.
   */
  private ItemCreditGraphBinding(LinearLayout rootView, AppCompatTextView date,
      AppCompatTextView depositAmount, AppCompatTextView percent, AppCompatTextView remainder,
      AppCompatTextView status, AppCompatTextView totalDebt) {
    this.rootView = rootView;
    this.date = date;
    this.depositAmount = depositAmount;
    this.percent = percent;
    this.remainder = remainder;
    this.status = status;
    this.totalDebt = totalDebt;
  }

  public static ItemCreditGraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used for layout parameters; attachment happens only through the addView
   * below, so attachToParent true with a null parent throws a NullPointerException.
   */
  public static ItemCreditGraphBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCreditGraphBinding bind(View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      AppCompatTextView depositAmount = rootView.findViewById(id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.percent;
      AppCompatTextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.remainder;
      AppCompatTextView remainder = rootView.findViewById(id);
      if (remainder == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // total_debt is checked last, so it is named only when the other five were all found.
      id = R.id.total_debt;
      AppCompatTextView totalDebt = rootView.findViewById(id);
      if (totalDebt == null) {
        break missingId;
      }

      return new ItemCreditGraphBinding((LinearLayout) rootView, date, depositAmount, percent,
          remainder, status, totalDebt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
